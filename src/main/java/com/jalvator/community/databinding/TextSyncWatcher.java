/*
 * On each onChange, reads binding.input's text as a String and passes it to binding.setTitle,
 * keeping the title variable in step with the field.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class TextSyncWatcher implements InverseBindingListener {

    final RegisterBinding binding;

    TextSyncWatcher(RegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.input);
        String title = binding.title;
        if (binding != null) {
            binding.setTitle(text);
        }
    }
}
