/*
 * Uploads a local music file in three chained steps. It fetches an upload token, uploads the file
 * while reporting byte progress to the view, and then registers the uploaded file with the server
 * as JSON under the given name. The token and upload steps run on io threads, and only the final
 * result and the loading state are moved to the main thread. The chain's disposable is tracked by
 * the view's SubscriptionManager.
 */
package com.jalvator.community.presenter.media;

import com.google.gson.Gson;
import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.MediaImplAPI;
import com.jalvator.community.contract.media.MusicUploadContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.utils.network.ProgressListener;
import app.rx.SubscriptionManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class MusicUploadPresenter implements MusicUploadContract.Presenter {

    private MusicUploadContract.View view;
    private SubscriptionManager rxManager;
    /**
     * Converts byte counts to units of 1000 bytes, truncated by the int cast. For example,
     * 2,500,000 of 10,000,000 bytes becomes setProgressValue(2500) and showProgress(10000), and
     * the total is pushed again on every callback.
     */
    private ProgressListener listener = new ProgressListener() {
        @Override
        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
            int currentBytes = (int) (bytesWritten / 1000);
            int totalBytes = (int) (contentLength / 1000);
            view.setProgressValue(currentBytes);
            view.showProgress(totalBytes);
        }
    };

    public MusicUploadPresenter(MusicUploadContract.View view) {
        this.view = view;
        this.rxManager = view.getDisposables();
    }


    @Override
    public void upload(String path, String name) {
        Disposable disposable = AppImplAPI.getUploadToken(2)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                })
                .flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
                    @Override
                    public ObservableSource<UploadFile> apply(UploadToken token) throws Exception {
                        // The File is only built after a token has arrived; path is captured from
                        // the upload arguments.
                        File file = new File(path);
                        return AppImplAPI.upload(token, file, listener);
                    }
                }).flatMap(new Function<UploadFile, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(UploadFile uploadFile) throws Exception {
                        // The server receives the upload result serialized as a Gson JSON string,
                        // together with the name passed to upload.
                        return MediaImplAPI.addMusic(name, toJson(uploadFile));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.showToast(response.message);
                        view.uploadSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                    }
                });
        rxManager.track(disposable);
    }

    private String toJson(UploadFile uploadFile) {
        // A new Gson instance is created for each conversion.
        Gson gson = new Gson();
        return gson.toJson(uploadFile);
    }
}
