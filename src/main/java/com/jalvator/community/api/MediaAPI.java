package com.jalvator.community.api;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.MediaList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The music library calls MediaApi does not hold: a user's own and collected music, uploading,
 * collecting and deleting music, and the image library. Lists page by score.
 */
interface MediaAPI {
    @POST("music/add")
    @FormUrlEncoded
    Observable<BaseResponse> addMusic(@Field("name") String name, @Field("info") String info);

    @GET("music/myList")
    Observable<BaseResponse<MediaList>> myMusicList(@Query("score") long score);

    @GET("music/collectList")
    Observable<BaseResponse<MediaList>> collectionMusicList(@Query("score") long score);

    @POST("music/collect")
    @FormUrlEncoded
    Observable<BaseResponse> collectMusic(@Field("act") String act, @Field("mid") String mid);

    @POST("music/del")
    @FormUrlEncoded
    Observable<BaseResponse> deleteMusic(@Field("mid") String mid);

    @GET("music/imageList")
    Observable<BaseResponse<MediaList>> imageList(@Query("score") long score);
}
