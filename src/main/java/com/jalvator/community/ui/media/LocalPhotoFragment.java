/*
 * Lets the user pick a local image or video, or take a photo, and hands the resulting file path
 * back to the host activity with RESULT_OK before finishing it. onActivityCreated reads the
 * options from the fragment arguments, builds the ImageSelector and the grid, then loads folders
 * through MediaStoreHelper into the shared directories list that the PhotoAdapter renders. A tap
 * either goes straight to a result, compressed through getResultPath when asked, or to
 * CropActivity through imageCrop; taking a photo first requests the CAMERA permission. Results
 * from launched screens come back through onActivityResult, which maps each request code to a
 * result extra.
 */
package com.jalvator.community.ui.media;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.crop.CropActivity;
import app.adapter.RecyclerListAdapter;
import app.util.AppUtils;
import com.jalvator.library.content.FileProvider;
import com.jalvator.library.content.ImageSelector;
import app.util2.ImageUtils;
import app.util2.MimeTypeUtils;
import app.util2.Logger;
import com.jalvator.library.widget.GridDividerDecoration;
import com.jalvator.photopicker.MediaStoreHelper;
import com.jalvator.photopicker.PhotoAdapter;
import com.jalvator.photopicker.PhotoFolder;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalPhotoFragment extends BaseFragment implements RecyclerListAdapter.OnItemClickListener {
    /**
     * When true, getResultPath re-encodes the chosen image using quality, maxWidth, maxHeight and
     * outputFormat before returning its path.
     */
    private boolean compress;
    /**
     * aspectX and aspectY form the crop ratio that is sent to CropActivity and used by getOutSize.
     */
    private int aspectX;
    private int aspectY;
    private int maxWidth;
    private int maxHeight;
    private int quality;
    /**
     * Holds either the caller's format string or, when none was given, a placeholder that
     * updateOutputFormat overwrites per file with a Bitmap.CompressFormat name.
     */
    private String outputFormat;
    /**
     * Set only when no outputFormat argument was supplied; it lets updateOutputFormat change
     * outputFormat.
     */
    private boolean autoFormat;


    //is multi select
    private boolean multi;

    //是否显示gif类型的图片
    private boolean showGif;

    //是否显示jpeg类型的图片
    private boolean showJpeg;

    //是否显示png类型的图片
    private boolean showPng;

    //是否显示webp类型的图片
    private boolean showWebp;

    /**
     * Passed to MediaStoreHelper.loadMedia separately from the image-type flags.
     */
    private boolean showVideo;
    //是否显示拍照选项
    private boolean showCamera;
    //是否裁剪
    private boolean crop;

    private static final int spanCount = 4;
    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    private ImageSelector imageSelector;

    private FileProvider photoProvider;

    /**
     * Static, so it is shared by all instances; initTempDir sets it before initView builds the
     * ImageSelector with it.
     */
    private static String tempDir;

    /**
     * The adapter holds this same list instance, so getData changes it in place and notifies the
     * adapter instead of replacing it.
     */
    private List<PhotoFolder> directories;

    private RxPermissions rxPermissions;

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_local_photo, container, false);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        // Each option falls back to a default when its key is missing; getArguments() must not be
        // null here.
        crop = bundle.getBoolean("crop", true);

        showCamera = bundle.getBoolean("showCamera", true);
        compress = bundle.getBoolean("compress", true);

        aspectX = bundle.getInt("aspectX", 1);
        aspectY = bundle.getInt("aspectY", 1);

        multi = bundle.getBoolean("mulit", false);

        showGif = bundle.getBoolean("showGif", false);
        showJpeg = bundle.getBoolean("showJpeg", true);
        showPng = bundle.getBoolean("showPng", true);
        showWebp = bundle.getBoolean("showWebp", false);

        showVideo = bundle.getBoolean("showVideo", false);

        outputFormat = bundle.getString("outputFormat");

        // Multi-select turns cropping off, so taps go through OnItemSelect instead of OnItemCrop.
        if (multi) {
            crop = false;
        }
        // With no format given, the format is chosen per file in updateOutputFormat from the file's
        // MIME type.
        if (TextUtils.isEmpty(outputFormat)) {
            //auto
            outputFormat = "outputFormatAuto";
            autoFormat = true;
        }
        // With no arguments, output is bounded to 1080x1080 at quality 90.
        maxWidth = bundle.getInt("maxWidth", 1080);
        maxHeight = bundle.getInt("maxHeight", 1080);
        quality = bundle.getInt("quality", 90);

        // The permission helper and tempDir must exist before initView and getData run, because
        // initView builds the ImageSelector from tempDir.
        rxPermissions = new RxPermissions(this);
        initTempDir();
        initView(savedInstanceState);
        getData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera file for restoreState in initView.
        imageSelector.onSaveInstanceState(outState);
    }

    private void initTempDir() {
        File imageDirectory = BaseApplication.storage.getDir(2, 3);
        tempDir = imageDirectory.getAbsolutePath();
    }

    private void initView(Bundle savedInstanceState) {
        imageSelector = new ImageSelector(this, 1, 2, tempDir);
        // The provider authority is the application package name with a ".provider" suffix.
        String AUTHORITIES = getActivity().getApplicationContext().getPackageName() + ".provider";
        photoProvider = new FileProvider(getActivity(), AUTHORITIES);
        imageSelector.setFileProvider(photoProvider);
        imageSelector.restoreState(savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Replaces the StaggeredGridLayoutManager set in onViewCreated with a four-column grid.
        recyclerView.setLayoutManager(gridLayoutManager);
        int padding =(int) getResources().getDimension(R.dimen.image_selector_item_padding);
        int color = 0;
        GridDividerDecoration spacingItemDecoration = new GridDividerDecoration(gridLayoutManager.getOrientation(),
                spanCount, padding, color);
        recyclerView.addItemDecoration(spacingItemDecoration);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, notifyItemChanged rebinds items in place instead of
        // cross-fading old and new views.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        directories = new ArrayList<>();
        adapter = new PhotoAdapter(directories);
        adapter.setCameraEnabled(showCamera);
        adapter.setSelectable(multi);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // onShow here pairs with onHide in the load callback, which runs once the folders arrive.
        onShow();
        // Only the four image-type flags travel in this bundle; showVideo is passed to loadMedia
        // as its own argument.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showGif", showGif);
        bundle.putBoolean("showJpeg", showJpeg);
        bundle.putBoolean("showPng", showPng);
        bundle.putBoolean("showWebp", showWebp);
        MediaStoreHelper.loadMedia(getBaseActivity(), bundle, true,
                showVideo, new MediaStoreHelper.PhotosResultCallback() {
                    @Override
                    public void onPhotosLoaded(List<PhotoFolder> dirs) {
                        directories.clear();
                        directories.addAll(dirs);
                        adapter.notifyDataSetChanged();
                        onHide();
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        // The crop flag, already cleared when multi-select is on, picks the route for every tap.
        if (crop) {
            OnItemCrop(position);
        } else {
            OnItemSelect(position);
        }
    }

    private void OnItemSelect(int position) {
        // View type 1 is handled as the camera entry; any other type is a media item whose path is
        // returned, compressed when compress is set.
        if (adapter.getItemViewType(position) == 1) {
            //获取图片
            getCameraImage();
        } else {
            //选择图片
            String path = adapter.getItem(position).path;
            path = getResultPath(path);
            Intent intent = new Intent();
            intent.putExtra("imagePath", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Returns the stored path unchanged, with no compression or cropping; OnItemCrop sends GIFs
     * and videos here.
     */
    private void OnItemSelectVideo(int position) {
        String path = adapter.getItem(position).path;
        Intent intent = new Intent();
        intent.putExtra("imagePath", path);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void OnItemCrop(int position) {
        if (adapter.getItemViewType(position) == 1) {
            //获取图片
            getCameraImage();
        } else {
            //剪切图片
            String path = adapter.getItem(position).path;
            Log.i(tag, "path=" + path);
            // GIF and video files skip cropping and are returned as they are; a null MIME type
            // goes on to the crop step.
            String mime = MimeTypeUtils.getMimeType(path);
            if (TextUtils.equals(mime, "image/gif")) {
                OnItemSelectVideo(position);
                return;
            }
            if (mime != null && mime.startsWith("video")) {
                OnItemSelectVideo(position);
                return;
            }
            if (crop) {
                imageCrop(path);
            } else {
                OnItemSelect(position);
            }
        }
    }

    /**
     * Acts only in auto mode, so a format supplied by the caller is never overwritten. For
     * example, "a.png" gives PNG, "a.webp" gives WEBP, and anything else, including GIF or an
     * unknown type, gives JPEG. It runs before each compression or crop, so outputFormat matches
     * the latest file.
     */
    private void updateOutputFormat(String path) {
        if (autoFormat) {
            String mime = MimeTypeUtils.getMimeType(path);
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
     * Returns {0, 0} unless the image is at least maxWidth wide and maxHeight high. Otherwise the
     * width is pinned to maxWidth and the height follows the crop ratio. For example, a 4000x3000
     * image with a 1080 limit and a 4:3 ratio gives 1080x810, while an 800x600 image gives {0, 0}.
     */
    private int[] getOutSize(String path) {
        int[] size = ImageUtils.getImageSize(path);
        Logger.info(tag, "getOutSize = " + size[0] + "x" + size[1]);
        //原始图片大于等于最大宽、高
        if (size[0] >= maxWidth && size[1] >= maxHeight) {
            int[] outSize = new int[2];

            //按裁剪比例计算输出尺寸,保证输出的宽高比例一致
            outSize[0] = maxWidth;
            // Float division: if aspectX is 0 the quotient is infinite and the int cast yields
            // Integer.MAX_VALUE.
            outSize[1] = (int) (outSize[0] * 1.0f / aspectX * aspectY);
            Logger.info(tag, "getOutSize fix = " + outSize[0] + "x" + outSize[1]);
            return outSize;
        }
        return new int[]{0, 0};
    }

    private void getCameraImage() {
        // The permission result arrives as a Boolean, and the subscription is handed to the base
        // class's disposables.
        Disposable disposable = rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            grantPermissionsSuccess();
                        } else {
                            grantPermissionsFailure();
                        }
                    }
                });
        disposables.track(disposable);
    }

    private void grantPermissionsSuccess() {
        imageSelector.getCameraImage();
    }

    private void grantPermissionsFailure() {
        Log.i(tag, "grantPermissionsFailure");
        // The failure dialog points the user at app settings, where the camera permission can be
        // granted.
        Dialog dialog = permissionFailureDialog(getActivity(), R.string.permission_camera);
        dialog.show();
    }

    private Dialog permissionFailureDialog(final Activity activity, @StringRes int tip) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.openAppSettings(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Back and outside touches are ignored, so only the settings or cancel button closes the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private String getResultPath(String path) {
        // With compress off, the original path is returned; otherwise the path from compressImage
        // takes its place.
        if (compress) {
            updateOutputFormat(path);
            path = PhotoPickerActivity.compressImage(path, quality, maxWidth, maxHeight, outputFormat);
        }
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Code 2 ignores resultCode and goes on whenever the selector's image file exists; if the
        // file is missing, no result is set and the activity stays open.
        if (requestCode == 2) {
            if (imageSelector.getImageFile().exists()) {
                if (crop) {
                    File outFile = imageSelector.getImageFile();
                    imageCrop(outFile.getAbsolutePath());
                } else {
                    String path = getResultPath(imageSelector.getImageFile().getAbsolutePath());
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", path);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("imagePath");
            path = getResultPath(path);
            Intent intent = new Intent();
            intent.putExtra("imagePath", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("selectPath");
            Intent intent = new Intent();
            intent.putExtra("videoPath", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String path = imageSelector.getImageFilePath();
            Logger.info(tag, "onActivityResult path=" + path);
            path = getResultPath(path);
            Intent intent = new Intent();
            intent.putExtra("imagePath", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("outputPath");
            Intent intent = new Intent();
            intent.putExtra("imagePath", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }


    /**
     * outputFormat is refreshed first so that in auto mode CropActivity gets a format that matches
     * this file; the result returns under request code 6.
     */
    private void imageCrop(String path) {
        updateOutputFormat(path);
        Intent intent = new Intent(getActivity(), CropActivity.class);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("maxWidth", maxWidth);
        intent.putExtra("maxHeight", maxHeight);
        intent.putExtra("quality", quality);
        intent.putExtra("outputFormat", outputFormat);
        intent.putExtra("inputPath", path);
        startActivityForResult(intent, 6);
    }
}
