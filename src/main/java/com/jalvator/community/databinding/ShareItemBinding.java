/*
 * Binds a share-list row: the LinearLayout root, plus an icon and a text view found by id and
 * exposed as the base class's icon and title. There are no bindable variables, so the single dirty
 * bit only marks the initial pass and executeBindings just clears it.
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

public class ShareItemBinding extends ListShareBinding{

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.icon, 1);
        // Both children are located by id rather than by binding tag; the text view becomes the
        // title.
        viewIds.put(R.id.text, 2);
    }
    // views
    private final LinearLayout root;

    public ShareItemBinding(DataBindingComponent component, View root) {
        // Three slots: 0 root, 1 icon, 2 text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIds));
    }
    private ShareItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        // Here root is the constructor parameter, not the LinearLayout field of the same name.
        super.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
