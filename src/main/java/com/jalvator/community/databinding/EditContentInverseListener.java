/*
 * Inverse side of the content binding: on each text change it reads editText's current string and
 * hands it to the binding's setContent, which marks the content bit and schedules a rebind that
 * also refreshes the counter.
 */
package com.jalvator.community.databinding;

class EditContentInverseListener implements android.databinding.InverseBindingListener {
    EditContentInverseListener(EditContentBindingImpl binding) {
        this.binding = binding;
    }
    final EditContentBindingImpl binding ;

    @Override
public void onChange() {
    // Inverse of content
    java.lang.String editTextContent = android.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.editText);
    EditContentBindingImpl binding = this.binding;
    java.lang.String content = binding.content;
            if (binding != null) {
                binding.setContent(editTextContent);
            }
    }
}
