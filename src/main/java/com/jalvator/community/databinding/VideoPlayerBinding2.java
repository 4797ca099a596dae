/*
 * Concrete binding for a video player overlay made of a root frame with the player view, a left
 * layout, a right layout and left, middle and right buttons. playing and fullscreen decide which
 * side layout is visible, and the VideoSelectedFragment presenter supplies click handlers:
 * middleButton calls onEditClick, and leftButton and rightButton both call onNextClick. Setters
 * store a value, set a dirty bit and request a rebind; executeBindings clears the bits and updates
 * visibility and listeners under separate masks. Nothing is observed, so onFieldChange always
 * returns false.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvator.community.ui.video.VideoSelectedFragment;
import app.video.player.VideoView;
import com.jalvator.tool.R;

public class VideoPlayerBinding2 extends VideoPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the player view is looked up by id, at slot 6; slots 0 to 5 come from the layout's
        // binding tags, 7 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 6);
    }
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout leftLayout;
    private final AppCompatButton leftButton;
    private final AppCompatButton middleButton;
    private final LinearLayout rightLayout;
    private final AppCompatButton rightButton;
    /**
     * Both listener objects are created on first need and reused across passes, with only the
     * presenter inside them replaced.
     */
    private OnClickListenerImpl mPresenterOnCenterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnSideClickAndroidViewViewOnClickListener;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VideoView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.leftButton = (AppCompatButton) bindings[2];
        this.leftButton.setTag(null);
        this.middleButton = (AppCompatButton) bindings[3];
        this.middleButton.setTag(null);
        this.rightLayout = (LinearLayout) bindings[4];
        this.rightLayout.setTag(null);
        this.rightButton = (AppCompatButton) bindings[5];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit and lies in both masks 0xb and 0xc, so the first pass sets
                // visibility and listeners.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false, and a null or non-Boolean value for a boolean id fails on the unboxing cast.
        boolean variableSet = true;
            if (68 == variableId) {
                setFullscreen((boolean) variable);
            }
            else if (44 == variableId) {
                setPlaying((boolean) variable);
            }
            else if (77 == variableId) {
                setPresenter((VideoSelectedFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // The fullscreen value is read back in executeBindings.
        this.fullscreen = fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPresenter(VideoSelectedFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fullscreen = this.fullscreen;
        boolean playing = this.playing;
        VideoSelectedFragment presenter = this.presenter;
        OnClickListenerImpl1 presenterOnSideClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl presenterOnCenterClickAndroidViewViewOnClickListener = null;
        boolean fullscreenBoolNotFullscreen = false;
        int leftLayoutVisibility = 0;
        int rightLayoutVisibility = 0;

        // 0xb covers fullscreen, playing and all; the bits added here, 0x10 to 0x200, exist only
        // in the local copy and record which way playing went.
        if ((dirtyFlags & 0xbL) != 0) {
            if (playing) {
                dirtyFlags |= 0x20L | 0x200L;
            } else {
                dirtyFlags |= 0x10L | 0x100L;
            }
        }
        // Listeners are rebuilt when the presenter or all bit is set; with a null presenter both
        // locals stay null, so all three buttons get their click listeners cleared.
        if ((dirtyFlags & 0xcL) != 0 && presenter != null) {
            // read presenter::onEditClick
            if (mPresenterOnCenterClickAndroidViewViewOnClickListener == null) {
                mPresenterOnCenterClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            presenterOnCenterClickAndroidViewViewOnClickListener = mPresenterOnCenterClickAndroidViewViewOnClickListener.setValue(presenter);
            // read presenter::onNextClick
            if (mPresenterOnSideClickAndroidViewViewOnClickListener == null) {
                mPresenterOnSideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            presenterOnSideClickAndroidViewViewOnClickListener = mPresenterOnSideClickAndroidViewViewOnClickListener.setValue(presenter);
        }
        // 0x20 is set above only when playing is true, so !fullscreen is computed only then; when
        // not playing it stays false, which the ternary below ignores anyway.
        if ((dirtyFlags & 0x220L) != 0 && (dirtyFlags & 0x20L) != 0) {
            // read !fullscreen
            fullscreenBoolNotFullscreen = !fullscreen;
        }
        // Worked values: playing with fullscreen false shows the left layout and hides the right;
        // playing with fullscreen true does the reverse; not playing hides both.
        if ((dirtyFlags & 0xbL) != 0) {
            // read playing ? !fullscreen : false
            boolean playingBoolNotFullscreenPlayingFalse = playing ? fullscreenBoolNotFullscreen : false;
            // read playing ? fullscreen : false
            boolean playingFullscreenPlayingFalse = playing ? fullscreen : false;
            if (playingBoolNotFullscreenPlayingFalse) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (playingFullscreenPlayingFalse) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            leftLayoutVisibility = playingBoolNotFullscreenPlayingFalse ? View.VISIBLE : View.GONE;
            rightLayoutVisibility = playingFullscreenPlayingFalse ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Both layouts update together because each depends on playing as well as fullscreen.
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The left and right buttons share one listener instance and so call the same
            // presenter method.
            this.leftButton.setOnClickListener(presenterOnSideClickAndroidViewViewOnClickListener);
            this.middleButton.setOnClickListener(presenterOnCenterClickAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(presenterOnSideClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VideoSelectedFragment value;
        /**
         * Returns this only for a non-null presenter and null otherwise, so the binding never
         * installs a listener that holds no presenter.
         */
        public OnClickListenerImpl1 setValue(VideoSelectedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to onNextClick on the stored presenter.
            this.value.onNextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private VideoSelectedFragment value;
        /**
         * Same contract as OnClickListenerImpl1.setValue.
         */
        public OnClickListenerImpl setValue(VideoSelectedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onEditClick instead.
            this.value.onEditClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreen
        flag 1 (0x2L): playing
        flag 2 (0x4L): presenter
        flag 3 (0x8L): all
    flag mapping end*/
}
