/*
 * Inverse binding for a ChangePasswordBinding. On each change it reads the text of contentInput
 * and hands it to setContent, keeping the content variable in step with the field.
 */
package com.jalvator.community.databinding;

class TitleInverseListener implements android.databinding.InverseBindingListener { 
     final ChangePasswordBinding mOwner;
    TitleInverseListener(ChangePasswordBinding binder) { 
        this.mOwner = binder;
    }
    @Override 
    public void onChange() { 
     java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mOwner.contentInput); 
      final java.lang.String tmp = mOwner.content; 
        if (mOwner != null) {
            mOwner.setContent(callbackArg0);
        }
    } 
}
