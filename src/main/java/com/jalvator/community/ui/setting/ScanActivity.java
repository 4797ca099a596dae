/*
 * QR code scanner screen that accepts codes from the live camera or from an image chosen in the
 * photo picker. onCreate sets up a full-screen window and binds the layout's camera views into
 * inherited fields. It then starts the camera once the CAMERA permission is granted, and shows a
 * permission dialog otherwise. Camera text arrives through onScanText, while picked images are
 * decoded with QrDecoder; both paths parse the text as a JSON QRCode and open the user profile for
 * its openid. Toasts and errors go through a ToastErrorHandler, and the permission subscription is
 * tracked in disposables and cleared on destroy.
 */
package com.jalvator.community.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.rx.SubscriptionManager;
import app.util2.Logger;

import com.appkit.scan.BaseActivity;
import com.appkit.scan.QrDecoder;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.jalvator.community.databinding.ActivityScanBinding;
import com.jalvator.community.entity.QRCode;
import com.jalvator.community.ui.base.ErrorNotifier;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.ToastErrorHandler;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.user.UserInfoFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class ScanActivity extends BaseActivity implements ErrorNotifier, ViewActions {
    private static final String TAG = ScanActivity.class.getSimpleName();

    /**
     * Holds this activity's Rx subscriptions; it is cleared in onDestroy and exposed through
     * getDisposables.
     */
    protected SubscriptionManager disposables = new SubscriptionManager();
    private ErrorNotifier messageView;

    @Override
    public void exit(View view) {
        finish();
    }

    private void launchPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("crop", false);
        intent.putExtra("compress", false);
        // Single selection, so onActivityResult reads only the "imagePath" extra.
        intent.putExtra("mulit", false);
        intent.putExtra("showWebp", true);
        // Request code 1 is the value checked in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private void setFullScreen() {
        if (Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void handleScanResult(String path) {
        // A null result means no QR code was found in the image; the activity then stays open and
        // shows an error toast.
        Result result = QrDecoder.decode(path);
        if (result != null) {
            handleScanContent(result.getText(), false);
        } else {
            showToast(R.string.error_scan);
        }
    }

    @Override
    protected void onScanText(String text) {
        // Camera results pass resume as true, so the activity closes after handling even when the
        // code is unsupported.
        handleScanContent(text, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        if ((1 == requestCode) && (Activity.RESULT_OK == resultCode)) {
            String imagePath = data.getStringExtra("imagePath");
            handleScanResult(imagePath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullScreen();
        // Created before super.onCreate, so any showToast call from then on has a handler.
        messageView = new ToastErrorHandler(this);
        super.onCreate(savedInstanceState);

        ActivityScanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        binding.setActivity(this);

        // Assigned before the permission request, because its grant path calls startCamera.
        surfaceView = binding.surfaceView;
        viewfinder = binding.viewfinder;

        Disposable rd = new RxPermissions(this)
                .request(new String[]{Manifest.permission.CAMERA})
                .subscribe(granted -> {
                    if (granted) {
                        // The flag is set before startCamera is called.
                        cameraGranted = true;
                        startCamera();
                    } else {
                        Dialog dialog = AppUtils.createPermissionDialog(ScanActivity.this, new String[]{Manifest.permission.CAMERA});
                        dialog.show();
                    }
                });
        // Tracked so that onDestroy disposes the permission subscription.
        disposables.track(rd);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void submit(View view) {
        launchPhotoPicker();
    }

    private void handleScanContent(String text, boolean resume) {
        Gson gson = new Gson();
        try {
            // Non-JSON text makes Gson throw, and any exception here, including one from opening
            // the profile, shows the unsupported toast.
            QRCode qrCode = gson.fromJson(text, QRCode.class);
            openUserProfile(qrCode);
        } catch (Exception e) {
            showToast(R.string.error_scan_unsupport);
        }
        // Camera scans close the activity here whatever the outcome; for picked images it stays
        // open unless a profile was opened.
        if (resume) {
            finish();
        }
    }

    private void openUserProfile(QRCode code) {
        // Only a non-empty openid opens a profile; otherwise nothing happens, and for picked
        // images the activity stays open without a message.
        if (!TextUtils.isEmpty(code.openid)) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", code.openid);

            Intent intent = FragmentActivity.createIntent(this, UserInfoFragment.class, bundle, NoTitleFragmentActivity.class);

            startActivity(intent);
            // Finishing here removes the scanner from the back stack once the profile is opened.
            finish();
        }
    }

    @Override
    public void showToast(int resId) {
        // Toast and error calls delegate to the ToastErrorHandler created in onCreate.
        messageView.showToast(resId);
    }

    @Override
    public void showToast(String text) {
        messageView.showToast(text);
    }

    @Override
    public void showError(Throwable error, boolean retry) {
        messageView.showError(error, retry);
    }

    @Override
    public SubscriptionManager getDisposables() {
        return disposables;
    }
}
