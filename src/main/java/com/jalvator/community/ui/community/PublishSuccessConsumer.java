/*
 * Consumer that passes each string it receives to the publish activity's removeImage.
 */
package com.jalvator.community.ui.community;

import io.reactivex.functions.Consumer;

class PublishSuccessConsumer implements Consumer<String> {

    final PublishActivity activity;

    PublishSuccessConsumer(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) throws Exception {
        activity.removeImage(s);
    }

}
