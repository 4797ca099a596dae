/*
 * Copies edits in the bound inputEdit view back into the model: on each change it reads the view's
 * current text and stores it as the content of the binding's config item.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.jalvator.community.entity.ConfigTextItem;

class ConfigTextWatcher implements InverseBindingListener {
    final ConfigTextBinding binding;

    ConfigTextWatcher(ConfigTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String contentJavaLangStringNull = null;

        contentJavaLangStringNull = TextViewBindingAdapter.getTextString(this.binding.inputEdit);
        ConfigTextItem item =
                this.binding.config;
        // Config may be unset, in which case the edit is dropped and the text stays only in the
        // view.
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.setContent(contentJavaLangStringNull);
        }
    }

}
