/*
 * Binds a text, a number and a ChangeGameAudioFragment onto a row of views using dirty bits. Each
 * setter stores its value, sets its bit, notifies listeners and requests a rebind. executeBindings
 * later reads and clears the bits and updates only the views whose inputs changed. Bit 0x1 is
 * text, 0x2 the number, 0x4 the fragment and 0x8 everything, and every update mask includes 0x8.
 * The label shows the text and the frame hides when it is empty; the value shows the number as a
 * formatted duration; the icon and frame forward clicks to the fragment.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.ContentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvator.community.ui.game.ChangeGameAudioFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.widget.ChangeMaterialView;
import com.jalvator.tool.R;

public class ChangeMaterialItemBinding extends ChangeMaterialBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps layout view ids to slots in the bindings array for views that carry no binding tag;
     * here the ChangeMaterialView lands in slot 5.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.change_material, 5);
    }
    // views
    private final AppCompatImageView icon;
    private final ContentFrameLayout frame;
    private final TextView label;
    private final TextView value;

    private OnClickListenerImpl clickListener;

    public ChangeMaterialItemBinding(DataBindingComponent component, View root) {
        // mapBindings collects the root's six views into an array indexed by slot, which the
        // private constructor unpacks: 0 container, 1 icon, 2 frame, 3 label, 4 value, 5 material
        // view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }
    private ChangeMaterialItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ChangeMaterialView) bindings[5]
            , (FrameLayout) bindings[0]
            );
        this.icon = (AppCompatImageView) bindings[1];
        // Clears the lookup tag left on the view once it has been captured; each tagged view below
        // gets the same treatment.
        this.icon.setTag(null);
        this.frame = (ContentFrameLayout) bindings[2];
        this.frame.setTag(null);
        this.label = (TextView) bindings[3];
        this.label.setTag(null);
        this.value = (TextView) bindings[4];
        this.value.setTag(null);
        container.setTag(null);

        super.setRootTag(root);
        // Forces the first executeBindings pass to populate every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the all-views bit, because every update mask already
            // includes it.
            dirtyFlags = 0x8;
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
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setNumber(long Number) {
        this.number = Number;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setActivity(ChangeGameAudioFragment Activity) {
        this.activityRef = Activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        if (109 == variableId) {
            setText((String) variable);
        }
        else if (95 == variableId) {
            // Unboxes directly, so the variable passed for this id must be a non-null Long.
            setNumber(((Long) variable).longValue());
        }
        else if (77 == variableId) {
            setActivity((ChangeGameAudioFragment) variable);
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
            // Takes the pending bits and clears them under the lock, so setters called while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        long number = this.number;
        ChangeGameAudioFragment activityRef = this.activityRef;
        long textChanged = dirtyFlags & 0x9L;
        int frameVisibility = View.VISIBLE;

        if (textChanged != 0) {
                    // the frame is hidden when there is no text
                    boolean textLengthIsZero = (text != null ? text.length() : 0) == 0;
                if (textChanged != 0) {
                    if(textLengthIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (textLengthIsZero) {
                    frameVisibility = View.GONE;
                }
        }
        long numberChanged = dirtyFlags & 0xaL;
        OnClickListenerImpl activityRefClickListener = null;
        // Example: after only setNumber the bits are 0x2, so 0x2 & 0xa is nonzero and the value
        // text is reformatted, while 0x2 & 0x9 is zero and the label and frame are left alone.
        String numberFormatDurationNumber = numberChanged != 0 ? AppUtils.formatDuration(number) : null;
        long activityRefChanged = dirtyFlags & 0xcL;
        // Reuses one listener object across passes, repointed at the current fragment; when the
        // fragment is null this block is skipped and both views get a null listener below.
        if (activityRefChanged != 0 && activityRef != null) {
            OnClickListenerImpl clickImpl = clickListener;
            if (clickImpl == null) {
                clickImpl = new OnClickListenerImpl();
                clickListener = clickImpl;
            }
            activityRefClickListener = clickImpl.setFragment(activityRef);
        }
        if (activityRefChanged != 0) {
            this.icon.setOnClickListener(activityRefClickListener);
            this.frame.setOnClickListener(activityRefClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.frame.setVisibility(frameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
        if (numberChanged != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, numberFormatDurationNumber);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ChangeGameAudioFragment fragment;
        public OnClickListenerImpl setFragment(ChangeGameAudioFragment value) {
            this.fragment = value;
            // Returns null for a null value so callers can pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates each click to the fragment's onAudioClick with the clicked view.
            this.fragment.onAudioClick(arg0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
