/*
 * Inverse-binding listener for two-way binding of contentEdit: when the data binding library
 * reports a change in that view, onChange reads the view's current text as a string and stores it
 * in the binding through setContent.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class EditTextBindingListener implements InverseBindingListener {
    // listener source fields
    final GameInfoBinding binding;

    EditTextBindingListener(GameInfoBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.contentEdit);
        GameInfoBinding viewBinding = this.binding;
        String content = viewBinding.content;
        if (viewBinding != null) {
            viewBinding.setContent(text);
        }
    }
}
