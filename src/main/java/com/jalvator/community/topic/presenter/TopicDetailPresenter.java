/*
 * Runs a topic detail screen: loading the topic, paging its comments into a LoadMoreAdapter,
 * posting and deleting comments, and liking or unliking the topic and its comments. Every request
 * is an RxJava stream whose subscription is tracked in the view's SubscriptionManager, and results
 * or errors go back to the CommentDetailView or the adapter. The topic id must be set through
 * setTopicId or loadTopic, and attachAdapter must be called, before the topic, comment and paging
 * calls that read those fields. Most repository calls pass the type field; loadTopic and
 * deleteTopic always pass 1.
 */
package com.jalvator.community.topic.presenter;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.TopicRepository;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.e.topic.CommentDetailView;
import com.jalvator.community.e.topic.CommentListView;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.network.transform.DialogTransformer;
import com.jalvator.community.network.transform.ProgressTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 回复详情页面Presenter
 */

public class TopicDetailPresenter implements CommentListView {

    private static final String TAG = "TopicDetailPresenter";
    /**
     * Set by setTopicId or loadTopic and read by every topic-level call and by comment paging.
     */
    private String topicId;
    /**
     * Stays null until attachAdapter runs, and onLoadMore and onScrolled call it without a null
     * check.
     */
    LoadMoreAdapter<Comment> commentView;
    CommentDetailView view;
    private SubscriptionManager disposables;
    /**
     * Defaults to 1; setType changes it for the later like, unlike, comment and paging calls.
     */
    private int type = 1;
    /**
     * Holds only the latest comment page request, so onLoadMore can stop a page that is still
     * loading.
     */
    private Disposable disposable;

    public TopicDetailPresenter(CommentDetailView commentDetailView) {
        this.view = commentDetailView;
        disposables = view.getDisposables();
    }

    @Override
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Only logs the server message on success. Errors go to showError with false, while comment
     * posting, topic deletion and page loads pass true.
     */
    @Override
    public void unlikeTopic() {
        Disposable subscription = TopicRepository.unlikeTopic(type, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    /**
     * No explicit schedulers are set here; the DialogTransformer built from the view is composed
     * in their place.
     */
    @Override
    public void postComment(String content) {
        Disposable subscription = TopicRepository.postComment(type, topicId, content)
                .compose(new DialogTransformer<>(view))
                .subscribe(new Consumer<Comment>() {
                    @Override
                    public void accept(Comment comment) throws Exception {
                        view.showComment(comment);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void loadTopic(String topicId) {
        // The id is stored before the request, so later like, comment and delete calls use this
        // topic.
        setTopicId(topicId);
        // Passes 1 instead of the type field.
        Disposable subscription = TopicRepository.fetchTopicDetail(1, topicId)
                .compose(new DialogTransformer<>(view))
                .subscribe(new Consumer<Topic>() {
                    @Override
                    public void accept(Topic topic) throws Exception {
                        view.showTopic(topic);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, false);
                        view.onTopicLoadFailed();
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void likeComment(String commentId) {
        Disposable subscription = TopicRepository.likeComment(type, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response){
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void unlikeComment(String commentId) {
        Disposable subscription = TopicRepository.unlikeComment(type, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void deleteComment(String commentId) {
        Disposable subscription = TopicRepository.deleteComment(type, topicId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void deleteTopic() {
        // Passes 1 instead of type, and on success reports the stored topicId back to the view.
        Disposable subscription = TopicRepository.deleteTopic(1, topicId)
                .compose(new DialogTransformer<>(view))
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.onTopicDeleted(topicId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, true);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void likeTopic() {
        Disposable subscription = TopicRepository.likeTopic(type, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        Logger.info(TAG, response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showError(throwable, false);
                    }
                });
        disposables.track(subscription);
    }

    @Override
    public void onLoadMore() {
        // A page request that is still running is disposed and reported as failed before the
        // adapter reloads. A finished request is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            commentView.onLoadFailed();
        }
        commentView.refresh();
    }

    @Override
    public void onScrolled(int page, int totalItemsCount) {
        // Page 1 starts from 0; every later page uses the view's comment id as the point to
        // continue from.
        long from = (page == 1) ? 0 : view.getCommentId();
        Observable<List<Comment>> comments = TopicRepository.fetchComments(type, topicId, from);
        // Only the first page goes through ProgressTransformer with the adapter; later pages just
        // switch to the io scheduler and then back to the main thread.
        disposable = (page == 1 ? comments.compose(new ProgressTransformer(commentView)) : comments.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<List<Comment>>() {
                    @Override
                    public void accept(List<Comment> comments) throws Exception {
                        commentView.onLoadSuccess(comments);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                        commentView.onLoadFailed();
                    }
                });
        // Each page is also tracked, while the field is overwritten by the next page.
        disposables.track(disposable);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Comment> commentListAdapter) {
        commentView = commentListAdapter;
    }

}
