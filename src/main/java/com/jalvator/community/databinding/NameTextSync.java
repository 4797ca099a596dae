/*
 * Inverse-binding listener: when the editText view reports a change, it reads the view's text as a
 * string and stores it back into the VerifyCodeBinding through setText.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class NameTextSync implements InverseBindingListener
{
    final VerifyCodeBinding host;

    NameTextSync(VerifyCodeBinding verifyCodeBinding)
    {
        super();
        host = verifyCodeBinding;
    }

    @Override
    public void onChange()
    {
        String s = TextViewBindingAdapter.getTextString(host.editText);
        String s1 = host.mText;
        if (host != null)
            host.setText(s);
    }
}
