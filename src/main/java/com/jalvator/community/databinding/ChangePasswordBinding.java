/*
 * Binds a password-change form to its views: three text inputs, a submit button, and tip and line
 * views found by id. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes those bits and pushes only the affected values into the
 * views. The submit button is enabled only when title, content and hint are all non-empty, and a
 * click goes to the presenter's onConfirmClick. The text watchers that feed edits back are
 * attached on a full pass after invalidateAll.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.ui.user.ChangePasswordFragment;
import com.jalvator.tool.R;

/**
 * titleInput, contentInput, tagInput and submitButton are inherited, and so are the item, content,
 * hint and title fields.
 */
public class ChangePasswordBinding extends InputFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id-only view to its slot in the array that mapBindings fills: tips go to slots 5,
     * 7 and 9, and lines go to slots 6, 8 and 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_password_tip, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.password_tip, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.password_again_tip, 9);
        sViewsWithIds.put(R.id.line_3, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passwordWatcher = new EditorCallback(this);
    private android.databinding.InverseBindingListener titleWatcher = new TitleInverseListener(this);
    private android.databinding.InverseBindingListener repeatPasswordWatcher = new ContentInverseListener(this);

    /**
     * Bit 0x1 is content, 0x2 is hint, 0x4 is item, 0x8 is title and 0x10 is a full refresh. The
     * field starts at -1 so that hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private ChangePasswordBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            , (EditText) bindings[1]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (AppCompatButton) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleInput.setTag(null);
        this.contentInput.setTag(null);
        this.tagInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because every mask that executeBindings tests
                // against the stored bits includes it.
                dirtyFlags = 16;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids map as follows: 15 is content, 33 is hint, 77 is presenter and 103 is
        // title. Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setContent((String) variable);
        } else if (33 == variableId) {
            setHint((String) variable);
        } else if (77 == variableId) {
            setPresenter((ChangePasswordFragment) variable);
        } else if (103 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(ChangePasswordFragment Item) {
            // Every setter follows the same order: store the value, mark its bit under the lock,
            // notify the id, and request a rebind. The views change only later, in
            // executeBindings.
            this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setContent(String Content) {
            this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
            this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
            this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentText = content;
        java.lang.String hintText = hint;
        com.jalvator.community.ui.user.ChangePasswordFragment itemItem = item;
        java.lang.String titleText = title;
        android.view.View.OnClickListener itemItemOnClickAndroidViewViewOnClickListener = null;
        boolean titleNotEmpty = false;
        boolean contentNotEmpty = false;
        boolean hintNotEmpty = true;
        boolean submitEnabled;

        // One OnClickListenerImpl is created lazily and reused. With a null presenter the local
        // listener stays null, and the button's listener is then cleared below.
        if ((dirtyFlags & 0x14L) != 0 && itemItem != null) {
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            itemItemOnClickAndroidViewViewOnClickListener = clickListener.setHandler(itemItem);
        }
        // Bits 0x20, 0x40, 0x80 and 0x100 exist only in this local copy and record which branch
        // each check took. Mask 0x1b covers content, hint, title and a full pass.
        if ((dirtyFlags & 0x1bL) != 0) {
            titleNotEmpty = (titleText != null ? titleText.length() : 0) > 0;
            if (titleNotEmpty) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // the content is only checked when the title is not empty
        if ((dirtyFlags & 0x40L) != 0) {
            contentNotEmpty = (contentText != null ? contentText.length() : 0) > 0;
        }
        // A null string counts as empty. For example, title "a" with content "" sets 0x40 and then
        // 0x80, so the hint is never read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!titleNotEmpty) {
                contentNotEmpty = false;
            }
            if (contentNotEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            contentNotEmpty = false;
        }
        // the hint is only checked when title and content are not empty
        if ((dirtyFlags & 0x100L) != 0) {
            if ((hintText != null ? hintText.length() : 0) <= 0) {
                hintNotEmpty = false;
            }
        } else {
            hintNotEmpty = false;
        }
        // With title "a", content "b" and hint "c", bits 0x40 and 0x100 are set and hintNotEmpty
        // stays true, so the button is enabled. With hint "" it is disabled.
        submitEnabled = (dirtyFlags & 0x1bL) != 0 ? contentNotEmpty ? hintNotEmpty : false : false;
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, titleText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This block runs only on a full pass. After a text change, titleInput calls
            // passwordWatcher, contentInput calls titleWatcher and tagInput calls
            // repeatPasswordWatcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tagInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordWatcher);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, contentText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagInput, hintText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null presenter passes null here, which removes any earlier click handler.
            this.submitButton.setOnClickListener(itemItemOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * setHandler returns null for a null presenter, so no listener is installed. executeBindings
     * calls it only with a non-null presenter, so value is set whenever onClick runs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePasswordFragment value;
        public OnClickListenerImpl setHandler(ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): hint
        flag 2 (0x4L): item
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
