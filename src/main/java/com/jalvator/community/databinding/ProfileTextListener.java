/*
 * Inverse binding listener for FeedbackBinding2's content field: each onChange reads contentEdit's
 * current text as a string and passes it to setContent, so the binding's content tracks what the
 * user types.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

// Writes the edited text back into the binding's content.
class ProfileTextListener implements InverseBindingListener {
    final FeedbackBinding2 profile;

    ProfileTextListener(FeedbackBinding2 feedbackBinding2) {
        this.profile = feedbackBinding2;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.profile.contentEdit);
        String old = this.profile.content;
        if (this.profile != null) {
            this.profile.setContent(text);
        }
    }
}
