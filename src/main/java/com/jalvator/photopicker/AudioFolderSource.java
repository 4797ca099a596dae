/*
 * Builds the folder list for audio picking. It runs MediaStoreHelper.queryAudio and groups the
 * results by the name of each file's parent directory. It emits one list, with an "ALL" folder
 * first, then completes. Folders follow the query's newest-first order, and exceptions go to
 * onError.
 */
package com.jalvator.photopicker;

import android.os.Bundle;

import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.tool.R;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class AudioFolderSource implements ObservableSource<List<PhotoFolder>> {
    private final BaseActivity2 activity;
    private final Bundle args;

    AudioFolderSource(BaseActivity2 activity, Bundle args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public void subscribe(Observer<? super List<PhotoFolder>> emitter) {
        emitter.onSubscribe(Disposables.empty());
        try {
            List<PhotoFolder> folders = new ArrayList<>();
            PhotoFolder allFolder = new PhotoFolder();
            allFolder.setKey("ALL");

            List<Photo> audios = MediaStoreHelper.queryAudio(activity, args);

            allFolder.setName(activity.getString(R.string.all_audio));
            for (Photo path : audios) {
                // Grouping uses only the directory's last name, so /a/Music and /b/Music share one
                // folder. A path with no parent yields null here, and the getName call then throws
                // into the catch below.
                File folderFile = new File(path.path).getParentFile();
                PhotoFolder photoFolder = new PhotoFolder();

                photoFolder.setKey("");
                photoFolder.setName(folderFile.getName());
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

            // The cover is the first audio path, which is the newest under the query's DATE_ADDED
            // DESC order.
            if (allFolder.getPaths().size() > 0) {
                allFolder.setCoverPath(allFolder.getPaths().get(0));
            }

            folders.add(0, allFolder);
            emitter.onNext(folders);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
