/*
 * Binds a GameRecommendFragment presenter and a refreshing flag onto a screen with a back button,
 * a video list, a pull-to-refresh container and a title area. The presenter supplies the back
 * button's click action, which forwards to its exit method. The flag hides the back button while
 * true. Setters mark bits in dirtyFlags and request a rebind, and executeBindings takes and clears
 * them under the lock to update only the affected properties. No observed objects are registered,
 * so onFieldChange never triggers a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.widget.VideoRecyclerView;
import com.jalvator.tool.R;

public class VideoTopicListBinding extends VideoListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag: the refresh container at slot 2,
        // the list at 3 and the title area at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_refresh, 2);
        sViewsWithIds.put(R.id.topic_list, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
    }
    /**
     * Created the first time a presenter is bound, then re-pointed at each new presenter.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bits: 0x1 presenter, 0x2 refreshing flag, 0x8 full invalidation; 0x10 and 0x20 are set
     * during executeBindings for the two outcomes of the flag. The value -1 keeps everything
     * pending until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    // views
    private final FrameLayout rootLayout;

    public VideoTopicListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoTopicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-object slots; the back button at slot 1 is the only tagged child view
        // besides the root.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4]
            , (AppCompatImageButton) bindings[1]
            , (VideoRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this reapplies both the click
                // listener and the visibility.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false, and a null for either boolean id throws on
        // unboxing.
        if (77 == variableId) {
            setPresenter((GameRecommendFragment) variable);
        }
        else if (154 == variableId) {
            setRefreshing((boolean) variable);
        }
        else if (32 == variableId) {
            setRefreshing2((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(GameRecommendFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean Refreshing) {
        // Stored in loadingMore, which executeBindings reads as the flag that controls the back
        // button.
        this.loadingMore = Refreshing;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    // not used by any binding expression, so no rebind is requested
    public void setRefreshing2(boolean visibility) {
        this.refreshing = visibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observed-object slots, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalvator.community.ui.game.GameRecommendFragment localPresenter = this.presenter;
        boolean localRefreshing = this.loadingMore;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshingN = false;
        int backButtonViewGONEBackButtonViewVISIBLE = 0;
        com.jalvator.community.databinding.VideoTopicListBinding.OnClickListenerImpl localPresenterExitAndroidViewViewOnClickListener = null;

        // Example: refreshing true gives View.GONE, false gives View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                if((dirtyFlags & 0xaL) != 0) {
                    if(localRefreshing) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Refreshing
                androidxDatabindingViewDataBindingSafeUnboxRefreshingN = localRefreshing;
            if ((dirtyFlags & 0xaL) != 0) {



                    // read Refreshing ? View.GONE : View.VISIBLE
                    backButtonViewGONEBackButtonViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRefreshingN) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null presenter the listener stays null, and the back button is left
                // without a click listener.
                if (localPresenter != null) {
                    // read (presenter::exit)
                    localPresenterExitAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(localPresenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.backButton.setOnClickListener(localPresenterExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only when the flag changed or on a full rebind.
            this.backButton.setVisibility(backButtonViewGONEBackButtonViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Clicks are forwarded to this presenter's exit. setValue returns null for a null
         * presenter, so no listener is set that would dereference null.
         */
        private GameRecommendFragment value;
        public OnClickListenerImpl setValue(GameRecommendFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.exit(arg0); 
        }
    }
}
