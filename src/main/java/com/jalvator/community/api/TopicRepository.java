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

import d.a.l;
import d.a.d.e_2;

import java.util.List;

/**
 * Static entry points that call TopicApi and unwrap responses into entities, attaching authors
 * where the server sends them separately.
 */
public class TopicRepository {

    /**
     * Joins each topic to its author by openid. Shared by every feed call, so its matching rule
     * affects them all.
     */
    private static e_2<TopicList, List<Topic>> feedUserMerger = topicList -> {
        final List<Topic> feeds = topicList.feeds;
        final List<User> users = topicList.users;

        // Topics without a matching user keep their user field unchanged; an empty users list
        // leaves all unset.
        for (Topic topic : feeds) {
            // N * M
            for (User user : users) {
                // TextUtils.equals treats two nulls as equal, so a topic and user both lacking
                // openid would match.
                if (TextUtils.equals(topic.openid, user.openid)) {
                    topic.user = user;
                    // First match wins if the users list holds duplicates.
                    break;
                }
            }
        }

        return feeds;
    };

    /**
     * Score is the paging cursor; the result is the merged feed list.
     */
    public static l<List<Topic>> fetchHotFeeds(int type, long score, String mainTopic) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getHotFeeds(type, score, mainTopic)
                .a(new DataExtractTransformer<>())
                .b(feedUserMerger);
    }

    public static l<List<Topic>> fetchLatestFeeds(int type, long score, String mainTopic) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getLatestFeeds(type, score, mainTopic)
                .a(new DataExtractTransformer<>())
                .b(feedUserMerger);
    }

    public static l<BaseResponse> deleteTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .deleteTopic(type, tid)
                .a(new BaseResponseTransformer());
    }

    /**
     * Detail returns a one-item list; takes the first topic and first user as its author.
     */
    public static l<Topic> fetchTopicDetail(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getTopicDetail(type, tid)
                .a(new DataExtractTransformer<>())
                .b((e_2<TopicList, Topic>) topicList -> {
                    // An empty feeds or users list throws IndexOutOfBoundsException and fails the
                    // stream.
                    final Topic topic = topicList.feeds.get(0);
                    topic.user = topicList.users.get(0);
                    return topic;
                });
    }

    public static l<String> fetchShareVideo(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getShareVideo(type, tid)
                .a(new DataExtractTransformer<>());
    }

    /**
     * "add" likes, and unlikeTopic sends "del" to the same endpoint.
     */
    public static l<BaseResponse> likeTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .likeTopic(type, "add", tid)
                .a(new BaseResponseTransformer());
    }

    public static l<BaseResponse> shareTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .shareTopic(type, tid)
                .a(new BaseResponseTransformer());
    }

    public static l<TopicInfo> fetchThemeDetail(int type, String mainTopic) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getThemeDetail(type, mainTopic)
                .a(new DataExtractTransformer<>());
    }

    public static l<BaseResponse> unlikeTopic(int type, String tid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .likeTopic(type, "del", tid)
                .a(new BaseResponseTransformer());
    }

    public static l<List<Topic>> fetchGameTopics(int type, long score, int tab) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getGameFeeds(type, score, tab)
                .a(new DataExtractTransformer<>())
                .b(feedUserMerger);
    }

    public static l<List<Topic>> fetchWorks(int type, long score, String openid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getWorks(type, score, openid)
                .a(new DataExtractTransformer<>())
                .b(feedUserMerger);
    }

    /**
     * Result carries the current user as owner, not a server-sent author.
     */
    public static l<Topic> publishTopic(int type, String pid, String body, int isShow) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .addTopic(type, pid, body, isShow)
                .a(new DataExtractTransformer<>())
                .b(new TopicOwnerAssigner());
    }

    /**
     * The comment argument is the comment id sent as cid.
     */
    public static l<BaseResponse> deleteComment(int type, String tid, String comment) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .deleteComment(type, tid, comment)
                .a(new BaseResponseTransformer());
    }

    /**
     * Result is a single comment with its author already attached.
     */
    public static l<Comment> postComment(int type, String tid, String comment) {
        return RetrofitUtils.getRetrofit().a(TopicApi.class)
                .postComment(type, tid, comment)
                .a(new DataExtractTransformer<>())
                .b(new CommentDetailMapper());
    }

    /**
     * "del" removes the like; likeComment sends "add".
     */
    public static l<BaseResponse> unlikeComment(int type, String cid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .likeComment(type, "del", cid)
                .a(new BaseResponseTransformer());
    }

    /**
     * Same openid join as feedUserMerger, applied to comments; unmatched comments keep their user
     * unchanged.
     */
    public static l<List<Comment>> fetchComments(int type, String tid, long score) {
        return RetrofitUtils.getRetrofit().a(TopicApi.class)
                .getCommentList(type, tid, score)
                .a(new DataExtractTransformer<>())
                .b((e_2<CommentList, List<Comment>>) commentList -> {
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

    public static l<List<RecommendTopic>> fetchRecommendTopics(int type) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getRecommendTopics(type)
                .a(new DataExtractTransformer<>());
    }

    public static l<BaseResponse> likeComment(int type, String cid) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .likeComment(type, "add", cid)
                .a(new BaseResponseTransformer());
    }

    public static l<List<Banner>> fetchBanners(int type) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getBanners(type)
                .a(new DataExtractTransformer<>());
    }

    public static l<List<Topic>> fetchCreativeLatestTopics(String gameId, String pid, long score) {
        return RetrofitUtils.getRetrofit()
                .a(TopicApi.class)
                .getCreativeLatestTopics(gameId, pid, score)
                .a(new DataExtractTransformer<>())
                .b(feedUserMerger);
    }

    /**
     * Returns only the feeds list of the search response.
     */
    public static l<List<TopicSearch>> searchTopics(int type,
                                                    int sType,
                                                    long score, String k) {
        return RetrofitUtils.getRetrofit().a(TopicApi.class)
                .searchFeeds(type, sType, score, k)
                .a(new DataExtractTransformer<>())
                .b(new SearchFeedsMapper());
    }

}
