/*
 * Groups the contract for a Topic list screen. The view gets the unlimited-list callbacks plus
 * love, unLove and banner results and supplies a last score. The presenter adds love, unLove,
 * banner loading and setters for a type and an order name.
 */
package com.jalvator.community.contract.community;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.Topic;

import java.util.List;

public class TopicContract {
    public interface View extends UnLimitListView<Topic> {
        long getLastScore();

        void loveSuccess(String topicId);

        void unLoveSuccess(String topicId);

        void getBannerSuccess(List<Banner> banners);
    }

    public interface Presenter extends UnLimitListPresenter<Topic> {
        void love(String topicId);

        void unLove(String topicId);

        void getBanner();

        void setType(int type);

        void setTopic(String orderName);
    }
}
