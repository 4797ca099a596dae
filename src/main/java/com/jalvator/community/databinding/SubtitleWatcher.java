package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener: it copies phoneInput's text back into the binding's value text.
 */
class SubtitleWatcher implements InverseBindingListener {
    final ChangePasswordBinding2 editor;

    SubtitleWatcher(ChangePasswordBinding2 binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String passwordViewJavaLangStringPasswordViewGetTextToString = TextViewBindingAdapter.getTextString(this.editor.phoneInput);
        ChangePasswordBinding2 binding = this.editor;
        String passwordText = binding.valueText;
        // This check comes after binding.valueText has already been read, so it cannot guard
        // that read.
        if (binding != null) {
            binding.setValueText(passwordViewJavaLangStringPasswordViewGetTextToString);
        }
    }
}
