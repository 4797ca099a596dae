/*
 * Contract for a TopicSearch result list: the presenter takes a search key and two type settings,
 * and the view supplies a last score.
 */
package com.jalvator.community.contract.community;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.TopicSearch;

public class TopicSearchContract {
    public interface View extends UnLimitListView<TopicSearch> {
        long getLastScore();
    }

    public interface Presenter extends UnLimitListPresenter<TopicSearch> {
        void search(String key);

        void setType(int type);

        void setType2(int type2);
    }
}
