/*
 * Lets the user pick images or a video from the device's media folders, or take a new photo, and
 * hands the result back through setResult. onCreate asks for storage permission first, and only
 * after it is granted does readArguments read the Intent options, build the grid and start loading
 * media. Taps go through onItemClick to a preview screen, to CropActivity, or straight to
 * returnSelected or returnVideo. onActivityResult sends each returning request code down the same
 * paths. Results come back as imagePath, imagePathList or videoPath, and images are compressed
 * first when compress is on.
 */
package com.jalvator.photopicker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.adapter.RecyclerListAdapter;
import app.callback.LoadCallback;
import app.file.FileUriHelper;
import app.file.ImageSelector;
import app.util2.CacheManager;
import app.util2.DisplayUtils;
import app.util2.ImageUtils;
import app.util2.Logger;
import app.util2.MimeTypeUtils;

import com.jalvator.community.databinding.PhotoPickerBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.util.AppUtils;
import com.jalvator.crop.CropActivity;
import com.jalvator.library.widget.GridDividerDecoration;
import com.jalvator.tool.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends BaseActivity2 implements RecyclerListAdapter.OnItemClickListener {

    private static final String TAG = PhotoPickerActivity.class.getSimpleName();
    /**
     * Set by initOutputDir during readArguments. It is static so buildOutputPath, and through it
     * the public static compressImage, can read it, so it must be set before they run.
     */
    private static String outputDir;

    /**
     * Largest number of items in multi-select. It defaults to 1 and is passed to the adapter and
     * to PhotoBigActivity.
     */
    int maxSize;
    /**
     * Built once by showFolderPopup. It is null until then, and showFolderMenu does nothing while
     * it is null.
     */
    PopupWindow folderPopup;
    List<PhotoFolder> folders;
    PhotoPickerBinding binding;
    PhotoAdapter adapter;
    private ImageSelector imageCapture;
    private FileUriHelper cameraHelper;
    private boolean showCamera;
    private boolean multiSelect;
    private boolean compress;
    private boolean cropTool;
    private int quality;
    private String outputFormat;
    private boolean outputFormatAuto;
    private int maxWidth;
    private int maxHeight;
    private int aspectX;
    private int aspectY;
    private RxPermissions permissions;
    private boolean crop;
    private boolean showGif;
    private boolean showJpeg;
    private boolean showPng;
    private boolean showWebp;
    private boolean showVideo;
    private boolean showPhoto;
    private int videoDurationMin;
    private int videoDurationMax;
    private int videoSizeMax;
    private AdapterView.OnItemClickListener folderItemListener = new FolderItemClickListener(this);
    private LoadCallback<Integer> selectCountListener = new PickerCallback(this);
    private View.OnClickListener folderButtonListener = new SelectClickListener(this);

    /**
     * A grant goes straight to the camera. A refusal shows the settings dialog. The subscription
     * goes into disposables, as in onCreate.
     */
    private void requestCameraPermission() {
        Disposable disposable = permissions.request(new String[]{Manifest.permission.CAMERA})
                .subscribe((Consumer<Boolean>) granted -> {
                    if (granted) {
                        //相機權限已成功授予
                        takePhoto();
                    } else {
                        onCameraPermissionDenied();
                    }
                });
        disposables.track(disposable);
    }

    /**
     * Passes the type filters and video limits to MediaStoreHelper as a Bundle. A limit of -1 is
     * readArguments's default when the caller gave none. PhotoPickerLoadListener receives the
     * result.
     */
    private void loadPhotos() {
        onShow();
        Bundle args = new Bundle();
        args.putBoolean("showGif", showGif);
        args.putBoolean("showJpeg", showJpeg);
        args.putBoolean("showPng", showPng);
        args.putBoolean("showWebp", showWebp);
        args.putInt("videoDurationMin", videoDurationMin);
        args.putInt("videoDurationMax", videoDurationMax);
        args.putInt("videoSizeMax", videoSizeMax);
        MediaStoreHelper.loadMedia(this, args, showPhoto, showVideo, new PhotoPickerLoadListener(this));
    }

    private void onCameraPermissionDenied() {
        Log.i(TAG, "grantPermissionsFailure");
        createSettingsDialog(this, R.string.permission_camera).show();
    }

    private void takePhoto() {
        imageCapture.openCamera();
    }

    private void bindFolderButton() {
        binding.toolbar.titleText.setOnClickListener(folderButtonListener);
    }

    private void initOutputDir() {
        outputDir = CacheManager.getInstance(this).getDir(2, 3)
                .getAbsolutePath();
    }

    /**
     * Reached from onItemClick only when crop is on. Item type 1 asks for camera permission. GIFs
     * and videos go back as videoPath, skipping crop. Other images go to CropActivity.
     */
    private void selectItem(int position) {
        int type = adapter.getItemViewType(position);
        if (type == 1) {
            requestCameraPermission();
        } else {
            Photo photo = adapter.getItem(position);
            String path = photo.path;
            Log.i(TAG, "path=" + path);
            String mime = MimeTypeUtils.getMimeType(path);
            // For example, "a.gif" gives image/gif and is returned untouched, so it is neither
            // cropped nor recompressed.
            if (TextUtils.equals(mime, "image/gif")) {
                returnVideo(position);
                return;
            }

            // A null MIME type, for an unrecognised extension, falls through and is treated as an
            // image.
            if (mime != null && mime.startsWith("video")) {
                returnVideo(position);
                return;
            }

            if (crop) {
                startCrop(path);
            } else {
                returnSelected(position);
            }
        }
    }

    /**
     * Type 1 asks for camera permission and type 3 returns the video. Any other type is compressed
     * when compress is on and returned as a single imagePath. With compress off, the original path
     * is returned.
     */
    private void returnSelected(final int i) {
        int viewType = adapter.getItemViewType(i);
        if (viewType == 1) {
            requestCameraPermission();
        } else if (viewType == 3) {
            returnVideo(i);
        } else {
            //选中的照片,把它压缩了,返回到Activity
            Photo photo = adapter.getItem(i);
            String path = photo.path;
            String output = compressIfNeeded(path);
            Intent data = new Intent();
            data.putExtra("imagePath", output);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Video paths are returned as they are, with no compression.
     */
    private void returnVideo(int position) {
        Photo photo = adapter.getItem(position);
        String path = photo.path;
        Intent data = new Intent();
        data.putExtra("videoPath", path);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Resolves the output format first, so CropActivity never receives the "outputFormatAuto"
     * placeholder when the format is automatic. The result comes back as request code 6.
     */
    private void startCrop(String inputPath) {
        updateOutputFormat(inputPath);
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("maxWidth", maxWidth);
        intent.putExtra("maxHeight", maxHeight);
        intent.putExtra("quality", quality);
        intent.putExtra("outputFormat", outputFormat);
        intent.putExtra("inputPath", inputPath);
        intent.putExtra("showTools", cropTool);
        startActivityForResult(intent, 6);
    }

    /**
     * Like returnVideo, but takes the path directly. It is used for the path that VideoActivity
     * sends back.
     */
    private void returnVideoPath(String path) {
        Intent data = new Intent();
        data.putExtra("videoPath", path);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Only the first call builds the popup. Later calls return at once and keep the first popup
     * and its folder list.
     */
    final void showFolderPopup(List<PhotoFolder> folders) {
        if (folderPopup != null) {
            return;
        }

        ListView listView = (ListView) getLayoutInflater().inflate(R.layout.popup_folder, null);
        FolderAdapter adapter = new FolderAdapter(folders);
        adapter.setThumbSize(R.color.default_image_loading);
        listView.setAdapter(adapter);
        listView.setItemChecked(0, true);
        listView.setOnItemClickListener(folderItemListener);

        int screenWidth = DisplayUtils.getScreenWidth(this);
        int dividerHeight = (int) getResources().getDimension(R.dimen.folder_menu_item_divider);
        // Each row's height includes its divider.
        int itemHeight = (int) getResources().getDimension(R.dimen.folder_menu_item_height) + dividerHeight;
        int popupMaxHeight;
        // The height is capped at four rows. With 3 folders it is 3 × itemHeight. With 10 folders
        // it is 4 × itemHeight, and the ListView scrolls.
        if (folders.size() < 4) {
            popupMaxHeight = itemHeight * folders.size();
        } else {
            popupMaxHeight = itemHeight * 4;
        }
        folderPopup = new PopupWindow(listView, screenWidth, popupMaxHeight, true);

        folderPopup.setOutsideTouchable(true);
        // An empty background together with outside-touchable lets a tap outside the popup close
        // it.
        folderPopup.setBackgroundDrawable(new ColorDrawable());
        folderPopup.setAnimationStyle(R.style.PopupMenuAnimation);

        folderPopup.setOnDismissListener(new FolderDismissListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult requestCode=" + requestCode
                + ",resultCode=" + resultCode);
        // Code 2 is handled whatever the result code is. It acts only if the capture file exists,
        // so a capture that left no file does nothing.
        if (requestCode == 2) {
            //系統返回圖片文件
            if (imageCapture.getImageFile().exists()) {
                if (crop) {
                    startCrop(imageCapture.getImageFile().getAbsolutePath());
                } else {
                    String output = compressIfNeeded(imageCapture.getImageFile().getAbsolutePath());
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", output);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            String output = data.getStringExtra("imagePath");
            output = compressIfNeeded(output);
            Intent intent = new Intent();
            intent.putExtra("imagePath", output);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (requestCode == 3) {
            //图片预览
            ArrayList<String> list = data.getStringArrayListExtra("selectPath");
            adapter.setSelectedPaths(list);
            //刷新确定按鈕狀態
            selectCountListener.onResult(null, true);
            if (resultCode == Activity.RESULT_OK) {
                submit(null);
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("selectPath");
            returnVideoPath(path);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //系統應用返回圖片文件
            String path = imageCapture.getImagePath();
            Logger.info(TAG, "onActivityResult path=" + path);

            String output = compressIfNeeded(path);

            Intent intent = new Intent();
            intent.putExtra("imagePath", output);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            //裁剪工具返回圖片文件
            String path = data.getStringExtra("outputPath");
            Intent intent = new Intent();
            intent.putExtra("imagePath", path);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (PhotoPickerBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_selector);

        // Nothing else is set up until storage permission is granted. Until then, fields such as
        // adapter and imageCapture stay null.
        Disposable disposable = new RxPermissions(this)
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe((Consumer<Boolean>) granted -> {
                    if (granted) {
                        readArguments(savedInstanceState);
                    } else {
                        //弹出设置对话框
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        Activity activity = PhotoPickerActivity.this;
                        Dialog dialog = AppUtils.createPermissionDialog(activity, permissions);
                        // Closing the permission dialog in any way finishes the activity.
                        dialog.setOnDismissListener(d -> PhotoPickerActivity.this.finish());
                        dialog.show();
                    }
                });
        disposables.track(disposable);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imageCapture exists only once permission has been granted and readArguments has run.
        if (imageCapture != null) {
            imageCapture.saveState(outState);
        }
    }

    /**
     * In crop mode only the first selected path is cropped. Otherwise each path is compressed when
     * compress is on and returned in order as imagePathList.
     */
    @Override
    public void submit(View v) {
        //选中的照片,把它压缩了,返回到Activity
        List<String> selected = adapter.getSelectedPaths();
        if (crop) {
            startCrop(selected.get(0));
        } else {
            ArrayList<String> result = new ArrayList<>();
            for (String path : selected) {
                String output = compressIfNeeded(path);
                result.add(output);
            }
            Intent intent = new Intent();
            intent.putExtra("imagePathList", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void readArguments(Bundle savedInstanceState) {
        binding.setActivity(this);

        int drawablePadding = DisplayUtils.dpToPx(this, 5.0F);
        binding.toolbar.titleText.setCompoundDrawablePadding(drawablePadding);

        // Crop, camera and compress default to on, and the aspect ratio defaults to 1:1.
        crop = getIntent().getBooleanExtra("crop", true);
        showCamera = getIntent().getBooleanExtra("showCamera", true);
        compress = getIntent().getBooleanExtra("compress", true);

        aspectX = getIntent().getIntExtra("aspectX", 1);
        aspectY = getIntent().getIntExtra("aspectY", 1);

        // The multi-select flag is read under the key "mulit".
        multiSelect = getIntent().getBooleanExtra("mulit", false);
        maxSize = getIntent().getIntExtra("maxSize", 1);

        showGif = getIntent().getBooleanExtra("showGif", false);
        showJpeg = getIntent().getBooleanExtra("showJpeg", true);
        showPng = getIntent().getBooleanExtra("showPng", true);
        showWebp = getIntent().getBooleanExtra("showWebp", false);
        showVideo = getIntent().getBooleanExtra("showVideo", false);
        showPhoto = getIntent().getBooleanExtra("showPhoto", true);

        cropTool = getIntent().getBooleanExtra("cropTool", false);
        outputFormat = getIntent().getStringExtra("outputFormat");

        videoDurationMin = getIntent().getIntExtra("videoDurationMin", -1);
        videoDurationMax = getIntent().getIntExtra("videoDurationMax", -1);
        videoSizeMax = getIntent().getIntExtra("videoSizeMax", -1);

        if (showVideo && showPhoto) {
            binding.setSubtitle(getString(R.string.all_media));
        } else if (showVideo) {
            binding.setSubtitle(getString(R.string.all_video));
        } else {
            binding.setSubtitle(getString(R.string.all_image));
        }

        // Multi-select turns crop off, so in that mode onItemClick always uses returnSelected and
        // submit never crops.
        if (multiSelect) {
            crop = false;
        }

        // The placeholder is replaced per file by updateOutputFormat before any compression or
        // crop.
        if (TextUtils.isEmpty(outputFormat)) {
            outputFormatAuto = true;
            outputFormat = "outputFormatAuto";
        }

        // Defaults are a 1080 × 1080 maximum and quality 90.
        maxWidth = getIntent().getIntExtra("maxWidth", 1080);
        maxHeight = getIntent().getIntExtra("maxHeight", 1080);
        quality = getIntent().getIntExtra("quality", 90);

        permissions = new RxPermissions(this);

        // outputDir must be set before initViews, because ImageSelector is given it. loadPhotos
        // comes last so the adapter exists when media arrives.
        initOutputDir();
        initViews(savedInstanceState);

        bindFolderButton();
        loadPhotos();
    }

    private void initViews(Bundle savedInstanceState) {
        binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_arrow_drop_down, 0);

        // The request codes 1 and 2 given here are the ones onActivityResult handles for returned
        // photos.
        imageCapture = new ImageSelector(this,
                1, 2, outputDir);

        // The authority is the package name plus ".provider", so for package a.b it is
        // "a.b.provider".
        String authority = getApplicationContext().getPackageName() + ".provider";
        cameraHelper = new FileUriHelper(this, authority);
        imageCapture.setFileHelper(cameraHelper);
        // The file helper is set before state is restored. savedInstanceState is null on a fresh
        // launch.
        imageCapture.restoreState(savedInstanceState);

        // A four-column grid, and the divider decoration below is given the same span count of 4.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // setOrientation(1) is called before the layout manager is used; getOrientation() below
        // passes its current value on to GridDividerDecoration.
        layoutManager.setOrientation(1);
        binding.recyclerView.setLayoutManager(layoutManager);
        int padding = (int) getResources().getDimension(R.dimen.image_selector_item_padding);
        GridDividerDecoration spaceItemDecoration = new GridDividerDecoration(layoutManager.getOrientation(),
                4, padding, 0);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are turned off before the item animator is attached.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);

        folders = new ArrayList<>();
        adapter = new PhotoAdapter(folders);
        adapter.setCameraEnabled(showCamera);
        adapter.setSelectable(multiSelect);
        adapter.setOnItemClickListener(this);
        // The title starts at zero selected. With maxSize 9, picker_complete is formatted with 0
        // and 9.
        if (multiSelect) {
            adapter.setMaxCount(maxSize);
            adapter.setCallback(selectCountListener);
            binding.setTitle(getString(R.string.picker_complete,
                    0,
                    maxSize));
            binding.setMaxCount(0);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    // Lets the toolbar click listener open the folder menu
    static void openFolderMenu(PhotoPickerActivity activity, View v) {
        activity.showFolderMenu(v);
    }

    private static String buildOutputPath(String outputFormat) {
        // "jpg" is the fallback, so "JPEG" and any other value not matched below both give .jpg.
        String extension = "jpg";
        if (TextUtils.equals(outputFormat, Bitmap.CompressFormat.PNG.toString())) {
            extension = "png";
        } else if (TextUtils.equals(outputFormat, Bitmap.CompressFormat.WEBP.toString())) {
            extension = "webp";
        }
        // Named by the current time in milliseconds, for example outputDir + "/1700000000000.png"
        // for PNG.
        return outputDir + "/" + System.currentTimeMillis() + "." + extension;
    }

    /**
     * With compress off the path is returned unchanged. Otherwise the format is resolved for each
     * file, so in automatic mode a PNG stays a PNG.
     */
    private String compressIfNeeded(String path) {
        String output = path;
        if (compress) {
            updateOutputFormat(path);
            output = compressImage(path, quality, maxWidth, maxHeight, outputFormat);
        }
        return output;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        int itemType = adapter.getItemViewType(position);
        // Only multi-select opens previews. Camera cells, and every tap in single-select, fall
        // through to selectItem or returnSelected.
        if (multiSelect) {
            if (itemType == 2) {
                //点击图片项,跳转到大图
                Photo current = adapter.getItem(position);

                // Only images go to the preview list, which is handed over through the static
                // bigPhotoList field rather than the Intent.
                List<Photo> photoList = adapter.getCurrentItems();
                ArrayList<Photo> photos = new ArrayList<>();
                for (Photo photo : photoList) {
                    if (photo.isImage()) {
                        photos.add(photo);
                    }
                }

                PhotoBigActivity.bigPhotoList = photos;

                Intent intent = new Intent(this, PhotoBigActivity.class);
                intent.putExtra("current", current);
                intent.putExtra("maxSize", maxSize);
                // The current selection is sent along. PhotoBigActivity returns it as selectPath
                // under request code 3.
                intent.putExtra("selectPath", adapter.getSelectedPathList());
                startActivityForResult(intent, 3);
                return;
            } else if (itemType == 3) {
                Photo current = adapter.getItem(position);

                List<Photo> photoList = adapter.getCurrentItems();
                ArrayList<Photo> videos = new ArrayList<>();
                for (Photo photo : photoList) {
                    if (photo.isVideo()) {
                        videos.add(photo);
                    }
                }

                // Videos are handed over the same way, through VideoActivity's static videoList.
                VideoActivity.videoList = videos;

                Intent intent = new Intent(this, VideoActivity.class);
                intent.putExtra("current", current);
                startActivityForResult(intent, 5);
                return;
            }
        }

        if (crop) {
            selectItem(position);
        } else {
            returnSelected(position);
        }
    }

    /**
     * Acts only in automatic mode, where it overwrites the shared outputFormat each time. For
     * example, "x.webp" gives WEBP, and JPEG or an unknown type gives JPEG.
     */
    private void updateOutputFormat(String inputPath) {
        if (outputFormatAuto) {
            String mime = MimeTypeUtils.getMimeType(inputPath);
            if (TextUtils.equals("image/png", mime)) {
                outputFormat = Bitmap.CompressFormat.PNG.toString();
            } else if (TextUtils.equals("image/webp", mime)) {
                outputFormat = Bitmap.CompressFormat.WEBP.toString();
            } else {
                outputFormat = Bitmap.CompressFormat.JPEG.toString();
            }
        }
    }

    /**
     * If compression throws IOException, it logs the error and returns the input path, so the
     * caller hands back the uncompressed file.
     */
    public static String compressImage(String inputPath, int quality, int maxWidth,
                                       int maxHeight, String outputFormat) {
        String outputPath = buildOutputPath(outputFormat);
        try {
            ImageUtils.compressImage(inputPath, quality, maxWidth, maxHeight,
                    outputPath, outputFormat);
        } catch (IOException e) {
            outputPath = inputPath;
            Log.e(TAG, e.getMessage());
        }
        return outputPath;
    }

    /**
     * Back and outside touches cannot dismiss this dialog, so the user has to choose Settings or
     * Cancel.
     */
    private Dialog createSettingsDialog(Activity activity,
                                        int permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(permission);
        builder.setPositiveButton(R.string.setting, new SettingsDialogListener(this, activity));
        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Does nothing until showFolderPopup has built the popup. It flips the arrow up and anchors
     * the popup below the clicked view's parent.
     */
    private void showFolderMenu(View v) {
        if (folderPopup == null) {
            return;
        }
        binding.setMultiSelect(true);
        binding.toolbar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_arrow_drop_up, 0);
        View parent = (View) v.getParent();
        folderPopup.showAsDropDown(parent);
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }
}
