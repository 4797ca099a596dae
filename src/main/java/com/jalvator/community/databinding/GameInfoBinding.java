/*
 * Binds the game-publishing form: a topic edit text with a length limit and a character counter, a
 * game icon and name from a game config, a privacy label derived from a count, an image loaded
 * from the hint value, an image list shown only while editable, and five clickable views routed to
 * the presenter fragment. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, derives values only for
 * dirty groups and writes only to the views those bits touch. Bit 0x80, set by invalidateAll, is
 * in every mask, so the first pass fills every view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.ui.game.PublishGameFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.widget.TopicEditText;
import com.jalvator.tool.R;

public class GameInfoBinding extends TopicEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider line is found by id, at index 12; the other twelve slots are located
        // another way during mapping.
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Views that the base class does not expose, so this class keeps them as private fields.
     */
    private final TextView privacyText;
    private final ImageView gameIconView;
    private final TextView gameNameText;
    // listeners
    private GameInfoBinding.OnClickListenerImpl submitClickListener;
    private GameInfoBinding.OnClickListenerImpl1 imageClickListener;
    private GameInfoBinding.OnClickListenerImpl2 cancelClickListener;
    private GameInfoBinding.OnClickListenerImpl3 toolbarClickListener;
    private GameInfoBinding.OnClickListenerImpl4 gameListClickListener;
    /**
     * Attached to the edit text during the full rebind so that text the user types is reported
     * back through it.
     */
    private InverseBindingListener contentChangeListener = new EditTextBindingListener(this);

    /**
     * Every adapter below returns null from setValue for a null presenter, so the view gets no
     * listener instead of one that would dereference null on click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PublishGameFragment value;
        public OnClickListenerImpl setValue(PublishGameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to submitButton.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PublishGameFragment value;
        public OnClickListenerImpl1 setValue(PublishGameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to imageIcon, so tapping the image runs onVideoClick.
            this.value.onVideoClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PublishGameFragment value;
        public OnClickListenerImpl2 setValue(PublishGameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to cancelButton.
            this.value.onOptionClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private PublishGameFragment value;
        public OnClickListenerImpl3 setValue(PublishGameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the toolbar.
            this.value.onTopicClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private PublishGameFragment value;
        public OnClickListenerImpl4 setValue(PublishGameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the gameList view.
            this.value.onGameClick(arg0);
        }
    }

    private long dirtyFlags = -1;
    public GameInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GameInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order; slots
        // 0, 7, 8 and 10 are kept here instead.
        super(bindingComponent, root, 0
            , (TopicEditText) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (View) bindings[12]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[3]
            );
        this.contentEdit.setTag(null);
        this.imageIcon.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyText = (TextView) bindings[10];
        this.privacyText.setTag(null);
        this.gameIconView = (ImageView) bindings[7];
        this.gameIconView.setTag(null);
        this.gameNameText = (TextView) bindings[8];
        this.gameNameText.setTag(null);
        this.gameList.setTag(null);
        this.imageList.setTag(null);
        this.submitButton.setTag(null);
        this.countText.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the full-rebind bit alone already selects every block.
                dirtyFlags = 0x80L;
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
            // Each id maps to one setter and unknown ids return false; id 100 stores into hint
            // through setContent2.
            if (130 == variableId) {
                setConfig((TopicGameConfig) variable);
            }
            else if (140 == variableId) {
                setContent((String) variable);
            }
            else if (135 == variableId) {
                setCount((int) variable);
            }
            else if (100 == variableId) {
                setContent2((String) variable);
            }
            else if (77 == variableId) {
                setPresenter((PublishGameFragment) variable);
            }
            else if (49 == variableId) {
                setEditable((boolean) variable);
            }
            else if (123 == variableId) {
                setLimit((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLimit(int limit) {
        // Bit 0x40 reaches both the max-length filter and the counter text.
        this.limit = limit;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        // Bit 0x4 only affects the privacy label.
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setContent(String content) {
        // Bit 0x2 drives the edit text, the submit button's enabled state and the counter.
        this.content = content;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setConfig(TopicGameConfig config) {
        // Bit 0x1 refreshes the game icon and name.
        this.config = config;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setContent2(String hint) {
        // The value stored as hint is later used as the image source for imageIcon under bit 0x8.
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setPresenter(PublishGameFragment presenter) {
        // Bit 0x10 rebuilds all five click listeners together.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean editable) {
        // Bit 0x20 sets the image list's visibility.
        this.editable = editable;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are reset under the lock, a setter that runs during this pass marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same set of
        // values.
        TopicGameConfig config = this.config;
        String content = this.content;
        int count = this.count;
        String hint = this.hint;
        PublishGameFragment presenter = this.presenter;
        boolean editable = this.editable;
        int limit = this.limit;
        String configGameIcon;
        String configGameName;
        // A null config leaves the icon and the name null, so those views are cleared rather than
        // left with old values.
        if ((dirtyFlags & 0x81L) != 0 && config != null) {
            configGameIcon = config.gameIcon;
            configGameName = config.gameName;
        }
        else {
            configGameName = null;
            configGameIcon = null;
        }
        boolean contentNotEmpty;
        String countString;
        // Example: content "abc" with limit 100 gives contentLength 3, and the counter is
        // formatted from content_count with 3 and 100. With the content or full bit dirty, submit
        // is enabled because 3 > 0. Null content counts as 0.
        if ((dirtyFlags & 0xc2L) != 0) {
            int contentLength;
            if (content != null) {
                contentLength = content.length();
            }
            else {
                contentLength = 0;
            }
            // When only the limit changed, contentNotEmpty is false, but the submit button is
            // untouched because its block needs bit 0x2 or 0x80.
            contentNotEmpty = (dirtyFlags & 0x82L) != 0 ? contentLength > 0 : false;
            countString = countText.getResources().getString(R.string.content_count, Integer.valueOf(contentLength), Integer.valueOf(limit));
        }
        else {
            countString = null;
            contentNotEmpty = false;
        }
        // The label is recomputed only when the count or the full-rebind bit is set.
        String privacyLabel = (dirtyFlags & 0x84L) != 0 ? AppUtils.getPrivacyLabel(count) : null;
        View.OnClickListener submitListener;
        View.OnClickListener toolbarListener;
        View.OnClickListener cancelListener;
        View.OnClickListener gameListListener;
        View.OnClickListener imageListener;
        if ((dirtyFlags & 0x90L) != 0 && presenter != null) {
            if (submitClickListener == null) {
                submitClickListener = new OnClickListenerImpl();
            }
            submitListener = submitClickListener.setValue(presenter);
            if (imageClickListener == null) {
                imageClickListener = new OnClickListenerImpl1();
            }
            imageListener = imageClickListener.setValue(presenter);
            if (cancelClickListener == null) {
                cancelClickListener = new OnClickListenerImpl2();
            }
            cancelListener = cancelClickListener.setValue(presenter);
            if (toolbarClickListener == null) {
                toolbarClickListener = new OnClickListenerImpl3();
            }
            toolbarListener = toolbarClickListener.setValue(presenter);
            if (gameListClickListener == null) {
                gameListClickListener = new OnClickListenerImpl4();
            }
            gameListListener = gameListClickListener.setValue(presenter);
        }
        else {
            cancelListener = null;
            imageListener = null;
            toolbarListener = null;
            gameListListener = null;
            submitListener = null;
        }
        long editableDirtyFlags = dirtyFlags & 0xa0L;
        int editableViewVISIBLEViewGONE;
        if (editableDirtyFlags != 0) {
            if (editableDirtyFlags != 0) {
                if(editable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Editable true gives VISIBLE and false gives GONE; the value is used only under the
            // 0xa0 mask.
            editableViewVISIBLEViewGONE = editable ? View.VISIBLE : View.GONE;
        }
        else {
            editableViewVISIBLEViewGONE = 0;
        }

        // Each block tests its own group mask, so views whose inputs did not change are not
        // rewritten.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, content);
            this.submitButton.setEnabled(contentNotEmpty);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.contentEdit, limit);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only on the full rebind; the three null callbacks leave the inverse
            // listener as the only hook.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The hint value is passed as the image source here.
            ImageLoader.loadImage(this.imageIcon, hint);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.imageIcon.setOnClickListener(imageListener);
            this.toolbar.setOnClickListener(toolbarListener);
            this.gameList.setOnClickListener(gameListListener);
            this.submitButton.setOnClickListener(submitListener);
            this.cancelButton.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.privacyText, privacyLabel);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageLoader.loadImage(this.gameIconView, configGameIcon);
            TextViewBindingAdapter.setText(this.gameNameText, configGameName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.imageList.setVisibility(editableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): content
        flag 2 (0x4L): count
        flag 3 (0x8L): hint
        flag 4 (0x10L): presenter
        flag 5 (0x20L): editable
        flag 6 (0x40L): limit
        flag 7 (0x80L): null
        flag 8 (0x100L): editable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): editable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
