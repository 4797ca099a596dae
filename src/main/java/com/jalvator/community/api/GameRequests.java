/*
 * Wraps the GameApi endpoints as static Observable calls. Each creates a GameApi proxy and
 * composes DataExtractTransformer for payloads or BaseResponseTransformer for plain envelopes.
 * getGameConfig is the one chain with post-processing: the config is sorted, scaled to the screen
 * and numbered, and each step mutates the same GameConfig object. clampItemToBounds is the helper
 * that SceneScaler uses to keep scaled items inside the fitted image area.
 */
package com.jalvator.community.api;

import com.google.gson.Gson;

import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ChangeConfig;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.Game;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.network.transform.BaseResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;

import java.util.List;

public class GameRequests {

    /**
     * The order of the steps matters. MaterialSorter puts text items last in each scene, and
     * SceneScaler then rewrites positions in screen pixels. ArrowNumberMapper then places arrows
     * from those scaled positions and numbers the items in sorted order, so text items get the
     * highest numbers within a scene.
     */
    public static  Observable<GameConfig> getGameConfig(String gameId, String skinId) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.getDiyConfig(gameId, skinId)
                .compose(new DataExtractTransformer())
                .map(new MaterialSorter())
                .map(new SceneScaler())
                .map(new ArrowNumberMapper());
    }

    public static Observable<BaseResponse> runPackage(String packageId) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.runMyPackage(packageId).compose(new BaseResponseTransformer());
    }

    public static Observable<MaterialTemplateList> getMaterialTemplate(String gameId, String skinId,
                                                                  String label) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.getTemplate(gameId, skinId, label, "1").compose(new DataExtractTransformer());
    }

    public static Observable<TopicGameConfig> saveDiyGame(String mGameId,
                                                       String mSkinId, List<ChangeConfig> items) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        // The change list is serialized into one JSON string with a new Gson instance and sent as
        // the game_config field. An empty list is sent as [].
        return gameApi.saveDiyGame(mGameId,
                mSkinId, new Gson().toJson(items))
                .compose(new DataExtractTransformer());
    }

    /**
     * Pulls the item back inside the area inset by marginLeft on both sides and by marginTop at
     * both top and bottom. Left is checked before right and top before bottom, so an item larger
     * than the area ends up aligned to the right or bottom inset. Example: with scaleX 1080,
     * marginLeft 135, width 200 and x 900, 900+200 exceeds 945, so x becomes 1080-200-135 = 745.
     */
    static void clampItemToBounds(int scaleX, int scaleY, ConfigImageItem item, int marginLeft, int marginTop) {
        if (item.x < marginLeft) item.x = marginLeft;
        if (item.x + item.width > scaleX - marginLeft)
            item.x = scaleX - item.width - marginLeft;
        if (item.y < marginTop) item.y = marginTop;
        if (item.y + item.height > scaleY - marginTop)
            item.y = scaleY - item.height - marginTop;
    }

    public static  Observable<List<Game>> getGameList() {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.list().compose(new DataExtractTransformer());
    }

    public static Observable<Topic> getTopicFeed(String tid) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        // TopicFeedMapper then attaches the topic's user to the unwrapped feed.
        return gameApi.getTopicDetail(2, tid).compose(new DataExtractTransformer())
                .map(new TopicFeedMapper());
    }

    public static  Observable<List<GamePackage>> getMyPackages(long score) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.getMyPackages(score)
                .compose(new DataExtractTransformer());
    }

    public static  Observable<BaseResponse>   deleteMyPackage(String packageId) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.deleteMyPackage(packageId)
                .compose(new BaseResponseTransformer());
    }

    public static  Observable<List<GamePackage>> getPackages(String openid, long score) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.getPackages(openid, score)
                .compose(new DataExtractTransformer());
    }

    public static Observable<List<TopicGameConfig>>   getTopicDiyConfigs(long score) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.getTopicDiyConfigs(score)
                .compose(new DataExtractTransformer());
    }

    public static  Observable<List<GamePackage>>  getPackageCreativeLatest(String gameId, String excludePackageId, long score) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return gameApi.getPackageCreativeLatest(gameId, excludePackageId, score)
                .compose(new DataExtractTransformer());
    }

    public static Observable<BaseResponse>    showMyPackage(String packageId, String type) {
        GameApi gameApi = RetrofitUtils.getRetrofit().create(GameApi.class);
        return  gameApi.showMyPackage(packageId, type)
                .compose(new BaseResponseTransformer());
    }
}
