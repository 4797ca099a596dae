/*
 * Records the device screen to an H.264 MP4 file through the platform MediaProjection API and the
 * ScreenRecorder library. The constructor caches the projection manager, a permission helper and
 * the full display size and density. startScreenRecord asks for storage permission and then opens
 * the system capture prompt. The host activity must forward its onActivityResult here, which
 * prepares a recorder and calls onRecordAccept, and only after that does recordNow start it.
 * stopScreenRecord or onDestroy quits the recorder, and its callback reports start, progress and
 * the finished file to the listener.
 */
package com.jalvator.community.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.library.utils.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.yrom.screenrecorder.AudioEncodeConfig;
import net.yrom.screenrecorder.ScreenRecorder;
import net.yrom.screenrecorder.VideoEncodeConfig;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecord {
	
	private static final String TAG = ScreenRecord.class.getSimpleName();
	
	private Activity activity;
	
	private MediaProjectionManager mMediaProjectionManager;
	
	private int mWindowWidth;
	private int mWindowHeight;
	private int mScreenDensity;
	
	private RxPermissions rxPermissions;
	
	private OnRecordListener recordListener;
	
	private ScreenRecorder mRecorder;
	
	/**
	 * Request code passed to startActivityForResult and checked again in onActivityResult to pick
	 * out the capture prompt's reply.
	 */
	private static final int REQUEST_RECORD_SCREEN = 16;
	
	public ScreenRecord(@NonNull FragmentActivity activity, @NonNull OnRecordListener recordListener){
		this.activity = activity;
		this.recordListener = recordListener;
		mMediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
		rxPermissions = new RxPermissions(activity);
		getScreenSize(activity);
	}
	
	private void getScreenSize(Context context){
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// getRealMetrics gives the full physical display, including system bar areas, so the video
		// covers the whole screen. These values feed the encoder size in createVideoConfig and the
		// density in newRecorder.
		windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
		mWindowWidth = displayMetrics.widthPixels;
		mWindowHeight = displayMetrics.heightPixels;
		mScreenDensity = displayMetrics.densityDpi;
	}
	
	/**
	 * The Disposable returned by subscribe is not kept, hence the lint suppression. The Consumer
	 * runs once with the permission result.
	 */
	@SuppressLint("CheckResult")
	public void startScreenRecord(){
		rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean grant) throws Exception {
						if(grant){  //允许权限后申请录屏权限
							requestRecord();
						}else {
							Dialog dialog = DataUtils.permissionFailureDialog(activity, R.string.permission_data);
							dialog.show();
						}
					}
				});
	}
	
	public void stopScreenRecord(){
		recordStop();
	}
	
	/**
	 * 请求录屏权限
	 */
	private void requestRecord(){
		Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
		activity.startActivityForResult(captureIntent, REQUEST_RECORD_SCREEN);
	}
	
	/**
	 * 结果
	 */
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
		Logger.i(TAG, "onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);
		// A denied prompt or any other request code falls through silently, so no listener method
		// is called and mRecorder stays as it was.
		if(REQUEST_RECORD_SCREEN == requestCode && resultCode == Activity.RESULT_OK){
			MediaProjection mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
			// If the cache directory is missing and cannot be created, any earlier recorder is
			// quit and the listener gets no onRecordAccept.
			File file = BaseApplication.cacheDir.getCacheDir(2, 4);
			if(!file.exists() && !file.mkdirs()){
				cancelRecorder();
				return;
			}
			// Naming the file after System.currentTimeMillis() gives successive recordings
			// distinct names in the same directory.
			final File video = new File(file, System.currentTimeMillis() + ".mp4");
			
			VideoEncodeConfig config = createVideoConfig();
			
			Logger.i(TAG, config.toString());
			
			// create recorder
			mRecorder = newRecorder(mMediaProjection, config, null, video);
			// The recorder built just above gets a null audio config, so it records video only. It
			// is only created at this point, and recordNow starts it.
			recordListener.onRecordAccept();
		}
	}
	/**
	 * 录制屏幕
	 */
	public void recordNow(){
		// Before a successful onActivityResult, mRecorder is null and this does nothing.
		if(mRecorder != null) {
			mRecorder.start();
		}
	}
	
	public void onDestroy() {
		// Clearing activity first makes later recorder callbacks skip their UI work, so a
		// recording that ends after destroy is not passed to MediaUtils or onRecordEnd.
		activity = null;
		recordStop();
	}
	
	private void recordStop() {
		if(mRecorder != null) {
			mRecorder.quit();
		}
	}
	
	private void cancelRecorder() {
		recordStop();
	}
	
	private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoEncodeConfig video, AudioEncodeConfig audio, final File output) {
		final ScreenRecorder r = new ScreenRecorder(video, audio, mScreenDensity, mediaProjection, output.getAbsolutePath());
		r.setCallback(new ScreenRecorder.Callback() {
			@Override
			public void onStop(Throwable error) {
				// On error the partial output file is deleted and the listener is not told. On
				// success the file goes to MediaUtils.insertVideo and then to onRecordEnd, both on
				// the UI thread.
				if(error != null){
					error.printStackTrace();
					output.delete();
				}else {
					if(activity == null) return;
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							MediaUtils.insertVideo(activity, output);
							recordListener.onRecordEnd(output);
						}
					});
				}
				
			}

			@Override
			public void onStart() {
				if(activity == null) return;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						recordListener.onRecordStart();
					}
				});
			}

			@Override
			public void onRecording(long presentationTimeUs) {
				// Forwarded directly on the recorder's calling thread, unlike onStart and onStop,
				// which switch to the UI thread.
				recordListener.onRecording();
			}
		});
		return r;
	}
	
	private VideoEncodeConfig createVideoConfig() {
		final MediaCodecInfo codecInfo = getSelectedVideoCodec();
		final String codecName = codecInfo.getName();
		if (codecName == null) {
			return null;
		}
		
		// Fixed encoding: 30 frames per second, a key frame every second and 6,000,000 bit/s, at
		// the full real screen size measured in getScreenSize (for example 1080 x 2340).
		final int frameRate = 30;
		final int iFrameInterval = 1;
		final int bitrate = 6000000;
		final VideoEncodeConfig config = new VideoEncodeConfig(mWindowWidth, mWindowHeight, bitrate,
				frameRate, iFrameInterval, codecName, MediaFormat.MIMETYPE_VIDEO_AVC, null);
		return config;
	}

	private AudioEncodeConfig createAudioConfig() {
		final String codecName = getSelectedAudioCodec();
		if (codecName == null) {
			return null;
		}
		
		// Returns null when getSelectedAudioCodec gives no name; otherwise it builds an AAC config
		// at 240,000 bit/s.
		final int bitrate = 240 * 1000;// 240kb
		AudioEncodeConfig config = new AudioEncodeConfig(codecName, MediaFormat.MIMETYPE_AUDIO_AAC,
				bitrate, 44100, 2, 1);
		return config;
	}

	private MediaCodecInfo getSelectedVideoCodec() {
		final MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
		final MediaCodecInfo[] infos = list.getCodecInfos();
		List<MediaCodecInfo> mInfos = new ArrayList<>();
		// Keeps each encoder that reports capabilities for AVC. getCapabilitiesForType throws
		// IllegalArgumentException for a type the codec does not handle, and that case is skipped
		// as unsupported.
		for (final MediaCodecInfo info : infos) {
			if (info.isEncoder()) {
				try {
					final MediaCodecInfo.CodecCapabilities cap = info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
					if (cap == null) continue;
				} catch (IllegalArgumentException e) {
					// unsupported
					continue;
				}
				mInfos.add(info);
			}
		}
		// The first match in MediaCodecList order is chosen. If nothing matched, get(0) throws
		// IndexOutOfBoundsException.
		return mInfos.get(0);
	}

	private String getSelectedAudioCodec() {
		final MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
		final MediaCodecInfo[] infos = list.getCodecInfos();
		List<MediaCodecInfo> mInfos = new ArrayList<>();
		for (final MediaCodecInfo info : infos) {
			if (info.isEncoder()) {
				try {
					final MediaCodecInfo.CodecCapabilities cap = info.getCapabilitiesForType(MediaFormat.MIMETYPE_AUDIO_AAC);
					if (cap == null) continue;
				} catch (IllegalArgumentException e) {
					// unsupported
					continue;
				}
				mInfos.add(info);
			}
		}
		// Same filter as getSelectedVideoCodec but for AAC encoders, returning the first match's
		// name.
		return mInfos.get(0).getName();
	}
	
	/**
	 * onRecordAccept follows an approved prompt, and onRecordStart and onRecordEnd arrive on the
	 * UI thread. onRecording fires whenever the recorder reports a presentation time.
	 */
	public interface OnRecordListener{
		void onRecordAccept();
		void onRecordStart();
		void onRecording();
		void onRecordEnd(File outFile);
	}
	
}
