package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse listener that copies the id input's current text into the binding through setPhone each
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
        String s = TextViewBindingAdapter.getTextString(host.idInput);
        String s1 = host.password2;
        if (host != null)
            host.setPhone(s);
    }
}
