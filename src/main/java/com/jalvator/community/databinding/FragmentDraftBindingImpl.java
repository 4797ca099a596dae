/*
 * Drives the draft screen's views from an edit-mode flag and a DraftFragment handler, tracking
 * changes as bits in mDirtyFlags: 0x1 for a title-binding change, 0x2 for edit mode, 0x4 for the
 * handler and 0x8 for a full refresh. executeBindings copies and clears the bits and updates only
 * the views whose inputs changed. It then runs the included title binding's own pass. Edit mode
 * chooses the title's right-hand text and whether submit is shown, while the handler goes to the
 * title binding and into a reused listener that calls delete. invalidateAll and setLifecycleOwner
 * are both passed on to the title binding.
 */
package com.jalvator.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.community.ui.game.DraftFragment;

public class FragmentDraftBindingImpl extends FragmentDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The layout_title include inside the root (index 0) fills slot 2,
        // list_draft is found by id into slot 3, and submit fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[]{"layout_title"},
            new int[]{2},
            new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_draft, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mHandlersDeleteAndroidViewViewOnClickListener;

    public FragmentDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutTitleBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppCompatButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit 0x8 still runs every branch of
                // executeBindings, because 0x8 appears in all three masks.
                mDirtyFlags = 0x8L;
        }
        // The title binding is invalidated too, so its views are redrawn when executeBindingsOn
        // runs at the end of the pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding or the nested title binding has unapplied changes.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            // Id 86 is cast to Boolean and unboxed, so a null value throws NullPointerException.
            // Id 58 goes to setHandlers.
            setEditMode((Boolean) variable);
        }
        else if (58 == variableId) {
            setHandlers((DraftFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable DraftFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow one lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 on the title binding sets bit 0x1 and returns true to report it; any
     * other fieldId is ignored.
     */
    private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String temp_EditModeandroidStringModeNormalandroidStringModeEdit = null;
        int EditModeViewVISIBLEViewGONE = 0;
        boolean editMode = false;
        DraftFragment handlers = mHandlers;
        View.OnClickListener handlersDeleteAndroidViewViewOnClickListener = null;

        // Mask 0xa is 0x2 | 0x8. Example: after setEditMode(true) the flags are 0x2, 0x2 & 0xa =
        // 2, so this branch runs, while 0x2 & 0xc = 0, so the listener is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // read editMode
            editMode = mEditMode;
            if((dirtyFlags & 0xaL) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read editMode ? @string/mode_normal : @string/mode_edit
            temp_EditModeandroidStringModeNormalandroidStringModeEdit = ((editMode) ? (getRoot().getResources().getString(R.string.mode_normal)) : (getRoot().getResources().getString(R.string.mode_edit)));
            // read editMode ? View.VISIBLE : View.GONE
            EditModeViewVISIBLEViewGONE = ((editMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is 0x4 | 0x8. With a null handler the listener stays null, which clears
        // submit's click listener below.
        if ((dirtyFlags & 0xcL) != 0) {

                // read handlers != null
                    if (handlers != null) {
                        OnClickListenerImpl temp_handlersDeleteAndroidViewViewOnClickListener;
                        if (mHandlersDeleteAndroidViewViewOnClickListener == null) {
                            temp_handlersDeleteAndroidViewViewOnClickListener = mHandlersDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        else {
                            temp_handlersDeleteAndroidViewViewOnClickListener = mHandlersDeleteAndroidViewViewOnClickListener;
                        }
                        handlersDeleteAndroidViewViewOnClickListener = temp_handlersDeleteAndroidViewViewOnClickListener.setValue(handlers);
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh: the fixed draft title and canSubmit true are set once
            // for each invalidateAll.
            this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.draft));
            this.layoutTitle.setCanSubmit(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // handlers is passed on even when null, so the title binding drops any earlier
            // handler.
            this.layoutTitle.setHandlers(handlers);
            this.submit.setOnClickListener(handlersDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setRightText(temp_EditModeandroidStringModeNormalandroidStringModeEdit);
            this.submit.setVisibility(EditModeViewVISIBLEViewGONE);
        }
        // The nested pass runs after its variables are set above, so the title views show this
        // pass's values.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DraftFragment value;
        public OnClickListenerImpl setValue(DraftFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to DraftFragment.delete.
            this.value.delete(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
