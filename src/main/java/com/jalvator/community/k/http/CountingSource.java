/*
 * Wraps the source that a ProgressResponseBody reads from. It adds the bytes read into that body's
 * counter and reports progress after every read, including the final end-of-stream read.
 */
package com.jalvator.community.k.http;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

class CountingSource extends ForwardingSource {

    final ProgressResponseBody outer;

    CountingSource(ProgressResponseBody outer, Source delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // A result of -1 marks end of stream. Adding it would shrink the total by one, so zero is
        // added instead.
        outer.bytesRead += bytesRead != -1 ? bytesRead : 0;
        if (outer.listener != null) {
            outer.listener.onProgress(outer.bytesRead, outer.totalBytes, outer.bytesRead == outer.totalBytes);
        }
        return bytesRead;
    }
}
