/*
 * Inverse binding listener that, on each text change, reads the string from the owner's codeInput
 * view and passes it to the owner's setPhone.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

// Writes the edited phone text back into the owning binding.
class ProgressSyncListener implements InverseBindingListener {
    /**
     * The binding whose view is read and whose setter is called, fixed at construction.
     */
    final LoginFormBinding owner;

    ProgressSyncListener(LoginFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String enteredPhone = TextViewBindingAdapter.getTextString(this.owner.codeInput);
        LoginFormBinding binding = this.owner;
        String phone = binding.phone;
        if (binding != null) {
            binding.setPhone(enteredPhone);
        }
    }
}
