/*
 * Acts as a two-way binding listener: when the password field's text changes, it reads the current
 * text and writes it back into the owning SetPasswordBinding through setSubtitle.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class EditTextCallback implements InverseBindingListener {
	final SetPasswordBinding mOldValue;

	EditTextCallback(SetPasswordBinding oldValue) {
		mOldValue = oldValue;
	}

	@Override
	public void onChange() {
		String callbackArg0 = TextViewBindingAdapter.getTextString(mOldValue.passwordInput);
		SetPasswordBinding binding = mOldValue;
		String content = binding.content;
		if (binding != null) {
			binding.setSubtitle(callbackArg0);
		}
	}
}
