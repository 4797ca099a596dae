/*
 * Declares the Retrofit endpoints for the music list, a game's skin materials and a filtered
 * material list. Each returns an Observable of BaseResponse, and MediaRequests calls these methods
 * and unwraps the payloads.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.MaterialList;
import com.jalvator.community.entity.MediaList;
import com.jalvator.community.entity.SkinMaterial;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

interface MediaApi {
    @GET("music/musicList")
    Observable<BaseResponse<MediaList>> getMusicList(@Query("score") long score);
    @GET("conf/skinMaterialList")
    Observable<BaseResponse<List<SkinMaterial>>>    getSkinMaterials(@Query("score") long score, @Query("game_id") String gameId);
    @GET("conf/materialList")
    Observable<BaseResponse<MaterialList>>  getMaterialList(@Query("score") long score, @Query("game_id") String gameId, @Query(
            "skin_id") String skinId, @Query("tab") int tab, @Query("label") String label);
}
