package com.jalvator.community.user;

import com.jalvator.community.list.BaseListView;

/**
 * Phone binding screen: the code countdown, its end, and the verified result.
 */
public interface UserStateView extends BaseListView {

    void startCountdown();

    void onCountdownFinished();

    void finishWithResult();
}
