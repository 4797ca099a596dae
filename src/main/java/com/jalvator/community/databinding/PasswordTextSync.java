/*
 * Inverse-binding listener: when the textInput view reports a change, it reads the view's text as
 * a string and writes it back into the VerifyCodeBinding through setLabel.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class PasswordTextSync implements InverseBindingListener
{
    final VerifyCodeBinding host;

    PasswordTextSync(VerifyCodeBinding verifyCodeBinding) {
        super();
        host = verifyCodeBinding;
    }

    @Override
    public void onChange() {
        String s = TextViewBindingAdapter.getTextString(host.textInput);
        String s1 = host.mLabel;
        if (host != null)
            host.setLabel(s);
    }
}
