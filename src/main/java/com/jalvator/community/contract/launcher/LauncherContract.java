/*
 * Pairs a View that also implements ProgressUI with a Presenter for init, auto-login with a
 * version string, a region check and a download from a URL. The downloaded File arrives via
 * onUpdateSuccess, and checkRegion has only a success callback.
 */
package com.jalvator.community.contract.launcher;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.entity.Init;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.ProgressUI;

import java.io.File;

public class LauncherContract {

    public interface View extends BaseView, ProgressUI {

        void initSuccess(Init init);

        void initFailure();

        void checkRegionSuccess();

        void loginSuccess(User user);

        void loginFailure();

        void onUpdateSuccess(File file);

        void onUpdateFailure();
    }

    public interface Presenter extends BasePresenter {

        void init();

        void autoLogin(String version);

        void checkRegion();

        void download(String url);
    }
}
