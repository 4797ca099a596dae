/*
 * Abstract binding for the doodle screen that exposes its clear, undo and redo buttons, the
 * drawing view, the size seek bar and the included title bar as final fields, and keeps the
 * DoodleActivity variable that subclasses bind through setActivity.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import com.jalvator.doodle.DoodleActivity;
import com.jalvator.doodle.GestureDoodleView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class DoodleBinding extends ViewDataBinding {
    public final AppCompatImageButton clearButton;
    public final GestureDoodleView doodleView;
    public final TitleBarBinding toolbar;
    public final AppCompatImageButton undoButton;
    public final DiscreteSeekBar sizeSeekBar;
    public final AppCompatImageButton redoButton;
    protected DoodleActivity mActivity;

    protected DoodleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton clearButton, GestureDoodleView doodleView, TitleBarBinding toolbar
        , AppCompatImageButton undoButton, DiscreteSeekBar sizeSeekBar, AppCompatImageButton redoButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.doodleView = doodleView;
        this.toolbar = toolbar;
        // setContainedBinding registers the included title bar so its pending work runs with this
        // binding's; it comes after the assignment because it is handed the field's value.
        setContainedBinding(this.toolbar);
        this.undoButton = undoButton;
        this.sizeSeekBar = sizeSeekBar;
        this.redoButton = redoButton;
    }
    public abstract void setActivity(DoodleActivity activity);
}
