/*
 * Inverse-binding listener that, on each edit reported by data binding, reads the current text of
 * the SettingDialogBinding's editText and writes it back through setContent, keeping the binding's
 * content value in step with what the view shows.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class ContentWatcher implements InverseBindingListener {
    final SettingDialogBinding editor;

    ContentWatcher(SettingDialogBinding binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String editTextJavaLangStringEditTextGetTextToString = TextViewBindingAdapter.getTextString(this.editor.editText);
        SettingDialogBinding binding = this.editor;
        String contentContent = binding.content;
        if (binding != null) {
            binding.setContent(editTextJavaLangStringEditTextGetTextToString);
        }
    }
}
