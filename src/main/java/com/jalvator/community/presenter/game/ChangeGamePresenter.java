/*
 * Replaces a game skin's configuration. config and configMaterial fetch the current settings and
 * material for the view, and submit runs the whole change inside one Observable. Submit points
 * items at their local files, totals the expected bytes, brings the first media row's music into
 * the local cache dir, uploads every local image, icon and media file, converts the results into
 * ChangeConfig rows and posts them with changeGame. The gameId and skinId saved by config are
 * reused by configMaterial and saveConfig, so config must run first, and the progress, max,
 * musicSize and error fields are shared by all upload steps and reset at the start of each submit.
 */
package com.jalvator.community.presenter.game;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvator.community.api.AppImplAPI;
import com.jalvator.community.api.GameImplAPI;
import com.jalvator.community.contract.game.ChangeGameContract;
import com.jalvator.community.entity.ChangeConfig;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigMediaItem;
import com.jalvator.community.entity.ConfigTextItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.UploadToken;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.utils.RetrofitUtils;
import com.jalvator.community.utils.transformer.ProgressTransformer;
import com.jalvator.community.utils.transformer.RequestTransformer;
import com.jalvator.library.event.RxManager;
import com.jalvator.library.utils.FileSystemUtils;
import com.jalvator.library.utils.Logger;
import com.jalvator.library.utils.StringEncrypt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 类描述：替换游戏配置
 */

public class ChangeGamePresenter implements ChangeGameContract.Presenter {
	private static final String TAG = ChangeGamePresenter.class.getSimpleName();
	
	private RxManager rxManager;
	private ChangeGameContract.View view;
	
	private String gameId;
	private String skinId;
	
	/**
	 * Bytes reported so far and the total expected; both are int, so each += of a long file length
	 * narrows that length to int.
	 */
	private int progress;
	private int max;
	/**
	 * Last failure seen by an upload or save callback; each step rethrows it, and perUpload clears
	 * it at the start of a submit.
	 */
	private Throwable error = null;
	/**
	 * Holds the result of changeGame until saveConfig returns it.
	 */
	private TopicGameConfig gameConfig;
	
	/**
	 * Progress weight given to a music file that has to be downloaded, since its size is not known
	 * in advance.
	 */
	private int musicSize;
	
	public ChangeGamePresenter(ChangeGameContract.View view) {
		this.view = view;
		rxManager = view.getRxManager();
	}
	
	/**
	 * Saves the ids for later calls before fetching; on failure the view gets both the error and
	 * getConfigFailure.
	 */
	@Override public void config(String id, String skinId) {
		this.gameId = id;
		this.skinId = skinId;
		
		Disposable disposable = GameImplAPI.config(id, skinId)
				.compose(new RequestTransformer<>(view))
				.subscribe(
						config -> view.getConfigSuccess(config)
						, throwable -> {
							view.onError(throwable, true);
							view.getConfigFailure();
						});
		rxManager.add(disposable);
	}
	
