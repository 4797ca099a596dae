/*
 * Wraps the sink that a ProgressRequestBody writes into. After every write it adds the byte count
 * to that body's running total and reports progress.
 */
package com.jalvator.community.k.http;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class CountingSink extends ForwardingSink {

    final ProgressRequestBody outer;

    CountingSink(ProgressRequestBody outer, Sink delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The count is added only after the delegate write returns, so bytes from a write that
        // throws are never counted. Here done means exactly equal to totalBytes.
        outer.bytesWritten += byteCount;
        if (outer.listener != null) {
            outer.listener.onProgress(outer.bytesWritten, outer.totalBytes, outer.bytesWritten == outer.totalBytes);
        }
    }
}
