/*
 * Builds RxJava request chains for the community feed. Each static method gets the shared Retrofit
 * from RetrofitUtils, creates an API proxy and shapes the response. Status-only calls such as
 * liking, deleting or sharing keep the whole BaseResponse through FullResponseTransformer. Data
 * calls pass through DataExtractTransformer to reach the payload. Feed calls then run the shared
 * transformer function, which pairs each Topic with its author from the users list sent alongside
 * it, while the detail and comment calls attach users in their own lambdas.
 */
package com.jalvator.community.api;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.CommentList;
import com.jalvator.community.entity.CommentResponse;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.entity.TopicList;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.entity.TopicSearchList;
import com.jalvator.community.entity.User;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.utils.transformer.FullResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Static wrappers over the Retrofit TopicApi interface. Each call builds a fresh proxy from the
 * shared Retrofit instance and returns a cold Observable, so nothing is sent until it is
 * subscribed.
 */
public class TopicImplAPI {

    /**
     * Joins authors onto topics by openid. For each topic the users list is scanned from the
     * start, and the first user whose openid matches is stored in topic.user. The Topic objects
     * from the response are changed in place, and the same list is returned. The cost is feeds
     * times users comparisons: 20 topics and 20 users make at most 400 checks. A topic with no
     * matching user keeps whatever user it already had. TextUtils.equals treats two nulls as
     * equal, so a topic and a user that both lack an openid will be paired.
     */
    private static Function<TopicList, List<Topic>> transformer = topicList -> {

        List<Topic> list = topicList.feeds;
        List<User> users = topicList.users;

        for (Topic topic : list) {
            for (User user : users) {
                if(TextUtils.equals(topic.openid, user.openid)){
                    topic.user = user;
                    // The break keeps the first match when the users list repeats an openid.
                    break;
                }
            }
        }
        return list;
    };

    /**
     * Requests the hot feed. comid, create_time and the optional id go to getHotFeeds unchanged,
     * and the topic list with authors attached is emitted when the response arrives.
     */
    public static Observable<List<Topic>> getTopicHot(int comid, long create_time, @Nullable String id) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.getHotFeeds(comid, create_time, id);

