/*
 * Records the clicked view's tag as the report image path awaiting deletion, then shows the
 * owner's confirmation dialog.
 */
package com.jalvator.community.ui.setting;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ReportFragment owner;

    DeleteClickListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pendingDeletePath = (String) v.getTag();
        owner.dialog.show();
    }
}
