/*
 * Inverse binding listener that, on each text change, reads the string from the owner's phoneInput
 * view and passes it to the owner's setCode.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

// Writes the edited code text back into the owning binding.
class TextSyncListener implements InverseBindingListener {
    /**
     * The binding whose view is read and whose setter is called, fixed at construction.
     */
    final LoginFormBinding owner;

    TextSyncListener(LoginFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String enteredCode = TextViewBindingAdapter.getTextString(this.owner.phoneInput);
        LoginFormBinding binding = this.owner;
        String code = binding.code;
        if (binding != null) {
            binding.setCode(enteredCode);
        }
    }
}
