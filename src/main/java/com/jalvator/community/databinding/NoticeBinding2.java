/*
 * Binds a notice layout whose icon image is loaded from a path string. setVideoPath stores the
 * string in the inherited mText field, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then passes mText to ImageLoader.loadImageBare for the icon. The constructor maps three views,
 * clears the tags on the icon and on the root notice view, and calls invalidateAll so the icon
 * loads on the first pass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.widget.NoticeView;
import com.jalvator.tool.R;

public class NoticeBinding2 extends NoticeBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includedLayouts = null;
        // The tip text view has no binding tag and is found by id at index 2.
        viewIdMap.put(R.id.tip, 2);
    }
    /**
     * The value is -1 until invalidateAll in the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 100 is accepted. The value is cast to String, so null is allowed and is
        // passed on to the image loader.
        boolean sVariableSet = true;
        if (100 == variableId) {
            setVideoPath((String) variable);
        } else
            sVariableSet = false;

        return sVariableSet;
    }

    public NoticeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap))
;    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textAndroidStringEmpty = mText;
        // 0x1 is set by setVideoPath and 0x2 by invalidateAll; either bit reloads the icon from the
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageBare(this.icon, textAndroidStringEmpty);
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
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private NoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root NoticeView and index 1 is the icon. localFieldCount 0 means nothing
        // is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (NoticeView) bindings[0]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.notice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVideoPath(String String) {
        this.mText = String;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
