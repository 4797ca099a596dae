/*
 * Abstract binding for a draft list row, holding the row's selection checkbox and the protected
 * publish request, selection state, position and click listener that a concrete subclass binds.
 * The static helpers bind an existing root view against the draft list layout, either with an
 * explicit binding component or with the default one.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.tool.R;

public abstract class DraftItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox cbSelect;
    protected View.OnClickListener mClickListener;

    protected PublishGameRequest mPublishRequest;

    protected boolean mSelected;
    protected int mPosition;

    protected DraftItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatCheckBox cbSelect) {
        super(bindingComponent, root, localFieldCount);
        this.cbSelect = cbSelect;
    }

    public static DraftItemBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // Binds the given, already inflated root; the cast assumes the root was inflated from
        // list_draft.
        return (DraftItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_draft);
    }

    public static DraftItemBinding bind(View root) {
        // Same as inflate, using the default binding component.
        return inflate(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPublishRequest(PublishGameRequest publishRequest);

    public abstract void setSelected(boolean selected);

    public abstract void setPosition(int position);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
