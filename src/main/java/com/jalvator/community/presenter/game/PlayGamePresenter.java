/*
 * Handles actions on a single game-topic play screen: like, unlike, follow a user, report a share,
 * delete the topic, fetch a video download URL, and join two recorded clips into one video with
 * FFmpeg. Each action builds an RxJava stream, subscribes to it and hands the subscription to the
 * view's RxManager. Like, unlike, follow and share only log the server message and report errors
 * with onError(false). Delete, the download URL and the video join go through RequestTransformer
 * and call their own success method on the view.
 */
package com.jalvator.community.presenter.game;

import com.jalvator.community.api.TopicImplAPI;
import com.jalvator.community.api.UserImplAPI;
import com.jalvator.community.contract.game.PlayGameContract;
import com.jalvator.community.entity.BaseResponse;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.FileSystemUtils;
import com.jalvator.library.utils.Logger;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PlayGamePresenter implements PlayGameContract.Presenter {

    /**
     * Log tag for the server messages of the fire-and-forget calls and for the FFmpeg commands.
     */
    private static final String TAG = PlayGameContract.class.getSimpleName();

    private PlayGameContract.View view;
    private RxManager rxManager;


    public PlayGamePresenter(PlayGameContract.View view) {
        this.view = view;
        rxManager = view.getRxManager();
    }

    /**
     * 点赞
     */
    @Override
    public void love(String id) {
        Disposable disposable = TopicImplAPI
                .love(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flower -> Logger.i(TAG, flower.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 取消点赞
     */
    @Override
    public void unLove(String id) {
        Disposable disposable = TopicImplAPI
                .unLove(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unFlower -> Logger.i(TAG, unFlower.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 关注对方
     */
    @Override
    public void attend(String userId) {
        // Follows the user by id; on success nothing reaches the view, and the message is only
        // logged.
        Disposable disposable = UserImplAPI
                .attend(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attend -> Logger.i(TAG, attend.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 通知分享成功，更新分享统计
     */
    @Override
    public void shareSuccess(String id) {
        // Success is only logged; a failure is shown through onError with false.
        Disposable disposable = TopicImplAPI
                .shareSuccess(2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Logger.i(TAG, response.message),
                        throwable -> view.onError(throwable, false));
        rxManager.add(disposable);
    }

    /**
     * 删除话题
     */
    @Override
    public void delete(String id) {
        // Unlike the like calls, this goes through RequestTransformer with the view and calls
        // deleteSuccess only when the response arrives; errors pass true.
        Disposable disposable = TopicImplAPI.delete(2, id)
                .compose(new RequestTransformer<BaseResponse>(view))
                .subscribe(response -> view.deleteSuccess(),
                        throwable -> view.onError(throwable, true));
        rxManager.add(disposable);

    }

    /**
     * 对视频进行拼接：两段视频先转为 ts，再合并为一个 mp4，并删除中间文件和原视频
     */
    @Override
    public void splicingVideo(File recordVideo, File recordVideo2) {
        // The whole join runs synchronously inside subscribe, on whichever thread the subscription
        // happens on. It emits the merged file once, or passes an error.
        Disposable disposable = Observable.unsafeCreate(new ObservableSource<File>() {
            @Override
            public void subscribe(Observer<? super File> observer) {
                try {
                    // All three outputs go into the same cache directory. Both .ts names come from
                    // the source file names, so the recordings need different names; otherwise
                    // both paths coincide and the second conversion overwrites the first.
                    File cacheDir = BaseApplication.cacheDir.getCacheDir(2, 4);
                    File file1_ts = new File(cacheDir, FileSystemUtils.getName(recordVideo) + ".ts");
                    File file2_ts = new File(cacheDir, FileSystemUtils.getName(recordVideo2) + ".ts");
                    // The first step remuxes recording one into MPEG-TS: -vcodec copy keeps the
                    // video untouched, -an drops audio, h264_mp4toannexb rewrites the H.264 stream
                    // into the form MPEG-TS carries, and -y overwrites an existing output.
                    String command1 = String.format("ffmpeg -y -i %s -vcodec copy -an" +
                            " -vbsf h264_mp4toannexb -f mpegts %s", recordVideo.getAbsolutePath(), file1_ts.getAbsolutePath());
                    // The command string is only logged; arguments are passed separately so a path
                    // containing a space stays one argument.
                    if (RxFFmpegInvoke.getInstance().runCommand(new String[]{"ffmpeg", "-y", "-i", recordVideo.getAbsolutePath(), "-vcodec", "copy", "-an", "-vbsf", "h264_mp4toannexb", "-f", "mpegts", file1_ts.getAbsolutePath()}, null) != 0) {
                        // A non-zero exit code aborts the chain; the catch below turns the
                        // exception into onError, and at that point no file has been deleted.
                        throw new IllegalStateException("ffmpeg failed: " + command1);
                    }
                    Logger.i(TAG, command1);
                    String command2 = String.format("ffmpeg -y -i %s -vcodec copy -an" +
                            " -vbsf h264_mp4toannexb -f mpegts %s", recordVideo2.getAbsolutePath(), file2_ts.getAbsolutePath());
                    // Same conversion for the second recording, with the same failure handling; a
                    // .ts made by the first step stays in the cache if this one fails.
                    if (RxFFmpegInvoke.getInstance().runCommand(new String[]{"ffmpeg", "-y", "-i", recordVideo2.getAbsolutePath(), "-vcodec", "copy", "-an", "-vbsf", "h264_mp4toannexb", "-f", "mpegts", file2_ts.getAbsolutePath()}, null) != 0) {
                        throw new IllegalStateException("ffmpeg failed: " + command2);
                    }
                    Logger.i(TAG, command2);
                    // The merged file is named after the current time in milliseconds, so separate
                    // joins get different names unless they run within the same millisecond.
                    File file3 = new File(cacheDir, System.currentTimeMillis() + ".mp4");
                    String command3 = String.format("ffmpeg -y -i %s -vcodec copy -an" +
                            " %s", "concat:" + file1_ts.getAbsolutePath() + "|" + file2_ts.getAbsolutePath(), file3.getAbsolutePath());
                    // The concat: input reads the two .ts files back to back, as in
                    // concat:<ts1>|<ts2>. The result is written as mp4 with the video copied and
                    // no audio.
                    if (RxFFmpegInvoke.getInstance().runCommand(new String[]{"ffmpeg", "-y", "-i", "concat:" + file1_ts.getAbsolutePath() + "|" + file2_ts.getAbsolutePath(), "-vcodec", "copy", "-an", file3.getAbsolutePath()}, null) != 0) {
                        throw new IllegalStateException("ffmpeg failed: " + command3);
                    }
                    Logger.i(TAG, command3);
                    // The intermediate files and both source recordings are deleted only after all
                    // three commands have succeeded; only the merged file is left.
                    file1_ts.delete();
                    file2_ts.delete();
                    recordVideo.delete();
                    recordVideo2.delete();
                    // Only the merged file is emitted, and the subscriber below hands it to
                    // onSplicingSuccess.
                    observer.onNext(file3);
                } catch (Exception e) {
                    observer.onError(e);
                } finally {
                    observer.onComplete();
                }
            }
        })
                .compose(new RequestTransformer<File>(view))
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        view.onSplicingSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Join failures, including any failed FFmpeg step, reach the view with
                        // false.
                        view.onError(throwable, false);
                    }
                });
        rxManager.add(disposable);
    }



    /**
     * 获取该视频对应的url
     * @param id 话题id
     */
    @Override
    public void getDownloadVideo(String id) {
        // The URL arrives as a String and goes to getDownloadVideoSuccess; errors pass true, as
        // delete does.
        Disposable disposable = TopicImplAPI.downloadVideo(2,id)
                .compose(new RequestTransformer<String>(view))
                .subscribe(url -> view.getDownloadVideoSuccess(url),
                        throwable -> view.onError(throwable,true));
        rxManager.add(disposable);
    }


}
