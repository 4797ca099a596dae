/*
 * Pairs a View with a Presenter for reporting: getReason loads reason strings, uploadImage takes
 * local paths, and report sends a target with UploadFile images.
 */
package com.jalvator.community.contract.setting;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.UploadFile;

import java.util.List;

public class ReportContract {

    public interface View extends BaseView{

        void getReasonSuccess(List<String> list);

        void getReasonFailure();

        void reportSuccess();
    }

    public interface Presenter extends BasePresenter{

        /**
         * Only getReason has a failure callback. uploadImage has none, and report answers only
         * through reportSuccess.
         */
        void getReason(int type, String targetId, String reportType, String category);

        void uploadImage(String reportType, String targetId, List<String> paths);

        void report(String targetId, String reportType, List<UploadFile> imageFiles);
    }
}
