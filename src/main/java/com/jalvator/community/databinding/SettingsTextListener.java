package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding listener that copies the passwordInput text back into
 * RegisterBinding.setSubtitle.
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
        // binding.passwordInput
        android.support.v7.widget.AppCompatEditText binding_usernameInputView = binding.passwordInput;
        // text of binding.passwordInput
        String binding_usernameInputText = TextViewBindingAdapter.getTextString(binding_usernameInputView);
        // binding.subtitle
        String binding_username = binding.subtitle;
        // binding != null
        boolean binding_JavaLangObjectNull = false;

        // The binding is dereferenced above, so this check does not protect those reads; the
        // subtitle value read above is unused.
        binding_JavaLangObjectNull = (binding) != (null);
        if (binding_JavaLangObjectNull) {

            binding.setSubtitle(binding_usernameInputText);
        }
    }
}
