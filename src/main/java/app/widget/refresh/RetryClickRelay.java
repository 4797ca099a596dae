/*
 * Routes clicks on the retry footer to PagingController.retry, which re-enables loading and
 * requests the current page again.
 */
package app.widget.refresh;

import android.view.View;

class RetryClickRelay implements View.OnClickListener {
    final PagingController<?> owner;

    RetryClickRelay(PagingController<?> owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.retry();
    }
}
