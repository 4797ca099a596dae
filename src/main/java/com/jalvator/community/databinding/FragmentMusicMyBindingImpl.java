/*
 * Binds the music list layout to a MusicMyFragment handler, and its only bound behavior is routing
 * clicks on the tip text view to the handler's upload method. Views are found once at construction
 * and stored in a slot array that the constructors unpack. Setting the handler sets a dirty bit
 * and requests a rebind. executeBindings later copies and clears the bits under a lock and
 * reapplies the click listener only when bit 0x1 (handler) or 0x2 (full invalidation) is set.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.ui.media.MusicMyFragment;
import com.jalvator.library.widget.WrapRecyclerView;

public class FragmentMusicMyBindingImpl extends FragmentMusicMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the refresh layout goes to slot 2 and the
        // list to slot 3, while slots 0 and 1 (root and tip) are found by mapBindings without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_refresh, 2);
        sViewsWithIds.put(R.id.music_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersUploadAndroidViewViewOnClickListener;

    public FragmentMusicMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the slot array, matching indices 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMusicMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (WrapRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and tip are located without the id table, and their tags are cleared here once
        // the references are held.
        this.mboundView0.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings apply the click listener even
        // if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the 0x2 bit is left; it still passes the
                // 0x3 mask, and the listener step reads mHandlers directly, so the handler bit is
                // not needed.
                mDirtyFlags = 0x2L;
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
        // 58 is the handlers id that setHandlers also passes to notifyPropertyChanged; any other
        // id returns false, so the caller learns this layout has no such variable.
        if (58 == variableId) {
            setHandlers((MusicMyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable MusicMyFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // ORed so bits set by earlier calls stay pending until the next executeBindings clears
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            // The bits are copied and cleared in one locked step, so a setter running meanwhile
            // sets fresh bits that the next pass picks up instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicMyFragment Handlers = mHandlers;
        OnClickListenerImpl HandlersUploadAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero; with no handler
        // the listener stays null, so the tip's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                // A single listener instance is created lazily and reused, with only its target
                // swapped on each pass.
                if (Handlers != null) {
                    // read handlers::upload
                    HandlersUploadAndroidViewViewOnClickListener = (((mHandlersUploadAndroidViewViewOnClickListener == null) ? (mHandlersUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersUploadAndroidViewViewOnClickListener).setValue(Handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tip.setOnClickListener(HandlersUploadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MusicMyFragment value;
        /**
         * Returns this for inline use, or null for a null handler, so that case installs no
         * listener at all.
         */
        public OnClickListenerImpl setValue(MusicMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here when the instance came from executeBindings, because
            // setValue(null) returns null and no listener is installed.
            this.value.upload(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
