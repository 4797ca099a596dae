/*
 * Handles a tap on a share target. The QR card is captured, written to the app storage directory
 * as qr_ followed by the openid and .png, then passed with its path, the tapped position and the
 * fragment's result callback to ShareDispatcher.
 */
package com.jalvator.community.ui.user;

import android.graphics.Bitmap;

import app.util2.Logger;
import com.jalvator.community.entity.User;
import com.jalvator.community.share.ShareDispatcher;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.dialog.ShareDialog;

import java.io.File;

class ShareClickListener implements ShareDialog.OnShareClickListener {
    final QrcodeFragment fragment;

    ShareClickListener(QrcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareClick(int position) {
        File dir = BaseApplication.storage.getDir(2, 3);
        // The name is the same for a given user, so each share overwrites the previous file.
        File file = new File(dir, "qr_" + User.getMine().openid + ".png");
        Bitmap bilmap = fragment.captureBitmap();
        try {
            fragment.writePng(bilmap, file);
            ShareDispatcher.share(fragment.getActivity(), position, bilmap, file.getAbsolutePath(), fragment.shareResultCallback);
        } catch (Exception e) {
            Logger.error(fragment.tag, e.getMessage(), e);
        }
    }
}
