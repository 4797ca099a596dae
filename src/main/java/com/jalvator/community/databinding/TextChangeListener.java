package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way hook that copies the input view's text back into the binding whenever the text changes.
 */
class TextChangeListener implements InverseBindingListener {
    final VerifyCodeBinding2 presenter;
    TextChangeListener(VerifyCodeBinding2 presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onChange() {
        // Reads the text before anything else, so an empty field gives an empty string passed to
        // setTitle.
        String text = TextViewBindingAdapter.getTextString(this.presenter.inputField);
        VerifyCodeBinding2 binding = this.presenter;
        String current = binding.mTitle;
        if (binding != null) {
            binding.setTitle(text);
        }
    }
}
