/*
 * Pairs a View that receives drafts as a PublishGameRequest list with a Presenter that loads
 * drafts or removes a given list. The View declares no callback for remove.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.PublishGameRequest;

import java.util.List;

public class DraftContract {

    public interface View extends BaseView{

        void getDraftSuccess(List<PublishGameRequest> list);

    }

    public interface Presenter extends BasePresenter{

        void getDraft();

        void remove(List<PublishGameRequest> list);

    }
}
