/*
 * Publishes a video topic. It first removes the draft and saves one video frame as a cover image.
 * It then requests a token for the cover and for the video and uploads both files concurrently,
 * and sends one publish request that lists both. Two progress listeners write into four shared
 * byte counters, and refreshProgress sums them into a single progress bar. Every subscription is
 * handed to the view's SubscriptionManager.
 */
package com.jalvator.community.presenter.home;

import android.graphics.Bitmap;

import app.rx.SubscriptionManager;
import app.util2.ImageUtils;
import app.util2.Logger;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.e.publish.PublishRequestView;
import com.jalvator.community.e.publish.TopicJoinView;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.db.DraftDao;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.community.k.http.ProgressListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class HomePresenter implements PublishRequestView {
    private static final String TAG = "HomePresenter";

    /**
     * Each listener fills in its own half of the counters below. The upload functions pass them to
     * AppRequests.uploadFile.
     */
    ProgressListener coverListener = new CoverProgressListener(this);
    ProgressListener videoListener = new VideoProgressListener(this);

    TopicJoinView view;
    private SubscriptionManager disposables;

    /**
     * These hold the byte counts from the latest progress callback of each upload and are summed
     * by refreshProgress. A counter stays zero until its upload first reports.
     */
    long coverCurrent, videoCurrent, coverTotal, videoTotal;

    public HomePresenter(TopicJoinView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void sendPushToken(String token) {

        Disposable disposable = AppRequests.pushToken(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new IgnoreResponseConsumer(this),
                        new ShowErrorConsumer(this));

        disposables.track(disposable);
    }

    /**
     * 删除草稿，生成封面，上传封面和视频后发布话题
     */
    @Override
    public void submitRequest(PublishGameRequest request) {
        //删除草稿
        DraftDao.removeDraft(view.getContext(), request);


        // The cover is made synchronously on the calling thread before any upload starts.
        File coverFile = generateCover(request);
        Logger.info(TAG, "cover = " + coverFile);

        // zip waits for one UploadFile from each upload and fails if either upload fails. As a
        // result, the topic is published only after both files are up.
        Observable<List<UploadFile>> files = Observable.zip(
                uploadCover(coverFile),
                uploadVideo(new File(request.videoPath)),
                new CombineFilesFunction(this));
        // The publish call runs on io after the zip. Only the final Topic is moved to the main
        // thread, where the consumers touch the view.
        Observable<Topic> topic = files
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new PublishTopicFunction(this, request))
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = topic.subscribe(new TopicSuccessConsumer(this),
                new PublishErrorConsumer(this));
        disposables.track(disposable);
    }

    private File generateCover(PublishGameRequest request) {
        Bitmap bitmap = MediaUtils.getVideoFrame(request.videoPath);
        File coverRoot = BaseApplication.storage.getDir(2, 3);
        // The file is named by the current time in milliseconds, so each call writes a new cover
        // file in the cover directory.
        File coverPath = new File(coverRoot, System.currentTimeMillis() + ".jpg");
        try {
            ImageUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 85, coverPath.getAbsolutePath());
        } catch (FileNotFoundException e) {
            // If the save fails, the stack trace is printed but the path is still returned, so the
            // cover upload is still attempted with that path.
            e.printStackTrace();
        }
        return coverPath;
    }

    private ObservableSource<UploadFile> uploadVideo(File file) {
        // The upload starts only after its token arrives, because flatMap feeds the token into
        // VideoUploadFunction.
        return AppRequests.getUploadToken(2).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new VideoUploadFunction(this, file));
    }

    private ObservableSource<UploadFile> uploadCover(File coverFile) {
        return AppRequests.getUploadToken(1).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new CoverUploadFunction(this, coverFile));
    }

    final void refreshProgress() {
        // Both uploads are summed and divided by 1000 before the int cast, so the view receives
        // thousands of bytes. For example, a finished 200000-byte cover plus 2500000 of 5000000
        // video bytes gives progress 2700 of total 5200.
        int progress = (int) ((coverCurrent + videoCurrent) / 1000);
        int total = (int) ((coverTotal + videoTotal) / 1000);
        view.setProgress(progress, total);
    }

}
