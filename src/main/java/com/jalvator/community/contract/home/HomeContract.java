/*
 * Pairs a View with a Presenter for compressing a File and publishing a PublishGameRequest. Each
 * request has its own success and failure callback, and setProgress passes progress as a position
 * and a size.
 */
package com.jalvator.community.contract.home;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.PublishGameRequest;

import java.io.File;

public class HomeContract {

    public interface View extends BaseView{

        void compressSuccess(File file);

        void compressFailure();

        void publishSuccess();

        void publishFailure();

        void setProgress(int position, int size);
    }

    public interface Presenter extends BasePresenter{

        void compress(File path);

        void publish(PublishGameRequest game);
    }
}
