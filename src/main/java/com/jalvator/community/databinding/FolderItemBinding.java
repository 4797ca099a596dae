/*
 * Binds a position and a name onto a folder row. The setters store values and set dirty bits: 0x1
 * for the name, 0x2 for the position and 0x4 for everything. executeBindings then writes only the
 * text views whose bits are set. The title shows the position as a decimal string and the count
 * shows the name; this class captures the image view but binds nothing to it.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.tool.R;

public class FolderItemBinding extends FolderBinding{

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The image view has no binding tag, so it is found by id and placed in slot 3.
        viewIds.put(R.id.folder_image, 3);
    }
    // views
    private final LinearLayout row;

    public FolderItemBinding(DataBindingComponent component, View root) {
        // Slot order: 0 is the row, 1 the count, 2 the title and 3 the image, matching the casts
        // in the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewIds));
    }
    private FolderItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.title.setTag(null);
        this.count.setTag(null);
        this.row = (LinearLayout) bindings[0];
        this.row.setTag(null);

        super.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-views bit is part of both update masks, 0x6 and 0x5, so this refreshes both
            // texts.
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
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setName((String) variable);
        }
        else if (104 == variableId) {
            // Unboxes directly, so the variable passed for this id must be a non-null Integer.
            setPosition(((Integer) variable).intValue());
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
            // Copies and clears the bits atomically, so setters called during this pass trigger
            // another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        int position = this.position;
        String valueOfPosition = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // Example: position 3 gives the title text "3"; a change to only the name (bits
                // 0x1) skips this conversion and the title update.
                valueOfPosition = String.valueOf(position);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, valueOfPosition);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, name);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
