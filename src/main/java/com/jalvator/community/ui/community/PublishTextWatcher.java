/*
 * A text watcher that, after every edit, passes the whole current text to the publish activity's
 * highlightTopicTags. The before and during callbacks do nothing.
 */
package com.jalvator.community.ui.community;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Colours the #topic# tags of the post text after each edit.
 */
class PublishTextWatcher implements TextWatcher {
    final PublishActivity activity;

    PublishTextWatcher(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full text is sent each time, not just the range that changed.
        activity.highlightTopicTags(s.toString());
    }
}
