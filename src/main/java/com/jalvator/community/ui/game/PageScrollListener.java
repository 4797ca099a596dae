/*
 * Keeps the edit screen in step with a paged game list once scrolling settles. When the first
 * visible position differs from the last one, it clears the material at the old position, records
 * the new index and checks the radio button at that index.
 */
package com.jalvator.community.ui.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PageScrollListener extends RecyclerView.OnScrollListener {

    final ChangeGameEditFragment fragment;

    PageScrollListener(ChangeGameEditFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int index = fragment.gameLayoutManager.findFirstVisibleItemPosition();
            if (fragment.lastIndex != index) {
                fragment.materialAdapter.clearMaterial(recyclerView, fragment.lastIndex);
                fragment.lastIndex = index;
                View lastChild = fragment.binding.radioGroup.getChildAt(index);
                fragment.binding.radioGroup.check(lastChild.getId());
            }
            // The host, when set, is told the index on every idle state, even when the index did
            // not change.
            if (fragment.host != null) {
                fragment.host.setIndex(index);
            }
        }
    }
}
