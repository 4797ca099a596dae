package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;

/**
 * Inverse-binding listener that copies the checkbox's checked state into the binding's
 * agreement value.
 */
class CheckedListener implements InverseBindingListener {
    @Override
    public void onChange() {
        boolean passwordVisible = binding.checkBox.isChecked();
        boolean value = binding.checked;
        if (binding != null) {
            // Pushing the value through the setter schedules a rebind, so dependent views refresh.
            binding.setChecked(passwordVisible);
        }

    }

    CheckedListener(ChangePasswordBinding2 binding) {
        this.binding = binding;
    }

    final ChangePasswordBinding2 binding;
}
