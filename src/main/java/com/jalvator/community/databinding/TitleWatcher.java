package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener: it copies the text typed in newPasswordView back into the binding's
 * new password.
 */
class TitleWatcher implements InverseBindingListener {
    final ChangePasswordBinding2 editor;

    TitleWatcher(ChangePasswordBinding2 binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String newPasswordViewJavaLangStringNewPasswordViewGetTextToString = TextViewBindingAdapter.getTextString(this.editor.newPasswordView);
        ChangePasswordBinding2 binding = this.editor;
        String passwordText = binding.newPasswordText;
        // This check comes after binding.newPasswordText has already been read, so it cannot guard
        // that read. editor is final and set in the constructor.
        if (binding != null) {
            binding.setNewPassword(newPasswordViewJavaLangStringNewPasswordViewGetTextToString);
        }
    }
}
