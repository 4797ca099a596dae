/*
 * Publishes a topic after uploading its media, and drives a progress bar on the view as it goes.
 * For images, it compresses every picked file, uploads them one at a time on an io thread, then
 * calls publish with the collected results. For a video, it first writes a cover frame to the
 * cache directory, uploads cover and video in parallel with zip, then posts the topic in the same
 * chain. Both flows share the progress and max fields: each upload step bumps progress through
 * addProgress, and the final publish step jumps the bar to max. Every subscription is added to the
 * view's RxManager.
 */
package com.jalvator.community.presenter.community;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.contract.community.PublishContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.UploadTopicBody;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.utils.MediaUtils;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.ImageUtils;
import com.jalvator.library.utils.Logger;
import com.jalvator.photopicker.PhotoPickerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class PublishPresenter implements PublishContract.Presenter {
	
	private static final String TAG = PublishPresenter.class.getSimpleName();

	private int progress;
	
	private int max;
	
	private PublishContract.View view;

	private RxManager rxManager;
	
	private Throwable error = null;
	
	public PublishPresenter(PublishContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}

	@Override
	public void uploadImage(final String title, final String content, final List<String> imagePaths) {
		view.showProgressLoading();		
		// Two steps per image (token fetched, file uploaded) plus one for publishing, e.g. 3
		// images give max 7; the last step is filled when publish terminates and sets progress to
		// max.
		max = imagePaths.size() * 2 + 1;		
		view.setMax(max);
		// The per-file helper throws whenever this shared field is non-null, so a failure left
		// from an earlier run must be cleared first.
		error = null;
		Disposable disposable = Observable
			.unsafeCreate(new ObservableSource<List<UploadFile>>() {

				@Override
				public void subscribe(Observer<? super List<UploadFile>> observer) {
					List<UploadFile>uploadFiles = new ArrayList<>();
					try {
						List<File> files = new ArrayList<>();
						
						// All images are compressed to JPEG before any upload starts, so a
						// compression failure aborts the run before any network request.
						for (String path : imagePaths) {
							String compress = PhotoPickerActivity.compress(path, 90, 1080,
									1920, Bitmap.CompressFormat.JPEG.toString());
							files.add(new File(compress));
						}
						
						// Uploads run strictly one after another; the first failure throws out of
						// the loop, and the remaining files are not uploaded.
						for(File file : files) {
							uploadImage(file, uploadFiles);
						}
						
						// The whole result list is emitted once, in the same order as imagePaths.
						observer.onNext(uploadFiles);
					}catch(Exception e) {
						observer.onError(e);
					}finally {
						observer.onComplete();
					}
				}
				
			})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError(throwable -> {
				// Only errors hide the loading view here; on success it stays up, because publish
				// continues the same progress display.
				view.hiddenProgressLoading();				
			})
			.subscribe(uploadFiles -> {
				// Runs on the main thread after every image has been uploaded; publish starts its
				// own request and registers its own Disposable.
				publish(title, content, uploadFiles);
			}, throwable -> {
				view.onError(throwable, true);
				view.publishFailure();
			});
		rxManager.add(disposable);
	}
	
	/**
	 * 同步上传本地图片，便于发布时的图片上传
	 * @param file 本地图片
	 * @param uploadFiles 上传成功的文件列表
	 */
	@SuppressLint("CheckResult")
	private void uploadImage(File file, List<UploadFile> uploadFiles) throws Exception{
		// Fetches a type-1 upload token and then uploads the file, bumping progress once after the
		// token and once after the upload. A failure is stored in the shared error field instead
		// of being thrown from the callback.
		AppImplAPI.getUploadToken(1)
			.flatMap((Function<UploadToken, ObservableSource<UploadFile>>) token -> {
				addProgress();
				return AppImplAPI.upload(token, file, null);
			})
			.subscribe(uploadFile -> {
				addProgress();
				uploadFiles.add(uploadFile);
			}, throwable -> this.error = throwable);
		/*
		 * 待请求请求完成后，读取error
		 */
		if(error != null) {
			// Reads the error right after subscribe returns, so only a failure delivered before
			// that point turns into an exception here and stops the loop in the caller.
			throw new Exception(error);
		}
	}
	
	private void addProgress() {
		// Progress is not reset by either upload flow, so each step adds to the value the counter
		// already holds.
		progress++;
		view.setCurrentProgress(progress);
	}
	
	@Override
	public void uploadVideo(String title, String content, String videoPath) {
		// The cover is written synchronously on the calling thread, before any subscription
		// exists.
		File cover = createVideoCover(videoPath);
		Logger.i(TAG, "cover = " + cover);
		// zip waits until both the cover upload and the video upload have emitted, then combines
		// one result from each.
		Disposable disposable = Observable.zip(
				uploadImage(cover), /* 封面上传 */
				uploadVideo(new File(videoPath)), /* 视频上传*/
				(BiFunction<UploadFile, UploadFile, List<UploadFile>>) (image, video) -> {
					List<UploadFile> files = new ArrayList<>(2);
					// The list order is video first, then cover, and that order goes into the
					// published body.
					files.add(video);
					files.add(image);
					return files;
				})
		.subscribeOn(Schedulers.io())
		.observeOn(Schedulers.io())
		.doOnSubscribe(disposable1 -> {
			view.showProgressLoading();		
			// Four increments (token and upload for the cover, token and upload for the video)
			// plus one final step, which doOnTerminate fills by setting progress to max.
			max = 5;		
			view.setMax(max);
		})
		.flatMap((Function<List<UploadFile>, ObservableSource<BaseResponse>>) videos -> {
			// Builds the same body shape as publish(), but posts it on the io thread inside this
			// chain, so no second loading dialog is shown.
			UploadTopicBody body = new UploadTopicBody(content, videos);
			String json = toJson(body);
			return TopicImplAPI.publish(1, null, json);
		})
		.observeOn(AndroidSchedulers.mainThread())
		.doOnTerminate(() -> {
			// doOnTerminate runs on success and on error alike, so the bar is filled and the
			// dialog hidden either way.
			view.setCurrentProgress(max);
			view.hiddenProgressLoading();
		})
		.subscribe(response -> {
			view.showTips(response.message);
			view.publishSuccess();
		}, throwable -> {
			view.onError(throwable, true);
			view.publishFailure();
		});
		rxManager.add(disposable);
	}

	/**
	 * 生成视频封面并存储
	 * @param videoPath 视频本地路径
	 * @return 返回封面所在的本地文件
	 */
	private File createVideoCover(String videoPath) {
		Bitmap bitmap = MediaUtils.getVideoCover(videoPath);
		// The file name is the current time in milliseconds, so repeated covers do not overwrite
		// each other within the cache directory.
		File cache = BaseApplication.cacheDir.getCacheDir(2, 3);
		File imageFile = new File(cache, System.currentTimeMillis() + ".jpg");
		try {
			ImageUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 85, imageFile.getAbsolutePath());
		} catch (FileNotFoundException e) {
			// A failed write is only printed; the File is still returned, and the upload then
			// works on whatever is at that path.
			e.printStackTrace();
		}
		return imageFile;
	}
	
	private ObservableSource<UploadFile> uploadImage(File file) {
		// Non-blocking counterpart of the synchronous helper: same type-1 token and upload, but
		// the result is returned as a stream for zip, and progress is bumped in map after the
		// upload.
		return AppImplAPI.getUploadToken(1)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())	
				.flatMap((Function<UploadToken, ObservableSource<UploadFile>>) token -> {
					addProgress();
					return AppImplAPI.upload(token, file, null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()); 
				})
				.map(uploadFile -> {
					addProgress();
					return uploadFile;
				});
	}
	
	private ObservableSource<UploadFile> uploadVideo(File file) {
		// Same pipeline as the image version, except that it asks for a type-2 upload token for
		// the video file.
		return AppImplAPI.getUploadToken(2)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())	
				.flatMap((Function<UploadToken, ObservableSource<UploadFile>>) token -> {
					addProgress();
					return AppImplAPI.upload(token, file, null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()); 
				})
				.map(uploadFile -> {
					addProgress();
					return uploadFile;
				});
	}
	
	@Override
	public void publish(final String title, final String content, List<UploadFile> videos) {
		// The title parameter does not reach the body; only content and the uploaded file list are
		// serialized to JSON.
		UploadTopicBody body = new UploadTopicBody(content, videos);
		String json = toJson(body);
		Disposable disposable = TopicImplAPI.publish(1, null, json)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable1 -> view.showProgressLoading())
				.doOnTerminate(() -> {
					// Fills the bar to the max set by the image flow, whether publishing succeeds
					// or fails.
					view.setCurrentProgress(max);
					view.hiddenProgressLoading();
				})
				.subscribe(response -> {
					view.showTips(response.message);
					view.publishSuccess();
				}, throwable -> {
					view.onError(throwable, true);
					view.publishFailure();
				});
		rxManager.add(disposable);
	}

	private String toJson(UploadTopicBody body) {
		// A new Gson instance is built for each call; serialization uses its default field
		// mapping.
		Gson gson = new Gson();
		return gson.toJson(body);
	}
		
}
