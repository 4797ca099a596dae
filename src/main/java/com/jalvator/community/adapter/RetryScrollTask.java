/*
 * One delayed retry of RecommendGameAdapter.playVideoAt for a fixed position; that call may post
 * another such task, so retries chain until a holder is found.
 */
package com.jalvator.community.adapter;

import android.support.v7.widget.RecyclerView;

class RetryScrollTask implements Runnable {
    final RecommendGameAdapter adapter;
    final RecyclerView recyclerView;
    final int position;

    RetryScrollTask(RecommendGameAdapter adapter, RecyclerView recyclerView, int position) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void run() {
        adapter.playVideoAt(recyclerView, position);
    }
}
