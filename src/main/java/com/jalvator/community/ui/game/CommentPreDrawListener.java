/*
 * Starts the host's show animation once, just before the comment container is next drawn.
 */
package com.jalvator.community.ui.game;

import android.view.ViewTreeObserver;

class CommentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final CommentFragment host;

    CommentPreDrawListener(CommentFragment host) {
        this.host = host;
    }

    @Override
    public boolean onPreDraw() {
        // run once, as soon as the layout is measured
        host.binding.container.getViewTreeObserver().removeOnPreDrawListener(this);
        host.showAnimated();
        // Returning true lets the frame be drawn.
        return true;
    }
}
