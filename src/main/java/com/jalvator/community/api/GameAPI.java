package com.jalvator.community.api;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Game;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The one game call of the older screens that GameApi does not hold.
 */
interface GameAPI {
    @GET("conf/gameDetail")
    Observable<BaseResponse<Game>> detail(@Query("game_id") String gameId);
}
