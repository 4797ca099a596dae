/*
 * Drives a user profile screen: it pages through that user's topics, either their own or the ones
 * they liked depending on type, and can put the first local draft in front as an extra entry. It
 * also fetches profile info, sends attend and unAttend requests and refreshes the signed-in user.
 * Paging goes from loadData(page, size) into getDraft. getDraft either reads and prunes stored
 * drafts before calling the three-argument loadData, or calls it straight away with no drafts.
 * setListPager, setType and setOpenId fill the state those loaders read, so the pager must be set
 * before any load, and every subscription is handed to the view's RxManager.
 */
package com.jalvator.community.presenter.user;

import android.text.TextUtils;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.user.UserInfoContract;
import com.jalvator.community.db.DraftDao;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.community.utils.transformer.RequestUnLimitListTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.Logger;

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
import java.util.Iterator;
import java.util.List;

public class UserInfoPresenter implements UserInfoContract.Presenter {

    private static final String TAG = UserInfoPresenter.class.getSimpleName();

    private UserInfoContract.View view;
    private String openId;
    private int type;
    /**
     * Receives each loaded page and each failure; loadData() also asks it to refresh.
     */
    private UnLimitListPager<Topic> pager;
    private RxManager rxManager;
    /**
     * Subscription of the latest topic request, kept so loadData() can cancel one that is still
     * running before a refresh.
     */
    private Disposable loadData;

    public UserInfoPresenter(UserInfoContract.View view) {
        this.view = view;
        this.rxManager = view.getRxManager();
    }

    /**
     * A request still in flight is disposed and reported to the pager as a failed load, and only
     * then is the pager asked to refresh.
     */
    @Override
    public void loadData() {
        if (loadData != null && !loadData.isDisposed()) {
            loadData.dispose();
            pager.onLoadDataFail();
        }
        pager.refresh();
    }

    /**
     * Paging entry point; whether drafts are read first is decided by the condition in getDraft.
     */
    @Override
    public void loadData(int page, int size) {
        getDraft(page, size, false);
    }

