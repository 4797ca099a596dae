/*
 * Lists the videos kept in the app's video directory for a pick view. loadLocalMedia wraps
 * loadCacheFiles in CacheListOnSubscribe, passes it through a DialogTransformer bound to the view,
 * hands the list to onVideosLoaded or the error to showError, and tracks the subscription in the
 * view's manager. loadCacheFiles first tries to delete files shorter than five seconds, then
 * builds one Photo per remaining file, newest first.
 */
package com.jalvator.community.media.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.rx.SubscriptionManager;
import app.util2.MimeTypeUtils;

import com.jalvator.community.media.MediaLoadView;
import com.jalvator.community.media.MediaPickView;
import com.jalvator.community.network.transform.DialogTransformer;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.photopicker.Photo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 读取本地缓存的媒体文件的Presenter
 */

public class LocalPhotoPresenter implements MediaLoadView {

    MediaPickView view;
    private SubscriptionManager disposables;

    public LocalPhotoPresenter(MediaPickView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void loadLocalMedia() {
        Disposable subscription = Observable.wrap(new CacheListOnSubscribe(this))
                .compose(new DialogTransformer<List<Photo>>(view))
                .subscribe(new Consumer<List<Photo>>() {
                    @Override
                    public void accept(List<Photo> photoItems) throws Exception {
                        view.onVideosLoaded(photoItems);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                    }
                });
        disposables.track(subscription);
    }

    @SuppressLint("NewApi")
    final List<Photo> loadCacheFiles(Context context) {
        List<Photo> listMedia = new ArrayList<>();
        File photoPath = BaseApplication.getVideoDir();
        // A missing directory yields an empty list rather than an error.
        if (!photoPath.exists()) {
            return listMedia;
        }
        // The array is copied into a modifiable list so that short files can be removed from it
        // while iterating.
        List<File> listFiles = new ArrayList<>(Arrays.asList(photoPath.listFiles()));
        Iterator<File> fileIterator = listFiles.iterator();
        while (fileIterator.hasNext()) {
            File file = fileIterator.next();
            // A file whose duration reads under 5000 ms, e.g. a 4.9 s clip, has a delete attempted
            // on disk and is dropped through the iterator, which avoids a concurrent modification
            // error.
            if (MediaUtils.getVideoDuration(file.getAbsolutePath()) < 5000L) {
                file.delete();
                fileIterator.remove();
            }
        }
        // Newest first, so the order shown follows the last-modified time.
        Collections.sort(listFiles, new FileModifiedComparator(this));
        // Ids start at 1 and follow the sorted order, so the newest file gets id 1.
        int i = 1;
        for (File file : listFiles) {
            long duration = MediaUtils.getVideoDuration(file.getAbsolutePath());
            String mimeType = MimeTypeUtils.getMimeType(file.getAbsolutePath());
            int[] resolution = MediaUtils.getVideoSize(file.getAbsolutePath());
            String name = file.getName();
            // Only the last extension is stripped, and a name whose only dot comes first is kept
            // whole: "a.b.mp4" becomes "a.b", while ".hidden" stays as it is.
            if (name.lastIndexOf(".") > 0) {
                name = name.substring(0, name.lastIndexOf("."));
            }
            Photo photo = new Photo(i, "", name, file.getAbsolutePath(), duration, file.lastModified(), mimeType);
            photo.width = resolution[0];
            photo.height = resolution[1];
            photo.size = file.length();
            // Resolution text is width then height, e.g. "1920x1080".
            photo.resolution = resolution[0] + "x" + resolution[1];
            listMedia.add(photo);
            ++i;
        }
        return listMedia;
    }

}
