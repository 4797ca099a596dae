/*
 * Flips a published package's visibility from the toggle inside its list row, then reloads the
 * list.
 */
package com.jalvator.community.ui.game;

import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.GamePackage;

class ShowToggleClickListener implements View.OnClickListener {

    final PackageFragment owner;

    ShowToggleClickListener(PackageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The row is two levels above the clicked view and carries its GamePackage as its tag.
        ViewGroup container = (ViewGroup) v.getParent().getParent();
        owner.selectedPackage = (GamePackage) container.getTag();
        // Only status 1 packages change: is_show 0 becomes 1 and 1 becomes 0, and any other value
        // does nothing and skips the reload.
        if (owner.selectedPackage.status == 1) {
            if (owner.selectedPackage.is_show == 0) {
                owner.presenter.setPackageVisibility(owner.selectedPackage.id, 1);
                owner.reload();
            } else if (owner.selectedPackage.is_show == 1) {
                owner.presenter.setPackageVisibility(owner.selectedPackage.id, 0);
                owner.reload();
            }
        }
    }
}
