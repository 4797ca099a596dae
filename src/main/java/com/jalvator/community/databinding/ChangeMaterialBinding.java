/*
 * Declares the base binding for a layout that pairs a ChangeMaterialView with a FrameLayout
 * container. Subclasses implement the three setters, which store a duration number, a fragment
 * that receives clicks and label text, and push them into views.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.ChangeGameAudioFragment;
import com.jalvator.community.widget.ChangeMaterialView;

public abstract class ChangeMaterialBinding extends ViewDataBinding {
    public final ChangeMaterialView material;
    public final FrameLayout container;

    /**
     * Written by subclass setters and read again on the next executeBindings pass.
     */
    protected long number;
    protected ChangeGameAudioFragment activityRef;
    protected String text;

    protected ChangeMaterialBinding(DataBindingComponent component, View root, int localFieldCount, ChangeMaterialView material, FrameLayout container) {
        super(component, root, localFieldCount);
        this.material = material;
        this.container = container;
    }

    public abstract void setNumber(long number);

    public abstract void setActivity(ChangeGameAudioFragment activity);

    public abstract void setText(String text);
}
