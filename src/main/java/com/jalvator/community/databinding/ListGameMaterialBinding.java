/*
 * Typed binding for the list_game_material layout that exposes its ChangeMaterialView as a final
 * field. Both bind overloads reach ViewDataBinding.bind with that layout id and cast the result.
 * The one-argument form supplies DataBindingUtil's default component.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.widget.ChangeMaterialView;
import com.jalvator.tool.R;

public abstract class ListGameMaterialBinding extends ViewDataBinding {

    public final ChangeMaterialView changeMaterialView;
    /**
     * Subclasses pass the view they found in the layout, and the super call receives the
     * component, the root and the count of observed fields.
     */
    protected ListGameMaterialBinding(DataBindingComponent component, View root, int localFieldCount
            , ChangeMaterialView changeMaterialView
    ) {
        super(component, root, localFieldCount);
        this.changeMaterialView = changeMaterialView;
    }

    public static ListGameMaterialBinding bind(View view, DataBindingComponent component) {
        return (ListGameMaterialBinding)ViewDataBinding.bind(component, view, R.layout.list_game_material);
    }

    public static ListGameMaterialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
