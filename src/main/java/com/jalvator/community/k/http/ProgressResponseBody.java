/*
 * Wraps a ResponseBody so downloads report progress. Each source() call wraps the delegate's
 * source in a CountingSource, which adds to bytesRead and calls the listener. DownloadCallback
 * reads it through byteStream(), which is built on source().
 */
package com.jalvator.community.k.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    long bytesRead;
    long totalBytes;
    private ResponseBody delegate;
    ProgressListener listener;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        if (totalBytes == 0) {
            totalBytes = contentLength();
        }
        // Each call makes a new wrapper, and all of them add to the same bytesRead.
        return Okio.buffer(new CountingSource(this, delegate.source()));
    }


}
