/*
 * Groups the view and presenter interfaces for publishing a title and content together with
 * uploaded files, images or a video. The view also reports progress and the publish outcome.
 */
package com.jalvator.community.contract.community;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.ui.base.ProgressUI;

import java.util.List;

public class PublishContract {
    public interface View extends BaseView, ProgressUI {
        void publishSuccess();

        void publishFailure();
    }

    public interface Presenter extends BasePresenter {
        void publish(String title, String content, List<UploadFile> members);

        void uploadImage(String title, String content, List<String> images);

        void uploadVideo(String title, String content, String video);
    }
}
