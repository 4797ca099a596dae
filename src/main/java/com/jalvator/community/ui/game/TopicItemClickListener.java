/*
 * Opens GameRecommendFragment in a title-less activity at the tapped position. The adapter's
 * current list is handed over through GameRecommendFragment's static topics field rather than the
 * bundle. That field is set before the activity starts, and the bundle carries only the index.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;

class TopicItemClickListener implements RecyclerListAdapter.OnItemClickListener {

    final TopicInfoFragment fragment;

    TopicItemClickListener(TopicInfoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, long l) {
        GameRecommendFragment.topics = fragment.adapter.getData();

        Bundle bundle = new Bundle();
        bundle.putInt("index", i);
        Intent intent = FragmentActivity.createIntent(fragment.getActivity(), GameRecommendFragment.class, bundle, NoTitleFragmentActivity.class);
        fragment.startActivity(intent);
    }
}
