/*
 * Inverse listener that SetPasswordBinding2 attaches to codeInput. On each text change it copies
 * the field's text into setVerifyCode. That call marks bit 0x4 and schedules a rebind, so the
 * submit button's enabled state is recomputed.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class SetPasswordWatcher implements InverseBindingListener
{
    final SetPasswordBinding2 binding;
    SetPasswordWatcher(SetPasswordBinding2 binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // binding.codeInput text
        java.lang.String codeInput = TextViewBindingAdapter.getTextString(this.binding.codeInput);
        SetPasswordBinding2 binding = this.binding;
        // binding.verifyCode
        java.lang.String modelCode = binding.verifyCode;
        if (binding != null) {
            binding.setVerifyCode(codeInput);
        }
    }
}
