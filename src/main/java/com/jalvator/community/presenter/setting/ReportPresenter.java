/*
 * Submits a report with optional images. getReason stores type, userId, topicId and url in fields
 * and loads the reasons for that type. report reads those fields later, so getReason must run
 * first. The public uploadImage compresses each picked image and uploads the images one by one on
 * an IO thread, then passes the results on the main thread to report. report posts the body as
 * Gson JSON together with the stored type.
 */
package com.jalvator.community.presenter.setting;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.contract.setting.ReportContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadReportBody;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.photopicker.PhotoPickerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportPresenter implements ReportContract.Presenter {

    private ReportContract.View view;
    private RxManager rxManager;

    public ReportPresenter(ReportContract.View view) {
        this.view = view;
        rxManager = view.getRxManager();
    }

    /**
     * Set only by getReason; without that call, type stays 0 and the three strings stay null.
     */
    private int type;
    private String userId;
    private String topicId;
    private String url;

    @Override
    public void getReason(int type, String userId, String topicId, String url) {
        this.type = type;
        this.userId = userId;
        this.topicId = topicId;
        this.url = url;
        // A failure both shows the error and calls getReasonFailure on the view.
        Disposable disposable = AppImplAPI.reportReason(type)
                .compose(new RequestTransformer<>(view))
                .subscribe(reasons -> view.getReasonSuccess(reasons), throwable -> {
                    view.onError(throwable, true);
                    view.getReasonFailure();
                });
        rxManager.add(disposable);
    }

    @Override
    public void uploadImage(String reason, String revDetail, List<String> imagePaths) {
        // A failure while compressing or uploading any image ends the loop and goes to onError, so
        // report is not sent. An empty path list emits an empty list, and the report is sent
        // without images.
        Disposable disposable = Observable.unsafeCreate(new ObservableSource<List<UploadFile>>() {
            @Override
            public void subscribe(Observer<? super List<UploadFile>> observer) {
                List<UploadFile> uploadFiles = new ArrayList<>();
                try {
                    List<File> files = new ArrayList<>();
                    for (String path : imagePaths) {
                        // The compressed copy at the returned path is uploaded, made with fixed
                        // settings and the JPEG format name.
                        String compress = PhotoPickerActivity.compress(path, 90, 1080, 1920, Bitmap.CompressFormat.JPEG.toString());
                        File file = new File(compress);
                        files.add(file);
                    }
                    for (File file : files) {
                        uploadImage(file, uploadFiles);
                    }
                    observer.onNext(uploadFiles);
                } catch (Exception e) {
                    observer.onError(e);
                } finally {
                    observer.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides loading ahead of the error consumer, which then shows the error.
                        view.hiddenLoading();
                    }
                })
                .subscribe(new Consumer<List<UploadFile>>() {
            @Override
            public void accept(List<UploadFile> uploadFiles) throws Exception {
                // On the main thread, this call's reason and revDetail are combined with the
                // fields stored by getReason.
                report(reason, revDetail, uploadFiles);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
            }
        });
        rxManager.add(disposable);
    }

    /**
     * Shared by all images and calls, and reset before each upload attempt.
     */
    private Throwable error = null;

    /**
     * Gets a new upload token per file, uploads the file and appends the result to list. The error
     * field is checked right after subscribe returns, so only a failure signalled by then counts.
     */
    @SuppressLint("CheckResult")
    private void uploadImage(final File file, final List<UploadFile> list) throws Exception {
        error = null;
        AppImplAPI.getUploadToken(1)
                .flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
                    @Override
                    public ObservableSource<UploadFile> apply(UploadToken uploadToken) throws Exception {
                        return AppImplAPI.upload(uploadToken, file, null);
                    }
                }).subscribe(new Consumer<UploadFile>() {
                    @Override
                    public void accept(UploadFile uploadFile) throws Exception {
                        list.add(uploadFile);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        error = throwable;
                    }
                });
        // The wrapped failure reaches the outer catch in uploadImage, which stops the remaining
        // images and emits onError.
        if (null != error) throw new Exception(error);
    }

    @Override
    public void report(String reason, String revDetail, List<UploadFile> uploadFiles) {
        // userId, topicId and url come from the last getReason call, not from this method's
        // arguments.
        UploadReportBody uploadBody = new UploadReportBody(reason, revDetail, userId, topicId, url, uploadFiles);
        String json = toJson(uploadBody);
        // The type stored by getReason is passed with the JSON. On success the server message is
        // shown before reportSuccess.
        Disposable disposable = AppImplAPI.report(type, json).compose(new RequestTransformer<BaseResponse>(view)).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                view.showTips(baseResponse.message);
                view.reportSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
            }
        });
        rxManager.add(disposable);
    }

    private String toJson(UploadReportBody uploadBody) {
        Gson gson = new Gson();
        return gson.toJson(uploadBody);
    }

}
