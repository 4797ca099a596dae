/*
 * Forwards each path it receives to ReportFragment.removeImage, and keeps no state of its own
 * beyond the owner reference.
 */
package com.jalvator.community.ui.setting;

import io.reactivex.functions.Consumer;

class ImageDeleteConsumer implements Consumer<String> {
    final ReportFragment owner;

    ImageDeleteConsumer(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String path) throws Exception {
        owner.removeImage(path);
    }
}
