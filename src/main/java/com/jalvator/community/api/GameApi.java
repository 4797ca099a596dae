/*
 * Declares the Retrofit endpoints for games: the game list, editable game configs and material
 * templates, saving a custom game, the user's own packages (list, show, run and delete), other
 * users' packages and topic details. Every method returns an Observable of BaseResponse, and
 * GameRequests wraps each one and either unwraps or checks the result.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.Game;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.TopicItem;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

interface GameApi {
    @GET("topic/getDiyConfig")
    Observable<BaseResponse<List<TopicGameConfig>>>   getTopicDiyConfigs(@Query("score") long nextScore);
    @GET("feed/packages")
    Observable<BaseResponse<List<GamePackage>>>       getPackages(@Query("openid") String openid, @Query("score") long score);
    @FormUrlEncoded
    @POST("topic/myPackageShow")
    Observable<BaseResponse>    showMyPackage(@Field("pid") String pid, @Field("act") String act);
    @GET("feed/packageCreativeLatest")
    Observable<BaseResponse<List<GamePackage>>> getPackageCreativeLatest(@Query("gameId") String gameId, @Query("pid") String excludePid, @Query("score") long nextScore
    );
    /**
     * game_config carries all the changes as a single form string. GameRequests.saveDiyGame fills
     * it with a JSON array built by Gson.
     */
    @FormUrlEncoded
    @POST("topic/diyGame")
    Observable<BaseResponse<TopicGameConfig>> saveDiyGame(@Field("game_id") String gameId, @Field("skin_id") String skinId,
                                                    @Field("game_config") String changes);
    /**
     * GameRequests.getMaterialTemplate always sends api_v as "1" and passes its label argument as
     * the tag parameter.
     */
    @GET("conf/getTemplate")
    Observable<BaseResponse<MaterialTemplateList>>  getTemplate(@Query("game_id") String game_id, @Query("skin_id") String
            skin_id, @Query("label") String tag, @Query("api_v") String api_ver);

    @GET("topic/myPackage")
    Observable<BaseResponse<List<GamePackage>>> getMyPackages(@Query("score") long score);

    @GET("conf/diyConf")
    Observable<BaseResponse<GameConfig>>  getDiyConfig(@Query("game_id") String gameId, @Query("skin_id") String skinId);

    @POST("topic/myPackageRun")
    @FormUrlEncoded
    Observable<BaseResponse>  runMyPackage(@Field("package_id") String packageId);

    @POST("topic/myPackageDel")
    @FormUrlEncoded
    Observable<BaseResponse>  deleteMyPackage(@Field("pid") String pid);

    @GET("conf/gameList")
    Observable<BaseResponse<List<Game>>>  list();

    /**
     * GameRequests.getTopicFeed always passes 2 for type.
     */
    @GET("feed/topicDetail")
    Observable<BaseResponse<TopicItem>> getTopicDetail(@Query("type") int type, @Query("tid") String topicId);
}
