package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class CropViewCallback implements InverseBindingListener {
    final VerifyCodeBinding2 owner;

    CropViewCallback(VerifyCodeBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String currentValue = TextViewBindingAdapter.getTextString(this.owner.inputField);
        String oldValue = this.owner.mTitle;
        // The text in inputField is written back into the owner's title. owner is already
        // dereferenced above, so this null check does not guard those reads.
        if(this.owner != null){
            this.owner.setTitle(currentValue);
        }
    }
}
