/*
 * Edits the signed-in user's profile for a view. Each field update sends one setUserInfo call and,
 * on success, userConsumer stores the returned user with User.updateMine and shows it. Changing
 * the avatar runs in two steps: requestUploadToken fetches a token, then UploadTokenConsumer calls
 * uploadImage, which compresses, uploads and saves the new avatar path before UpdateUserConsumer
 * stores the user. Every subscription is tracked in the view's SubscriptionManager.
 */
package com.jalvator.community.upload;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.UserRepository;
import com.jalvator.community.message.MessageActionView;
import com.jalvator.community.message.MessageUserView;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.entity.User;
import com.jalvator.community.db.RegionProvide;
import com.jalvator.community.network.transform.DialogTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.rx.SubscriptionManager;

public class ProfileEditPresenter implements MessageActionView {

  private SubscriptionManager disposables;

  MessageUserView view;

  public ProfileEditPresenter(MessageUserView view) {
    this.view = view;
    disposables = view.getDisposables();
  }

  /**
   * Shared by every field update and refreshUser: the cached own user is updated before the view
   * shows it.
   */
  private Consumer<User> userConsumer = user -> {
    User.updateMine(user);
    view.showUser(user);
  };

  private Consumer<Throwable> errorConsumer = throwable -> {
    view.showError(throwable, true);
  };

  @Override public void uploadAvatar(String path) {
    requestUploadToken(path);
  }

  @Override public void updateLocation(String location) {
    // setUserInfo positions as used in this class are nickname, birthday, avatar file path,
    // location, intro and label; each update fills one and passes null for the rest.
    Disposable disposable = UserRepository.setUserInfo(null, null, null, location, null, null)
        .compose(new DialogTransformer<>(view))
        .subscribe(userConsumer, errorConsumer);

    disposables.track(disposable);
  }

  @Override public void updateLabel(String label) {
    Disposable disposable = UserRepository.setUserInfo(null, null, null, null, null, label)
        .compose(new DialogTransformer<>(view))
        .subscribe(userConsumer, errorConsumer);

    disposables.track(disposable);
  }

  @Override public void updateNickname(String nickname) {
    Disposable disposable = UserRepository.setUserInfo(nickname, null, null, null, null, null)
        .compose(new DialogTransformer<>(view))
        .subscribe(userConsumer, errorConsumer);

    disposables.track(disposable);
  }

  @Override public void updateBirthday(String birthday) {
    Disposable disposable = UserRepository.setUserInfo(null, birthday, null, null, null, null)
        .compose(new DialogTransformer<>(view))
        .subscribe(userConsumer, errorConsumer);

    disposables.track(disposable);
  }

  @Override public void updateIntro(String intro) {
    Disposable disposable = UserRepository.setUserInfo(null, null, null, null, intro, null)
        .compose(new DialogTransformer<>(view))
        .subscribe(userConsumer, errorConsumer);

    disposables.track(disposable);
  }

  @Override public void logout() {
    Disposable disposable = UserRepository.logout()
        .compose(new DialogTransformer<>(view))
        .subscribe((Consumer<BaseResponse>) baseData -> view.onLogout(),
            (Consumer<Throwable>) throwable -> view.showError(throwable, true));

    disposables.track(disposable);
  }

  @Override public void refreshUser() {
    // Passes the currently cached own user as the second argument and stores the answer like any
    // field update.
    Disposable disposable = UserRepository.fetchUserInfo(null, User.getMine())
        .compose(new DialogTransformer<>(view))
        .subscribe(userConsumer, errorConsumer);

    disposables.track(disposable);
  }

  @Override public void loadRegions() {
    // Regions are shown synchronously, with no request or subscription.
    view.showRegions(RegionProvide.getRegion());
  }

  private void requestUploadToken(String key) {
    // Shows loading when subscribed and hides it only if the token request fails; on success the
    // indicator stays up through uploadImage, whose chain hides it.
    Disposable disposable = AppRequests.getUploadToken(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new ShowLoadingConsumer(this))
        .doOnError(new DismissProgressConsumer(this))
        .subscribe(new UploadTokenConsumer(this, key), new ShowErrorConsumer(this));

    disposables.track(disposable);
  }

  final void uploadImage(String key, UploadToken token) {
    // Compressing, uploading and the avatar update all run on io, each flatMapped from the
    // previous result; only the final user is delivered on the main thread, where completion hides
    // the indicator and an error hides it and shows the error.
    Disposable disposable = Observable.just(key)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(new CompressPhotoFunction(this))
        .flatMap(new UploadImageFunction(this, token))
        .flatMap(new UpdateAvatarFunction(this))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(new DismissAction(this))
        .subscribe(new UpdateUserConsumer(this), new UploadErrorConsumer(this));
    disposables.track(disposable);
  }
}
