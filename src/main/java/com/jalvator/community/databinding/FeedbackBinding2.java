/*
 * Binds a feedback form's views to six variables held in FlexTagBinding: hint, content, the ints
 * position and flags, count, and a FeedbackFragment option. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies the same id that setVariable accepts, and requests a rebind.
 * executeBindings later takes a snapshot of the bits and refreshes only the views whose mask meets
 * them. Text watchers are attached only on a full invalidation, and the fragment's click handlers
 * are wrapped in listener objects that are kept in fields and reused on later rebinds.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.ui.setting.FeedbackFragment;

public class FeedbackBinding2  extends FlexTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 6 of the mapped view array is the view with this id, which the private constructor
        // casts to FlexboxLayout for the superclass.
        sViewsWithIds.put(com.jalvator.tool.R.id.feedback_image_list, 6);
    }

    /**
     * Created in executeBindings the first time a non-null option is bound, then reused with only
     * its target replaced.
     */
    private OnClickListenerImpl addImageClickListener;
    private OnClickListenerImpl1 submitClickListener;
    /**
     * Both inverse listeners receive this binding; they are attached to contentEdit and titleEdit
     * only when bit 0x40 is dirty, that is after invalidateAll.
     */
    private InverseBindingListener contentWatcher = new ProfileTextListener(this);
    private InverseBindingListener titleWatcher = new ProfileCheckListener(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40, which
     * every mask in executeBindings contains, so the first pass binds every view. Bits: 0x1 hint,
     * 0x2 content, 0x4 setPosition, 0x8 option, 0x10 setFlags, 0x20 count, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    final EditText contentEdit;
    @NonNull
    private final ImageView clearImage;
    @NonNull
    private final TextView countText;
    @NonNull
    final EditText titleEdit;

    public FeedbackBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the inflated tree and returns seven views, which the private
        // constructor casts and stores.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            // Bit 0x20 belongs only to mask 0x64, so a new count re-evaluates just the clear
            // image's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setFlags(int flags) {
        // Note which field each setter writes; executeBindings() reads these fields, not the setter names.
        this.position = flags;
        synchronized(this) {
            // Bit 0x10 is in mask 0x52, so this value reaches countText as the second format
            // argument: content "hello" with setFlags(200) formats the arguments 5 and 200.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, meaning a setter or invalidateAll ran since the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x40 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
        synchronized(this) {
            // Bit 0x2 belongs to masks 0x42 and 0x52, so a content change rewrites contentEdit and
            // recomputes the character count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    private FeedbackBinding2(DataBindingComponent _bindingComponent, View root, Object[] _boundObjects) {
        // Index 6 is the FlexboxLayout and index 5 the AppCompatButton the superclass exposes as
        // actionButton; the 0 is the local field count, as no observable object is watched.
        super(_bindingComponent, root, 0, (FlexboxLayout) _boundObjects[6], (AppCompatButton) _boundObjects[5]);
        this.scrollView = (ScrollView) _boundObjects[0];
        // Clears the tag mapBindings used to locate each view.
        this.scrollView.setTag(null);
        this.contentEdit = (EditText) _boundObjects[1];
        this.contentEdit.setTag(null);
        this.clearImage = (ImageView) _boundObjects[2];
        this.clearImage.setTag(null);
        this.countText = (TextView) _boundObjects[3];
        this.countText.setTag(null);
        this.titleEdit = (EditText) _boundObjects[4];
        this.titleEdit.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id goes to its setter and yields true; unknown ids yield false. The int
        // ids unbox an Integer, so a null or non-Integer value throws instead of being ignored.
        boolean variableSet = true;
        if (92 == variableId) {
            setHint((String) variable);
        }
        else if (140 == variableId) {
            setContent((String) variable);
        }
        else if (1 == variableId) {
            setPosition(((Integer) variable).intValue());
        }
        else if (77 == variableId) {
            setOption((FeedbackFragment) variable);
        }
        else if (123 == variableId) {
            setFlags(((Integer) variable).intValue());
        }
        else if (106 == variableId) {
            setCount(((Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.flags = position;
        synchronized(this) {
            // Bit 0x4 is in mask 0x64: the value, stored into flags, is compared with count to
            // decide the clear image's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            // Bit 0x1 is in mask 0x41 only, so the hint becomes titleEdit's text and nothing else
            // is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits under the setters' lock means a setter running during
            // this pass marks its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String hint = this.hint;
        String content = this.content;
        int flags = this.flags;
        FeedbackFragment option = this.option;
        int position = this.position;
        int count = this.count;
        int hideClearImage = 1;
        int visible = 0;
        String contentCountText;

        if ((dirtyFlags & 0x52L) != 0L) {
            // A null content counts as length 0, so the count text is still formatted.
            int contentLength = content != null ? content.length() : 0;
            contentCountText = this.countText.getResources()
                    .getString(com.jalvator.tool.R.string.content_count, Integer.valueOf(contentLength), Integer.valueOf(position));
        } else {
            contentCountText = null;
        }

        long clearImageDirtyFlags = dirtyFlags & 0x64L;
        int clearImageVisibility;
        if (clearImageDirtyFlags != 0L) {
            // The clear image shows only while flags is below count: flags 2 with count 3 gives
            // View.VISIBLE (the 0 held in visible), while flags 3 with count 3 gives View.GONE.
            if (flags < count) {
                hideClearImage = 0;
            }
            if (clearImageDirtyFlags != 0L) {
                if (hideClearImage != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            clearImageVisibility = hideClearImage != 0 ? View.GONE : visible;
        } else {
            clearImageVisibility = 0;
        }

        long optionDirtyFlags = dirtyFlags & 0x48L;
        OnClickListenerImpl addImageListener;
        OnClickListenerImpl1 submitListener;
        // A null option leaves both listeners null, so the calls below remove click listeners left
        // from an earlier option.
        if (optionDirtyFlags != 0L && option != null) {
            OnClickListenerImpl addImageImpl = addImageClickListener;
            if (addImageImpl == null) {
                addImageImpl = new OnClickListenerImpl();
                addImageClickListener = addImageImpl;
            }
            addImageListener = addImageImpl.setValue(option);
            OnClickListenerImpl1 submitImpl = submitClickListener;
            if (submitImpl == null) {
                submitImpl = new OnClickListenerImpl1();
                submitClickListener = submitImpl;
            }
            submitListener = submitImpl.setValue(option);
        } else {
            submitListener = null;
            addImageListener = null;
        }

        if ((dirtyFlags & 0x42L) != 0L) {
            TextViewBindingAdapter.setText(this.contentEdit, content);
        }
        // Bit 0x40 is set only by invalidateAll, so the watchers are installed once per full
        // invalidation, not on each content change.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, beforeTextChanged, onTextChanged, afterTextChanged, contentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, beforeTextChanged, onTextChanged, afterTextChanged, titleWatcher);
        }
        if (optionDirtyFlags != 0L) {
            // clearImage gets the listener that calls onAddImageClick, and actionButton the one
            // that calls submit.
            this.clearImage.setOnClickListener(addImageListener);
            this.actionButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.clearImage.setVisibility(clearImageVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, contentCountText);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            // titleEdit's text comes from hint.
            TextViewBindingAdapter.setText(this.titleEdit, hint);
        }
    }

    @Override
    public void setOption(@Nullable FeedbackFragment option) {
        this.option = option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields.
        return false;
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FeedbackFragment value;

        /**
         * Returning null for a null fragment lets executeBindings hand the result straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl1 setValue(FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedbackFragment value;

        public OnClickListenerImpl setValue(FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddImageClick(arg0);
        }
    }
}
