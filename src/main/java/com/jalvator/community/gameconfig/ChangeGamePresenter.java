/*
 * Drives a TopicGameConfigView: it fetches a skin's config and its material templates, and on
 * submit turns the edited config into a server save. A submit runs as one pipeline inside
 * GameConfigSubmitSource. Local files become target files (videos transcoded, images rescaled),
 * their sizes are summed for a progress bar, each one is uploaded, the changed fields are
 * collected into ChangeConfig entries, and the list is saved. The upload and save steps subscribe
 * to a request and then read the shared fields error and result, which small consumer classes in
 * this package write back.
 */
package com.jalvator.community.gameconfig;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.rx.SubscriptionManager;
import app.util2.ImageUtils;
import app.util2.Logger;
import app.util2.MimeTypeUtils;

import com.google.gson.Gson;

import com.jalvator.community.api.AppRequests;
import com.jalvator.community.api.GameRequests;
import com.jalvator.community.e.game.GameConfigView;
import com.jalvator.community.e.game.TopicGameConfigView;
import com.jalvator.community.entity.ChangeConfig;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.MaterialTemplateList;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.network.transform.DialogTransformer;
import com.jalvator.community.network.transform.LoadingTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads, edits and saves the config of one game skin; setGame must supply the game and skin ids
 * before any request.
 */
public class ChangeGamePresenter implements GameConfigView {

    /**
     * Log tag for the ffmpeg command lines that transcodeImage writes.
     */
    private static final String TAG;
    /**
     * Package-private so that the consumer classes can push progress, results and errors to the
     * view directly.
     */
    TopicGameConfigView view;
    private String skinId;
    private String gameId;
    /**
     * Taken from the view; loadConfig, loadTemplates and submitConfig track their subscriptions
     * here.
     */
    private SubscriptionManager disposables;
    /**
     * Bytes uploaded so far in the current submit; computeTotalSize resets it and the upload
     * consumers advance it after each file.
     */
    int uploadedBytes;
    /**
     * Sum of the target file sizes for the progress bar; computeTotalSize sets it, and it is sent
     * as the final progress value once the save succeeds.
     */
    int totalBytes;
    private int extraBytes;
    /**
     * Reply of the last save request, written by ConfigResultConsumer and returned by
     * submitChanges.
     */
    TopicGameConfig result;
    /**
     * Failure from an upload or save request, written by the error consumers; once set, each later
     * check in uploadImage, uploadMedia and submitChanges throws until submitConfig clears it.
     */
    Throwable error = null;

    static {
        TAG = "ChangeGamePresenter";
    }

    public ChangeGamePresenter(TopicGameConfigView view) {
        this.view = view;
        // Shares the view's subscription manager instead of keeping one of its own.
        disposables = this.view.getDisposables();
    }

    @Override
    public void loadConfig() {
        // Fetches the config for the current game and skin under a dialog transformer; on failure
        // the error is shown and the view switches to its empty state.
        Disposable disposable = GameRequests.getGameConfig(gameId, skinId)
                .compose(new DialogTransformer(view))
                .subscribe((Consumer<GameConfig>) gameConfig ->
                    view.showConfig(gameConfig),
                (Consumer<Throwable>) throwable -> {
                    view.showError(throwable, true);
                    view.showEmpty();
                });
        disposables.track(disposable);
    }

