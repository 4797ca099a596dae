/*
 * Wraps a RequestBody so uploads report progress. writeTo routes the delegate's output through a
 * CountingSink, which updates bytesWritten on this object and calls the listener. Content type and
 * length come from the delegate unchanged. SignInterceptor passes requests with this body through
 * unsigned.
 */
package com.jalvator.community.k.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

    long bytesWritten;
    long totalBytes;
    ProgressListener listener;
    private final RequestBody delegate;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read on the first write only. An unknown length of -1 is stored as is and
        // never read again.
        if (totalBytes == 0) {
            totalBytes = contentLength();
        }

        BufferedSink bufferedSink = Okio.buffer(new CountingSink(this, sink));
        delegate.writeTo(bufferedSink);

        // The Okio buffer holds bytes until it is flushed. Without this flush, the tail of the
        // body would neither reach the sink nor be counted.
        bufferedSink.flush();
    }


}
