/*
 * Click handler that opens the owning fragment's delete dialog, which onViewCreated must already
 * have created.
 */
package com.jalvator.community.ui.base;

import android.view.View;

class ShowDeleteDialogListener implements View.OnClickListener {
    final PerViewFragment fragment;

    ShowDeleteDialogListener(PerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.deleteDialog.show();
    }
}
