/*
 * Abstract binding for fragment_image exposing the image list and its refresh layout as final
 * fields; subclasses pass both views to the constructor.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalvator.library.widget.WrapRecyclerView;

/**
 * Binding base for fragment_image: the image list inside its refresh layout; no variables.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
    @NonNull
    public final WrapRecyclerView imageList;
    @NonNull
    public final SwipeRefreshLayout imageRefresh;

    /**
     * Views are stored as given; the subclass must pass the ones found by mapBindings.
     */
    protected FragmentImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , WrapRecyclerView imageList
            , SwipeRefreshLayout imageRefresh
) {
        super(bindingComponent, root, localFieldCount);
        this.imageList = imageList;
        this.imageRefresh = imageRefresh;
    }
}
