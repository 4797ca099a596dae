package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener: it copies passwordView's text back into the binding's password.
 */
class SubtitleWatcher implements InverseBindingListener {
    final ChangePasswordBinding2 editor;

    SubtitleWatcher(ChangePasswordBinding2 binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String passwordViewJavaLangStringPasswordViewGetTextToString = TextViewBindingAdapter.getTextString(this.editor.passwordView);
        ChangePasswordBinding2 binding = this.editor;
        String passwordText = binding.passwordText;
        // This check comes after binding.passwordText has already been read, so it cannot guard
        // that read.
        if (binding != null) {
            binding.setPassword(passwordViewJavaLangStringPasswordViewGetTextToString);
        }
    }
}
