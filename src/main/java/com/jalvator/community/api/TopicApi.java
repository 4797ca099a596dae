/*
 * Declares the Retrofit endpoints for feeds, topics, comments, banners and sharing, each returning
 * an RxJava Observable of the server's BaseResponse envelope. GET methods send their arguments as
 * URL query parameters, while every POST method is form-encoded and sends them as form fields.
 * Retrofit builds the implementation from these annotations, so the string keys are the wire
 * contract and renaming a Java parameter changes nothing sent. Most methods take a leading type
 * argument that is forwarded as is; getCreativeLatestTopics is the one without it.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.Banner;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.CommentList;
import com.jalvator.community.entity.CommentResponse;
import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.entity.TopicList;
import com.jalvator.community.entity.TopicSearchList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Package-private, so within this document only TopicRepository obtains instances, through
 * Retrofit's create on the shared Retrofit object.
 */
interface TopicApi {

    // 主题详情
    @GET("feed/detail")
    Observable<BaseResponse<TopicList>> getTopicDetail(@Query("type") int type, @Query("tid") String tid);

    // 精华
    @GET("feed/hot")
    Observable<BaseResponse<TopicList>> getHotFeeds(@Query("type") int type,
                                                    @Query("score") long score,
                                                    @Query("main_topic") String mainTopic);

    // 最新
    @GET("feed/latest")
    Observable<BaseResponse<TopicList>> getLatestFeeds(@Query("type") int type,
                                                       @Query("score") long score,
                                                       @Query("main_topic") String mainTopic);

    // 用户动态
    @GET("feed/works")
    Observable<BaseResponse<TopicList>> getWorks(@Query("type") int type,
                                                 @Query("score") long score,
                                                 @Query("openid") String openid);

    // 主题-游戏
    @GET("feed/selectGame")
    Observable<BaseResponse<TopicList>> getGameFeeds(@Query("type") int type,
                                                     @Query("score") long score,
                                                     @Query("tab") int tab);

    // 主题接口
    @GET("feed/themeDetail")
    Observable<BaseResponse<TopicInfo>> getThemeDetail(@Query("type") int type,
                                                       @Query("main_topic") String mainTopic);

    // 搜索
    @GET("feed/s")
    Observable<BaseResponse<TopicSearchList>> searchFeeds(@Query("type") int type,
                                                          @Query("s_t") int sType,
                                                          @Query("score") long score,
                                                          @Query("k") String k);

    /**
     * Comments arrive with a separate users list; TopicRepository.fetchComments attaches each
     * author by openid, and score is forwarded untouched.
     */
    @GET("feed/comment_list")
    Observable<BaseResponse<CommentList>> getCommentList(@Query("type") int type,
                                                         @Query("tid") String tid,
                                                         @Query("score") long score);

    // 评论点赞
    @POST("topic/comment_like")
    @FormUrlEncoded
    Observable<BaseResponse> likeComment(@Field("type") int type,
                                         @Field("act") String act,
                                         @Field("cid") String cid);

    /**
     * Only pid, body and is_show describe the new topic; TopicRepository.publishTopic then stamps
     * the returned Topic with User.getMine().
     */
    @POST("topic/add")
    @FormUrlEncoded
    Observable<BaseResponse<Topic>> addTopic(@Field("type") int type,
                                             @Field("pid") String pid,
                                             @Field("body") String body,
                                             @Field("is_show") int isShow);


    // 创作大厅广场最新投稿
    @GET("feed/topicCreativeLatest")
    Observable<BaseResponse<TopicList>> getCreativeLatestTopics(@Query("gameId") String gameId,
                                                                @Query("pid") String pid,
                                                                @Query("score") long score);

    // 主题榜单
    @GET("feed/topicGameRecommend")
    Observable<BaseResponse<List<RecommendTopic>>> getRecommendTopics(@Query("type") int type);

    // 评论
    @FormUrlEncoded
    @POST("topic/comment")
    Observable<BaseResponse<CommentResponse>> postComment(@Field("type") int type,
                                                          @Field("tid") String tid,
                                                          @Field("text") String comment);

    /**
     * Status-only action, so the payload type stays the raw BaseResponse.
     */
    @FormUrlEncoded
    @POST("topic/topicDel")
    Observable<BaseResponse> deleteTopic(@Field("type") int type,
                                         @Field("tid") String tid);

    /**
     * One endpoint serves both directions: act is "add" for likeTopic and "del" for unlikeTopic in
     * TopicRepository.
     */
    @FormUrlEncoded
    @POST("topic/like")
    Observable<BaseResponse> likeTopic(@Field("type") int type,
                                       @Field("act") String act,
                                       @Field("tid") String tid);

    /**
     * Needs only the topic id; the result carries no entity, just the status envelope.
     */
    @FormUrlEncoded
    @POST("topic/share")
    Observable<BaseResponse> shareTopic(@Field("type") int type, @Field("tid") String tid);

    /**
     * Both ids are required, the topic's tid and the comment's cid, to delete a comment.
     */
    @FormUrlEncoded
    @POST("topic/commentDel")
    Observable<BaseResponse> deleteComment(@Field("type") int type,
                                           @Field("tid") String tid,
                                           @Field("cid") String cid);


    // banner图
    @GET("banner/get_banner")
    Observable<BaseResponse<List<Banner>>> getBanners(@Query("type") int type);

    /**
     * Unlike the other feed endpoints, the payload here is a bare String rather than an entity
     * type.
     */
    @GET("feed/getShareVideo")
    Observable<BaseResponse<String>> getShareVideo(@Query("type") int type,
                                                   @Query("tid") String tid);
}
