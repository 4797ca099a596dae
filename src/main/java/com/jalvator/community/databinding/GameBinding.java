/*
 * Abstract binding for a draft screen that holds an included toolbar binding, a RecyclerView and
 * an action button, plus a loaded flag and a DraftFragment presenter. Concrete subclasses
 * implement setPresenter and setLoaded.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.jalvator.community.ui.game.DraftFragment;

public abstract class GameBinding extends ViewDataBinding {
    public final TitleBarBinding toolbar;
    public final android.support.v7.widget.RecyclerView listView;
    public final AppCompatButton actionButton;

    protected GameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding toolbar
            , android.support.v7.widget.RecyclerView listView
            , AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding so that the framework manages its pending
        // bindings along with this one. This registration must follow the field assignment.
        setContainedBinding(toolbar);
        this.listView = listView;
        this.actionButton = actionButton;
    }

    protected boolean loaded;

    /**
     * Returns the last value a subclass stored through setLoaded. It is false until then.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public abstract void setPresenter(DraftFragment viewModel);

    public abstract void setLoaded(boolean val);

    protected DraftFragment presenter;
}
