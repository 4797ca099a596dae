/*
 * Pairs a View with a Presenter that uploads image paths and sends feedback carrying a list of
 * UploadFile. uploadImage has no View callback, and only feedback reports back.
 */
package com.jalvator.community.contract.setting;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.UploadFile;

import java.util.List;

public class FeedbackContract {

    public interface View extends BaseView {

        void feedbackSuccess();
    }

    public interface Presenter extends BasePresenter {

        void feedback(String type, String target, List<UploadFile> images);

        void uploadImage(String targetId, String type, List<String> paths);
    }
}
