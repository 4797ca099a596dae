/*
 * When the keyboard's search action fires, sends the current input to the search presenter and
 * returns true to consume the event; any other action returns false, so default handling goes on.
 */
package com.jalvator.community.ui.community;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchFragment activity;

    SearchEditorActionListener(SearchFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Unlike onSearchClick, this path does not trim the input.
            activity.presenter.setSearchText(activity.binding.getContent());
            return true;
        }
        return false;
    }

}
