package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener that reads the confirmInput text and passes it to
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
        // binding.confirmInput
        android.support.v7.widget.AppCompatEditText binding_confirmInputView = binding.usernameInput;
        // text of binding.confirmInput
        String binding_confirmInputText = TextViewBindingAdapter.getTextString(binding_confirmInputView);
        // binding.password
        String binding_password = binding.title;
        // binding != null
        boolean binding_JavaLangObjectNull = false;

        // The binding is already dereferenced above, so this check does not protect those reads;
        // the password value read above is unused.
        binding_JavaLangObjectNull = (binding) != (null);
        if (binding_JavaLangObjectNull) {

            binding.setTitle(binding_confirmInputText);
        }
    }
}