	/**
	 * Uses the ids saved by config; the request runs on the io scheduler and results are delivered
	 * on the main thread.
	 */
	@Override public void configMaterial(String label) {
		Disposable disposable = GameImplAPI.configMaterial(gameId, skinId, label).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> view.getConfigMaterialSuccess(list), throwable -> {
					view.onError(throwable, true);
					view.getConfigMaterialFailure();
				});
		rxManager.add(disposable);
	}
	
	@Override public void submit(GameConfig config) {
		// The steps run in order inside one subscribe call: files, totals, music, uploads, then
		// the save; any exception stops the remaining steps and goes to onError.
		Disposable disposable = Observable.unsafeCreate(new ObservableSource<TopicGameConfig>() {
			@Override public void subscribe(Observer<? super TopicGameConfig> observer) {
				try {
					// 生成待上传文件
					compress(config);
					// 文件总大小统计
					perUpload(config);
					// Only the first media row decides which music file the view gets as its local
					// music.
					if (null == config.media || config.media.rows.isEmpty()) {
						// do nothing
					} else {
						ConfigMediaItem item = config.media.rows.get(0);
						// With no uploaded url, a row that has no local file but has a default url
						// is downloaded; otherwise its local file is used.
						if (null == item.uploadFile || TextUtils.isEmpty(item.uploadFile.url)) {
							if (null == item.localPath && !TextUtils.isEmpty(item.defaultUrl)) {
								// 下载到内存卡
								downloadWeb(item.defaultUrl);
							} else {
								if (!TextUtils.isEmpty(item.localPath)) {
									// 拷贝文件到内存卡
									File source = new File(item.localPath);
									File sourceDir = source.getParentFile();
									File savePath = BaseApplication.cacheDir.getCacheDir(2, 4);
									// A file already in the music cache dir is used in place; any
									// other is copied there under a hashed name, and localPath is
									// updated so the later upload reads the copy.
									if (TextUtils.equals(sourceDir.getAbsolutePath(), savePath.getAbsolutePath())) {
										view.setLocalMusic(item.localPath);
									} else {
										String targetName = createNewName(source.getName());
										File target = new File(savePath, targetName);
										FileSystemUtils.copyFile(source, target);
										item.localPath = target.getAbsolutePath();
										view.setLocalMusic(item.localPath);
									}
								}
							}
						} else {
							// 下载已上传的音乐到内存卡
							downloadWeb(item.uploadFile.url);
						}
					}
					
					// 上传
					upload(config);
					// 转化为请求参数
					List<ChangeConfig> request = toConfig(config);
					// 提交服务器
					TopicGameConfig topicGameConfig = saveConfig(request);
					
					// Fills the progress bar to the full total before emitting, whatever the
					// summed uploads reached.
					view.setCurrentProgress(max);
					observer.onNext(topicGameConfig);
				} catch (Exception e) {
					observer.onError(e);
				}
				observer.onComplete();
			}
		}).compose(new ProgressTransformer<>(view))
				.subscribe(new Consumer<TopicGameConfig>() {
					@Override public void accept(TopicGameConfig topicGameConfig) throws Exception {
						view.changeSuccess(topicGameConfig);
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						view.onError(throwable, true);
					}
				});
		rxManager.add(disposable);
	}
	
	/**
	 * Resets the shared counters and sums the size of every file that will be uploaded. Example:
	 * two image files of 2,000 and 3,000 bytes plus one media row with neither a file nor an
	 * uploadFile give max = 2,000 + 3,000 + 100 = 5,100.
	 */
	private void perUpload(GameConfig config) {
		progress = 0;
		max = 0;
		musicSize = 100;
		error = null;
		
		if (null != config.images) {
			for (ConfigImageItem item : config.images.rows) {
				if (null != item.targetFile && item.targetFile.exists()) {
					max += item.targetFile.length();
				}
				
				if (null != item.material) {
					for (ConfigImageItem i : item.material) {
						if (null != i.targetFile && i.targetFile.exists()) {
							max += i.targetFile.length();
						}
					}
				}
			}
		}
		
		// config.icon must be non-null here; its file is counted only when it already has an
		// uploadFile and the file exists.
		if (null != config.icon.uploadFile && null != config.icon.targetFile && config.icon.targetFile.exists()) {
			max += config.icon.targetFile.length();
		}
		
		if (null != config.media) {
			for (ConfigMediaItem item : config.media.rows) {
				// A media row with a local file counts its length, one already uploaded counts the
				// server-reported size, and any other counts the musicSize weight.
				if (null != item.targetFile && item.targetFile.exists()) {
					max += item.targetFile.length();
					view.setLocalMusic(item.localPath);
				} else if (null != item.uploadFile) {
					max += item.uploadFile.size;
				} else {
					max += musicSize;
				}
			}
		}
		
		view.setMax(max);
	}
	
	/**
	 * Only points each item with a localPath at that file; no bytes are rewritten, and items
	 * without a localPath keep whatever targetFile they had.
	 */
	private void compress(GameConfig config) {
		if (null != config.images) {
			for (ConfigImageItem item : config.images.rows) {
				if (null != item.localPath) {
					item.targetFile = new File(item.localPath);
				}
				
				if (null != item.material) {
					for (ConfigImageItem i : item.material) {
						if (null != i.localPath) {
							i.targetFile = new File(i.localPath);
						}
					}
				}
			}
		}
		
		if (null != config.icon.localPath) {
			config.icon.targetFile = new File(config.icon.localPath);
		}
		
		if (null != config.media) {
			for (ConfigMediaItem item : config.media.rows) {
				if (null != item.localPath) {
					item.targetFile = new File(item.localPath);
				}
			}
		}
	}
	
	/**
	 * Uploads in the same order perUpload counts: image rows with their material, then the icon,
	 * then media rows; items are chosen by localPath, and the first failure throws and skips the
	 * rest.
	 */
	private void upload(GameConfig config) throws Exception {
		if (null != config.images) {
			for (ConfigImageItem item : config.images.rows) {
				if (null != item.localPath) {
					uploadImage(item);
				}
				
				if (null != item.material) {
					for (ConfigImageItem i : item.material) {
						if (null != i.localPath) {
							uploadImage(i);
						}
					}
				}
			}
		}
		
		if (null != config.icon.localPath) {
			uploadImage(config.icon);
		}
		
		if (null != config.media) {
			for (ConfigMediaItem item : config.media.rows) {
				if (null != item.localPath) {
					uploadMedia(item);
				}
			}
		}
	}
	
	/**
	 * Gets an image upload token (type 1), then uploads targetFile; on success the item keeps the
	 * returned UploadFile and progress grows by the file length. The error check after subscribe
	 * sees a failure only if the chain has finished by the time subscribe returns.
	 */
	@SuppressLint("CheckResult") private void uploadImage(ConfigImageItem item) throws Exception {
		
		AppImplAPI.getUploadToken(1) // 获取上传token  1: 上传图片
				.flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
					@Override
					public ObservableSource<UploadFile> apply(UploadToken token) throws Exception {
						return AppImplAPI.upload(token, item.targetFile, null);
					}
				})
				.subscribe(new Consumer<UploadFile>() {
					@Override public void accept(UploadFile uploadFile) throws Exception {
						item.uploadFile = uploadFile;
						progress += item.targetFile.length();
						view.setCurrentProgress(progress);
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						error = throwable;
					}
				});
		
		if (null != error) {
			throw new Exception(error);
		}
	}
	
	/**
	 * Same flow as uploadImage, with a type 2 token for media.
	 */
	@SuppressLint("CheckResult") private void uploadMedia(ConfigMediaItem item) throws Exception {
		AppImplAPI.getUploadToken(2) // 获取上传token  2: 上传媒体
				.flatMap(new Function<UploadToken, ObservableSource<UploadFile>>() {
					@Override
					public ObservableSource<UploadFile> apply(UploadToken token) throws Exception {
						return AppImplAPI.upload(token, item.targetFile, null);
					}
				})
				.subscribe(new Consumer<UploadFile>() {
					@Override public void accept(UploadFile uploadFile) throws Exception {
						item.uploadFile = uploadFile;
						progress += item.targetFile.length();
						view.setCurrentProgress(progress);
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						error = throwable;
					}
				});
		
		if (null != error) {
			throw new Exception(error);
		}
	}
	
	/**
	 * Posts the rows for the saved gameId and skinId; like the uploads, it reads gameConfig and
	 * error right after subscribe, so it depends on the call finishing before subscribe returns.
	 */
	@SuppressLint("CheckResult") private TopicGameConfig saveConfig(List<ChangeConfig> config) throws Exception {
		GameImplAPI.changeGame(gameId, skinId, config).subscribe(new Consumer<TopicGameConfig>() {
			@Override public void accept(TopicGameConfig topicGameConfig) throws Exception {
				gameConfig = topicGameConfig;
			}
		}, new Consumer<Throwable>() {
			@Override public void accept(Throwable throwable) throws Exception {
				error = throwable;
			}
		});
		
		if (null != error) {
			throw new Exception(error);
		}
		
		return gameConfig;
	}
	
	/**
	 * Fetches the file synchronously with the download client; a non-200 code is only logged and
	 * IO or null errors are only printed, so submit carries on without the music file.
	 */
	private void downloadWeb(String url) {
		Logger.i(TAG, "download " + url);
		OkHttpClient client = RetrofitUtils.getDownloadClient();
		Request request = new Request.Builder()
				.url(url)
				.build();
		InputStream is = null;
		try {
			Response response = client.newCall(request).execute();
			int code = response.code();
			// Only a 200 response is saved; the stream is closed in the finally block whether
			// saving worked or not.
			if (code == 200) {
				is = response.body().byteStream();
				saveFile(is, url);
			} else {
				Logger.e(TAG, "code = " + code);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Names the file after the last path segment of the url, hashed by createNewName, and credits
	 * the fixed musicSize to progress.
	 */
	private void saveFile(final InputStream inputStream, String url) {
		File path = BaseApplication.cacheDir.getCacheDir(2, 4);
		String fileName = url.substring(url.lastIndexOf("/") + 1);
		File localFile = new File(path, createNewName(fileName));
		
		FileSystemUtils.saveFile(inputStream, localFile);
		progress += musicSize;
		view.setCurrentProgress(progress);
		view.setLocalMusic(localFile.getAbsolutePath());
	}
	
	/**
	 * Replaces the base name with its lower-case MD5 and keeps the extension. Example: song.mp3
	 * becomes the MD5 of song followed by .mp3; a name with no dot after its first character gets
	 * no suffix.
	 */
	private String createNewName(String oldName) {
		String name = getName(oldName);
		String suffix = getSuffix(oldName);
		String md5 = StringEncrypt.encodeByAsymmetric(name, "MD5", StringEncrypt.Case.LOWER);
		if (TextUtils.isEmpty(suffix)) return md5;
		return md5 + "." + suffix;
	}
	
	private String getName(String name) {
		// A dot at index 0 is not treated as an extension, so .mp3 is returned whole and a.b.c
		// gives a.b.
		if (name.lastIndexOf(".") > 0) {
			return name.substring(0, name.lastIndexOf("."));
		}
		return name;
	}
	
	/**
	 * Mirrors getName: a.b.c gives c, and a name with no dot past index 0 gives an empty suffix.
	 */
	private String getSuffix(String name) {
		if (name.lastIndexOf(".") > 0) {
			return name.substring(name.lastIndexOf(".") + 1);
		}
		return "";
	}
	
	/**
	 * Builds the request rows from text, images, media and icon in that order; text without
	 * content and files without an uploadFile are skipped, so only uploaded files are sent.
	 */
	private List<ChangeConfig> toConfig(GameConfig config) {
		List<ChangeConfig> result = new ArrayList<>();
		if (null != config.text) {
			for (ConfigTextItem item : config.text.rows) {
				if (TextUtils.isEmpty(item.content)) continue;
				ChangeConfig c = new ChangeConfig();
				c.type = "text";
				c.key = item.label;
				c.value = item.content;
				result.add(c);
			}
		}
		
		if (null != config.images) {
			for (ConfigImageItem item : config.images.rows) {
				// Material entries are added before their parent row, even when the parent itself
				// has no uploadFile.
				if (null != item.material) {
					for (ConfigImageItem i : item.material) {
						if (null == i.uploadFile) continue;
						ChangeConfig c = new ChangeConfig();
						// An uploaded video found under the image rows is sent with type media.
						c.type = i.uploadFile.isVideo() ? "media" : "images";
						c.key = i.label;
						c.value = toJson(i.uploadFile);
						result.add(c);
					}
				}
				
				if (null == item.uploadFile) continue;
				ChangeConfig c = new ChangeConfig();
				c.type = item.uploadFile.isVideo() ? "media" : "images";
				c.key = item.label;
				c.value = toJson(item.uploadFile);
				result.add(c);
			}
		}
		
		if (null != config.media) {
			for (ConfigMediaItem item : config.media.rows) {
				if (null == item.uploadFile) continue;
				ChangeConfig c = new ChangeConfig();
				c.type = "media";
				c.key = item.label;
				c.value = toJson(item.uploadFile);
				result.add(c);
			}
		}
		
		if (null != config.icon.uploadFile) {
			ChangeConfig c = new ChangeConfig();
			c.type = "images";
			c.key = config.icon.label;
			c.value = toJson(config.icon.uploadFile);
			result.add(c);
		}
		return result;
	}
	
	/**
	 * Serialises the whole UploadFile into the row's value string.
	 */
	private String toJson(UploadFile uploadFile) {
		Gson gson = new Gson();
		return gson.toJson(uploadFile);
	}
	
}
