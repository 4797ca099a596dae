/*
 * Handles a tap on a stored account in the login popup. It records the account as selected, copies
 * its account name into the form's title, sets the subtitle to a fixed six-zero string and closes
 * the popup.
 */
package com.jalvator.community.ui.user;

import android.view.View;

import app.adapter.RecyclerListAdapter;

class LocalUserItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final AccountLoginFragment fragment;

    LocalUserItemClickListener(AccountLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        this.fragment.selectedAccount = this.fragment.accountAdapter.getItem
            (position);
        this.fragment.binding.setTitle(this.fragment.selectedAccount.account);
        this.fragment.binding.setSubtitle("000000");

        this.fragment.popupWindow.dismiss();
    }
}
