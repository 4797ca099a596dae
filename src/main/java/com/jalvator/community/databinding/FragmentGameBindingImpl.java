/*
 * Binds a game screen header (two tab text views, an image and the root frame) to an int tab type
 * and a GameFragment that supplies the click handlers. setType sets bit 0x1 and setHandlers sets
 * bit 0x2, each requesting a rebind; executeBindings takes and clears the bits and updates only
 * the views those bits affect. The tab matching the current type is disabled and the other
 * enabled. Both tabs share one listener that forwards to onTabChange, and the image forwards to
 * community.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Unbound views with ids take slots 4 to 6; slots 0 to 3 hold the bound views.
        sViewsWithIds.put(R.id.content_fragment, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mHandlersOnTabChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersCommunityAndroidViewViewOnClickListener;
    // General
    private long mDirtyFlags = -1;
    /**
     * mapBindings collects 7 views into an array that the private constructor unpacks by slot.
     */
    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvator.community.widget.TabTextView) bindings[2]
            , (com.jalvator.community.widget.TabTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The image at slot 3 is kept in this class because it carries the community click
        // binding.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the binding tags on the bound views; the root frame at slot 0 is exposed as
        // rootView.
        this.rootView.setTag(null);
        this.textHot.setTag(null);
        this.textRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask tested in executeBindings (0x4, 0x5, 0x6) includes 0x4, so full invalidation
        // rewrites all bound state.
        synchronized(this) {
                // 0x4 marks every binding as dirty
                mDirtyFlags = 0x4L;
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
        // Id 6 arrives as an Integer and is unboxed into setType's int parameter.
        if (6 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.game.GameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the type only marks bit 0x1, which re-evaluates the enabled state of both tabs.
     */
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.game.GameFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Snapshot and clear under the lock so setter calls made during this pass trigger a fresh
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // type != hot tab (2)
        boolean typeGameFragmentTYPEHOTJava_lang_intType = false;
        // mHandlers::onTabChange
        android.view.View.OnClickListener mHandlersOnTabChangeAndroidViewViewOnClickListener = null;
        // type
        int type = mType;
        // mHandlers::community
        android.view.View.OnClickListener mHandlersCommunityAndroidViewViewOnClickListener = null;
        // mHandlers
        com.jalvator.community.ui.game.GameFragment mHandlers = this.mHandlers;
        // type != recommend tab (1)
        boolean typeGameFragmentTYPERECOMMENDJava_lang_intType = false;

        // Example: type 2 gives hot false and recommend true, so the hot tab is disabled and
        // recommend stays clickable; type 0 leaves both enabled.
        if ((dirtyFlags & 0x5L) != 0) {
                typeGameFragmentTYPEHOTJava_lang_intType = 2 != type;
                typeGameFragmentTYPERECOMMENDJava_lang_intType = 1 != type;
        }

        // Listeners are created once and retargeted through setValue; with a null fragment both
        // locals stay null and the three views lose their click listeners.
        if ((dirtyFlags & 0x6L) != 0 && mHandlers != null) {
            // read mHandlers::onTabChange
            OnClickListenerImpl onTabChangeListenerImpl = this.mHandlersOnTabChangeAndroidViewViewOnClickListener;
            if (onTabChangeListenerImpl == null) {
                onTabChangeListenerImpl = new OnClickListenerImpl();
                this.mHandlersOnTabChangeAndroidViewViewOnClickListener = onTabChangeListenerImpl;
            }
            mHandlersOnTabChangeAndroidViewViewOnClickListener = onTabChangeListenerImpl.setValue(mHandlers);
            // read mHandlers::community
            OnClickListenerImpl1 communityListenerImpl = this.mHandlersCommunityAndroidViewViewOnClickListener;
            if (communityListenerImpl == null) {
                communityListenerImpl = new OnClickListenerImpl1();
                this.mHandlersCommunityAndroidViewViewOnClickListener = communityListenerImpl;
            }
            mHandlersCommunityAndroidViewViewOnClickListener = communityListenerImpl.setValue(mHandlers);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setOnClickListener(mHandlersCommunityAndroidViewViewOnClickListener);
            this.textHot.setOnClickListener(mHandlersOnTabChangeAndroidViewViewOnClickListener);
            // Both tabs share one listener object; each tab carries its own Integer tag, set on
            // full invalidation.
            this.textRecommend.setOnClickListener(mHandlersOnTabChangeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Tag values 2 and 1 equal the numbers the enable rule compares type against, and they
            // are written only on full invalidation because they never change.
            this.textHot.setTag(java.lang.Integer.valueOf(2));
            this.textRecommend.setTag(java.lang.Integer.valueOf(1));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textHot.setEnabled(typeGameFragmentTYPEHOTJava_lang_intType);
            this.textRecommend.setEnabled(typeGameFragmentTYPERECOMMENDJava_lang_intType);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.GameFragment value;
        /**
         * Returns null for a null fragment so no listener with a null target is installed.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.GameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTabChange(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same null handling as the tab listener; clicks forward to the fragment's community
         * method.
         */
        private com.jalvator.community.ui.game.GameFragment value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.game.GameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.community(arg0); 
        }
    }
}
