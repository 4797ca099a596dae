/*
 * Publishes a topic in one of three ways: text only, a video plus a cover frame taken from it, or
 * a list of images. Each file is uploaded with a freshly requested upload token. The content and
 * the upload results are then sent as a Gson JSON body through TopicRepository.publishTopic.
 * Progress is one shared counter that rises by two for each file (token received, upload
 * finished), while maxProgress holds the total for the current publish; the bar is set to it when
 * the publish request ends. publishImages hands its results on to publish, and every subscription
 * goes into the view's SubscriptionManager. The topic parameter is not part of any request.
 */
package com.jalvator.community.topic.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.google.gson.Gson;

import app.rx.SubscriptionManager;
import app.util2.ImageUtils;
import app.util2.Logger;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.e.topic.TopicListView;
import com.jalvator.community.e.topic.TopicUploadView;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.UploadTopicBody;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.photopicker.PhotoPickerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传Presenter
 */

public class PublishPresenter implements TopicUploadView {

    private static final String TAG = "PublishPresenter";
    /**
     * Running progress value; it is pre-incremented, so the first step shows 1, and it is shared
     * by every upload this instance runs.
     */
    private int uploadCount;
    /**
     * Total progress steps for the current publish: 5 for a video, and paths.size() * 2 + 1 for
     * images, so three images give 7. publish does not set it and shows whatever value was stored
     * last.
     */
    int maxProgress;
    TopicListView view;
    /**
     * Set by uploadImage's error callback and checked right after each upload subscribes;
     * publishImages clears it at the start of each batch.
     */
    Throwable uploadError = null;
    /**
     * Taken from the view at construction, so all requests end up in the view's
     * SubscriptionManager.
     */
    private SubscriptionManager subscriptions;

    public PublishPresenter(TopicListView view) {
        this.view = view;
        this.subscriptions = view.getDisposables();
    }

