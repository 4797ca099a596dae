/*
 * Feeds edits from a ChangePasswordBinding's text field back into that same binding. The owner
 * passed to the constructor is the only state, and it is fixed for the listener's life.
 */
package com.jalvator.community.databinding;

/**
 * Two-way listener: copies the tagInput text into the owner through setHint.
 */
class ContentInverseListener implements android.databinding.InverseBindingListener { 
     final ChangePasswordBinding mOwner;
    ContentInverseListener(ChangePasswordBinding binder) { 
        this.mOwner = binder;
    }
    @Override 
    public void onChange() { 
     java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mOwner.tagInput); 
      final java.lang.String tmp = mOwner.hint; 
        if (mOwner != null) {
            mOwner.setHint(callbackArg0);
        }
    } 
}
