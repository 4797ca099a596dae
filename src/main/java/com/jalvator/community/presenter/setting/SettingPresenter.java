/*
 * Backs the account settings screen: logout, profile edits, the region list and reloading the
 * user's info. Each text edit calls UserImplAPI.updateInfo with only its own argument set and the
 * rest null. All edits and getInfo share updateNext, which stores the returned User through
 * User.updateMine before telling the view. Changing the icon takes two chained requests:
 * uploadImage shows loading and fetches an upload token, then doUpload compresses the picture,
 * uploads it and writes the uploaded path into the profile. Every subscription goes into the
 * view's RxManager.
 */
package com.jalvator.community.presenter.setting;

import android.graphics.Bitmap;

import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.setting.SettingContract;
import com.jalvator.community.db.RegionProvide;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.User;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.photopicker.PhotoPickerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SettingPresenter implements SettingContract.Presenter {

    private SettingContract.View view;
    private RxManager rxManager;

    public SettingPresenter(SettingContract.View view) {
        this.view = view;
        rxManager = view.getRxManager();
    }

    @Override
    public void logout() {
        // On success only logoutSuccess is called; the returned body is not read.
        Disposable disposable = UserImplAPI.logout().compose(new RequestTransformer<BaseResponse>(view))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.logoutSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, true);
                    }
                });
        rxManager.add(disposable);
    }

    @Override
    public void updateNickname(String nickName) {
        // Nickname is the first argument. Across these methods the six positions are nickname,
        // birthday, icon path, location, desc and id.
        Disposable disposable = UserImplAPI.updateInfo(nickName, null, null, null, null, null)
                .compose(new RequestTransformer<User>(view))
                .subscribe(updateNext, updateError);
        rxManager.add(disposable);
    }

    @Override
    public void updateDesc(String desc) {
        Disposable disposable = UserImplAPI.updateInfo(null, null, null, null, desc, null)
                .compose(new RequestTransformer<User>(view))
                .subscribe(updateNext, updateError);
        rxManager.add(disposable);
    }

    @Override
    public void updateId(String id) {
        Disposable disposable = UserImplAPI.updateInfo(null, null, null, null, null, id)
                .compose(new RequestTransformer<User>(view))
                .subscribe(updateNext, updateError);
        rxManager.add(disposable);
    }

    @Override
    public void updateIcon(String icon) {
        // The local path is not sent as the icon. The image is uploaded first, and the server path
        // it returns is what gets saved.
        uploadImage(icon);
    }

    @Override
    public void updateLocation(String location) {
        Disposable disposable = UserImplAPI.updateInfo(null, null, null, location, null, null)
                .compose(new RequestTransformer<User>(view))
                .subscribe(updateNext, updateError);
        rxManager.add(disposable);
    }

    @Override
    public void updateBirthday(String birthday) {
        Disposable disposable = UserImplAPI.updateInfo(null, birthday, null, null, null, null)
                .compose(new RequestTransformer<User>(view))
                .subscribe(updateNext, updateError);
        rxManager.add(disposable);
    }

    @Override
    public void getRegion() {
        // Answered synchronously from RegionProvide, with no request and nothing to track.
        view.getRegionSuccess(RegionProvide.getRegion());
    }

    @Override
    public void getInfo() {
        // Reuses updateNext, so fetched info also replaces the stored own user and reaches the
        // view through updateSuccess, just like an edit.
        Disposable disposable = UserImplAPI.info(null, User.getMine())
                .compose(new RequestTransformer<User>(view))
                .subscribe(updateNext, updateError);
        rxManager.add(disposable);
    }

    /**
     * Kept as fields so that every edit and getInfo share one handler. They read view only when
     * invoked, after the constructor has set it.
     */
    private Consumer<User> updateNext = new Consumer<User>() {
        @Override
        public void accept(User user) throws Exception {
            User.updateMine(user);
            view.updateSuccess(user);
        }
    };

    private Consumer<Throwable> updateError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            view.onError(throwable, true);
        }
    };

    /**
     * First step of an icon change. showLoading runs on subscribe, and a token failure hides
     * loading and shows the error. On success loading stays visible, since doUpload hides it when
     * its own chain ends.
     */
    private void uploadImage(final String localPath) {
        Disposable disposable = AppImplAPI.getUploadToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                    }
                })
                .subscribe(new Consumer<UploadToken>() {
                    @Override
                    public void accept(UploadToken uploadToken) throws Exception {
                        // Runs on the main thread. doUpload starts a separate chain, also tracked by
                        // rxManager.
                        doUpload(localPath, uploadToken);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable, true);
                    }
                });
        rxManager.add(disposable);
    }

    private void doUpload(String localPath, final UploadToken uploadToken) {
        // Compression and both requests run on IO threads. Each flatMap turns one value into the
        // next: path to compressed file, file to UploadFile, and UploadFile to the updated User.
        Disposable disposable = Observable.just(localPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(String s) throws Exception {
                        // Same fixed settings and JPEG format as the other image uploads; the
                        // compressed copy is what gets uploaded.
                        String compress = PhotoPickerActivity.compress(s, 90, 1080, 1920, Bitmap.CompressFormat.JPEG.toString());
                        return Observable.just(new File(compress));
                    }
                })
                .flatMap(new Function<File, ObservableSource<UploadFile>>() {
                    @Override
                    public ObservableSource<UploadFile> apply(File file) throws Exception {
                        return AppImplAPI.upload(uploadToken, file, null);
                    }
                })
                .flatMap(new Function<UploadFile, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(UploadFile uploadFile) throws Exception {
                        // Only the third argument, the icon, is set, to the path the upload
                        // returned.
                        return UserImplAPI.updateInfo(null, null, uploadFile.filePath, null, null, null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion comes after the User below has been delivered. An error skips
                        // this step, so the error consumer hides loading itself.
                        view.hiddenLoading();
                    }
                })
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // Same steps as updateNext, done here because this chain has its own
                        // subscriber.
                        User.updateMine(user);
                        view.updateSuccess(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hiddenLoading();
                        view.onError(throwable, true);
                    }
                });
        rxManager.add(disposable);
    }

}
