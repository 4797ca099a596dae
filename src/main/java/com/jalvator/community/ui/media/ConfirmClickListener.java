/*
 * Confirm-button handler. It puts the binding's current content into the result intent under
 * "inputContent", sets RESULT_OK and finishes the activity. VideoCropActivity reads that key for
 * request code 3.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ChangeFileNameFragment fragment;

    ConfirmClickListener(ChangeFileNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("inputContent", fragment.binding.getContent());
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
