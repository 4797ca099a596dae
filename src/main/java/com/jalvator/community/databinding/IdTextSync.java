package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse listener that copies phoneInput's text (the password) into the binding through setPassword each
 * time that view reports an edit.
 */
class IdTextSync implements InverseBindingListener
{
    final SetPasswordBinding2 host;

    IdTextSync(SetPasswordBinding2 setpasswordbinding2) {
        super();
        host = setpasswordbinding2;
    }

    @Override
    public void onChange() {
        String s = TextViewBindingAdapter.getTextString(host.phoneInput);
        String s1 = host.password;
        if (host != null)
            host.setPassword(s);
    }
}
