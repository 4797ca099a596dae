/*
 * Handles the delete button on a popup row. It closes the popup, takes the account number from the
 * clicked view's tag and shows the shared delete dialog, whose confirm action reads that number.
 */
package com.jalvator.community.ui.user;

import android.view.View;

class MoreButtonClickListener implements View.OnClickListener {
    final AccountLoginFragment fragment;

    MoreButtonClickListener(AccountLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.selectedAccountNumber = (String) v.getTag();
        this.fragment.deleteDialog.show();
    }
}
