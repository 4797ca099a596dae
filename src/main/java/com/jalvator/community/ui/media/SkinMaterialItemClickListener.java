/*
 * Grid tap handler. It returns the tapped skin material's body as an ArrayList under "webSkinList"
 * with RESULT_OK, then finishes the activity.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.SkinMaterial;

import java.util.ArrayList;

class SkinMaterialItemClickListener implements RecyclerListAdapter.OnItemClickListener {
    final SkinMaterialFragment fragment;

    SkinMaterialItemClickListener(SkinMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        SkinMaterial item = fragment.adapter.getItem(position);
        // Copying into a new ArrayList gives putExtra a Serializable value whatever collection
        // type body is. The raw type skips generic checks.
        ArrayList body = new ArrayList<>(item.body);
        Intent intent = new Intent();
        intent.putExtra("webSkinList", body);
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
