/*
 * Builds the picker's folder list from MediaStore. It queries images, videos or both through
 * MediaStoreHelper, merges them and sorts them newest first, then groups them by bucket name into
 * folders. It emits one list and completes. On success the list begins with an "ALL" folder
 * holding every item. When both kinds are included, a "VIDEO_ALL" folder follows at index 1.
 * Bucket folders come after, in the order their newest item appears. Any exception from querying
 * or grouping goes to onError instead of being thrown.
 */
package com.jalvator.photopicker;

import android.os.Bundle;

import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.tool.R;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AllMediaSource implements ObservableSource<List<PhotoFolder>> {
    private final boolean includeImages;
    private final BaseActivity2 activity;
    private final Bundle args;
    private final boolean includeVideos;

    AllMediaSource(boolean includeImages, BaseActivity2 activity, Bundle args, boolean includeVideos) {
        this.includeImages = includeImages;
        this.activity = activity;
        this.args = args;
        this.includeVideos = includeVideos;
    }

    @Override
    public void subscribe(Observer<? super List<PhotoFolder>> emitter) {
        // Observable.wrap expects onSubscribe before any other signal. Because the Disposable is
        // empty, disposing the subscription does not stop the query running here.
        emitter.onSubscribe(Disposables.empty());

        try {
            List<PhotoFolder> folders = new ArrayList<>();
            PhotoFolder allFolder = new PhotoFolder();
            allFolder.setKey("ALL");

            List<Photo> images;
            if (includeImages) {
                images = MediaStoreHelper.queryImages(activity, args);
            } else {
                images = new ArrayList<>();
            }
            List<Photo> videos = null;
            if (includeVideos) {
                videos = MediaStoreHelper.queryVideos(activity, args);
                images.addAll(videos);
            }
            Collections.sort(images, new PhotoDateComparator(this));
            if (includeVideos && includeImages) {
                allFolder.setName(activity.getString(R.string.all_media));
            } else if (includeVideos) {
                allFolder.setName(activity.getString(R.string.all_video));
            } else {
                allFolder.setName(activity.getString(R.string.all_image));
            }
            // Folders are matched by equals on key and name, and the empty key keeps bucket
            // folders apart from the keyed all-folders. The list is already sorted newest first,
            // so each folder's cover and date come from its newest item. Example: Camera at 300,
            // Screenshots at 200 and Camera at 100 give Camera [300, 100] and Screenshots [200].
            for (Photo path : images) {
                PhotoFolder photoFolder = new PhotoFolder();
                photoFolder.setKey("");
                photoFolder.setName(path.name);
                if (!folders.contains(photoFolder)) {
                    photoFolder.setCoverPath(path.path);
                    photoFolder.addPhoto(path);
                    photoFolder.setDate(path.dateAdded);
                    folders.add(photoFolder);
                } else {
                    folders.get(folders.indexOf(photoFolder)).addPhoto(path);
                }

                allFolder.addPhoto(path);
            }

            if (allFolder.getPaths().size() > 0) {
                allFolder.setCoverPath(allFolder.getPaths().get(0));
            }

            folders.add(0, allFolder);
            // 只有同时包含图片和视频时才加入视频文件夹
            if (includeVideos && includeImages) {
                PhotoFolder vFolder = new PhotoFolder();
                vFolder.setName(activity.getString(R.string.all_video));
                vFolder.setKey("VIDEO_ALL");

                // videos is non-null here because includeVideos is true in this branch.
                for (Photo m : videos) {
                    vFolder.addPhoto(m);
                }
                if (vFolder.getPaths().size() > 0) {
                    vFolder.setCoverPath(vFolder.getPaths().get(0));
                }
                folders.add(1, vFolder);
            }
            emitter.onNext(folders);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
