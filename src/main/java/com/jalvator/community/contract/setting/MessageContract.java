/*
 * Extends the unlimited list contract with Message items and a detail request keyed by an int type
 * and a target id. Its Topic result arrives through getDetailSuccess.
 */
package com.jalvator.community.contract.setting;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.Topic;

public class MessageContract {

    public interface View extends UnLimitListView<Message> {

        long getLastScore();

        void getDetailSuccess(Topic topic);

    }

    public interface Presenter extends UnLimitListPresenter<Message>{

        void detail(int type, String targetId);
    }
}
