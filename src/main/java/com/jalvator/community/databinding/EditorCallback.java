/*
 * Two-way binding listener: when the host's titleInput text changes, onChange reads that text as a
 * String and passes it to the host's setTitle.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the edited title text back into the binding's title variable.
 */
class EditorCallback
        implements InverseBindingListener {
    /**
     * Binding whose titleInput is read and whose title is updated; fixed at construction.
     */
    final ChangePasswordBinding host;

    EditorCallback(ChangePasswordBinding tmp) {
        this.host = tmp;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.host.titleInput);
        String string = this.host.title;
        if (this.host != null) {
            this.host.setTitle(text);
        }
    }
}
