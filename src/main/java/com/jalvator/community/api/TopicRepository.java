/*
 * Static entry points that turn TopicApi calls into Observables of plain entities for callers.
 * Each method obtains a TopicApi through RetrofitUtils.getRetrofit().create, calls one endpoint,
 * then composes DataExtractTransformer, which by its types turns BaseResponse<T> into T, or
 * BaseResponseTransformer, which keeps the envelope for status-only actions. Endpoints whose
 * payload holds feeds plus a separate users list go through feedUserMerger or an equivalent lambda
 * that attaches each item's author by openid in place. No request is sent until the returned
 * Observable is subscribed.
 */
package com.jalvator.community.api;

import android.text.TextUtils;

import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.CommentList;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.entity.TopicList;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.entity.User;

import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.network.transform.BaseResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class TopicRepository {

    /**
     * Shared by every feed-list method; it mutates the Topic objects in place and returns the same
     * feeds list, and both lists must be non-null. For each topic it scans users in order and
     * takes the first with an equal openid; TextUtils.equals treats two nulls as equal, so a topic
     * and a user both lacking openid match. A topic with no match keeps whatever user it already
     * had. Example: feeds [A(openid x), B(openid z)] with users [u(x), v(y)] gives A.user = u and
     * leaves B unchanged.
     */
    private static Function<TopicList, List<Topic>> feedUserMerger = topicList -> {
        final List<Topic> feeds = topicList.feeds;
        final List<User> users = topicList.users;

        for (Topic topic : feeds) {
            // N * M
            for (User user : users) {
                if (TextUtils.equals(topic.openid, user.openid)) {
                    topic.user = user;
                    // Stopping at the first match means a duplicated openid in users resolves to
                    // its earliest entry.
                    break;
                }
            }
        }

        return feeds;
    };

    /**
     * Score and mainTopic go straight into the query; the emitted topics already have authors
     * attached by feedUserMerger.
     */
    public static Observable<List<Topic>> fetchHotFeeds(int type, long score, String mainTopic) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getHotFeeds(type, score, mainTopic)
                .compose(new DataExtractTransformer<>())
                .map(feedUserMerger);
    }

    public static Observable<List<Topic>> fetchLatestFeeds(int type, long score, String mainTopic) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getLatestFeeds(type, score, mainTopic)
                .compose(new DataExtractTransformer<>())
                .map(feedUserMerger);
    }

    /**
     * Deleting yields no entity, so the BaseResponse envelope itself is emitted for callers to
     * inspect.
     */
    public static Observable<BaseResponse> deleteTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .deleteTopic(type, tid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<Topic> fetchTopicDetail(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getTopicDetail(type, tid)
                .compose(new DataExtractTransformer<>())
                .map((Function<TopicList, Topic>) topicList -> {
                    // Takes only the first feed and pairs it with the first user without comparing
                    // openid; an empty feeds or users list makes get(0) throw, which map turns
                    // into onError.
                    final Topic topic = topicList.feeds.get(0);
                    topic.user = topicList.users.get(0);
                    return topic;
                });
    }

    /**
     * The extracted payload is the String from getShareVideo, emitted as is with no further
     * mapping.
     */
    public static Observable<String> fetchShareVideo(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getShareVideo(type, tid)
                .compose(new DataExtractTransformer<>());
    }

    /**
     * Like and unlike share TopicApi.likeTopic; the only difference is act, "add" here and "del"
     * in unlikeTopic.
     */
    public static Observable<BaseResponse> likeTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .likeTopic(type, "add", tid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<BaseResponse> shareTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .shareTopic(type, tid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<TopicInfo> fetchThemeDetail(int type, String mainTopic) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getThemeDetail(type, mainTopic)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<BaseResponse> unlikeTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .likeTopic(type, "del", tid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<List<Topic>> fetchGameTopics(int type, long score, int tab) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getGameFeeds(type, score, tab)
                .compose(new DataExtractTransformer<>())
                .map(feedUserMerger);
    }

    public static Observable<List<Topic>> fetchWorks(int type, long score, String openid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getWorks(type, score, openid)
                .compose(new DataExtractTransformer<>())
                .map(feedUserMerger);
    }

    /**
     * The published Topic is stamped by TopicOwnerAssigner with User.getMine(), not with author
     * data matched from a users list.
     */
    public static Observable<Topic> publishTopic(int type, String pid, String body, int isShow) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .addTopic(type, pid, body, isShow)
                .compose(new DataExtractTransformer<>())
                .map(new TopicOwnerAssigner());
    }

    /**
     * The third argument, named comment here, is sent as the cid form field next to the topic's
     * tid.
     */
    public static Observable<BaseResponse> deleteComment(int type, String tid, String comment) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .deleteComment(type, tid, comment)
                .compose(new BaseResponseTransformer());
    }

    /**
     * Emits the posted Comment with its user already set from the response's userInfo by
     * CommentDetailMapper.
     */
    public static Observable<Comment> postComment(int type, String tid, String comment) {
        return RetrofitUtils.getRetrofit().create(TopicApi.class)
                .postComment(type, tid, comment)
                .compose(new DataExtractTransformer<>())
                .map(new CommentDetailMapper());
    }

    public static Observable<BaseResponse> unlikeComment(int type, String cid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .likeComment(type, "del", cid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<List<Comment>> fetchComments(int type, String tid, long score) {
        return RetrofitUtils.getRetrofit().create(TopicApi.class)
                .getCommentList(type, tid, score)
                .compose(new DataExtractTransformer<>())
                .map((Function<CommentList, List<Comment>>) commentList -> {
                    // Same openid matching as feedUserMerger, written out for Comment: each
                    // comment gets the first user with an equal openid, unmatched comments stay as
                    // they were, and the same list instance is returned.
                    final List<Comment> comments = commentList.feeds;
                    final List<User> users = commentList.users;
                    for (Comment temp : comments) {

                        for (User user : users) {
                            if (TextUtils.equals(temp.openid, user.openid)) {
                                temp.user = user;
                                break;
                            }
                        }
                    }

                    return comments;

                });
    }

    public static Observable<List<RecommendTopic>> fetchRecommendTopics(int type) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getRecommendTopics(type)
                .compose(new DataExtractTransformer<>());
    }

    public static Observable<BaseResponse> likeComment(int type, String cid) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .likeComment(type, "add", cid)
                .compose(new BaseResponseTransformer());
    }

    public static Observable<List<Banner>> fetchBanners(int type) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getBanners(type)
                .compose(new DataExtractTransformer<>());
    }

    /**
     * This feed call takes no type argument; gameId, pid and score go straight into the query
     * before authors are attached.
     */
    public static Observable<List<Topic>> fetchCreativeLatestTopics(String gameId, String pid, long score) {
        return RetrofitUtils.getRetrofit()
                .create(TopicApi.class)
                .getCreativeLatestTopics(gameId, pid, score)
                .compose(new DataExtractTransformer<>())
                .map(feedUserMerger);
    }

    /**
     * Search results carry no separate users list, so SearchFeedsMapper only unwraps feeds and no
     * author matching happens.
     */
    public static Observable<List<TopicSearch>> searchTopics(int type,
                                                             int sType,
                                                             long score, String k) {
        return RetrofitUtils.getRetrofit().create(TopicApi.class)
                .searchFeeds(type, sType, score, k)
                .compose(new DataExtractTransformer<>())
                .map(new SearchFeedsMapper());
    }

}
