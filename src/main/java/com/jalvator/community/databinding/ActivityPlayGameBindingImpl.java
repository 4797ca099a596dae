/*
 * Implements the play-game binding by recording changed variables as bits in mDirtyFlags and
 * updating only the affected views when executeBindings runs. The constructor gathers the layout's
 * 13 views, clears their tags and forces a full rebind. After that, the setters for hiddenBack,
 * recordState, recording, handlers and recordTime each set one bit, notify observers and request a
 * rebind. executeBindings reads and clears the bits under the lock, works out visibility, text,
 * icon and click listeners from the current field values, and writes each one only when a bit that
 * feeds it is set. The click listeners are small static classes that forward to methods on the
 * PlayGameActivity held in handlers.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class ActivityPlayGameBindingImpl extends ActivityPlayGameBinding  {

    /**
     * The layout includes no other layouts, so mapBindings has no sub-bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // web_detail goes into slot 11 and record_state into slot 12 of the bindings array. The
        // other slots are found through the layout's binding tags, which the constructor later
        // clears.
        sViewsWithIds.put(R.id.web_detail, 11);
        sViewsWithIds.put(R.id.record_state, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private OnClickListenerImpl mHandlersRecordAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created the first time executeBindings needs it and kept here, so
     * later rebinds reuse the same instance and only change the activity it forwards to.
     */
    private OnClickListenerImpl1 mHandlersExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersRecordDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersRecordPublishAndroidViewViewOnClickListener;

    public ActivityPlayGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 13 views. The private
        // constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlayGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable locals that onFieldChange handles, ids 0 to 2 for mine,
        // user and topic. Slots 1, 12, 7, 2, 6 and 11 become the public views of the superclass.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (com.tencent.smtt.sdk.WebView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view's tag is reset to null so that no binding marker is left on it once
        // the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.record.setTag(null);
        this.titleLeftIcon.setTag(null);
        this.videoRecordDelete.setTag(null);
        this.videoRecordPublish.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces the first pass to apply every view update, because no setter has yet marked
        // fields such as hiddenBack that still hold their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit, and every guard in executeBindings includes it,
                // so the next pass runs all of the view updates.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting, whether it came from a setter,
     * onFieldChange or invalidateAll, until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. For the boolean, int and long ids, a null variable throws NullPointerException
     * on unboxing; for the other ids, null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (118 == variableId) {
                setHiddenBack((boolean) variable);
            }
            else if (16 == variableId) {
                setRecordState((int) variable);
            }
            else if (52 == variableId) {
                setCommentListener((android.view.View.OnClickListener) variable);
            }
            else if (121 == variableId) {
                setAttendListener((android.view.View.OnClickListener) variable);
            }
            else if (108 == variableId) {
                setRecording((boolean) variable);
            }
            else if (48 == variableId) {
                setMine((com.jalvator.community.entity.User) variable);
            }
            else if (129 == variableId) {
                setUser((com.jalvator.community.entity.User) variable);
            }
            else if (38 == variableId) {
                setLoveListener((android.view.View.OnClickListener) variable);
            }
            else if (58 == variableId) {
                setHandlers((com.jalvator.community.ui.game.PlayGameActivity) variable);
            }
            else if (107 == variableId) {
                setShareListener((android.view.View.OnClickListener) variable);
            }
            else if (57 == variableId) {
                setRecordTime((long) variable);
            }
            else if (89 == variableId) {
                setTopic((com.jalvator.community.entity.Topic) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x8 so the next pass recomputes both visibilities that depend on hiddenBack, then
     * notifies observers of id 118 and schedules the rebind.
     */
    @Override
    public void setHiddenBack(boolean HiddenBack) {
        this.mHiddenBack = HiddenBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setRecordState(int RecordState) {
        this.mRecordState = RecordState;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x1010 guards, which cover the icon and text of
            // mboundView4.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only stores the listener. No dirty bit, notification or rebind follows, and executeBindings
     * does not read it. setAttendListener, setMine, setUser, setLoveListener, setShareListener and
     * setTopic work the same way.
     */
    @Override
    public void setCommentListener(@Nullable View.OnClickListener CommentListener) {
        this.mCommentListener = CommentListener;
    }
    @Override
    public void setAttendListener(@Nullable View.OnClickListener AttendListener) {
        this.mAttendListener = AttendListener;
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            // Bit 0x80 is part of the 0x1088 mask only, so a change to recording alone affects
            // just the visibility of titleLeftIcon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setMine(@Nullable com.jalvator.community.entity.User Mine) {
        this.mMine = Mine;
    }
    @Override
    public void setUser(@Nullable com.jalvator.community.entity.User User) {
        this.mUser = User;
    }
    @Override
    public void setLoveListener(@Nullable View.OnClickListener LoveListener) {
        this.mLoveListener = LoveListener;
    }
    /**
     * Bit 0x200 makes the next pass rebuild all five click listeners from the new activity, or
     * remove them when the activity is null.
     */
    @Override
    public void setHandlers(@Nullable com.jalvator.community.ui.game.PlayGameActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShareListener(@Nullable View.OnClickListener ShareListener) {
        this.mShareListener = ShareListener;
    }
    @Override
    public void setRecordTime(long RecordTime) {
        this.mRecordTime = RecordTime;
        synchronized(this) {
            // A change to recordTime alone touches only the elapsed-time text, because bit 0x800
            // appears only in the 0x1800 guards.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        this.mTopic = Topic;
    }

    /**
     * The base class calls this when an observed local changes. Ids 0 to 2 select mine, user or
     * topic, and returning true asks the base to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMine((com.jalvator.community.entity.User) object, fieldId);
            case 1 :
                return onChangeUser((com.jalvator.community.entity.User) object, fieldId);
            case 2 :
                return onChangeTopic((com.jalvator.community.entity.Topic) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the library uses for a change to the whole object, sets bit 0x1. Any
     * other property id is ignored and returns false. onChangeUser and onChangeTopic follow the
     * same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeMine(com.jalvator.community.entity.User Mine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.jalvator.community.entity.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value stays null or 0 unless the block for its bits runs. Every view write
        // uses the same guard as the value it reads, so an unset local is never applied.
        java.lang.String recordStateRecordTextRecordState = null;
        int recordStateRecordIconRecordState = 0;
        boolean hiddenBack = mHiddenBack;
        int RecordStateRecordState = mRecordState;
        int hiddenBackViewVISIBLEViewGONE = 0;
        com.jalvator.community.ui.game.PlayGameActivity handlers = mHandlers;
        android.view.View.OnClickListener handlersRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersExitAndroidViewViewOnClickListener = null;
        boolean recording = mRecording;
        long recordTime = mRecordTime;
        android.view.View.OnClickListener handlersRecordPublishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersMenuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersRecordDeleteAndroidViewViewOnClickListener = null;
        java.lang.String recordStateFormatRecordTimeRecordTime = null;
        int hiddenBackRecordingViewGONEViewVISIBLE = 0;

        // 0x1088 covers hiddenBack, recording and the full rebind, which are the inputs to the
        // visibility of titleLeftIcon. 0x1008 leaves out recording for mboundView8, which depends
        // on hiddenBack alone.
        if ((dirtyFlags & 0x1088L) != 0) {
            // The bits from 0x2000 to 0x40000 set below go only into the local copy and record
            // which branch was taken; no later guard in this method tests them.
            if ((dirtyFlags & 0x1008L) != 0) {
                if (hiddenBack) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                if (hiddenBack) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Example: hiddenBack true makes mboundView8 VISIBLE, and false makes it GONE.
            if ((dirtyFlags & 0x1008L) != 0) {
                // read hiddenBack ? VISIBLE : GONE
                hiddenBackViewVISIBLEViewGONE = (hiddenBack) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A change to recordState alters both the icon and the text of mboundView4, so RecordState
        // is asked for both together.
        if ((dirtyFlags & 0x1010L) != 0) {
                // read RecordState.getRecordIcon(recordState)
                recordStateRecordIconRecordState = com.jalvator.community.utils.RecordState.getRecordIcon(RecordStateRecordState);
                // read RecordState.getRecordText(recordState)
                recordStateRecordTextRecordState = com.jalvator.community.utils.RecordState.getRecordText(RecordStateRecordState);
        }
        // If handlers is null, the listener locals stay null and the apply step below removes the
        // click listeners from all seven views.
        if ((dirtyFlags & 0x1200L) != 0 && handlers != null) {
            // read handlers::recordPublish
            handlersRecordPublishAndroidViewViewOnClickListener = (((mHandlersRecordPublishAndroidViewViewOnClickListener == null) ? (mHandlersRecordPublishAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlersRecordPublishAndroidViewViewOnClickListener).setValue(handlers));
            // read handlers::menu
            handlersMenuAndroidViewViewOnClickListener = (((mHandlersMenuAndroidViewViewOnClickListener == null) ? (mHandlersMenuAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersMenuAndroidViewViewOnClickListener).setValue(handlers));
            // read handlers::recordDelete
            handlersRecordDeleteAndroidViewViewOnClickListener = (((mHandlersRecordDeleteAndroidViewViewOnClickListener == null) ? (mHandlersRecordDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersRecordDeleteAndroidViewViewOnClickListener).setValue(handlers));
            // read handlers::record
            handlersRecordAndroidViewViewOnClickListener = (((mHandlersRecordAndroidViewViewOnClickListener == null) ? (mHandlersRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersRecordAndroidViewViewOnClickListener).setValue(handlers));
            // read handlers::exit
            handlersExitAndroidViewViewOnClickListener = (((mHandlersExitAndroidViewViewOnClickListener == null) ? (mHandlersExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersExitAndroidViewViewOnClickListener).setValue(handlers));
        }
        // RecordState.getFormatRecordTime turns the raw recordTime into the string that
        // mboundView5 shows.
        if ((dirtyFlags & 0x1800L) != 0) {
            // read RecordState.getFormatRecordTime(recordTime)
            recordStateFormatRecordTimeRecordTime = com.jalvator.community.utils.RecordState.getFormatRecordTime(recordTime);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            // The back icon is hidden when hiddenBack is set or recording is on. Example:
            // hiddenBack false with recording true gives GONE. Both false gives VISIBLE.
            // hiddenBack true gives GONE whatever recording is.
            boolean hiddenBackRecording = (hiddenBack) ? true : recording;

            if ((dirtyFlags & 0x1088L) != 0) {
                if(hiddenBackRecording) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read (hiddenBack ? true : recording) ? GONE : VISIBLE
            hiddenBackRecordingViewGONEViewVISIBLE = (hiddenBackRecording) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x1800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordStateFormatRecordTimeRecordTime);
        }
        // The icon and the text are written to mboundView4 together, so they always come from the
        // same recordState value.
        if ((dirtyFlags & 0x1010L) != 0) {
            com.jalvator.community.binding.TextViewAttrAdapter.setDrawableLeft(this.mboundView4, recordStateRecordIconRecordState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordStateRecordTextRecordState);
        }
        // videoRecordPublish is marked selected only on a full rebind. No variable feeds this, so
        // partial passes leave it unchanged.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.jalvator.community.binding.ViewAttrAdapter.setSelected(this.videoRecordPublish, true);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            this.titleLeftIcon.setVisibility(hiddenBackRecordingViewGONEViewVISIBLE);
        }
        // record and mboundView3 share the record listener, and mboundView10 and titleLeftIcon
        // share the exit listener, so each pair calls the same activity method.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.mboundView10.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlersRecordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlersMenuAndroidViewViewOnClickListener);
            this.record.setOnClickListener(handlersRecordAndroidViewViewOnClickListener);
            this.titleLeftIcon.setOnClickListener(handlersExitAndroidViewViewOnClickListener);
            this.videoRecordDelete.setOnClickListener(handlersRecordDeleteAndroidViewViewOnClickListener);
            this.videoRecordPublish.setOnClickListener(handlersRecordPublishAndroidViewViewOnClickListener);
        }
        // mboundView8 is shown exactly when titleLeftIcon is hidden because of hiddenBack.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mboundView8.setVisibility(hiddenBackViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PlayGameActivity value;
        /**
         * setValue returns null when the activity is null, so the caller installs no listener.
         * Otherwise it returns itself, which lets one cached instance be pointed at a new
         * activity.
         */
        public OnClickListenerImpl setValue(com.jalvator.community.ui.game.PlayGameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to PlayGameActivity.record. executeBindings calls setValue
            // only when handlers is not null, so value is set whenever this listener is installed.
            this.value.record(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PlayGameActivity value;
        public OnClickListenerImpl1 setValue(com.jalvator.community.ui.game.PlayGameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on the back icon and mboundView10 end up in PlayGameActivity.exit.
            this.value.exit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PlayGameActivity value;
        public OnClickListenerImpl2 setValue(com.jalvator.community.ui.game.PlayGameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // mboundView9 is the only view wired to PlayGameActivity.menu.
            this.value.menu(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PlayGameActivity value;
        public OnClickListenerImpl3 setValue(com.jalvator.community.ui.game.PlayGameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on videoRecordDelete reach PlayGameActivity.recordDelete along with the tapped
            // view.
            this.value.recordDelete(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.jalvator.community.ui.game.PlayGameActivity value;
        public OnClickListenerImpl4 setValue(com.jalvator.community.ui.game.PlayGameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on videoRecordPublish reach PlayGameActivity.recordPublish along with the
            // tapped view.
            this.value.recordPublish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mine
        flag 1 (0x2L): user
        flag 2 (0x4L): topic
        flag 3 (0x8L): hiddenBack
        flag 4 (0x10L): recordState
        flag 5 (0x20L): commentListener
        flag 6 (0x40L): attendListener
        flag 7 (0x80L): recording
        flag 8 (0x100L): loveListener
        flag 9 (0x200L): handlers
        flag 10 (0x400L): shareListener
        flag 11 (0x800L): recordTime
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
