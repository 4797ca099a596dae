/*
 * Stand-in for com.appkit.scan.BaseActivity (a QR-scan library that is not served here). The camera
 * preview is a device: this plain stand-in holds the fields the scan screen sets and lets it run,
 * but startCamera() opens no camera, so onScanText is reached only through a subclass's own calls.
 */
package com.appkit.scan;

import android.support.v4.app.FragmentActivity;
import android.view.SurfaceView;
import android.view.View;

public abstract class BaseActivity extends FragmentActivity {
    protected SurfaceView surfaceView;
    protected View viewfinder;
    protected boolean cameraGranted;

    /** Starts the preview once the camera permission is granted; no camera exists here. */
    protected void startCamera() {
    }

    /** Receives the text of a code read from the camera. */
    protected abstract void onScanText(String text);
}
