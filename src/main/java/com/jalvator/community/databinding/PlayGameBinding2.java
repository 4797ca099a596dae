/*
 * Binds a loading flag and a PlayGameActivity onto a game screen with a WebView, a back button and
 * a bar of menu and exit buttons. Setters store the value, set a dirty bit (0x1 loading, 0x2
 * activity, 0x4 everything), notify listeners and request a rebind. executeBindings then reads and
 * clears the bits and applies only the affected updates. The loading flag decides which controls
 * are visible, and the activity receives the menu, exit and back clicks through two reusable
 * listener objects.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvator.community.ui.game.PlayGameActivity;
import com.jalvator.tool.R;
import com.tencent.smtt.sdk.WebView;

public class PlayGameBinding2 extends PlayGameBinding{

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The WebView carries no binding tag, so it is found by the web_detail id and put in slot
        // 5.
        viewIds.put(R.id.web_detail, 5);
    }
    // views
    private final FrameLayout container;
    private final LinearLayout buttons;
    private final ImageView menuButton;
    private final ImageView exitButton;

    private OnClickListenerImpl exitListener;
    private OnClickListenerImpl1 menuListener;

    public PlayGameBinding2(DataBindingComponent component, View root) {
        // Slot order: 0 container, 1 back button, 2 button bar, 3 menu button, 4 exit button, 5
        // WebView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }
    private PlayGameBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (AppCompatImageButton) bindings[1]
            , (WebView) bindings[5]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.buttons = (LinearLayout) bindings[2];
        this.buttons.setTag(null);
        this.menuButton = (ImageView) bindings[3];
        this.menuButton.setTag(null);
        this.exitButton = (ImageView) bindings[4];
        this.exitButton.setTag(null);
        backButton.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both update masks, 0x5 and 0x6, include this bit, so one pass refreshes visibility
            // and click listeners.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setActivity(PlayGameActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            // Unboxes directly, so the variable passed for this id must be a non-null Boolean.
            setLoading(((Boolean) variable).booleanValue());
        }
        else if (77 == variableId) {
            setActivity((PlayGameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during this pass schedule
            // another pass instead of losing its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        PlayGameActivity activity = this.activity;
        // Nonzero when either the loading bit or the all-views bit is set, the same mask that
        // guards the visibility update below.
        long loadingChanged = dirtyFlags & 0x5L;
        int backButtonVisibility = View.VISIBLE;
        int buttonsVisibility;

        if (loadingChanged != 0) {
            if (loadingChanged != 0) {
                if (loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // buttons are shown and the back button hidden while loading is set
            buttonsVisibility = loading ? View.VISIBLE : View.GONE;
            if (loading) {
                backButtonVisibility = View.GONE;
            }
        } else {
            buttonsVisibility = View.VISIBLE;
        }
        long activityChanged = dirtyFlags & 0x6L;
        OnClickListenerImpl1 menuClickListener = null;
        OnClickListenerImpl exitClickListener;
        // Both listener objects are created once and repointed at the current activity; a null
        // activity skips this block, so all three buttons get a null listener below.
        if (activityChanged != 0 && activity != null) {
            OnClickListenerImpl exitImpl = exitListener;
            if (exitImpl == null) {
                exitImpl = new OnClickListenerImpl();
                exitListener = exitImpl;
            }
            exitClickListener = exitImpl.setActivity(activity);
            OnClickListenerImpl1 menuImpl = menuListener;
            if (menuImpl == null) {
                menuImpl = new OnClickListenerImpl1();
                menuListener = menuImpl;
            }
            menuClickListener = menuImpl.setActivity(activity);
        } else {
            exitClickListener = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttons.setVisibility(buttonsVisibility);
            // Example: loading true gives the bar VISIBLE and the back button GONE; loading false
            // gives the bar GONE and the back button VISIBLE.
            this.backButton.setVisibility(backButtonVisibility);
        }
        if (activityChanged != 0) {
            this.menuButton.setOnClickListener(menuClickListener);
            this.exitButton.setOnClickListener(exitClickListener);
            // The back button shares the exit listener, so it calls the same activity method as
            // the exit button.
            this.backButton.setOnClickListener(exitClickListener);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PlayGameActivity activity;
        public OnClickListenerImpl1 setActivity(PlayGameActivity value) {
            this.activity = value;
            // Returns null for a null activity so the result clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the activity's menu method with the clicked view.
            this.activity.menu(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PlayGameActivity activity;
        public OnClickListenerImpl setActivity(PlayGameActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the activity's exit method; both the exit and back buttons use
            // it.
            this.activity.exit(arg0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
