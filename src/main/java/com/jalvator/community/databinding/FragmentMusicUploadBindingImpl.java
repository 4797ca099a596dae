/*
 * Binds the music upload layout to a handler, a selected flag and a name, in both directions for
 * the name. The name is pushed into the EditText, and edits flow back through an inverse listener
 * that calls setName. The upload button is enabled only while selected is false, and its clicks
 * call the handler's getSound. Each setter ORs its own bit (0x1 handler, 0x2 selected, 0x4 name)
 * and requests a rebind. invalidateAll sets 0x8, which every mask in executeBindings includes, so
 * a full pass reapplies everything and is the only time the text watcher is installed.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.media.MusicUploadFragment;

public class FragmentMusicUploadBindingImpl extends FragmentMusicUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two tips get slots from this table (3 and 4); the root, the button and the
        // EditText (slots 0, 1 and 2) are found without it.
        sViewsWithIds.put(R.id.name_tip, 3);
        sViewsWithIds.put(R.id.upload_tip, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersGetSoundAndroidViewViewOnClickListener;

    public FragmentMusicUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot array size, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMusicUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to super: EditText from slot 2, name tip from 3, button frame from 1
        // and upload tip from 4.
        super(bindingComponent, root, 0, (EditText) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which installs the text watcher and sets the initial enabled
        // state and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is needed, because each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 58, 74 and 87 are the ones the handlers, selected and name setters pass to
        // notifyPropertyChanged; an unknown id returns false.
        if (58 == variableId) {
            setHandlers((MusicUploadFragment) variable);
        }
        else if (74 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (87 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable MusicUploadFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        // The inverse listener also calls this, so each edit in the field sets bit 0x4 and
        // schedules a rebind that writes the text back.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared atomically, so a change made during the pass leaves
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicUploadFragment handlers = mHandlers;
        OnClickListenerImpl handlersGetSoundAndroidViewViewOnClickListener = null;
        boolean selected = mSelected;
        boolean selectedViewBinding = false;
        java.lang.String name = mName;

        // Each mask is a variable's bit combined with 0x8: 0x9 for the handler, 0xa for selected
        // and 0xc for name.
        if ((dirtyFlags & 0x9L) != 0) {
                if (handlers != null) {
                    // read handlers::getSound
                    handlersGetSoundAndroidViewViewOnClickListener = (((mHandlersGetSoundAndroidViewViewOnClickListener == null) ? (mHandlersGetSoundAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersGetSoundAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Example: after setSelected(true) the bits are 0x2, 0x2 & 0xa is nonzero, and the value
        // becomes false, so the button is disabled; the apply step uses the same mask, so the
        // default false is never applied unread.
        if ((dirtyFlags & 0xaL) != 0) {
                // read !selected
                selectedViewBinding = !selected;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter leaves the field alone when its text already matches, so the
            // edit, setName, rebind round trip does not reset the cursor.
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Guarded by 0x8 alone, so the watcher is attached on full passes and not again on
            // every name change.
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The inverted flag is passed, so a selected state turns the button off.
            com.jalvator.community.image.ViewHelper.setViewEnabled(this.uploadButton, selectedViewBinding);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.uploadButton.setOnClickListener(handlersGetSoundAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MusicUploadFragment value;
        /**
         * Returns null for a null handler, which clears the button's click listener instead of
         * leaving one with no target.
         */
        public OnClickListenerImpl setValue(MusicUploadFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installed this instance, since a null
            // handler yields no listener.
            this.value.getSound(arg0); 
        }
    }
    /**
     * Reads the EditText's current text and stores it through setName, which completes the two-way
     * binding for name.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the name variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            setName(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): selected
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
