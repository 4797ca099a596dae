/*
 * Binds a ConfigTextItem, a loading flag, an icon URL, a ChangeGameIconFragment presenter and an
 * integer mode onto an edit screen with an icon, a text field, a clear icon, a title and two
 * buttons. Each setter stores its value, sets one bit in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. Property changes on the registered config item arrive through
 * onFieldChange and mark bits the same way. invalidateAll sets the bit that every view mask
 * includes, so it forces a full rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.ConfigTextItem;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.ui.game.ChangeGameIconFragment;
import com.jalvator.tool.R;

public class ConfigTextBinding extends ConfigEditBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.tip to slot 7 of the bindings array, which the constructor passes on as the
        // last view.
        sViewsWithIds.put(R.id.tip, 7);
    }
    /**
     * These listeners are created on first use in executeBindings and then reused, each one
     * re-pointed at the current presenter.
     */
    private OnClickListenerImpl primaryClickListener;
    private OnClickListenerImpl1 iconClickListener;
    private OnClickListenerImpl2 doneClickListener;
    private OnClickListenerImpl3 cancelClickListener;
    /**
     * Passed as the inverse listener to the input field's text watcher, so edits in inputEdit are
     * reported through it.
     */
    private InverseBindingListener textWatcher = new ConfigTextWatcher(this);
    /**
     * Bits: 0x1 config, 0x2 loading, 0x4 icon, 0x8 presenter, 0x10 mode, 0x20 config property 140,
     * 0x40 full invalidation; higher bits are set inside executeBindings to record which branch of
     * a condition was taken. The value -1 keeps everything pending until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1;
    // views
    private final ConstraintLayout rootLayout;
    private final ImageView clearIcon;

    public ConfigTextBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds 8 bound views, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfigTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setConfig fills at index 0.
        super(bindingComponent, root, 1,
            (ImageView) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the binding tags now that the views have been mapped.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[6];
        this.clearIcon.setTag(null);
        this.inputEdit.setTag(null);
        this.titleView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Every mask tested in
                // executeBindings includes 0x40, so the next pass refreshes every view.
                dirtyFlags = 0x40L;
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
        // Each id routes to the setter that notifies that same id, and an unknown id returns
        // false. A value of the wrong type throws ClassCastException, and a null for loading or
        // mode throws on unboxing.
        if (149 == variableId) {
            setConfig((ConfigTextItem) variable);
        }
        else if (125 == variableId) {
            setLoading((boolean) variable);
        }
        else if (45 == variableId) {
            setIcon((String) variable);
        }
        else if (77 == variableId) {
            setPresenter((ChangeGameIconFragment) variable);
        }
        else if (123 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(ConfigTextItem Config) {
        // Moves the observed-object listener from the previous item to this one, so the item's
        // property changes reach onFieldChange.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // executeBindings reads the loading value as localLoad.
        this.loading = Loading;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setIcon(String Icon) {
        this.icon = Icon;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ChangeGameIconFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // The mode feeds both the input length limit and the second argument of the progress
        // text.
        this.mode = Mode;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, the config item.
                return onChangeItem((ConfigTextItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ConfigTextItem Config, int fieldId) {
        // Field id 0 means the whole item changed and is treated like a new config (0x1). Id 140
        // sets 0x20, which refreshes the clear icon, input text, title and cancel button but not
        // the icon or listeners. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalvator.community.entity.ConfigTextItem localConfig = this.config;
        boolean localLoad = this.loading;
        boolean androidxDatabindingViewDataBindingSafeUnboxConfigA = false;
        java.lang.String localIcon = this.icon;
        com.jalvator.community.ui.game.ChangeGameIconFragment localPresenter = this.presenter;
        int localMode = this.mode;
        java.lang.String localConfigContent = null;
        java.lang.String localTitleViewResourcesGetStringProgressTextLocalConfigContentLengthLocalMode = null;
        int androidxDatabindingViewDataBindingSafeUnboxConfigContentLength = 0;
        java.lang.String localConfigTitle = null;
        boolean localConfigEqualsLoadingConfigContent = false;
        boolean localLoadingConfigContent = false;
        int clearIconViewVISIBLEClearIconViewGONE = 0;
        com.jalvator.community.databinding.ConfigTextBinding.OnClickListenerImpl3 localPresenterOpenNameEditorCancelButtonAndroidViewViewOnClickListener = null;
        com.jalvator.community.databinding.ConfigTextBinding.OnClickListenerImpl1 localPresenterClearTextClearIconAndroidViewViewOnClickListener = null;
        com.jalvator.community.databinding.ConfigTextBinding.OnClickListenerImpl2 localPresenterResetIconConfirmButtonAndroidViewViewOnClickListener = null;
        com.jalvator.community.databinding.ConfigTextBinding.OnClickListenerImpl localPresenterOnIconClickIconViewAndroidViewViewOnClickListener = null;

        // Runs on a config, property 140, mode or full change; a null config or null content
        // leaves the length at 0.
        if ((dirtyFlags & 0x71L) != 0) {



                if (localConfig != null) {
                    // read Config.content
                    localConfigContent = localConfig.getContent();
                }


                if (localConfigContent != null) {
                    // read Config.content.length()
                    androidxDatabindingViewDataBindingSafeUnboxConfigContentLength = localConfigContent.length();
                }
            // Example: content "abc" gives length 3 > 0, so the clear icon is VISIBLE; null or
            // empty content gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {



                    // read Config.content.length() > 0
                    androidxDatabindingViewDataBindingSafeUnboxConfigA = (androidxDatabindingViewDataBindingSafeUnboxConfigContentLength) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxConfigA) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabinding_ViewDataBindingSafeUnboxConfigA ? View.VISIBLE : View.GONE
                    clearIconViewVISIBLEClearIconViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxConfigA) ? (View.VISIBLE) : (View.GONE));
            }


                // read titleView.getResources().getString(R.string.progress_text, Config.content.length(), Mode)
                localTitleViewResourcesGetStringProgressTextLocalConfigContentLengthLocalMode = titleView.getResources().getString(R.string.progress_text, androidxDatabindingViewDataBindingSafeUnboxConfigContentLength, localMode);
        }
        // batch finished
        if ((dirtyFlags & 0x63L) != 0) {

                // The branch bit records the loading outcome: 0x400 when loading, 0x200 when not.
                // Only 0x200 triggers the content-title comparison below.
                if((dirtyFlags & 0x63L) != 0) {
                    if(localLoad) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null presenter all four listener locals stay null, so the views below
                // lose their click listeners.
                if (localPresenter != null) {
                    // read (presenter::onIconClick)
                    localPresenterOnIconClickIconViewAndroidViewViewOnClickListener = (((primaryClickListener == null) ? (primaryClickListener = new OnClickListenerImpl()) : primaryClickListener).setValue(localPresenter));
                    // read (presenter::clearText)
                    localPresenterClearTextClearIconAndroidViewViewOnClickListener = (((iconClickListener == null) ? (iconClickListener = new OnClickListenerImpl1()) : iconClickListener).setValue(localPresenter));
                    // read (presenter::resetIcon)
                    localPresenterResetIconConfirmButtonAndroidViewViewOnClickListener = (((doneClickListener == null) ? (doneClickListener = new OnClickListenerImpl2()) : doneClickListener).setValue(localPresenter));
                    // read (presenter::openNameEditor)
                    localPresenterOpenNameEditorCancelButtonAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl3()) : cancelClickListener).setValue(localPresenter));
                }
        }

        // Reached only when not loading. TextUtils.equals treats two nulls as equal, so content
        // "abc" with title "abc" gives false, and so does a null config.
        if ((dirtyFlags & 0x200L) != 0) {

                    if(localConfig != null) {
                        // read Config.content
                        localConfigContent = localConfig.getContent();
                        // read Config.title
                        localConfigTitle = localConfig.title;
                    }
                // read !TextUtils.equals(Config.content, Config.title)
                localConfigEqualsLoadingConfigContent = !TextUtils.equals(localConfigContent, localConfigTitle);
        }

        // While loading, the cancel button is enabled whatever the text is.
        if ((dirtyFlags & 0x63L) != 0) {

                // read Load ? true : !TextUtils.equals(Config.content, Config.title)
                localLoadingConfigContent = ((localLoad) ? (true) : (localConfigEqualsLoadingConfigContent));
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            // Reloads the icon only when the icon URL changed or on a full rebind.
            ImageLoader.loadGameIcon(this.iconView, localIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // The icon view calls onIconClick, the clear icon calls clearText, the confirm button
            // calls openNameEditor and the cancel button calls resetIcon.
            this.iconView.setOnClickListener(localPresenterOnIconClickIconViewAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(localPresenterClearTextClearIconAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(localPresenterOpenNameEditorCancelButtonAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(localPresenterResetIconConfirmButtonAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            this.clearIcon.setVisibility(clearIconViewVISIBLEClearIconViewGONE);
            // Shares the clear icon's bits, so content changes on the observed item are pushed
            // back into the field.
            TextViewBindingAdapter.setText(this.inputEdit, localConfigContent);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full rebind attaches the watcher, so it is installed in the first pass after
            // construction or after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Applied only on a mode change or a full rebind, so content edits leave the limit
            // alone.
            TextViewBindingAdapter.setMaxLength(this.inputEdit, localMode);
        }
        // batch finished
        if ((dirtyFlags & 0x71L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, localTitleViewResourcesGetStringProgressTextLocalConfigContentLengthLocalMode);
        }
        // batch finished
        if ((dirtyFlags & 0x63L) != 0) {

            this.cancelButton.setEnabled(localLoadingConfigContent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Clicks are forwarded to this presenter's onIconClick. setValue returns null for a null
         * presenter, so the view gets no listener rather than one that would dereference null.
         */
        private ChangeGameIconFragment value;
        public OnClickListenerImpl setValue(ChangeGameIconFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onIconClick(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding to clearText.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ChangeGameIconFragment value;
        public OnClickListenerImpl1 setValue(ChangeGameIconFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearText(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to resetIcon.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ChangeGameIconFragment value;
        public OnClickListenerImpl2 setValue(ChangeGameIconFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.resetIcon(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openNameEditor.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ChangeGameIconFragment value;
        public OnClickListenerImpl3 setValue(ChangeGameIconFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openNameEditor(arg0); 
        }
    }
}
