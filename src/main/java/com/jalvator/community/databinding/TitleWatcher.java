package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener: it copies the text typed in editText back into the binding's
 * code.
 */
class TitleWatcher implements InverseBindingListener {
    final ChangePasswordBinding2 editor;

    TitleWatcher(ChangePasswordBinding2 binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String newPasswordViewJavaLangStringNewPasswordViewGetTextToString = TextViewBindingAdapter.getTextString(this.editor.editText);
        ChangePasswordBinding2 binding = this.editor;
        String passwordText = binding.code;
        // This check comes after binding.code has already been read, so it cannot guard
        // that read. editor is final and set in the constructor.
        if (binding != null) {
            binding.setCode(newPasswordViewJavaLangStringNewPasswordViewGetTextToString);
        }
    }
}
