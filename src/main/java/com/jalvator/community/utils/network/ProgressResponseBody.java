/*
 * Wraps an OkHttp response body so that each read through source() reports the cumulative byte
 * count and the expected length to a listener. The counter is a field, so it is shared by every
 * source this body returns.
 */
package com.jalvator.community.utils.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
	
	private ResponseBody responseBody;
	private ProgressListener progressListener;
	
	private long current;
	private long total;
	
	public ProgressResponseBody(@NonNull ResponseBody responseBody, @Nullable ProgressListener progressListener) {
		this.responseBody = responseBody;
		this.progressListener = progressListener;
	}
	
	@Override
	public MediaType contentType() {
		return responseBody.contentType();
	}
	
	@Override
	public long contentLength() {
		return responseBody.contentLength();
	}
	
	@Override
	public BufferedSource source() {
		// The content length is read only once. When the server gives none it is -1, so done never
		// becomes true.
		if(total == 0){
			total = contentLength();
		}
		
		ForwardingSource forwardingSource = new ForwardingSource(responseBody.source()) {
			@Override
			public long read(@NonNull Buffer sink, long byteCount) throws IOException {
				long data = super.read(sink, byteCount);
				
				// At end of stream, read returns -1, which adds nothing but still triggers a final
				// report. The listener runs on whichever thread reads the stream.
				current += data != -1 ? data : 0;
				
				if(progressListener != null) {
					progressListener.onRequestProgress(current, total, current == total);
				}
				return data;
			}
		};
		return Okio.buffer(forwardingSource);
	}
	
}