    @Override
    public void loadTemplates(String label) {
        // Fetches the material templates for the given label on a background thread and delivers
        // them on the main thread.
        Disposable disposable = GameRequests.getMaterialTemplate(gameId, skinId, label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<MaterialTemplateList>) materialTemplateList ->
                        view.showTemplates(materialTemplateList),
                (Consumer<Throwable>) throwable -> {
                    // No transformer manages loading in this chain, so the loading indicator is
                    // hidden here by hand on failure.
                    view.showError(throwable, true);
                    view.hideLoading();
                });
        disposables.track(disposable);
    }

    @Override
    public void setGame(String gameId, String skinId) {
        this.gameId = gameId;
        this.skinId = skinId;
    }

    @Override
    public void submitConfig(GameConfig config) {
        // Clear an error left over from a previous submit
        error = null;
        // The whole pipeline runs when the wrapped source is subscribed; success goes to
        // GameConfigSaveConsumer and any thrown step goes to GameConfigSaveErrorConsumer.
        Disposable disposable = Observable.wrap(new GameConfigSubmitSource(this, config))
                .compose(new LoadingTransformer(view))
                .subscribe(
                    new GameConfigSaveConsumer(this),
                    new GameConfigSaveErrorConsumer(this)
                );
        disposables.track(disposable);
    }

    /**
     * Collects only edited fields into ChangeConfig entries: texts whose content differs from
     * their title, and items that now hold an uploadFile, serialized to JSON. This must run after
     * uploadLocalFiles, which fills uploadFile. Example: a scene with one text material changed
     * from its title and one freshly uploaded video material gives two entries, a text entry and a
     * media entry.
     */
    final List<ChangeConfig> buildChangeList(GameConfig config) {
        List<ChangeConfig> configs = new ArrayList<>();
        // The game name counts only when its content is non-empty and differs from its title, so
        // clearing the name sends nothing.
        if (!TextUtils.isEmpty(config.gameName.getContent()) &&
                !TextUtils.equals(config.gameName.getContent(), config.gameName.title)) {
            ChangeConfig changeConfig = new ChangeConfig();
            changeConfig.type = "text";
            changeConfig.key = config.gameName.label;
            changeConfig.value = config.gameName.getContent();
            configs.add(changeConfig);
        }
        for (ConfigImageItem item : config.scene) {
            List<ConfigImageItem> list = item.material;
            if (list != null) {
                for (ConfigImageItem materialItem : list) {
                    // Two null values count as equal and are skipped; there is no emptiness check
                    // here, so a text emptied by the user is sent.
                    if (TextUtils.equals(materialItem.type, "text")) {
                        if (!TextUtils.equals(materialItem.title, materialItem.content)) {
                            ChangeConfig changeConfig = new ChangeConfig();
                            changeConfig.type = "text";
                            changeConfig.key = materialItem.label;
                            changeConfig.value = materialItem.content;
                            configs.add(changeConfig);
                        }
                    } else {
                        // A non-text material without an uploadFile was not replaced and is left
                        // out.
                        if (materialItem.uploadFile == null) {
                            continue;
                        }
                        ChangeConfig changeConfig = new ChangeConfig();
                        // Videos go out as media and everything else as images.
                        changeConfig.type = materialItem.uploadFile.isVideo() ?
                                "media" : "images";
                        changeConfig.key = materialItem.label;
                        changeConfig.value = describeFile(materialItem.uploadFile);
                        configs.add(changeConfig);
                    }
                }
            }

            // The scene item is checked after its materials, so its own entry follows theirs in
            // the list.
            if (item.uploadFile == null) {
                continue;
            }
            ChangeConfig changeConfig = new ChangeConfig();
            changeConfig.type = item.uploadFile.isVideo() ? "media" : "images";
            changeConfig.key = item.label;
            changeConfig.value = describeFile(item.uploadFile);
            configs.add(changeConfig);
        }
        // The background sound is always typed media and the icon always images, without checking
        // the file kind.
        if (config.bgsound.uploadFile != null) {
            ChangeConfig changeConfig = new ChangeConfig();
            changeConfig.type = "media";
            changeConfig.key = config.bgsound.label;
            changeConfig.value = describeFile(config.bgsound.uploadFile);
            configs.add(changeConfig);
        }

        if (config.icon.uploadFile != null) {
            ChangeConfig changeConfig = new ChangeConfig();
            changeConfig.type = "images";
            changeConfig.key = config.icon.label;
            changeConfig.value = describeFile(config.icon.uploadFile);
            configs.add(changeConfig);
        }
        return configs;
    }

    /**
     * Serializes the whole UploadFile to JSON with a new Gson; that string is the value sent for
     * each file change.
     */
    private String describeFile(UploadFile uploadFile) {
        return new Gson().toJson(uploadFile);
    }

    /**
     * Uploads, one after another, each item that still has a localPath: scene items and their
     * materials, then the icon as an image and the background sound as media. The first failure
     * stops the loop with an exception. It needs targetFile set by prepareTargetFiles, because the
     * uploads send targetFile.
     */
    final void uploadLocalFiles(GameConfig config) throws Exception {
        for (ConfigImageItem item : config.scene) {
            if (item.localPath != null) {
                uploadImage(item);
            }
            List<ConfigImageItem> list = item.material;
            if (list != null) {
                for (ConfigImageItem materialItem : list) {
                    if (materialItem.localPath != null) {
                        uploadImage(materialItem);
                    }
                }
            }
        }
        if (config.icon.localPath != null) {
            uploadImage(config.icon);
        }

        if (config.bgsound.localPath != null) {
            uploadMedia(config.bgsound);
        }
    }

    /**
     * Sets targetFile for each item with a localPath. Scene items and materials go through
     * transcodeImage, while the icon and background sound use their local file unchanged. An
     * ffmpeg failure surfaces as IllegalStateException and aborts the submit.
     */
    void prepareTargetFiles(GameConfig config) {
        for (ConfigImageItem item : config.scene) {
            if (item.localPath != null) {
                transcodeImage(item);
            }

            List<ConfigImageItem> list = item.material;
            if (list != null) {
                for (ConfigImageItem materialItem : list) {
                    if (materialItem.localPath != null) {
                        transcodeImage(materialItem);
                    }
                }
            }
        }
        if (config.icon.localPath != null) {
            config.icon.targetFile = new File(config.icon.localPath);
        }
        if (config.bgsound.localPath != null) {
            config.bgsound.targetFile = new File(config.bgsound.localPath);
        }
    }

    /**
     * Resets the progress counters, sums the sizes of existing target files into totalBytes and
     * sends that total to the view. Example: two scene images of 100000 and 50000 bytes and a
     * 300000-byte sound give 450000. The sum is an int, and += narrows each long file length to
     * int.
     */
    final void computeTotalSize(GameConfig config) {
        uploadedBytes = 0;
        totalBytes = 0;
        extraBytes = 0;
        for (ConfigImageItem item : config.scene) {
            if (item.targetFile != null && item.targetFile.exists()) {
                totalBytes += item.targetFile.length();
            }

            List<ConfigImageItem> list = item.material;
            if (list != null) {
                for (ConfigImageItem materialItem : list) {
                    if (materialItem.targetFile != null && materialItem.targetFile.exists()) {
                        totalBytes += materialItem.targetFile.length();
                    }
                }
            }
        }

        if (config.icon.uploadFile != null) {
            if (config.icon.targetFile != null && config.icon.targetFile.exists()) {
                totalBytes += config.icon.targetFile.length();
            }
        }

        // For the background sound an existing local file comes first; otherwise the size recorded
        // on its uploadFile is counted, so an unchanged sound still adds to the total.
        if (config.bgsound.targetFile != null && config.bgsound.targetFile.exists()) {
            totalBytes += config.bgsound.targetFile.length();
            view.showMessage(config.bgsound.localPath);
        } else {
            if (config.bgsound.uploadFile != null) {
                totalBytes += config.bgsound.uploadFile.size;
            } else {
                totalBytes += extraBytes;
            }
        }
        view.showProgress(totalBytes);
    }

    /**
     * Chooses a targetFile for one item by MIME type. Videos are re-encoded to MP4 and GIFs are
     * resized by ffmpeg. Other images are kept as they are unless their pixel size differs from
     * srcWidth and srcHeight. New files are named with the current time in milliseconds.
     */
    private void transcodeImage(ConfigImageItem item) {
        String mimeType = MimeTypeUtils.getMimeType(item.localPath);
        // A null or empty MIME type falls through to the still-image branch.
        if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("video")) {
            File dybFile = BaseApplication.storage.getDir(2, 4);
            File target = new File(dybFile, "dy_" + System.currentTimeMillis() + ".mp4");
            // With -y ffmpeg overwrites the target; it copies the other streams and re-encodes
            // video with libx264 at 24 fps, CRF 26 and the ultrafast preset, on four threads.
            String command[] = {"ffmpeg", "-y", "-threads", "4", "-i",
                    item.localPath, "-r", "24", "-c", "copy", "-c:v", "libx264", "-crf", "26", "-preset", "ultrafast",
                    target.getAbsolutePath()};
            Logger.info(TAG, AppUtils.joinWithSpaces(command));
            // A non-zero exit code from runCommand counts as failure and aborts the whole submit.
            if (RxFFmpegInvoke.getInstance().runCommand(command, null) != 0) {
                throw new IllegalStateException("ffmpeg failed: " + item.localPath);
            }
            item.targetFile = target;
        } else if (TextUtils.equals(mimeType, "image/gif")) {
            File dybFile = BaseApplication.storage.getDir(2, 4);
            File target = new File(dybFile, "dy_" + System.currentTimeMillis() + ".gif");
            // -s sets the output frame size to srcWidth x srcHeight, for example 320x240.
            String cmd[] = new String[]{"ffmpeg", "-y", "-i", item.localPath,
                    "-s", item.srcWidth + "x" + item.srcHeight, target.getAbsolutePath()};
            Logger.info(TAG, AppUtils.joinWithSpaces(cmd));
            if (RxFFmpegInvoke.getInstance().runCommand(cmd, null) != 0) {
                throw new IllegalStateException("ffmpeg failed: " + item.localPath);
            }
            item.targetFile = target;
        } else {
            item.targetFile = new File(item.localPath);
            // The size is read as width at index 0 and height at index 1, matching the comparison
            // below.
            int[] size = ImageUtils.getImageSize(item.localPath);
            // Re-encode the image when its size differs from the configured one
            if (item.srcWidth != size[0] || item.srcHeight != size[1]) {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                String ext = ".jpg";
                // PNG sources stay PNG; any other MIME type, null included, is written as JPEG.
                if (TextUtils.equals("image/png", mimeType)) {
                    format = Bitmap.CompressFormat.PNG;
                    ext = ".png";
                }
                Bitmap bitmap = BitmapFactory.decodeFile(item.localPath);
                bitmap = ImageUtils.scaleBitmap(bitmap, item.srcWidth, item.srcHeight, true);
                // The scaled copy is written next to the original under a timestamped name rather
                // than over the source file.
                File file = new File(item.targetFile.getParent(), System.currentTimeMillis() + ext);
                FileOutputStream outputStream;
                try {
                    outputStream = new FileOutputStream(file);
                    // Quality 100 asks for the highest JPEG quality; PNG ignores the value.
                    bitmap.compress(format, 100, outputStream);
                    outputStream.close();
                    // targetFile switches to the scaled copy only after the write and close have
                    // succeeded.
                    item.targetFile = file;
                } catch (IOException e) {
                    // When the file cannot be opened or written, targetFile stays the original,
                    // unscaled image.
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void uploadImage(final ConfigImageItem item) throws Exception {
        // Requests an upload token with argument 1, then uploads item.targetFile with it. The
        // consumers either store the uploadFile and advance progress or record error. error is
        // read as soon as subscribe returns, so this relies on the request chain finishing on the
        // calling thread.
        AppRequests.getUploadToken(1)
                .flatMap(new ConfigImageTokenMapper(this, item))
                .subscribe(
                    new ConfigImageUploadConsumer(this, item),
                    new ConfigImageUploadErrorConsumer(this)
                );
        // Rethrow an error recorded by the error consumer
        if (error != null) {
            throw new Exception(error);
        }
    }

    @SuppressLint("CheckResult")
    private void uploadMedia(final ConfigMediaItem item) throws Exception {
        // Same flow as uploadImage with token argument 2 and the media mapper and consumers; a
        // recorded failure is rethrown wrapped in an Exception.
        AppRequests.getUploadToken(2)
                .flatMap(new ConfigMediaTokenMapper(this, item))
                .subscribe(
                    new ConfigMediaUploadConsumer(this, item),
                    new ConfigMediaUploadErrorConsumer(this)
                );
        if (error != null) {
            throw new Exception(error);
        }
    }

    @SuppressLint("CheckResult")
    TopicGameConfig submitChanges(List<ChangeConfig> changeList) throws Exception {
        // Sends the change list to saveDiyGame for the current game and skin. ConfigResultConsumer
        // stores the reply in result and ConfigErrorConsumer stores any failure in error. Like the
        // uploads, it reads those fields right after subscribe returns.
        GameRequests.saveDiyGame(gameId, skinId, changeList)
                .subscribe(new ConfigResultConsumer(this),
                        new ConfigErrorConsumer(this));
        if (error != null) {
            throw new Exception(error);
        }
        return result;
    }
}
