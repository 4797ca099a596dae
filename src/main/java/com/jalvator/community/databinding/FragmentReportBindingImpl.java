/*
 * Binds a report form's state to its views: free-text content and its maximum length, a chosen
 * reason, an image count and limit, and a ReportFragment handler. The views are an editable text
 * box, a character counter, an add-image button, a reason label and a submit button. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then clears
 * the bits under the lock and touches only views whose mask matches. Typing flows back through an
 * inverse listener that calls setContent; no variable is observed, so values change only through
 * the setters.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These id-only views fill slots 6 to 11; slots 0 to 5 are the views with bound
        // expressions.
        sViewsWithIds.put(R.id.reason_tip, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.content_tip, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.feedback_image_list, 10);
        sViewsWithIds.put(R.id.report_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The two-way content box, written from mContent and read back by the inverse listener.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * The add-image view, hidden once the image count reaches the limit.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the formatted length-of-max counter.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mHandlersAddImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersReasonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // content
            java.lang.String content = mContent;
            // this != null
            boolean bindingJavaLangObjectNull = false;
            FragmentReportBindingImpl binding = FragmentReportBindingImpl.this;

            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {
                binding.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: six bound views plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so nothing is ever registered with
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reason.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, and it is the only bit that attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 97 and 84 are unboxed into int setters, so a null value for them throws
        // NullPointerException; unknown ids return false.
        if (112 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setImageCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setReason((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.setting.ReportFragment) variable);
        }
        else if (97 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setImageMaxCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // 0x1 refreshes both the box text (0x41) and the counter (0x51).
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setImageCount(int ImageCount) {
        // 0x2 feeds only the visibility mask 0x62.
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable java.lang.String Reason) {
        // 0x4 feeds 0x44: the reason label and the submit enabled state.
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.setting.ReportFragment Handlers) {
        // Stored plainly; only a replacement (0x8) or a full pass rewires the three click
        // listeners.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(int MaxLength) {
        // 0x10 is only in 0x51, so a new limit re-renders the counter without rewriting the box.
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setImageMaxCount(int ImageMaxCount) {
        // 0x20 joins imageCount in 0x62, so either side of the comparison re-evaluates visibility.
        this.mImageMaxCount = ImageMaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so there is nothing to route.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; setters running mid-pass leave bits for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String content = mContent;
        int imageCount = mImageCount;
        int maxLength = mMaxLength;
        java.lang.String reasonText = mReason;
        com.jalvator.community.ui.setting.ReportFragment handlers = mHandlers;
        int imageMaxCount = mImageMaxCount;
        boolean javaLangStringViewModelReasonLength0 = false;
        boolean imageCountImageMaxCount = false;
        int contentLength = 0;
        int imageCountImageMaxCountViewGONEViewVISIBLE = 0;
        int javaLangStringViewModelReasonLength = 0;
        android.view.View.OnClickListener handlersAddImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersReasonAndroidViewViewOnClickListener = null;
        java.lang.String mContentJavaLangStringContentJavaLangStringMaxLength = null;
        android.view.View.OnClickListener handlersSubmitAndroidViewViewOnClickListener = null;

        // A null content counts as length 0. For example, content "abc" with maxLength 200 formats
        // content_count with 3 and 200.
        if ((dirtyFlags & 0x51L) != 0) {
                if (content != null) {
                    // read content.length()
                    contentLength = content.length();
                }

            // read @string/content_count(content length, maxLength)
            mContentJavaLangStringContentJavaLangStringMaxLength = mboundView4.getResources().getString(R.string.content_count, contentLength, maxLength);
        }
        // Example: imageCount 3 and imageMaxCount 3 give 3 >= 3, so add-image becomes GONE;
        // imageCount 2 keeps it VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

                // read imageCount >= imageMaxCount
                imageCountImageMaxCount = (imageCount) >= (imageMaxCount);
            // Bits 0x80 and 0x100 are set only on the local copy to record the chosen branch;
            // mDirtyFlags is unaffected.
            if((dirtyFlags & 0x62L) != 0) {
                if(imageCountImageMaxCount) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read imageCount >= imageMaxCount ? View.GONE : View.VISIBLE
                imageCountImageMaxCountViewGONEViewVISIBLE = ((imageCountImageMaxCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or empty reason gives false. For example, "spam" gives 4 > 0, which enables
        // submit.
        if ((dirtyFlags & 0x44L) != 0) {
                if (reasonText != null) {
                    // read reason.length()
                    javaLangStringViewModelReasonLength = reasonText.length();
                }

                // read reason.length() > 0
                javaLangStringViewModelReasonLength0 = ((javaLangStringViewModelReasonLength) > (0));
        }

        if ((dirtyFlags & 0x48L) != 0) {

                // With a null handler all three listener locals stay null, so the three views lose
                // their click listeners.
                if (handlers != null) {
                    // read handlers::addImage
                    handlersAddImageAndroidViewViewOnClickListener = (((mHandlersAddImageAndroidViewViewOnClickListener == null) ? (mHandlersAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersAddImageAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::reason
                    handlersReasonAndroidViewViewOnClickListener = (((mHandlersReasonAndroidViewViewOnClickListener == null) ? (mHandlersReasonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersReasonAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::submit
                    handlersSubmitAndroidViewViewOnClickListener = (((mHandlersSubmitAndroidViewViewOnClickListener == null) ? (mHandlersSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersSubmitAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.mboundView3.setOnClickListener(handlersAddImageAndroidViewViewOnClickListener);
                this.reason.setOnClickListener(handlersReasonAndroidViewViewOnClickListener);
                this.submit.setOnClickListener(handlersSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.mboundView3.setVisibility(imageCountImageMaxCountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // Writes content into the box; a user edit returns here through the inverse
                // listener after setContent.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        // Attached only when 0x40 is set, that is on the constructor's first pass or after
        // invalidateAll; content changes alone do not reattach it.
        if ((dirtyFlags & 0x40L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mContentJavaLangStringContentJavaLangStringMaxLength);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.reason, reasonText);
                // Submit is enabled only while the reason has at least one character.
                this.submit.setEnabled(javaLangStringViewModelReasonLength0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.ReportFragment value;
        public OnClickListenerImpl setValue(com.jalvator.community.ui.setting.ReportFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the view gets no listener rather than one
            // holding a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's addImage method.
            this.value.addImage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.ReportFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.setting.ReportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's reason method.
            this.value.reason(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.setting.ReportFragment value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.setting.ReportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's submit method.
            this.value.submit(arg0); 
        }
    }
}
