/*
 * Pushes editor text back into the publish binding. On each change it reads the editor's text and
 * passes it to setContent, which marks content dirty and schedules a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class PublishTextCallback implements InverseBindingListener {

  final PublishBindingImpl owner;

  PublishTextCallback(PublishBindingImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    String text = TextViewBindingAdapter.getTextString(owner.editor);
    String content = owner.content;
    PublishBindingImpl publishBinding = owner;
    if (publishBinding != null) {
      publishBinding.setContent(text);
    }
  }
}
