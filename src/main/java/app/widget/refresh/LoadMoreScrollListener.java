/*
 * Asks PagingController to load the next page when scrolling settles with the adapter's last item
 * visible. It only does so while the owner has load-more enabled, has no load running, and expects
 * more data. The owner's flags are read directly, so the check reflects their state at the moment
 * scrolling stops.
 */
package app.widget.refresh;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final PagingController<?> owner;

    LoadMoreScrollListener(PagingController<?> owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!owner.loadMoreEnabled)
            return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // GridLayoutManager extends LinearLayoutManager and takes this branch. Any other
            // layout manager never triggers loadMore.
            if (lm instanceof LinearLayoutManager) {
                checkLinearEnd(recyclerView, (LinearLayoutManager) lm);
            } else if (lm instanceof StaggeredGridLayoutManager) {
                checkStaggeredEnd(recyclerView, (StaggeredGridLayoutManager) lm);
            }
        }
    }

    private void checkLinearEnd(RecyclerView recyclerView, LinearLayoutManager lm) {
        // The last index is the item count minus 1; with 20 items, position 19 visible counts as
        // the end. With an empty adapter both sides are -1 (RecyclerView.NO_POSITION), so the end
        // also counts as reached.
        boolean end = lm.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1;
        if (end && !owner.loading && owner.hasMore) {
            owner.loadMore();
        }
    }

    private void checkStaggeredEnd(RecyclerView recyclerView, StaggeredGridLayoutManager lm) {
        // The array receives one last-visible position per span, and the list counts as at its end
        // if any span shows the final item.
        int[] positions = new int[lm.getSpanCount()];
        lm.findLastVisibleItemPositions(positions);
        boolean end = false;
        for (int position : positions) {
            if (position == recyclerView.getAdapter().getItemCount() - 1) {
                end = true;
                break;
            }
        }
        if (end && !owner.loading && owner.hasMore) {
            owner.loadMore();
        }
    }
}
