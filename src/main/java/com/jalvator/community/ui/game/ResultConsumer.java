/*
 * Sets the recommend fragment's needResume flag whenever a string arrives, whatever its content.
 */
package com.jalvator.community.ui.game;

import io.reactivex.functions.Consumer;

class ResultConsumer implements Consumer<String> {

    final GameRecommendFragment fragment;

    ResultConsumer(GameRecommendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void accept(String s) throws Exception {
        fragment.needResume = true;
    }
}
