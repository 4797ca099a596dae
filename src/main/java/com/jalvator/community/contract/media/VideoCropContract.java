/*
 * Pairs a View that receives the mixed File through mixSuccess with a Presenter that mixes two
 * videos, each passed with its own int array of crop values.
 */
package com.jalvator.community.contract.media;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;

import java.io.File;

public class VideoCropContract {

    public interface View extends BaseView {

        void mixSuccess(File file);
    }

    public interface Presenter extends BasePresenter {

        void mix(File userVideo, int[] userVideoCrop, File playVideo, int[] playVideoCrop);
    }
}
