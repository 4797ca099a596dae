/*
 * Pushes edits from the searchInput field of a TopicListBinding2 back into that binding. When the
 * data binding framework reports a text change, onChange reads the field's current text and hands
 * it to setContent, which stores it on the binding.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener that copies the searchInput text back into
 * TopicListBinding2.setContent.
 */
class ContentTextListener implements InverseBindingListener {
    /**
     * The binding whose searchInput is read and whose content is written; it is set once in the
     * constructor.
     */
    final TopicListBinding2 binding;

    ContentTextListener(TopicListBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // binding
        TopicListBinding2 binding = this.binding;
        // binding.searchInput
        android.support.v7.widget.AppCompatEditText binding_contentInputView = binding.searchInput;
        // text of binding.searchInput
        String binding_contentInputText = TextViewBindingAdapter.getTextString(binding_contentInputView);
        // binding.content
        String binding_content = binding.content;
        // binding != null
        boolean binding_JavaLangObjectNull = false;

        binding_JavaLangObjectNull = (binding) != (null);
        if (binding_JavaLangObjectNull) {

            // The text comes from TextViewBindingAdapter.getTextString, so the EditText's current
            // contents arrive as a String.
            binding.setContent(binding_contentInputText);
        }
    }
}
