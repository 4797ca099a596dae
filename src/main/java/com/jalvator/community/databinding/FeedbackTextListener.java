/*
 * Supports two-way binding for the content input: on each change it reads the input's current text
 * through TextViewBindingAdapter and passes it to FeedbackBinding.setContent, which marks content
 * dirty and schedules a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

// Writes the edited text back into the binding's content.
class FeedbackTextListener implements InverseBindingListener {
    final FeedbackBinding feedback;

    FeedbackTextListener(FeedbackBinding feedbackBinding) {
        this.feedback = feedbackBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.feedback.contentInput);
        String old = this.feedback.mContent;
        if (this.feedback != null) {
            this.feedback.setContent(text);
        }
    }
}
