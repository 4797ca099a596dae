/*
 * Shows the signed-in user's card with a QR code and lets the user save it, share it or open the
 * scanner. onActivityCreated binds User.getMine, serialises a QRCode holding the user's openid to
 * JSON and renders it on a background QrcodeAsyncTask, which returns the image through showQrcode.
 * captureBitmap draws the card onto a background drawable. saveQrcode writes that image to DCIM
 * once storage permission is granted, and ShareClickListener writes it to app storage before
 * dispatching the share.
 */
package com.jalvator.community.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.Logger;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.jalvator.community.databinding.UserCardBaseBinding;
import com.jalvator.community.entity.QRCode;
import com.jalvator.community.entity.User;
import com.jalvator.community.util.AppUtils;
import com.jalvator.qrcodescan.QrCodeUtil;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.ui.setting.ScanActivity;
import com.jalvator.tool.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class QrcodeFragment extends BaseFragment implements ViewActions {
    private UserCardBaseBinding binding;
    private ShareDialog shareDialog;
    /**
     * Both listeners are created along with the fragment. shareResultCallback is package-visible
     * so that ShareClickListener can pass it on.
     */
    private ShareDialog.OnShareClickListener shareListener = new ShareClickListener(this);
    ShareCallback shareResultCallback = new ShareResultListener(this);
    /**
     * At most one generation task is kept. Starting a new one cancels the previous one, and
     * onDestroyView cancels it without interrupting.
     */
    private QrcodeAsyncTask qrcodeTask;

    private RxPermissions permissions;

    private void loadQrcode() {
        // Only openid is set before Gson serialises the object, so the other QRCode fields keep
        // their defaults.
        QRCode qrCode = new QRCode();
        qrCode.openid = User.getMine().openid;
        String json = new Gson().toJson(qrCode);
        generateQrcode(json);
    }

    /**
     * The bitmap is as wide as qrcodeLayout and one default_padding taller. The background fills
     * all of it, then the view is drawn shifted down by the padding. For example, a 600 by 800
     * view with 32px padding gives a 600 by 832 image whose content starts at y=32. The view must
     * already be laid out, because a zero width or height makes createBitmap throw.
     */
    final Bitmap captureBitmap() {
        View view = binding.qrcodeLayout;
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int padding = (int) getResources().getDimension(R.dimen.default_padding);
        int width = view.getWidth();
        int height = view.getHeight() + padding;

        //生成bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        //把view中的内容绘制在画布上
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.qrcode_layout_bg);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        // save and restore undo the translation after the view is drawn.
        canvas.save();
        canvas.translate(0, padding);
        view.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    private void generateQrcode(String content) {
        startQrcodeTask(content, 180, null);
    }

    @Override
    public void onDestroyView() {
        if (qrcodeTask != null) {
            // cancel(false) lets a running generation finish. AsyncTask skips onPostExecute for a
            // cancelled task, so showQrcode is never called on a destroyed view.
            qrcodeTask.cancel(false);
        }
        super.onDestroyView();
    }

    @Override
    public void exit(View view) {
        finishActivity();
    }

    @Override
    public void submit(View view) {
        Activity activity = getActivity();
        // Here submit opens ScanActivity instead of returning a result.
        Intent intent = new Intent(activity, ScanActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setUser(User.getMine());
        // RxPermissions is created here, before saveQrcode can use it.
        permissions = new RxPermissions(this);
        loadQrcode();
        shareDialog = new ShareDialog(getActivity(), shareListener);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode, container, false);
        binding.setDialog(this);
        return binding.getRoot();
    }

    public void showShareDialog(View view) {
        shareDialog.showItems(false, false, false, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void startQrcodeTask(String content, int margin, Bitmap qrcode) {
        if (qrcodeTask != null) {
            // cancel(true) may interrupt a running generation, and that task's result is dropped.
            qrcodeTask.cancel(true);
        }
        qrcodeTask = new QrcodeAsyncTask(this);
        // Arguments are passed as Object varargs in the order doInBackground casts them: String
        // content, Integer margin, Bitmap.
        qrcodeTask.execute(content, margin, qrcode);
    }

    public void saveQrcode(View view) {
        // The permission result arrives asynchronously. Saving runs only when
        // WRITE_EXTERNAL_STORAGE is granted; otherwise a permission dialog is shown.
        Disposable disposable = permissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe((granted) -> {
                    if (granted) {
                        Bitmap bitmap = captureBitmap();
                        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        // The current time in milliseconds names the file, so repeated saves
                        // create separate files.
                        File file = new File(dir, System.currentTimeMillis() + ".png");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();

                        view.destroyDrawingCache();
                        MediaUtils.addImageToMediaStore(getActivity(), file);
                        showToast(R.string.save_qrcode_success);
                    } else {
                        AppUtils.createPermissionDialog(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).show();
                    }
                }, error -> Logger.warn("QrcodeFragment", new Exception(error)));
        disposables.track(disposable);
    }

    /**
     * Called by ShareClickListener. Any exception from the stream is passed up to the caller.
     */
    void writePng(Bitmap b, File file) throws Exception {
        FileOutputStream fos = new FileOutputStream(file);
        b.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
        fos.close();

    }

    /**
     * A null result from a failed generation clears the image.
     */
    void showQrcode(Bitmap result) {
        binding.qrcode.setImageBitmap(result);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.user.QrcodeFragment";
    }

    private static class QrcodeAsyncTask extends AsyncTask<Object, Void, Bitmap> {
        private static final String TAG = "QrcodeFragment$QrcodeAsyncTask";
        /**
         * A weak reference keeps the task from holding a destroyed fragment. When the reference is
         * cleared, the result is dropped.
         */
        private WeakReference<QrcodeFragment> fragmentRef;

        QrcodeAsyncTask(QrcodeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            QrcodeFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showQrcode(result);
        }

        @Override
        protected Bitmap doInBackground(Object... args) {
            Bitmap result = null;
            try {
                // A WriterException is logged and null is returned. Other exceptions, such as a
                // failed cast, are not caught here.
                result = QrCodeUtil.createQRCode((String) args[0], (Integer) args[1], (Bitmap) args[2]);
            } catch (WriterException e) {
                Logger.warn(TAG, e);
            }
            return result;
        }
    }
}
