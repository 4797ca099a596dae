package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener that copies the usernameInput text back into
 * RegisterBinding.setUsername.
 */
class SettingsTextListener implements InverseBindingListener {
    final RegisterBinding binding;

    SettingsTextListener(RegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // binding
        RegisterBinding binding = this.binding;
        // binding.usernameInput
        android.support.v7.widget.AppCompatEditText binding_usernameInputView = binding.usernameInput;
        // text of binding.usernameInput
        String binding_usernameInputText = TextViewBindingAdapter.getTextString(binding_usernameInputView);
        // binding.username
        String binding_username = binding.username;
        // binding != null
        boolean binding_JavaLangObjectNull = false;

        // The binding is dereferenced above, so this check does not protect those reads; the
        // username value read above is unused.
        binding_JavaLangObjectNull = (binding) != (null);
        if (binding_JavaLangObjectNull) {

            binding.setUsername(binding_usernameInputText);
        }
    }
}
