/*
 * Abstract binding base for one local-video list item. It keeps ten public view references (cover,
 * buttons, checkbox and text views) and the protected variables that a generated subclass's
 * setters fill. The static bind methods attach a view already inflated from list_local_video to
 * its binding through ViewDataBinding.bind. When no component is given, they use the default one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public abstract class LocalVideoItemBinding extends ViewDataBinding {

    public static LocalVideoItemBinding bind(View root) {
        // Falls back to the component registered through DataBindingUtil as the default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static LocalVideoItemBinding bind(View root, DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create, and the cast assumes root
        // was inflated from list_local_video.
        return (LocalVideoItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_local_video);
    }

    // views
    public final ImageView cover;
    public final AppCompatButton playButton;
    public final TextView durationView;
    public final TextView nameView;
    public final AppCompatButton editButton;
    public final AppCompatButton deleteButton;
    public final TextView sizeView;
    public final AppCompatCheckBox checkBox;
    public final TextView dateView;
    public final TextView pathView;
    // variables
    protected int count;
    /**
     * Only subclass setters write these variables. The four OnClickListener fields let preview,
     * delete, select and whole-item clicks each carry their own handler.
     */
    protected boolean checked;
    protected android.view.View.OnClickListener onItemClick;
    protected com.jalvator.photopicker.Photo media;
    protected android.view.View.OnClickListener onPreviewClick;
    protected android.view.View.OnClickListener onDeleteClick;
    protected android.view.View.OnClickListener onSelectClick;

    public abstract void setOnItemClick(android.view.View.OnClickListener OnItemClick);

    public abstract void setMedia(com.jalvator.photopicker.Photo Media);

    public abstract void setChecked(boolean Checked);

    public abstract void setCount(int Count);

    public abstract void setOnPreviewClick(android.view.View.OnClickListener OnPreviewClick);

    public abstract void setOnDeleteClick(android.view.View.OnClickListener OnDeleteClick);

    public abstract void setOnSelectClick(android.view.View.OnClickListener OnSelectClick);

    protected LocalVideoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView cover
            , AppCompatButton playButton
            , TextView durationView
            , TextView nameView
            , AppCompatButton editButton
            , AppCompatButton deleteButton
            , TextView sizeView
            , AppCompatCheckBox checkBox
            , TextView dateView
            , TextView pathView
    ) {
        // Stores the views the subclass mapped from the layout; the local field count is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.playButton = playButton;
        this.durationView = durationView;
        this.nameView = nameView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.sizeView = sizeView;
        this.checkBox = checkBox;
        this.dateView = dateView;
        this.pathView = pathView;
    }

}
