/*
 * Pairs a View that receives a list of Game entries, or a failure signal, with a Presenter whose
 * argument-free getList call starts the request.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.Game;

import java.util.List;

public class DevelopGameContract {

    public interface View extends BaseView {

        void getListSuccess(List<Game> gameList);

        void getListFailure();

    }

    public interface Presenter extends BasePresenter{

        void getList();
    }
}
