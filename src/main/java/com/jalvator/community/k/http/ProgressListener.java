/*
 * Reports byte progress: bytes so far, the expected total, and a done flag that both counting
 * wrappers set when the two are equal.
 */
package com.jalvator.community.k.http;

public interface ProgressListener {

    void onProgress(long progress, long total, boolean done);
}
