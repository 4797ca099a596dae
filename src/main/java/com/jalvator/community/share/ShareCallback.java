package com.jalvator.community.share;

/**
 * Result codes are 1 success, 2 cancel and 3 failure.
 */
public interface ShareCallback {
    /**
     * @param shareType 分享平台类型
     * @param result    1 成功，2 取消，3 失败
     */
    void onResult(int shareType, int result);
}