    /**
     * Loads one page of topics; page 1 sends score 0, and later pages send whatever
     * view.getLastScore() returns, so each later page depends on what the view already holds.
     */
    public void loadData(int page, int size, List<PublishGameRequest> list) {
        long score;
        if (page == 1) {
            score = 0L;
        } else {
            score = view.getLastScore();
        }
        final List<PublishGameRequest> draft = list;
        Observable<List<Topic>> observable;
        // type 0 selects the user's own topics and any other value the liked ones; the leading 2
        // is passed unchanged to both calls.
        if (type == 0) {
            // 我的
            observable = TopicImplAPI.topicMy(2, score, openId);
        } else {
            // 喜欢的
            observable = TopicImplAPI.topicMyLove(2, score, openId);
        }

        Observable<List<Topic>> observable1;
        // Only the first page goes through RequestUnLimitListTransformer bound to the pager; later
        // pages are only moved to the io scheduler and observed on the main thread.
        if (page == 1) {
            observable1 = observable.compose(new RequestUnLimitListTransformer<>(pager));
        } else {
            observable1 = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // draft is only non-null for page 1 of the own list, so only that page can gain the entry:
        // e.g. 10 topics and 3 drafts give 11 items, with draft.get(0) wrapped as topicType 1 at
        // index 0 and the other drafts not shown.
        loadData = observable1.map(new Function<List<Topic>, List<Topic>>() {
            @Override
            public List<Topic> apply(List<Topic> topics) throws Exception {
                if (draft != null && !draft.isEmpty()) {
                    Topic topic = new Topic();
                    topic.topicType = 1;
                    topic.draft = draft.get(0);
                    topics.add(0, topic);
                }
                return topics;
            }
        })
                .subscribe(new Consumer<List<Topic>>() {
                    @Override
                    public void accept(List<Topic> list) throws Exception {
                        pager.onLoadDataSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed page goes to the view with true as the second argument and is
                        // reported to the pager as a failed load.
                        view.onError(throwable, true);
                        pager.onLoadDataFail();
                    }
                });
        // Held by rxManager as well as in the loadData field.
        rxManager.add(loadData);
    }

    /**
     * Drafts are read when clear is set, or on page 1 of the own-topics list (type 0) with no
     * openId; && binds tighter than ||, so clear alone is enough. Every other case loads topics
     * with no draft.
     */
    private void getDraft(int page, int size, boolean clear) {
        if (clear || page == 1 && type == 0 && openId == null) {
            // The source is built by hand: on subscription it reads drafts from DraftDao, prunes
            // them and emits the remaining list once, or passes any exception to onError.
            Disposable disposable = Observable.unsafeCreate(new ObservableSource<List<PublishGameRequest>>() {
                @Override
                public void subscribe(Observer<? super List<PublishGameRequest>> observer) {
                    try {
                        List<PublishGameRequest> list = DraftDao.getList(view.getViewContext());
                        // Drops each draft that lacks a video or audio path, or whose video or
                        // audio file no longer exists; e.g. 4 drafts where one audio file was
                        // deleted leave 3 to emit and 1 to delete.
                        Iterator<PublishGameRequest> iterator = list.iterator();
                        List<PublishGameRequest> remove = new ArrayList<>();
                        while (iterator.hasNext()) {
                            PublishGameRequest next = iterator.next();
                            if (TextUtils.isEmpty(next.videoPath) || TextUtils.isEmpty(next.audioPath)) {
                                remove.add(next);
                                iterator.remove();
                                continue;
                            }
                            File videoFile = new File(next.videoPath);
                            File audioFile = new File(next.audioPath);
                            if (!videoFile.exists() || !audioFile.exists()) {
                                remove.add(next);
                                iterator.remove();
                                continue;
                            }
                        }
                        // Pruned drafts are deleted from storage in a single call, and only when
                        // there are any.
                        if (!remove.isEmpty()) {
                            DraftDao.removeDraft(view.getViewContext(), remove);
                        }
                        observer.onNext(list);
                    } catch (Exception e) {
                        observer.onError(e);
                    }
                    observer.onComplete();
                }
            }).compose(new RequestTransformer<>(view))
                    .subscribe(new Consumer<List<PublishGameRequest>>() {
                        @Override
                        public void accept(List<PublishGameRequest> list) throws Exception {
                            // In clear mode no topics are loaded; the view only gets the first
                            // remaining draft as a topicType 1 entry, or null when none survive,
                            // plus the count of remaining drafts.
                            if (clear) {
                                Topic topic = null;
                                if (!list.isEmpty()) {
                                    topic = new Topic();
                                    topic.topicType = 1;
                                    topic.draft = list.get(0);
                                }
                                view.updateDraftSuccess(topic, list.size());
                            } else {
                                loadData(page, size, list);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.onError(throwable, true);
                        }
                    });
            rxManager.add(disposable);
        } else {
            loadData(page, size, null);
        }

    }

    @Override
    public void setListPager(UnLimitListPager<Topic> pager) {
        this.pager = pager;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Loads the profile for openId; a failure reaches the view twice, through onError with true
     * and through getUserInfoFailure.
     */
    @Override
    public void getUserInfo() {
        Disposable disposable = UserImplAPI.info(openId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.getUserInfoSuccess(user), throwable -> {
                    view.onError(throwable, true);
                    view.getUserInfoFailure();
                });
        rxManager.add(disposable);
    }

    /**
     * Sends UserImplAPI.attend for openId; success only logs the response message, and errors go
     * to onError with false.
     */
    @Override
    public void attend() {
        Disposable disposable = UserImplAPI.attend(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.i(TAG, response.message);
                }, throwable -> {
                    view.onError(throwable, false);
                });
        rxManager.add(disposable);
    }

    /**
     * Same flow as attend but through UserImplAPI.unAttend.
     */
    @Override
    public void unAttend() {
        Disposable disposable = UserImplAPI.unAttend(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Logger.i(TAG, response.message);
                }, throwable -> {
                    view.onError(throwable, false);
                });
        rxManager.add(disposable);
    }

    /**
     * Requests info with no openId but with User.getMine(), and hands the result to updateSuccess.
     */
    @Override
    public void update() {
        Disposable disposable = UserImplAPI.info(null, User.getMine())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    view.updateSuccess(user);
                }, throwable -> {
                    view.onError(throwable, false);
                });
        rxManager.add(disposable);
    }

    /**
     * Re-reads drafts in clear mode; page and size are 0 because that branch never passes them on.
     */
    @Override
    public void updateDraft() {
        getDraft(0, 0, true);
    }
}
