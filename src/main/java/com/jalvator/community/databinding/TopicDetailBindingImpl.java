/*
 * Binds a topic detail screen that includes a title bar layout, with a TopicDetailActivity and a
 * String title as variables. The title works both ways: executeBindings writes it into
 * contentEdit, and the text watcher installed on the first pass sends each edit back through
 * setTitle, which marks the title bit and queues another pass. The setters and the included title
 * binding set bits in mDirtyFlags under the lock. executeBindings snapshots and clears those bits,
 * updates only the views whose bits are set, then runs the included binding's pending work.
 * invalidateAll and hasPendingBindings also cover the included binding.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.ui.community.TopicDetailActivity;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class TopicDetailBindingImpl extends TopicDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the root at slot 0 includes layout_title, whose binding is placed at
        // slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {3},
            new int[] { R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id; slots 1 and 2 are not listed here and come from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.topic_refresh, 4);
        sViewsWithIds.put(R.id.topic_list, 5);
    }
    private final LinearLayout rootLayout;
    /**
     * Package-private so TopicDetailTextWatcher can read the edited text.
     */
    final EmojiconEditText contentEdit;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Forwards clicks to activity.send; setValue returns null for a null activity, so the view's
     * listener is cleared instead.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TopicDetailActivity value;
        public OnClickListenerImpl setValue(TopicDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.send(arg0); 
        }
    }

    public TopicDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, sViewsWithIds));
    }
    private TopicDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field, the included TitleBarBinding at local id 0.
        super(component, root, 1
            , (TitleBarBinding) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (WrapRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (EmojiconEditText) bindings[2];
        this.contentEdit.setTag(null);
        // backButton is the AppCompatImageButton from slot 1, held by the base class.
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xa, 0xc and 0x8), so one pass
                // sets every view. The child binding is invalidated too, since it keeps its own
                // flags.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 and 158 match the ids passed to notifyPropertyChanged for activity and title; any
        // other id leaves the state unchanged and returns false.
        if (77 == variableId) {
            setActivity((TopicDetailActivity) variable);
        }
        else if (158 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(TopicDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // Also reached from TopicDetailTextWatcher on every edit, so typing sets bit 0x4 and
        // reruns the text and enabled-state updates.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property change reported by the included binding sets 0x1, which requests a
                // pass that ends by running the child's bindings.
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            // any property of the included title layout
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
        long dirtyFlags;
        // Snapshot and clear under the lock, so updates made during the pass mark bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicDetailActivity activity = this.activity;
        java.lang.String title = this.title;
        OnClickListenerImpl activitySendAndroidViewViewValue = null;
        // title.length() > 0
        boolean titleLengthInt0 = false;

        // 0xa combines the activity bit and the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activity != null) {
                // read activity::send
                OnClickListenerImpl activityCommunitySend = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                activitySendAndroidViewViewValue = activityCommunitySend.setValue(activity);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, null or "" gives length 0 and leaves the flag false; "hi" gives 2 and
            // sets it true.
            if (((title != null) ? title.length() : 0) > 0) {
                titleLengthInt0 = true;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null activity, the presenter becomes null and the button's listener is
            // removed.
            this.titleLayout.setPresenter(activity);
            this.backButton.setOnClickListener(activitySendAndroidViewViewValue);
        }
        // Runs only on a full refresh, so the fixed subtitle, back arrow, icon and text watcher
        // are set once rather than on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleLayout.setSubtitle(getRoot().getResources().getString(R.string.topic_detail));
            this.titleLayout.setShowBack(true);
            this.titleLayout.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.more));
            // Only the after-change hook carries topicTextWatcher; the three typed nulls pick the
            // adapter overload that takes these callback types.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, topicTextWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // backButton is enabled only while the title is non-empty, so its state follows what
            // the user types.
            TextViewBindingAdapter.setText(this.contentEdit, title);
            this.backButton.setEnabled(titleLengthInt0);
        }
        // Runs after the child's setters above, so the new presenter, subtitle and icon reach the
        // title bar in this same pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
    /**
     * Initialized before the constructor body runs, so the watcher exists by the time the first
     * pass installs it.
     */
    private InverseBindingListener topicTextWatcher = new TopicDetailTextWatcher(this);
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): activity
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
