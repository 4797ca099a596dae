/*
 * Two-way binding callback for an InputBarBinding. When its edit text changes, onChange reads the
 * current text and passes it to setContent, so the bound content variable follows what the user
 * typed.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class EditContentChangeListener implements InverseBindingListener {
    final InputBarBinding binding;

    EditContentChangeListener(InputBarBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The library adapter reads the edit text's current contents as a String.
        String content = TextViewBindingAdapter.getTextString(binding.editText);
        String value = binding.mContent;
        if (binding != null) {
            binding.setContent(content);
        }
    }
}
