/*
 * Wraps the music and image library calls, plus official material lists, as static methods
 * returning Observables. Most calls go through MediaAPI, while foundMusicList and materialList use
 * MediaApi. Every music and image list is mapped by one shared function that binds users to items
 * by openid. materialList instead turns each official entry's JSON default value into an
 * UploadFile. Collecting and uncollecting share one endpoint and differ only in the act value.
 */
package com.jalvator.community.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.entity.MaterialList;
import com.jalvator.community.entity.Media;
import com.jalvator.community.entity.MediaList;
import com.jalvator.community.entity.OfficialUploadFile;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.User;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.utils.transformer.FullResponseTransformer;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Static wrappers over MediaApi; the media list calls all share one mapping to Media lists.
 */
public class MediaImplAPI {

    /**
     * The function keeps no state, so one static instance serves every list call. It returns the
     * feeds list itself after setting user on each item whose openid matches, keeping the first
     * matching user.
     */
    private static Function<MediaList, List<Media>> transformer = new Function<MediaList, List<Media>>() {
        @Override
        public List<Media> apply(MediaList mediaList) throws Exception {
            // feeds and users must be non-null for the loops below, and an empty feeds list maps
            // to an empty result.
            List<Media> medias = mediaList.feeds;
            List<User> users = mediaList.users;
            //set user
            for (Media media : medias) {
                for (User user : users) {
                    // TextUtils.equals counts two null openids as equal, so an item without an
                    // openid takes the first user without one.
                    if (TextUtils.equals(media.openid, user.openid)) {
                        media.user = user;
                        break;
                    }
                }
            }
            return medias;
        }
    };

    public static Observable<BaseResponse> addMusic(@NonNull String name, @NonNull String info) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);
        return musicAPI.addMusic(name, info).compose(new FullResponseTransformer<>());
    }


    public static Observable<List<Media>> myMusicList(long score) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);

        return musicAPI.myMusicList(score).compose(new DataExtractTransformer<>()).map(transformer);
    }

    public static Observable<List<Media>> collectionMusicList(long score) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);

        return musicAPI.collectionMusicList(score).compose(new DataExtractTransformer<>()).map(transformer);
    }

    public static Observable<List<Media>> foundMusicList(long score) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaApi musicAPI = retrofit.create(MediaApi.class);

        return musicAPI.getMusicList(score).compose(new DataExtractTransformer<>()).map(transformer);
    }

    public static Observable<BaseResponse> collectMusic(String mid) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);
        // "add" here and "del" in unCollectMusic select the action on the same collect endpoint.
        return musicAPI.collectMusic("add", mid).compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> unCollectMusic(String mid) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);
        return musicAPI.collectMusic("del", mid).compose(new FullResponseTransformer<>());
    }

    public static Observable<BaseResponse> deleteMusic(String mid) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);
        return musicAPI.deleteMusic(mid).compose(new FullResponseTransformer<>());
    }

    public static Observable<List<Media>> imageList(long score) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaAPI musicAPI = retrofit.create(MediaAPI.class);

        return musicAPI.imageList(score).compose(new DataExtractTransformer<>()).map(transformer);
    }

    public static Observable<List<UploadFile>> materialList(long score, String gameId, String skinId, int tab, String label) {
        Retrofit retrofit = RetrofitUtils.getRetrofit();
        MediaApi musicAPI = retrofit.create(MediaApi.class);

        // Each official entry is rebuilt as an UploadFile, in feed order.
        return musicAPI.getMaterialList(score, gameId, skinId, tab, label).compose(new DataExtractTransformer<>()).map(new Function<MaterialList, List<UploadFile>>() {
            @Override
            public List<UploadFile> apply(MaterialList materialList) throws Exception {
                Gson gson = new Gson();
                // The list is sized to the feed count, since each entry yields exactly one
                // UploadFile.
                List<UploadFile> uploadFiles = new ArrayList<>(materialList.feeds.size());

                for (OfficialUploadFile official : materialList.feeds) {
                    // defaultValue holds the UploadFile as JSON. url is then overwritten with the
                    // entry's own url, so any url inside the JSON is not kept.
                    UploadFile upFile = gson.fromJson(official.defaultValue, UploadFile.class);
                    upFile.url = official.url;
                    uploadFiles.add(upFile);
                }

                return uploadFiles;
            }
        });
    }

}
