/*
 * Receives the outcome of a share and only logs the platform and result codes under the fragment's
 * tag.
 */
package com.jalvator.community.ui.user;

import app.util2.Logger;
import com.jalvator.community.share.ShareCallback;

class ShareResultListener implements ShareCallback {
    final QrcodeFragment fragment;

    ShareResultListener(QrcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int api, int result) {
        Logger.info(fragment.tag, "onShareResult platform = " + api + ", result = " + result);
    }
}
