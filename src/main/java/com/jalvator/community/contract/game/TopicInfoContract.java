/*
 * Extends the unlimited Topic-list contract with an int setType and a getTopicInfo request for one
 * topic id. Its TopicInfo result reaches the View through getTopicInfoSuccess, and no failure
 * callback is declared.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;

public class TopicInfoContract {

    public interface View extends UnLimitListView<Topic> {

        long getLastScore();

        void getTopicInfoSuccess(TopicInfo topicInfo);

    }

    public interface Presenter extends UnLimitListPresenter<Topic>{

        void setType(int type);

        void getTopicInfo(String topicId);
    }
}
