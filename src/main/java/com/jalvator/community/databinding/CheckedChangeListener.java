package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;

/**
 * Inverse-binding listener that copies the checkBox state back into the RegisterBinding.
 */
class CheckedChangeListener implements InverseBindingListener {
    final RegisterBinding binding;

    CheckedChangeListener(RegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // binding
        RegisterBinding binding = this.binding;
        // binding.checkBox
        android.support.v7.widget.AppCompatCheckBox binding_agreeCheckBoxView = binding.checkBox;
        // binding.checkBox.isChecked()
        boolean binding_agreeCheckBoxIsChecked = binding_agreeCheckBoxView.isChecked();
        // binding.enabled
        boolean binding_agreed = binding.enabled;
        // binding != null
        boolean binding_JavaLangObjectNull = false;

        // The binding is dereferenced above, so this check does not protect those reads; the
        // enabled value read above is not used.
        binding_JavaLangObjectNull = (binding) != (null);
        if (binding_JavaLangObjectNull) {

            binding.setChecked(binding_agreeCheckBoxIsChecked);
        }
    }
}
