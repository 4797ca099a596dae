/*
 * Passes TabLayout selections to MoreMaterialFragment.showTab, which swaps the child fragment.
 * interceptTabSelect returns false, so no selection is blocked.
 */
package com.jalvator.community.ui.media;

import com.jalvator.community.widget.TabLayout;

class MaterialTabSelectListener implements TabLayout.OnSelectListener {
    final MoreMaterialFragment owner;

    MaterialTabSelectListener(MoreMaterialFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(int tabIndex) {
        owner.showTab(tabIndex);
    }

    @Override
    public boolean interceptTabSelect(int tabIndex) {
        return false;
    }
}
