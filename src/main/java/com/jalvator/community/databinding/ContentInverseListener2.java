/*
 * Two-way binding listener: when the search input changes, it reads the input's current text
 * string and writes it back into the comment binding's content through setContent.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class ContentInverseListener2 implements InverseBindingListener {
    final CommentBindingImpl binding;

    ContentInverseListener2(CommentBindingImpl Binding){
        binding = Binding;
    }
    @Override
    public void onChange() {
        // Inverse of binding.content
        java.lang.String newValue = TextViewBindingAdapter.getTextString(binding.searchInput);
        java.lang.String oldValue = binding.content;
        if (binding != null) {
            binding.setContent(newValue);
        }
    }
}