    /**
     * Runs the publish request on the io scheduler and delivers results on the main thread.
     * doOnTerminate runs on success and on error alike, filling the bar to maxProgress and hiding
     * loading before onPublished or the error handlers run.
     */
    @Override
    public void publish(String topic, final String content, final List<UploadFile> files) {
        Disposable disposable = TopicRepository.publishTopic(1, null, toJson(new UploadTopicBody(content, files)), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.setProgressValue(maxProgress);
                        view.hideLoading();
                    }
                }).subscribe(new Consumer<Topic>() {
                    @Override
                    public void accept(Topic response) throws Exception {
                        view.onPublished();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                        view.onPublishFailed();
                    }
                });
        subscriptions.track(disposable);
    }

    @Override
    public void publishVideo(final String topic, final String content, String videoPath) {
        // The cover is extracted and written on the calling thread before the stream is built. If
        // saving throws FileNotFoundException, the file object is still returned and its upload is
        // attempted.
        File cover = saveCompressedCover(videoPath);
        Logger.info(TAG, "cover = " + cover);
        // zip waits for both uploads and pairs their results, and an error from either upload ends
        // the whole stream.
        Disposable disposable = Observable.zip(uploadImageFile(cover),
                        uploadVideo(new File(videoPath)), new BiFunction<UploadFile, UploadFile, List<UploadFile>>() {
                    @Override
                    public List<UploadFile> apply(UploadFile cover, UploadFile video) throws Exception {
                        List<UploadFile> files = new ArrayList<>(2);
                        // The list order is video first, then cover, whatever order the uploads
                        // finish in.
                        files.add(video);
                        files.add(cover);
                        return files;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                        // Two files at two steps each, plus one for the final publish.
                        maxProgress = 5;
                        view.showProgress(maxProgress);
                    }
                })
                .flatMap(new Function<List<UploadFile>, ObservableSource<Topic>>() {
                    @Override
                    public ObservableSource<Topic> apply(List<UploadFile> uploadFiles) throws Exception {
                        return TopicRepository.publishTopic(1, null,
                                toJson(new UploadTopicBody(content, uploadFiles)), 1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.setProgressValue(maxProgress);
                        view.hideLoading();
                    }
                })
                .subscribe(new Consumer<Topic>() {
                    @Override
                    public void accept(Topic response) throws Exception {
                        view.onPublished();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                        view.onPublishFailed();
                    }
                });
        subscriptions.track(disposable);
    }

    /**
     * Requests an upload token with argument 2, where the image paths use 1, then uploads the
     * video with it. The progress counter steps once when the token arrives and once when the
     * upload result arrives.
     */
    private Observable<UploadFile> uploadVideo(final File video) {
        return AppRequests.getUploadToken(2)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
                    @Override
                    public ObservableSource<UploadFile> apply(UploadToken token) {
                        incrementProgress();
                        return AppRequests.uploadFile(token, video, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io());
                    }
                })
                .map(new Function<UploadFile, UploadFile>() {
                    @Override
                    public UploadFile apply(UploadFile uploadFile) {
                        incrementProgress();
                        return uploadFile;
                    }
                });
    }

    @Override
    public void publishImages(final String topic, final String content, final List<String> paths) {
        // Loading and the progress bar are shown right away on the calling thread, not in
        // doOnSubscribe.
        view.showLoading();
        maxProgress = paths.size() * 2 + 1;
        view.showProgress(maxProgress);
        // Compresses every image first, then uploads them one after another in path order. The
        // list is emitted once at the end, and any exception reaches the error consumer through
        // onError.
        Disposable disposable = Observable.wrap(new ObservableSource<List<UploadFile>>() {
                    @Override
                    public void subscribe(Observer<? super List<UploadFile>> observer) {
                        List<UploadFile> files = new ArrayList<>();
                        observer.onSubscribe(Disposables.empty());
                        try {
                            // Cleared so that a failure kept from an earlier batch does not fail
                            // this one.
                            uploadError = null;
                            List<File> compressed = new ArrayList<>();
                            for (String p : paths) {
                                // Each path is compressed before any upload starts, and the
                                // compressed file, not the original, is what gets uploaded.
                                String path = PhotoPickerActivity.compressImage(p, 90, 1080, 1920,
                                        Bitmap.CompressFormat.JPEG.toString());
                                compressed.add(new File(path));
                            }
                            for (File path : compressed) {
                                // uploadImage adds no scheduler of its own, so it subscribes on
                                // this io thread. Its error check only sees a failure that has
                                // already been delivered when subscribe returns.
                                uploadImage(path, files);
                            }
                            // The list holds only the results that were delivered before this
                            // point, in the order their callbacks ran.
                            observer.onNext(files);
                            observer.onComplete();
                        } catch (Exception e) {
                            observer.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                    }
                })
                .subscribe(new Consumer<List<UploadFile>>() {
                    @Override
                    public void accept(List<UploadFile> uploadFiles) {
                        // Chains into the text publish; maxProgress stays at the value set above,
                        // so the bar ends at paths.size() * 2 + 1.
                        publish(topic, content, uploadFiles);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                        view.onPublishFailed();
                    }
                });
        subscriptions.track(disposable);
    }

    /**
     * Steps progress once when the token arrives and once when the upload result arrives, then
     * appends the result to the shared list. A stored error is rethrown as an Exception, and the
     * batch loop's catch turns it into onError, so later images are not uploaded.
     */
    @SuppressLint("CheckResult")
    final void uploadImage(File path, final List<UploadFile> files) throws Exception {
        AppRequests.getUploadToken(1)
                .flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
                    @Override
                    public ObservableSource<UploadFile> apply(UploadToken token) {
                        incrementProgress();
                        return AppRequests.uploadFile(token, path, null);
                    }
                }).subscribe(new Consumer<UploadFile>() {
                    @Override
                    public void accept(UploadFile uploadFile) {
                        incrementProgress();
                        files.add(uploadFile);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Stored in a field shared by all uploads, so once set, every later upload
                        // call in the same publish throws too.
                        uploadError = throwable;
                    }
                });

        if (uploadError != null) {
            throw new Exception(uploadError);
        }
    }

    /**
     * Pre-increments before reporting, so the view receives 1, 2, 3, and so on; it is called from
     * io threads during uploads.
     */
    final void incrementProgress() {
        view.setProgressValue(++uploadCount);
    }

    /**
     * Takes a frame from the video and writes it as a JPEG at quality 85 into a storage directory.
     * The file name is the current time in milliseconds, so each call creates a new file.
     */
    private File saveCompressedCover(String videoPath) {
        Bitmap cover = MediaUtils.getVideoFrame(videoPath);
        File coverDir = BaseApplication.storage.getDir(2, 3);
        File coverFile = new File(coverDir, System.currentTimeMillis() + ".jpg");
        try {
            ImageUtils.saveBitmap(cover, Bitmap.CompressFormat.JPEG, 85, coverFile.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return coverFile;
    }


    /**
     * Same token-then-upload steps as uploadVideo, using token argument 1 as the image uploads do.
     */
    private Observable<UploadFile> uploadImageFile(final File file) {
        return AppRequests.getUploadToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
                    @Override
                    public ObservableSource<UploadFile> apply(UploadToken token) {
                        incrementProgress();
                        return AppRequests.uploadFile(token, file, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io());
                    }
                })
                .map(new Function<UploadFile, UploadFile>() {
                    @Override
                    public UploadFile apply(UploadFile uploadFile){
                        incrementProgress();
                        return uploadFile;
                    }
                });
    }

    /**
     * A new Gson instance is built for each call.
     */
    private String toJson(UploadTopicBody bodyUpload) {
        return new Gson().toJson(bodyUpload);
    }

}
