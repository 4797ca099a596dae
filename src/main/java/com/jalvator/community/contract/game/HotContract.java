/*
 * Extends the unlimited Topic-list View and Presenter with banner and recommended-topic loads and
 * love and unLove actions. The Presenter's calls return void, and their results come back through
 * the matching View success methods.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;

import java.util.List;

public class HotContract {

    public interface View extends UnLimitListView<Topic> {

        long getLastScore();

        /**
         * Banners and recommended topics have success callbacks only, and no failure method is
         * declared for them.
         */
        void getBannerSuccess(List<Banner> list);

        void getRecommendTopicSuccess(List<RecommendTopic> list);

        void loveSuccess(String gameId);

        void unLoveSuccess(String gameId);
    }

    public interface Presenter extends UnLimitListPresenter<Topic>{

        void love(String topicId);

        void unLove(String topicId);

        void getBanner();

        void getRecommendTopic();
    }
}
