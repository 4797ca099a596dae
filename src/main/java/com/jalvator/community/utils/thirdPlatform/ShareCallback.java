/*
 * Receives a share's outcome: success 1, cancel 2, failure 3.
 */
package com.jalvator.community.utils.thirdPlatform;

public interface ShareCallback {
    int RESULT_TYPE_SUCCESS = 1;
    int RESULT_TYPE_CANCEL = 2;
    int RESULT_TYPE_FAILURE = 3;

    void onShareResult(int shareType, int result);
}
