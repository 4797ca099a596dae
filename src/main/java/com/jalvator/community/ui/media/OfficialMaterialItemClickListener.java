/*
 * Grid tap handler. It reads the tapped UploadFile from the adapter by position, returns it as the
 * "webImagePath" extra with RESULT_OK, and finishes the activity. putExtra accepts the object only
 * because UploadFile is Parcelable or Serializable.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.UploadFile;

class OfficialMaterialItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final OfficialMaterialFragment fragment;

    OfficialMaterialItemClickListener(OfficialMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        UploadFile materialObj = fragment.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("webImagePath", materialObj);
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
