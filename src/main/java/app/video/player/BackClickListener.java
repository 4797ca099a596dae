/*
 * Passes a click on the controller's back button to the hosting Activity's back handling. It does
 * nothing when no anchor view is set or the anchor's context is not an Activity.
 */
package app.video.player;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {

    final LargeMediaController backController;

    BackClickListener(LargeMediaController MediaController) {
        backController = MediaController;
    }

    @Override
    public void onClick(View v) {

        if (backController.anchorView == null) {
            return;
        }

        if (backController.anchorView.getContext() instanceof Activity) {
            ((Activity) backController.anchorView.getContext()).onBackPressed();
        }
    }
}