        // DataExtractTransformer turns BaseResponse<TopicList> into the TopicList itself before the
        // user join runs.
        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }


    /**
     * Same pipeline as getTopicHot, but against getLatestFeeds. This one takes type, score and an
     * optional game_id as its parameters.
     */
    public static Observable<List<Topic>> getTopicNew(int type, long score, @Nullable String game_id) {

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.getLatestFeeds(type, score, game_id);

        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }

    /**
     * Posts new topic content. The fourth argument to addTopic is always the constant 1 here, so
     * callers cannot vary it.
     */
    public static Observable<BaseResponse> publish(int comId, @Nullable String gameId, String content){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);

        // cast retypes each item as the raw BaseResponse so that FullResponseTransformer can be
        // composed. An item that is not a BaseResponse would end the stream with a
        // ClassCastException.
        Observable<BaseResponse> observable = topicAPI.addTopic(comId, gameId, content, 1).cast(BaseResponse.class);
        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Calls the same likeTopic endpoint as unLove and differs only in the action string: "add"
     * here and "del" there.
     */
    public static Observable<BaseResponse> love(int type, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        Observable<BaseResponse> observable = retrofit.create(TopicApi.class)
                .likeTopic(type, "add", id);

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> unLove(int type, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        Observable<BaseResponse> observable = retrofit.create(TopicApi.class)
                .likeTopic(type, "del", id);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Takes the topic at feeds index 0 and its author at users index 0; unlike the feed calls, it
     * does not match by openid. If either list is empty, get(0) throws inside map, and RxJava
     * delivers that as onError to the subscriber.
     */
    public static Observable<Topic> detail(int type, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.getTopicDetail(type, id);
        return observable.compose(new DataExtractTransformer<>())
                .map(topicList -> {
                    Topic topic = topicList.feeds.get(0);
                    topic.user = topicList.users.get(0);
                    return topic;
                });
    }

    /**
     * Deletion reports only status, so the full BaseResponse is kept rather than unwrapped.
     */
    public static Observable<BaseResponse> delete(int type, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse> observable = topicAPI.deleteTopic(type, id);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Posts a comment and returns it with its author. The response carries the comment and the
     * poster's userInfo separately, and the map sets one onto the other before emitting
     * commentDetail. A null commentDetail would throw inside map and arrive as onError.
     */
    public static Observable<Comment> comment(int type, String id, String content){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<CommentResponse>> observable = topicAPI.postComment(type, id, content);

        return observable.compose(new DataExtractTransformer<>())
                .map(new Function<CommentResponse, Comment>() {
                    @Override
                    public Comment apply(CommentResponse commentResponse) throws Exception {
                        commentResponse.commentDetail.user = commentResponse.userInfo;
                        return commentResponse.commentDetail;
                    }
                });
    }

    /**
     * This overload of comment is chosen when the third argument is a long. It fetches a topic's
     * comment list and joins authors with the same first-match openid scan as transformer. The
     * scan is written inline because the elements are Comment rather than Topic.
     */
    public static Observable<List<Comment>> comment(int type, String id, long create_time){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<CommentList>> observable = topicAPI.getCommentList(type, id, create_time);

        return observable.compose(new DataExtractTransformer<>())
                .map(commentList -> {
                    List<Comment> list = commentList.feeds;
                    List<User> users = commentList.users;

                    for (Comment topic : list) {
                        for (User user : users) {
                            if(TextUtils.equals(topic.openid, user.openid)){
                                topic.user = user;
                                break;
                            }
                        }
                    }
                    return list;
                });
    }

    /**
     * Likes a comment through likeComment with "add"; commentUnLove sends "del" to the same
     * endpoint.
     */
    public static Observable<BaseResponse> commentLove(int type, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        Observable<BaseResponse> observable = retrofit.create(TopicApi.class)
                .likeComment(type, "add", id);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Needs both the parent topicId and the comment id, which are forwarded to deleteComment in
     * that order.
     */
    public static Observable<BaseResponse> commentDelete(int type, String topicId, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse> observable = topicAPI.deleteComment(type, topicId, id);

        return observable.compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> commentUnLove(int type, String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        Observable<BaseResponse> observable = retrofit.create(TopicApi.class)
                .likeComment(type, "del", id);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Returns the banner list payload as it arrives, with no author join.
     */
    public static Observable<List<Banner>> banner(int com_id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<List<Banner>>> observable = topicAPI.getBanners(com_id);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Reports a share for the given type and optional id; only the status comes back.
     */
    public static Observable<BaseResponse> shareSuccess(int type, @Nullable String id){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse> observable = topicAPI.shareTopic(type, id);

        return observable.compose(new FullResponseTransformer<>());
    }

    /**
     * Feed of one user's works. openid is forwarded to getWorks and may be null.
     */
    public static Observable<List<Topic>> topicMy(int type, long create_time, @Nullable String openid){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.getWorks(type, create_time, openid);

        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }

    /**
     * This method and the two game feeds below create their proxy from TopicAPI.class, so their
     * endpoints are declared on that interface rather than on TopicApi.
     */
    public static Observable<List<Topic>> topicMyLove(int type, long create_time, @Nullable String openid){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicAPI topicAPI = retrofit.create(TopicAPI.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.topicMyLove(type, create_time, openid);

        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }

    /**
     * Newest topics for the game id gid, with authors joined by transformer.
     */
    public static Observable<List<Topic>> gameNew(String gid, long create_time){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicAPI topicAPI = retrofit.create(TopicAPI.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.gameNew(gid, create_time);

        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }

    /**
     * Hot topics for gid; same shape as gameNew, but calls the gameHot endpoint.
     */
    public static Observable<List<Topic>> gameHot(String gid, long create_time){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicAPI topicAPI = retrofit.create(TopicAPI.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.gameHot(gid, create_time);

        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }

    /**
     * Search results are TopicSearch items, taken straight from feeds with no author join, unlike
     * the Topic feeds above.
     */
    public static Observable<List<TopicSearch>> search(int comId, int isGame, long createTime, @Nullable String search){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicSearchList>> observable = topicAPI.searchFeeds(comId, isGame, createTime, search);

        return observable.compose(new DataExtractTransformer<>())
                .map(new Function<TopicSearchList, List<TopicSearch>>() {
                    @Override
                    public List<TopicSearch> apply(TopicSearchList topicSearchList) throws Exception {
                        return topicSearchList.feeds;
                    }
                });
    }

    /**
     * Emits the recommended-topic list payload unchanged.
     */
    public static Observable<List<RecommendTopic>> recommendTopic(int comId){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<List<RecommendTopic>>> observable = topicAPI.getRecommendTopics(comId);

        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Game-filtered feed. comId, createTime and isGame are forwarded in that order, and authors
     * are joined by transformer.
     */
    public static Observable<List<Topic>> getSelectGame(int comId, long createTime, int isGame){

        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicList>> observable = topicAPI.getGameFeeds(comId, createTime, isGame);

        return observable.compose(new DataExtractTransformer<>())
                .map(transformer);
    }

    /**
     * Emits the TopicInfo payload from getThemeDetail for the optional search string.
     */
    public static Observable<TopicInfo> topicInfo(int comId, @Nullable String search){
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<TopicInfo>> observable = topicAPI.getThemeDetail(comId, search);
        return observable.compose(new DataExtractTransformer<>());
    }

    /**
     * Unwraps a single String payload from getShareVideo; identity may be null.
     */
    public static Observable<String> downloadVideo(int comId, @Nullable String identity){
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        TopicApi topicAPI = retrofit.create(TopicApi.class);
        Observable<BaseResponse<String>> observable = topicAPI.getShareVideo(comId, identity);
        return observable.compose(new DataExtractTransformer<>());
    }
}
