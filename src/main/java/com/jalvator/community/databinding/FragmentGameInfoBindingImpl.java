/*
 * Concrete binding for fragment_game_info that finds fourteen views once, then keeps them in step
 * with the four variables through a dirty-bit mask. Each setter stores its value, ORs in its bit
 * (0x1 type, 0x2 game, 0x4 handlers, 0x8 tab listener), notifies observers and requests a rebind;
 * 0x10 stands for a full refresh. executeBindings takes and clears the mask under the lock, then
 * pushes to the views only the values whose bit, or the 0x10 bit, is set. Two small listener
 * classes forward clicks to the handler fragment's startGame and exit methods.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.binding.ImageViewAttrAdapter;
import com.jalvator.community.binding.TabLayoutAttrAdapter;
import com.jalvator.community.binding.ViewAttrAdapter;
import com.jalvator.community.entity.Game;
import com.jalvator.community.ui.game.GameInfoFragment;
import com.jalvator.community.widget.TabLayout;
import com.jalvator.community.widget.TabTextView;
import com.jalvator.library.widget.WrapRecyclerView;

public class FragmentGameInfoBindingImpl extends FragmentGameInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.tab_2, 11);
        sViewsWithIds.put(R.id.topic_refresh, 12);
        sViewsWithIds.put(R.id.topic_list, 13);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView4;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    // variables
    private OnClickListenerImpl mHandlersStartGameAndroidViewViewOnClickListener;
    private FragmentGameInfoBindingImpl.OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;

    public FragmentGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, indexes 0 to 13, covering both the expression views and the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.jalvator.community.widget.TabLayout) bindings[7]
                , (com.jalvator.community.widget.TabTextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.support.v7.widget.Toolbar) bindings[5]
                , (com.jalvator.library.widget.WrapRecyclerView) bindings[13]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[12]
        );
        // Clears the tags mapBindings used to locate each bound view, so those tags are free once
        // lookup is done.
        this.icon.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.tab.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, including the fixed values
        // set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every test in executeBindings includes 0x10, so this single
            // bit already causes every block to run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the initial -1 mask; it turns false only after executeBindings resets
            // the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setType((int) variable);
        }
        else if (103 == variableId) {
            setGame((com.jalvator.community.entity.Game) variable);
        }
        else if (58 == variableId) {
            setHandlers((com.jalvator.community.ui.game.GameInfoFragment) variable);
        }
        else if (100 == variableId) {
            setChangeTabListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // The field write happens outside the lock and only the mask update inside it;
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // collapse into one pass.
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGame(@Nullable Game Game) {
        this.mGame = Game;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable GameInfoFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setChangeTabListener(@Nullable View.OnClickListener ChangeTabListener) {
        this.mChangeTabListener = ChangeTabListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter call arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        com.jalvator.community.entity.Game game = mGame;
        boolean typeGameInfoFragmentTABTYPENEW = false;
        com.jalvator.community.ui.game.GameInfoFragment handlers = mHandlers;
        boolean typeGameInfoFragmentTABTYPEHOT = false;
        android.view.View.OnClickListener changeTabListener = mChangeTabListener;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        java.lang.String gameIcon = null;
        java.lang.String gameName = null;
        android.view.View.OnClickListener handlersStartGameAndroidViewViewOnClickListener = null;

        // Example: after setType(1) the mask has 0x1, so 0x11 matches; NEW becomes true, HOT
        // false, and later the second tab view is selected, the first deselected and the tab
        // widget moved to item 1.
        if ((dirtyFlags & 0x11L) != 0) {
            // read type == GameInfoFragment.TAB_TYPE_NEW
            typeGameInfoFragmentTABTYPENEW = (type) == (1);
            // read type == GameInfoFragment.TAB_TYPE_HOT
            typeGameInfoFragmentTABTYPEHOT = (type) == (0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read game.icon
            gameIcon = (game != null) ? game.icon : null;
            // read game.name
            gameName = (game != null) ? game.name : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read handlers::startGame
            handlersStartGameAndroidViewViewOnClickListener = (((handlers) != null) ? ((mHandlersStartGameAndroidViewViewOnClickListener == null) ? (mHandlersStartGameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersStartGameAndroidViewViewOnClickListener).setValue(handlers) : null);
            // read handlers::exit
            handlersExitAndroidViewViewOnClickListener = (((handlers) != null) ? ((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers) : null);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.icon, gameIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, gameName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, gameName);
        }
        // Runs only on a full refresh: the start button is always shown selected, the two tab
        // views get tags 0 and 1, and number shows the fixed value 123456 through the
        // game_player_format string.
        if ((dirtyFlags & 0x10L) != 0) {
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView4, true);
            // These tags equal the type values that select each of these two views further below,
            // 0 for the first and 1 for the second.
            this.mboundView8.setTag(0);
            this.mboundView9.setTag(1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number, number.getResources().getString(R.string.game_player_format, 123456));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView4.setOnClickListener(handlersStartGameAndroidViewViewOnClickListener);
            // The toolbar's navigation button calls the fragment's exit method, or does nothing
            // when handlers is null.
            this.toolbar.setNavigationOnClickListener(handlersExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView8, typeGameInfoFragmentTABTYPEHOT);
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.mboundView9, typeGameInfoFragmentTABTYPENEW);
            com.jalvator.community.binding.TabLayoutAttrAdapter.setSelectItem(this.tab, type);
        }
        // Both tab views share one listener, so it receives the clicked view and must tell them
        // apart itself.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView8.setOnClickListener(changeTabListener);
            this.mboundView9.setOnClickListener(changeTabListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GameInfoFragment value;
        public OnClickListenerImpl setValue(GameInfoFragment value) {
            this.value = value;
            // Returns this so the call can sit inline in the listener expression; a null fragment
            // returns null, which removes the click listener.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startGame(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding the click to the fragment's exit method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GameInfoFragment value;
        public OnClickListenerImpl1 setValue(GameInfoFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
