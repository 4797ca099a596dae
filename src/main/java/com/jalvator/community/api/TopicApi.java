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

import d.a.l;
import i.c.c_2;
import i.c.e_2;
import i.c.f_2;
import i.c.o;
import i.c.t;

import java.util.List;

/**
 * Retrofit-style endpoint declarations for topics, comments and banners; list calls page by
 * passing the score of the last item already loaded.
 */
interface TopicApi {

    // 主题详情
    @f_2("feed/detail")
    l<BaseResponse<TopicList>> getTopicDetail(@t("type") int type, @t("tid") String tid);

    // 精华
    @f_2("feed/hot")
    l<BaseResponse<TopicList>> getHotFeeds(@t("type") int type,
                                           @t("score") long score,
                                           @t("main_topic") String mainTopic);

    // 最新
    @f_2("feed/latest")
    l<BaseResponse<TopicList>> getLatestFeeds(@t("type") int type,
                                              @t("score") long score,
                                              @t("main_topic") String mainTopic);

    // 用户动态
    @f_2("feed/works")
    l<BaseResponse<TopicList>> getWorks(@t("type") int type,
                                        @t("score") long score,
                                        @t("openid") String openid);

    // 主题-游戏
    @f_2("feed/selectGame")
    l<BaseResponse<TopicList>> getGameFeeds(@t("type") int type,
                                            @t("score") long score,
                                            @t("tab") int tab);

    // 主题接口
    @f_2("feed/themeDetail")
    l<BaseResponse<TopicInfo>> getThemeDetail(@t("type") int type,
                                              @t("main_topic") String mainTopic);

    // 搜索
    @f_2("feed/s")
    l<BaseResponse<TopicSearchList>> searchFeeds(@t("type") int type,
                                                 @t("s_t") int sType,
                                                 @t("score") long score,
                                                 @t("k") String k);

    /**
     * Returns comments plus a separate user list; TopicRepository joins them by openid.
     */
    @f_2("feed/comment_list")
    l<BaseResponse<CommentList>> getCommentList(@t("type") int type,
                                                @t("tid") String tid,
                                                @t("score") long score);

    // 评论点赞
    @o("topic/comment_like")
    @e_2
    l<BaseResponse> likeComment(@c_2("type") int type,
                                @c_2("act") String act,
                                @c_2("cid") String cid);

    /**
     * Form-encoded POST; the server's created topic comes back, and the caller stamps the current
     * user on it as owner.
     */
    @o("topic/add")
    @e_2
    l<BaseResponse<Topic>> addTopic(@c_2("type") int type,
                                    @c_2("pid") String pid,
                                    @c_2("body") String body,
                                    @c_2("is_show") int isShow);


    // 创作大厅广场最新投稿
    @f_2("feed/topicCreativeLatest")
    l<BaseResponse<TopicList>> getCreativeLatestTopics(@t("gameId") String gameId,
                                                       @t("pid") String pid,
                                                       @t("score") long score);

    // 主题榜单
    @f_2("feed/topicGameRecommend")
    l<BaseResponse<List<RecommendTopic>>> getRecommendTopics(@t("type") int type);

    // 评论
    @e_2
    @o("topic/comment")
    l<BaseResponse<CommentResponse>> postComment(@c_2("type") int type,
                                                 @c_2("tid") String tid,
                                                 @c_2("text") String comment);

    /**
     * Form-encoded POST; the outcome is only the BaseResponse status, with no payload.
     */
    @e_2
    @o("topic/topicDel")
    l<BaseResponse> deleteTopic(@c_2("type") int type,
                                @c_2("tid") String tid);

    /**
     * One endpoint serves both like and unlike; act is "add" or "del" as TopicRepository passes
     * it.
     */
    @e_2
    @o("topic/like")
    l<BaseResponse> likeTopic(@c_2("type") int type,
                              @c_2("act") String act,
                              @c_2("tid") String tid);

    /**
     * Form-encoded POST reporting a share of topic tid; only the status is returned.
     */
    @e_2
    @o("topic/share")
    l<BaseResponse> shareTopic(@c_2("type") int type, @c_2("tid") String tid);

    /**
     * Needs both the topic id and the comment id of the comment to remove.
     */
    @e_2
    @o("topic/commentDel")
    l<BaseResponse> deleteComment(@c_2("type") int type,
                                  @c_2("tid") String tid,
                                  @c_2("cid") String cid);


    // banner图
    @f_2("banner/get_banner")
    l<BaseResponse<List<Banner>>> getBanners(@t("type") int type);

    /**
     * Response data is a bare string rather than an entity.
     */
    @f_2("feed/getShareVideo")
    l<BaseResponse<String>> getShareVideo(@t("type") int type,
                                          @t("tid") String tid);
}
