/*
 * Carries edits from the contentEdit field back into the owning TopicDetailBindingImpl. It reads
 * the current text and passes it to setTitle, which marks the title dirty and schedules a rebind.
 */
package com.jalvator.community.databinding;

class TopicDetailTextWatcher implements android.databinding.InverseBindingListener
{
    final TopicDetailBindingImpl binding;

    TopicDetailTextWatcher(TopicDetailBindingImpl binding)
    {
        this.binding = binding;
    }

    @Override
    public void onChange()
    {
        // push the edited text back into the title variable
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.contentEdit);

        TopicDetailBindingImpl targetBinding = this.binding;
        java.lang.String title = targetBinding.title;
        // targetBinding != null
        boolean targetBindingJavaLangObjectNull = false;

        // binding is set once in the constructor, so this check fails only for a watcher built
        // with null.
        targetBindingJavaLangObjectNull = (targetBinding) != (null);
        if (targetBindingJavaLangObjectNull) {
            targetBinding.setTitle(((java.lang.String) callbackArg_0));
        }
    }
}
