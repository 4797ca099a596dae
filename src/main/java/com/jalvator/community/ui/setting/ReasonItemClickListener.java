/*
 * Returns the tapped report reason to the activity that opened the reason list. It puts the reason
 * under the "reason" extra with RESULT_OK and then closes the screen. ReportFragment reads it back
 * for request code 2.
 */
package com.jalvator.community.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;

class ReasonItemClickListener implements RecyclerListAdapter.OnItemClickListener {

    final ReportReasonFragment fragment;

    ReasonItemClickListener(ReportReasonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long itemId) {
        String reason = fragment.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("reason", reason);
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.finishActivity();
    }
}
