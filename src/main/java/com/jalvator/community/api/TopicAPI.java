package com.jalvator.community.api;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.TopicList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Topic feeds of the older screens that TopicApi does not hold: a user's liked works and a game's
 * hot and latest videos; each pages by score.
 */
interface TopicAPI {
    @GET("feed/likeWorks")
    Observable<BaseResponse<TopicList>> topicMyLove(@Query("type") int type, @Query("score") long score, @Query("openid") String openid);

    @GET("feed/gameLatest")
    Observable<BaseResponse<TopicList>> gameNew(@Query("gameId") String gameId, @Query("score") long score);

    @GET("feed/gameHot")
    Observable<BaseResponse<TopicList>> gameHot(@Query("gameId") String gameId, @Query("score") long score);
}
