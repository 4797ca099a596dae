/*
 * Pairs a View that is also a WebViewHost with a Presenter whose upload call takes a name and an
 * id and reports back through uploadSuccess.
 */
package com.jalvator.community.contract.media;

import com.jalvator.community.contract.BasePresenter;
import com.jalvator.community.contract.BaseView;
import com.jalvator.community.ui.base.WebViewHost;

public class MusicUploadContract {

    public interface View extends BaseView , WebViewHost {

        void uploadSuccess();
    }

    public interface Presenter extends BasePresenter{

        void upload(String name, String id);
    }
}
