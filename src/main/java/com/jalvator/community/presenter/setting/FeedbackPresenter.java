/*
 * Sends user feedback with optional images. The public uploadImage compresses each picked image to
 * a JPEG on an IO thread. It then uploads the files one after another through the private helper,
 * which fetches an upload token for each file. Back on the main thread, it passes the collected
 * UploadFile list to feedback, which posts content, reason and files as Gson JSON. Every
 * subscription is added to the RxManager taken from the view in the constructor.
 */
package com.jalvator.community.presenter.setting;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.contract.setting.FeedbackContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFeedbackBody;
import com.jalvator.community.entity.UploadFile;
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

public class FeedbackPresenter implements FeedbackContract.Presenter {

    private FeedbackContract.View view;
    private RxManager rxManager;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
        rxManager = view.getRxManager();
    }

    @Override
    public void uploadImage(String content, String reason, List<String> imagePaths) {
        // Compression and upload both run inside this source, so a failure at any image ends the
        // loop and is delivered through onError, and the images after it are never uploaded. An
        // empty path list skips both loops and emits an empty list, so feedback is still sent,
        // without files.
        Disposable disposable = Observable.unsafeCreate(new ObservableSource<List<UploadFile>>() {
            @Override
            public void subscribe(Observer<? super List<UploadFile>> observer) {
                List<UploadFile> uploadFiles = new ArrayList<>();
                try {
                    List<File> files = new ArrayList<>();
                    for (String path : imagePaths) {
                        // Uses fixed settings and the JPEG format name; the copy at the returned
                        // path is what gets uploaded, not the original.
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
                        // Runs before the error consumer below, so loading is hidden first and the
                        // error shown after.
                        view.hiddenLoading();
                    }
                })
                .subscribe(new Consumer<List<UploadFile>>() {
            @Override
            public void accept(List<UploadFile> uploadFiles) throws Exception {
                // Runs on the main thread; the feedback request starts its own subscription,
                // tracked separately.
                feedback(content, reason, uploadFiles);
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
     * Shared across every image and every call, and cleared before each upload. A failed upload
     * makes only that call to uploadImage throw.
     */
    private Throwable error = null;

    /**
     * Fetches a fresh upload token and uploads one file with it, appending the result to list. The
     * disposable from subscribe is discarded, hence the lint suppression. The error field is read
     * right after subscribe returns, so only a failure signalled by then is rethrown, wrapped in a
     * new Exception that the caller's catch turns into onError.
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
        if (null != error) throw new Exception(error);
    }

    @Override
    public void feedback(String content, String reason, List<UploadFile> uploadFiles) {
        UploadFeedbackBody uploadFeedbackBody = new UploadFeedbackBody(content, reason, uploadFiles);
        String json = toJson(uploadFeedbackBody);
        // RequestTransformer gets the view; on success the server message is shown as a tip before
        // feedbackSuccess is called.
        Disposable disposable = AppImplAPI.feedback(json).compose(new RequestTransformer<>(view)).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                view.showTips(baseResponse.message);
                view.feedbackSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.onError(throwable, true);
            }
        });
        rxManager.add(disposable);
    }

    private String toJson(UploadFeedbackBody uploadBody) {
        Gson gson = new Gson();
        return gson.toJson(uploadBody);
    }

}
