/*
 * Click handler for material tabs: it reads the tab index from the view's Integer tag and writes
 * it to the binding's position.
 */
package com.jalvator.community.ui.media;

import android.view.View;

class MaterialTabClickListener implements View.OnClickListener {
    final MoreMaterialFragment owner;

    MaterialTabClickListener(MoreMaterialFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        owner.binding.setPosition(position);
    }
}
