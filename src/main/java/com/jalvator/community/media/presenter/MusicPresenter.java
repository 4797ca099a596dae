/*
 * Serves a music selection screen from two sources. Local tracks come from the device's media
 * store, read on subscription through AudioOnSubscribe and shown with showLocalMedia. Remote
 * tracks are paged into an attached adapter from the collected, own-upload or full list chosen by
 * type. A chosen remote track is downloaded with DownloadManager; AudioDownloadListener then calls
 * cropAudio, which runs ffmpeg to cut the clip into the audio directory and hands the new path to
 * the view through AudioConvertSubscriber. Each subscription is tracked in the view's subscription
 * manager.
 */
package com.jalvator.community.media.presenter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.jalvator.community.api.MediaImplAPI;
import com.jalvator.community.api.MediaRequests;
import com.jalvator.community.entity.Media;
import com.jalvator.community.k.http.DownloadManager;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.media.MediaListView;
import com.jalvator.community.media.MediaSelectView;
import com.jalvator.community.network.transform.DialogTransformer;
import com.jalvator.community.network.transform.ProgressTransformer;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频列表Presenter
 * <p>
 * 本地音频和网络音频是分开处理的。
 */
public class MusicPresenter implements MediaSelectView {

    static final String TAG = "MusicPresenter";

    MediaListView view;
    LoadMoreAdapter<Media> mediaView;
    private Disposable subscription;
    private SubscriptionManager disposables;

    /**
     * Chooses the remote list in onScrolled and is set with setType before paging; the default 0
     * falls through to the full music list.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public MusicPresenter(MediaListView view) {
        this.view = view;
        disposables = view.getDisposables();
    }

    @Override
    public void loadLocalMusic() {
        // Results go to showLocalMedia rather than to the adapter, so local music needs no
        // attached adapter.
        Disposable subscription = Observable.wrap(new AudioOnSubscribe(this))
                .compose(new DialogTransformer<List<Media>>(view))
                .subscribe(new Consumer<List<Media>>() {
                    @Override
                    public void accept(List<Media> media) throws Exception {
                        view.showLocalMedia(media);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable, true);
                    }
                });
        disposables.track(subscription);
    }

    List<Media> loadAudioFiles(Context context) {
        return queryAudioFiles(context);
    }

    @Override
    public void onLoadMore() {
        // A request still in flight is disposed and reported to the adapter as failed before the
        // refresh, so a stale page can no longer arrive after it.
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
            mediaView.onLoadFailed();
        }
        mediaView.refresh();
    }

    @Override
    public void cropAudio(String path, int start, int end) {
        File audioDir = BaseApplication.getAudioDir();
        // The output name is the current time in milliseconds plus ".mp3"; with -y a name clash
        // overwrites the older file.
        final File file = new File(audioDir, System.currentTimeMillis() + ".mp3");
        // -c:a copy keeps the audio without re-encoding, and -ss/-to after -i trim the output to
        // start..end, which arrive in milliseconds and are formatted by AppUtils.formatDuration.
        String[] command = new String[]{"ffmpeg", "-y", "-i", path, "-c:a", "copy", "-ss", AppUtils.formatDuration(start), "-to",
                AppUtils.formatDuration(end), "-preset", "superfast", file.getAbsolutePath()};
        Logger.info(TAG, AppUtils.joinWithSpaces(command));
        // ffmpeg runs on an io thread and reports on the main thread; the view shows busy on
        // subscribe, and doFinally hides it whether the run finishes, fails or is disposed.
        disposables.track(RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.onShow())
                .doFinally(() -> view.onHide())
                .subscribeWith(new AudioConvertSubscriber(this, file)));
    }

    @Override
    public void onScrolled(int start, int count) {
        // Page 1 requests from publish date 0; later pages continue from the view's current id.
        long publishDate = start == 1 ? 0L : view.getCurrentId();
        // the list of the tab MusicFragment opened: 1 collected, 2 own uploads, else all music
        Observable observable = type == 1 ? MediaImplAPI.collectionMusicList(publishDate)
                : type == 2 ? MediaImplAPI.myMusicList(publishDate) : MediaRequests.getMediaList(publishDate);
        // The first page goes through ProgressTransformer bound to the adapter; only later pages
        // set the io and main-thread schedulers here.
        subscription = (start == 1 ? observable.compose(new ProgressTransformer<List<Media>>(mediaView))
                : observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new MediaSuccessConsumer(this), new MediaErrorConsumer(this));
        disposables.track(subscription);
    }

    @Override
    public void attachAdapter(LoadMoreAdapter<Media> adapter) {
        mediaView = adapter;
    }

    @Override
    public void downloadAndCropAudio(String url, int startMs, int endMs) {
        // Busy state shows before the download starts; AudioDownloadListener hides it on cancel or
        // failure, and on success cropAudio's doFinally hides it once the crop ends.
        view.onShow();
        DownloadManager.getInstance().download(url, new AudioDownloadListener(this, startMs, endMs));
    }

    private List<Media> queryAudioFiles(Context context) {
        List<Media> medias = new ArrayList<>();
        final String[] cursor_cols = {MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.MIME_TYPE};
        // Only rows whose MIME type is exactly audio/mpeg are selected, with the newest additions
        // first.
        final String where = MediaStore.Audio.Media.MIME_TYPE + "=?";
        String[] whereValue = new String[]{"audio/mpeg"};
        final String orderBy = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        final Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                cursor_cols, where, whereValue, orderBy);
        // A null cursor from the resolver gives an empty list.
        if (null == cursor) {
            return medias;
        }
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
            long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
            String singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST));
            // Rows whose file no longer exists on disk are skipped, so the list holds only
            // playable paths.
            if (!new File(path).exists()) {
                continue;
            }
            Media media = new Media();
            media.path = path;
            media.duration = duration;
            media.name = title;
            // The media store's unknown-artist placeholder becomes an empty singer name.
            media.singer = TextUtils.equals(MediaStore.UNKNOWN_STRING, singer) ? "" : singer;
            medias.add(media);
            Logger.info(TAG, media.toString());
        }
        cursor.close();
        return medias;
    }

}
