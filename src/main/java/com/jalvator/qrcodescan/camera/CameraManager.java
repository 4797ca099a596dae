/*
 * Computes the centred square scan frame from the display metrics on the first call and returns
 * the same cached Rect on every later call.
 */
package com.jalvator.qrcodescan.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Gives the scan frame: a square in the middle of the screen, five eighths of its shorter side.
 */
public class CameraManager {
	private final Context context;
	private Rect framingRect;

	public CameraManager(Context context) {
		this.context = context;
	}

	public Rect getFramingRect() {
		if (framingRect == null) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			// On a 1080 × 1920 screen: side = 1080 * 5 / 8 = 675, left = (1080 - 675) / 2 = 202,
			// top = (1920 - 675) / 2 = 622.
			int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
			int left = (metrics.widthPixels - side) / 2;
			int top = (metrics.heightPixels - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}
}
