/*
 * Gives the rest of the app static calls for game data: configs, material templates, saved
 * changes, lists, details and a user's packages. Each call builds a proxy from the shared
 * Retrofit. It composes DataExtractTransformer to emit the payload, or FullResponseTransformer to
 * emit the BaseResponse. config also rescales every scene image and its materials to the device's
 * screen width, keeping the server sizes in srcWidth and srcHeight. changeGame serializes its
 * change list to JSON first, and detail alone goes through the GameAPI interface.
 */
package com.jalvator.community.api;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.ChangeConfig;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.Game;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.utils.transformer.FullResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;
import app.util2.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Static wrappers over GameApi, each returning a cold Observable.
 */
public class GameImplAPI {

    public static Observable<GameConfig> config(String gameId, String skinId) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        // This runs after extraction and changes the GameConfig in place. icon and scene must be
        // non-null, while each image's material list may be null.
        return gameAPI.getDiyConfig(gameId, skinId).compose(new DataExtractTransformer<>()).map(new Function<GameConfig, GameConfig>() {
            @Override
            public GameConfig apply(GameConfig gameConfig) throws Exception {
                // The icon is only labelled and has its source size recorded; unlike scene images
                // it is not rescaled.
                gameConfig.icon.label = "gameIcon";
                for (ConfigImageItem image : gameConfig.scene) {
                    // Each scene image gets its own factor from its server-scale width, read
                    // before that width is overwritten below. With a 1080 pixel screen and a width
                    // of 540, the factor is 2.0.
                    float factor = DisplayUtils.getScreenWidth(BaseApplication.instance) * 1.0F / image.width;
                    if (image.material != null) {
                        // Materials use their parent image's factor, so they keep their place
                        // inside it. At factor 2.0, x 10 and width 100 become x 20 and width 200.
                        for (ConfigImageItem material : image.material) {
                            // Source sizes must be saved before width and height are overwritten.
                            // The int casts then truncate, so 333 at factor 1.5 becomes 499.
                            material.srcWidth = material.width;
                            material.srcHeight = material.height;
                            //for diff screen
                            material.width = (int) (material.width * factor);
                            material.height = (int) (material.height * factor);
                            material.x = (int) (material.x * factor);
                            material.y = (int) (material.y * factor);
                        }
                    }
                    image.srcWidth = image.width;
                    image.srcHeight = image.height;
                    //for diff screen
                    image.width = (int) (image.width * factor);
                    image.height = (int) (image.height * factor);
                    image.x = (int) (image.x * factor);
                    image.y = (int) (image.y * factor);
                }
                gameConfig.icon.srcWidth = gameConfig.icon.width;
                gameConfig.icon.srcHeight = gameConfig.icon.height;
                return gameConfig;
            }
        });
    }

    public static Observable<MaterialTemplateList> configMaterial(String gameId, String skinId, @Nullable String label) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        // label may be null and is passed through unchanged, while the fourth argument is always
        // "1".
        return gameAPI.getTemplate(gameId, skinId, label, "1").compose(new DataExtractTransformer<>());
    }

    public static Observable<TopicGameConfig> changeGame(String gameId, @Nullable String skinId, List<ChangeConfig> changeConfigs) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        Gson gson = new Gson();
        // The whole change list travels as one JSON string, and skinId may be null and is
        // forwarded unchanged.
        String configStr = gson.toJson(changeConfigs);
        return gameAPI.saveDiyGame(gameId, skinId, configStr).compose(new DataExtractTransformer<>());
    }

    public static Observable<List<Game>> list() {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        return gameAPI.list().compose(new DataExtractTransformer<>());
    }

    public static Observable<Game> detail(String gameId) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameAPI gameAPI = retrofit.create(GameAPI.class);

        // This call uses the older GameAPI interface, whose detail endpoint takes game_id as a
        // query value.
        return gameAPI.detail(gameId).compose(new DataExtractTransformer<>());

    }


    public static Observable<List<GamePackage>> gamePackage(long score) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        return gameAPI.getMyPackages(score).compose(new DataExtractTransformer<>());
    }

    public static Observable<BaseResponse> gamePackageDelete(String id) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        // Deleting a package and rePackage both emit the whole BaseResponse rather than extracted
        // data.
        return gameAPI.deleteMyPackage(id).compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> rePackage(String id) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        GameApi gameAPI = retrofit.create(GameApi.class);

        return gameAPI.runMyPackage(id).compose(new FullResponseTransformer<>());
    }

}
