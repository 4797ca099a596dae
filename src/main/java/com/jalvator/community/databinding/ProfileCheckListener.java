/*
 * Inverse binding listener for FeedbackBinding2's title field: each onChange reads titleEdit's
 * current text as a string through TextViewBindingAdapter and passes it to setHint, so the typed
 * title becomes the binding's hint value.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

// Writes the edited title text back into the binding's hint.
class ProfileCheckListener implements InverseBindingListener {
    final FeedbackBinding2 profile;

    ProfileCheckListener(FeedbackBinding2 feedbackBinding2) {
        this.profile = feedbackBinding2;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.profile.titleEdit);
        String old = this.profile.hint;
        if (this.profile != null) {
            this.profile.setHint(text);
        }
    }
}
