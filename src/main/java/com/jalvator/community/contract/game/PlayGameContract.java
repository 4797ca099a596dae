/*
 * Pairs a View of success-only callbacks with a Presenter for actions on one item: attending, love
 * and unLove, fetching a download video, deleting, reporting a share and splicing two video files.
 */
package com.jalvator.community.contract.game;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;

import java.io.File;

public class PlayGameContract {

    public interface View extends BaseView{

        void attendSuccess(String topicId);

        void loveSuccess(String gameId);

        void unLoveSuccess(String gameId);

        void getDownloadVideoSuccess(String id);

        void deleteSuccess();

        void onSplicingSuccess(File file);
    }

    public interface Presenter extends BasePresenter{

        void shareSuccess(String topicId);

        void attend(String gameId);

        void love(String gameId);

        void unLove(String gameId);

        void getDownloadVideo(String id);

        void delete(String gameId);

        /**
         * The spliced result returns as a File through onSplicingSuccess, and no failure callback
         * is declared.
         */
        void splicingVideo(File zoomedVideo, File originalVideo);
    }
}
