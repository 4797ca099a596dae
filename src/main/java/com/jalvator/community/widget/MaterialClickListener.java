/*
 * Routes a click on a material cell or arrow to onMaterialClick with the item fixed at creation;
 * which view was clicked plays no part.
 */
package com.jalvator.community.widget;

import android.view.View;

import com.jalvator.community.entity.ConfigImageItem;

/**
 * A tap on a material box or its arrow.
 */
class MaterialClickListener implements View.OnClickListener {
    final ChangeMaterialView view;
    final ConfigImageItem item;

    MaterialClickListener(ChangeMaterialView view, ConfigImageItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        view.onMaterialClick(item);
    }
}
