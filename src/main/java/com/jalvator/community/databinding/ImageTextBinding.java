/*
 * Binds an image, a text and a clickable image to three values: a Bitmap, a String and a click
 * listener. Each setter stores its value in an inherited field, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * whose bits are set. Bit 1 is the listener, 2 the image and 4 the text, while 8 stands for a full
 * refresh set by invalidateAll.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.image.ImageLoader;

public class ImageTextBinding extends ProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView text;
    @NonNull
    private final ImageView clickImage;
    private long dirtyFlags = -1L;

    public ImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, all found by binding tags because the id table is null: slot 0 is
        // the root, 1 the image, 2 the text and 3 the click image.
        this(bindingComponent, root, ((Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.image = ((ImageView) bindings[1]);
        this.image.setTag(null);
        this.text = ((TextView) bindings[2]);
        this.text.setTag(null);
        this.clickImage = ((ImageView) bindings[3]);
        this.clickImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an id not listed returns false so the
        // caller knows it was not taken, and a value of the wrong type fails the cast.
        if (99 == variableId) {
            setListener(((View.OnClickListener) variable));
        } else if (45 == variableId) {
            setImage(((Bitmap) variable));
        } else if (113 == variableId) {
            setText(((String) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.cancelListener;
        Bitmap avatar = this.avatar;
        String name = this.name;
        // Each mask pairs a value's bit with bit 8, e.g. 9 = 1|8 and 12 = 4|8. After setText alone
        // the flags are 4, so 4&12 updates the text while 4&9 and 4&10 are zero and the listener
        // and image are left alone.
        long dirtyFlagsForListener = (dirtyFlags & 9);
        long dirtyFlagsForName = (dirtyFlags & 12);

        // Mask 10 = 2|8 covers the image bit or a full refresh; the bitmap is handed to
        // ImageLoader.setMusicIcon.
        if ((dirtyFlags & 10) != 0) {
            ImageLoader.setMusicIcon(this.image, avatar);
        }
        if (dirtyFlagsForName != 0) {
            TextViewBindingAdapter.setText(this.text, name);
        }
        if (dirtyFlagsForListener != 0) {
            this.clickImage.setOnClickListener(listener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.cancelListener = Listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setImage(@Nullable Bitmap image) {
        this.avatar = image;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.name = text;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
}
