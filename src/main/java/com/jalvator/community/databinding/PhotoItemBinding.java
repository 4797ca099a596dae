/*
 * Fills one media list item from a Photo: a cover image, duration, name, size, date and path, plus
 * four clickable views. Each clickable view gets a click handler from the caller and carries the
 * count value as its tag. Setters store a value, raise its dirty bit and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. The
 * checkbox is visible only while checked is true.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.FileSystemUtils;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.TimeFormatUtils;
import com.jalvator.photopicker.Photo;

public class PhotoItemBinding extends LocalVideoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is located through binding tags, so no id-only table is needed.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 onDeleteClick, 0x2 onSelectClick, 0x4 onItemClick, 0x8 onPreviewClick, 0x10 count,
     * 0x20 media, 0x40 checked, 0x80 full rebind. 0x100 and 0x200 are only set on the local copy
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and ten bound views at 1 to 10, all found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatButton) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[5]
            , (AppCompatCheckBox) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the binding markers; four of these views get count tags later, in
        // executeBindings.
        this.cover.setTag(null);
        this.playButton.setTag(null);
        this.durationView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameView.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.sizeView.setTag(null);
        this.checkBox.setTag(null);
        this.dateView.setTag(null);
        this.pathView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full bit is part of every mask in executeBindings, so this refreshes all
                // views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. A null passed for count or checked throws NullPointerException when
        // unboxed.
        boolean variableSet = true;
        if (40 == variableId) {
            setOnSelectClick((View.OnClickListener) variable);
        }
        else if (144 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setOnPreviewClick((View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setOnDeleteClick((View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setCount((int) variable);
        }
        else if (69 == variableId) {
            setMedia((Photo) variable);
        }
        else if (21 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDeleteClick(View.OnClickListener OnDeleteClick) {
        // Like the other setters, this stores the listener and raises its own bit. This listener
        // ends up on editButton, not deleteButton.
        this.onDeleteClick = OnDeleteClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setOnSelectClick(View.OnClickListener OnSelectClick) {
        this.onSelectClick = OnSelectClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(View.OnClickListener OnItemClick) {
        // The listener stored here is attached to deleteButton.
        this.onItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setOnPreviewClick(View.OnClickListener OnPreviewClick) {
        this.onPreviewClick = OnPreviewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // On the next pass, count is written as an Integer tag on four views.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setMedia(Photo Media) {
        // On the next pass, a null media blanks the name, size and path, while the duration and
        // date are formatted from zero.
        this.media = Media;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so bits raised during this pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onDeleteClick = this.onDeleteClick;
        View.OnClickListener onSelectClick = this.onSelectClick;
        View.OnClickListener onItemClick = this.onItemClick;
        View.OnClickListener onPreviewClick = this.onPreviewClick;
        int count = this.count;
        Photo media = this.media;
        boolean checked = this.checked;
        java.lang.String pathMedia = null;
        java.lang.String sizeMedia;
        java.lang.String nameMedia;
        java.lang.String durationText;
        java.lang.String formattedSize;
        java.lang.String formattedDate;
        // Media values are derived only on a media or full pass. Otherwise the nulls below are
        // never shown, because the matching setText block tests the same mask.
        if ((dirtyFlags & 0xa0L) != 0) {
            long mediaDuration;
            long mediaSize;
            long mediaDate;
            // With a null media the numbers fall back to 0, so formatDuration(0) and
            // formatFullDateTime(0) still produce text while the name, size text and path stay
            // null.
            if (media != null) {
                pathMedia = media.path;
                sizeMedia = FileSystemUtils.formatSize(media.size);
                mediaDuration = media.duration;
                nameMedia = media.name;
                mediaSize = media.size;
                mediaDate = media.dateAdded;
            }
            else {
                nameMedia = null;
                sizeMedia = null;
                mediaDate = 0;
                mediaDuration = 0;
                mediaSize = 0;
            }
            durationText = AppUtils.formatDuration(mediaDuration);
            formattedSize = FileSystemUtils.formatSize(mediaSize);
            formattedDate = TimeFormatUtils.formatFullDateTime(mediaDate);
        }
        else {
            pathMedia = null;
            formattedDate = null;
            nameMedia = null;
            durationText = null;
            formattedSize = null;
            sizeMedia = null;
        }
        // 0 equals View.VISIBLE, but this default is only reached when the 0xc0 block that applies
        // it is skipped too.
        int checkBoxVisibility = 0;
        // Example: setChecked(false) raises 0x40, checkBoxVisibility becomes GONE, and the
        // checkbox is hidden at the end of this pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (checked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            checkBoxVisibility = checked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // sizeView shows the formatted size, dateView the formatted date, and pathView the
            // media path.
            ImageLoader.loadImageBare(this.cover, pathMedia);
            TextViewBindingAdapter.setText(this.durationView, durationText);
            TextViewBindingAdapter.setText(this.nameView, nameMedia);
            TextViewBindingAdapter.setText(this.sizeView, sizeMedia);
            TextViewBindingAdapter.setText(this.dateView, formattedDate);
            TextViewBindingAdapter.setText(this.pathView, pathMedia);
        }
        // Each tag is an Integer of count; a handler that receives the clicked view can read it
        // back with getTag.
        if ((dirtyFlags & 0x90L) != 0) {
            this.playButton.setTag(Integer.valueOf(count));
            this.editButton.setTag(Integer.valueOf(count));
            this.deleteButton.setTag(Integer.valueOf(count));
            this.checkBox.setTag(Integer.valueOf(count));
        }
        // Each listener has its own bit, so replacing one listener leaves the others attached.
        if ((dirtyFlags & 0x88L) != 0) {
            this.playButton.setOnClickListener(onPreviewClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.editButton.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.deleteButton.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.checkBox.setOnClickListener(onSelectClick);
        }
        // GONE rather than INVISIBLE, so an unchecked item gives up the checkbox's space.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
    }
}
