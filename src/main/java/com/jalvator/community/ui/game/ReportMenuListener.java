/*
 * Handles taps in a comment's text menu. Position 0 copies the selected comment's text to the
 * clipboard. Position 1 opens the report page in a WebFragment inside a NoTitleFragmentActivity.
 * Other positions do nothing.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;

import com.jalvator.community.entity.User;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.dialog.TextListDialog;
import com.jalvator.community.util.AppUtils;

class ReportMenuListener implements TextListDialog.OnItemClickListener {
    final CommentFragment host;

    ReportMenuListener(CommentFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                AppUtils.copyToClipboard(host.getActivity(),host.selectedComment.text);
                break;
            case 1:
                // Reporting needs a signed-in user. If checkLogin fails, the report page is not
                // opened.
                if(!User.checkLogin(host.getActivity())) {
                    return;
                }
                Bundle args = new Bundle();
                // The page address comes from AppUtils.appInit.webUrl.report and is passed under
                // "url".
                args.putString("url",AppUtils.appInit.webUrl.report);
                Intent intent = FragmentActivity.createIntent(host.getActivity(), WebFragment.class, args, NoTitleFragmentActivity.class);
                host.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
