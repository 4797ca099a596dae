/*
 * An inverse-binding listener: when the bound edit text changes, it reads the text as a string and
 * stores it on its binding through setHint.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way hook that copies the phone field's text back into the binding's hint.
 */
class TextChangeListener1 implements InverseBindingListener {
    /**
     * This is the binding whose editText is read and whose hint receives the text. It is fixed at
     * construction.
     */
    final VerifyCodeBinding2 presenter;
    TextChangeListener1(VerifyCodeBinding2 presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.presenter.editText);
        VerifyCodeBinding2 binding = this.presenter;
        if (binding != null) {
            binding.setHint(text);
        }
    }
}
