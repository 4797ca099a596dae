/*
 * Logs every share result for PackageFragment and counts a share success only when the result is 1
 * and a package is selected.
 */
package com.jalvator.community.ui.game;

import app.util2.Logger;

import com.jalvator.community.util.MtaStatistics;
import com.jalvator.community.share.ShareCallback;

class ShareResultListener2 implements ShareCallback {
    final PackageFragment owner;

    ShareResultListener2(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int platform, int result) {
        Logger.info(owner.tag, "onShareResult platform = " + platform + ",result = " + result);
        if (result == 1) {
            // A result other than 1, or no selected package, is only logged.
            if (owner.selectedPackage != null) {
                MtaStatistics.trackShareSuccess(owner.getActivity(), platform);
            }
        }
    }
}
