/*
 * Downloads files by URL with pause, resume and cancel, keeping one RequestEntity per URL in a map
 * on a process-wide instance. download enqueues an OkHttp call, and when an entry already exists
 * it adds a Range header from the saved byte offset. The response is streamed through
 * ProgressResponseBody into a file, starting at that offset. pause cancels the call but keeps the
 * entry so a later download resumes, while cancel, failure and completion drop it. The single
 * pauseUser flag marks an IOException as coming from a user pause, and whichever path sees it
 * first clears it.
 */
package com.jalvator.community.utils.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.k.http.RetrofitUtils;
import app.util2.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RangeDownload {

	private static final String TAG = RangeDownload.class.getSimpleName();
	
	/**
	 * Keyed by the URL string. An entry stays here while it is downloading or paused.
	 */
	private Map<String, RequestEntity> task = new HashMap<>();
	private OkHttpClient client;
	
	private static RangeDownload download;
	
	/**
	 * 是否是用户手动点击暂停（用户点击暂停时,避免message invoke error错误警告）
	 */
	private boolean pauseUser;
	
	private RangeDownload(){
		client = RetrofitUtils.getHttpClient();
	}
	
	/**
	 * Created lazily on the first call; every caller then shares the same map and client.
	 */
	public static RangeDownload getInstance(){
		if(download == null){
			download = new RangeDownload();
		}
		
		return download;
	}
	
	public void download(final String url, final DownloadListener listener){

		Logger.info(TAG, "download " + url);
		
		if(TextUtils.isEmpty(url)) return;
		
		Request.Builder requestBuilder = new Request.Builder();
		
		RequestEntity entity = null;
		
		// Only an existing entry gets a Range header; after a pause at 400 bytes, for example, the
		// request asks for "bytes=400-". An entry already in the download state is left alone.
		if(task.containsKey(url)) {
			//下载记录-进度
			entity = task.get(url);
			if (entity != null) {
				if (entity.state == RequestEntity.STATE_DOWNLOAD) {
					Logger.info(TAG, "already download " + url);
					return;
				}
				//从上次断点下载进度继续
				requestBuilder = requestBuilder.addHeader("Range", "bytes=" + entity.progress + "-");
				Logger.info(TAG, "Range = " + entity.progress);
			}
		}
		final Request request = requestBuilder.url(url).build();
		Call call = client.newCall(request);
		// A resumed entry keeps the listener it was created with, so the listener passed here then
		// only receives onStart.
		if(entity == null){
			entity = new RequestEntity();
			entity.state = RequestEntity.STATE_INIT;
			entity.call = call;
			entity.listener = listener;
			task.put(url, entity);
		}else {
			entity.call = call;
		}
		call.enqueue(new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				// A pause cancels the call, and the failure can surface here. The flag is consumed
				// and the entry is kept for resuming.
				if(pauseUser) {
					pauseUser = false;
					return;
				}
				//下载失败
				RequestEntity entity = task.remove(url);
				if(entity != null) {
					Logger.error(TAG, "error " + url);
					entity.state = RequestEntity.STATE_ERROR;
					entity.listener.onFailure(url);
				}
			}
			
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				
				// A null entry means the URL was canceled or failed in the meantime. Callbacks
				// from enqueue run on OkHttp's background threads, so listener methods are called
				// off the main thread.
				final RequestEntity entity = task.get(url);
				if(entity == null) return;
				
				if(response.code() == 200 ||
						response.code() == 206){
					
					//200 or 206 因为设置Range请求的statusCode = 206
					ResponseBody body = response.body();
					if(body == null) {
						Logger.error(TAG, "error " + url);
						entity.state = RequestEntity.STATE_ERROR;
						entity.listener.onFailure(url);
						return;
					}

					// A 200 carries the whole file, so writing starts again from the beginning.
					if(response.code() == 200) entity.progress = 0;
					// range is the byte offset at which this response starts. For a 1000-byte file
					// resumed from 400, reading 100 bytes makes progress 500, while size keeps the
					// 1000 recorded from the first full response.
					final long range = entity.progress;
					ProgressResponseBody responseBody = new ProgressResponseBody(body,
							new ProgressListener() {
								@Override
								public void onRequestProgress(long current, long total, boolean done) {
									if(entity.size == 0) entity.size = total;
									entity.progress = range + current;
									entity.listener.onProgress(url, entity.progress, entity.size);
								}
							});
					//保存至本地
					saveFile(responseBody.byteStream(), url, entity);
				}else {
					Logger.error(TAG, "error " + url);
					entity.state = RequestEntity.STATE_ERROR;
					entity.listener.onFailure(url);
				}
			}
		});
		Logger.info(TAG, "start " + url);
		// Set after enqueue, on the caller's thread, and onStart is likewise called here rather
		// than from the network callback.
		entity.state = RequestEntity.STATE_DOWNLOAD;
		listener.onStart(url);
	}
	
	public boolean isDownload(String url){
		return task.containsKey(url);
	}
	
	public void pause(String url) {
		RequestEntity entity = task.get(url);
		if(entity == null) return;
		
		Logger.info(TAG, "pause " + url);
		
		// The flag is set before the cancel so that the resulting IOException in onFailure or
		// saveFile is not reported as an error.
		pauseUser = true;
		
		entity.state = RequestEntity.STATE_PAUSE;
		entity.call.cancel();
		entity.listener.onPause(url);
	}
	
	public boolean isPause(String url){
		RequestEntity entity = task.get(url);
		if(entity == null){
			return false;
		}
		// Returns true after a pause until the next download call replaces the entry's call.
		return entity.call.isCanceled();
	}
	
	public void cancel(String url){
		// Removing the entry first makes onResponse ignore a late response. The STATE_CANCEL mark
		// keeps saveFile from reporting a failure when the canceled stream throws.
		final RequestEntity entity = task.remove(url);
		if(entity == null) return;
		
		Logger.info(TAG, "cancel " + url);
		
		entity.state = RequestEntity.STATE_CANCEL;
		entity.call.cancel();
		entity.listener.onCancel(url);
	}
	
	public boolean isAlreadyDownload(String url, long size){
		File file = getDownloadFile(url);
		// Compares the saved file's length with an expected byte count, so a partly written file
		// counts as not downloaded.
		return file.exists() && file.length() == size;
	}
	
	public File getDownloadFile(String url){
		File file = BaseApplication.storage.getDir(2, 4);
		
		return new File(file, getFileName(url));
	}
	
	private void saveFile(InputStream inputStream, String url, RequestEntity entity){
		File file = getDownloadFile(url);
		boolean success = saveFile(inputStream, file, entity);
		
		// A read that ends because of a pause or cancel returns false, but it is not reported as a
		// failure.
		if(success){
			Logger.info(TAG, "finish " + url);
			entity.state = RequestEntity.STATE_FINISH;
			entity.listener.onFinish(url);
		}else if(!pauseUser && entity.state != RequestEntity.STATE_CANCEL) {
			Logger.error(TAG, "error " + url);
			entity.state = RequestEntity.STATE_ERROR;
			entity.listener.onFailure(url);
		}
		
		// After a pause the entry stays for resuming; every other outcome removes it.
		if(pauseUser) {
			pauseUser = false;
		}else {
			task.remove(url);
		}
	}

	private boolean saveFile(InputStream inputStream, File file, RequestEntity entity){

		RandomAccessFile accessFile = null;
		
		// Copies in 10 KB chunks.
		byte[] bytes = new byte[10 * 1024];
		
		int len;
		
		try {
			// Mode "rwd" writes file content synchronously to the device. progress updates only
			// during reads, so it still holds the start offset here, and a resumed range is
			// written after the bytes already saved.
			accessFile = new RandomAccessFile(file, "rwd");
			//设置断点下载进度
			accessFile.seek(entity.progress);
			while ((len = inputStream.read(bytes, 0, bytes.length)) != -1){
				accessFile.write(bytes, 0, len);
			}
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}finally {
			if(accessFile != null){
				try {
					accessFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private String getFileName(String url){
		// Uses everything after the last '/', so ".../files/video.mp4" gives "video.mp4". A URL
		// ending in '/' gives an empty name, and the directory itself is returned.
		return url.substring(url.lastIndexOf("/") + 1);
	}
	
	public interface DownloadListener{
		void onStart(String url);
		void onProgress(String url, long progress, long total);
		void onFinish(String url);
		void onFailure(String url);
		void onPause(String url);
		void onCancel(String url);
	}
	
	/**
	 * Per-URL download record. state holds one of the constants below, progress is the byte offset
	 * written so far and the next Range start, and size is the total length taken from the first
	 * progress report.
	 */
	private class RequestEntity {
		
		/**
		 * 初始化、下载中、错误、完成、暂停、取消
		 */
		static final int STATE_INIT = 0;
		static final int STATE_DOWNLOAD = 1;
		static final int STATE_ERROR = 2;
		static final int STATE_FINISH = 3;
		static final int STATE_PAUSE = 4;
		static final int STATE_CANCEL = 5;
		
		int state;
		long progress;
		long size;
		Call call;
		DownloadListener listener;
	}
}
