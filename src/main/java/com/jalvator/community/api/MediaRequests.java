/*
 * Wraps the MediaApi endpoints as static Observable calls. Each creates a MediaApi proxy and
 * unwraps the payload with DataExtractTransformer. Music lists then pass through mediaParser and
 * material lists through OfficialFileMapper before reaching subscribers.
 */
package com.jalvator.community.api;

import android.text.TextUtils;

import com.jalvator.community.entity.Media;
import com.jalvator.community.entity.MediaList;
import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.User;
import com.jalvator.community.k.http.RetrofitUtils;
import com.jalvator.community.network.transform.DataExtractTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MediaRequests {
    /**
     * A shared, stateless mapper that links each track to the first user with the same openid and
     * converts its song_time to milliseconds. Tracks with an empty song_time keep their duration
     * unchanged.
     */
    private static Function<MediaList, List<Media>> mediaParser = mediaList -> {
        List<Media> feeds = mediaList.feeds;
        List<User> users = mediaList.users;
        for (Media feed : feeds) {
            for (User user : users) {
                if (TextUtils.equals(feed.openid, user.openid)) {
                    feed.user = user;
                    break;
                }
            }
            if (!TextUtils.isEmpty(feed.song_time)) {
                // song_time is read as minutes:seconds, so "3:25" gives (3*60 + 25) * 1000 =
                // 205000 ms. Any parts after a second colon are ignored.
                String[] split = feed.song_time.split(":");
                feed.duration = (Integer.valueOf(split[0]) * 60 + Integer.valueOf(split[1])) * 1000;
            }
        }
        return feeds;
    };

    public static Observable<List<Media>> getMediaList(long score) {
        MediaApi mediaApi = RetrofitUtils.getRetrofit().create(MediaApi.class);
        return mediaApi.getMusicList(score).compose(new DataExtractTransformer()).map(mediaParser);
    }

    public static Observable<List<UploadFile>> getMaterialFiles(long score, String gameId, String skinId,
                                                             int tab, String label) {
        MediaApi mediaApi = RetrofitUtils.getRetrofit().create(MediaApi.class);
        return mediaApi.getMaterialList(score, gameId, skinId, tab, label).compose(new DataExtractTransformer())
                .map(new OfficialFileMapper());
    }

    public static Observable<List<SkinMaterial>> getSkinMaterials(long score, String gameId) {
        MediaApi mediaApi = RetrofitUtils.getRetrofit().create(MediaApi.class);
        return mediaApi.getSkinMaterials(score, gameId).compose(new DataExtractTransformer());
    }
}
