/*
 * Extends the unlimited Topic-list contract with item actions: attend, love, unLove, download
 * video and delete, each with a View success callback. It also adds onPlayVideo and onPlayGame,
 * which, like shareSuccess, have no View callback.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.UnLimitListPresenter;
import com.jalvator.community.contract.UnLimitListView;
import com.jalvator.community.entity.Topic;

public class RecommendContract {

    public interface View extends UnLimitListView<Topic> {

        long getLastScore();

        void attendSuccess(String gameId);

        void loveSuccess(String gameId);

        void unLoveSuccess(String gameId);

        void getDownloadVideoSuccess(String id);

        void deleteSuccess();

    }

    public interface Presenter extends UnLimitListPresenter<Topic>{

        void attend(String topicId);

        void love(String gameId);

        void unLove(String gameId);

        void getDownloadVideo(String id);

        void delete(String gameId);

        /**
         * Unlike the View's success methods, shareSuccess sits on the Presenter and takes an id as
         * input.
         */
        void shareSuccess(String id);

        void onPlayVideo(String videoId);

        void onPlayGame(String gameId);
    }
}
