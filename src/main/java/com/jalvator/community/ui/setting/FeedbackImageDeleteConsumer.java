/*
 * Receives an image path from the fragment's "image.delete" subscription and removes that image
 * from the list and the layout.
 */
package com.jalvator.community.ui.setting;

import io.reactivex.functions.Consumer;

class FeedbackImageDeleteConsumer implements Consumer<String> {
    final FeedbackFragment owner;

    FeedbackImageDeleteConsumer(FeedbackFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String path) throws Exception {
        owner.removeImage(path);
    }
}
