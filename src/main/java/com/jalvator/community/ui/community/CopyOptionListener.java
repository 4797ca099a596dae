/*
 * Handles a choice in the fragment's option dialog. Picking the first item (index 0) copies the
 * text last stored in the fragment's currentTag to the clipboard.
 */
package com.jalvator.community.ui.community;

import android.content.DialogInterface;

import com.jalvator.community.util.AppUtils;

class CopyOptionListener implements DialogInterface.OnClickListener {
    final CommunityFragment fragment;

    CopyOptionListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppUtils.copyToClipboard(fragment.getActivity(), fragment.currentTag);
        }
    }
}
