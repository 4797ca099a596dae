package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener that reads the usernameInput text and passes it to
 * SetPasswordBinding.setTitle.
 */
class EditTextListener implements InverseBindingListener {
    final SetPasswordBinding binding;

    EditTextListener(SetPasswordBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // binding
        SetPasswordBinding binding = this.binding;
        // binding.usernameInput
        android.support.v7.widget.AppCompatEditText binding_confirmInputView = binding.usernameInput;
        // text of binding.usernameInput
        String binding_confirmInputText = TextViewBindingAdapter.getTextString(binding_confirmInputView);
        // binding.title
        String binding_password = binding.title;
        // binding != null
        boolean binding_JavaLangObjectNull = false;

        // The binding is already dereferenced above, so this check does not protect those reads;
        // the title value read above is unused.
        binding_JavaLangObjectNull = (binding) != (null);
        if (binding_JavaLangObjectNull) {

            binding.setTitle(binding_confirmInputText);
        }
    }
}
