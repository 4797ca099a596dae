/*
 * Encodes text as a QR code through ZXing and turns the resulting module matrix into a
 * black-and-white ARGB bitmap, one pixel per matrix cell. When a logo is given, it is painted over
 * the centre of that bitmap.
 */
package com.jalvator.qrcodescan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps with ZXing.
 */
public class QrCodeUtil {

	/**
	 * A size x size QR code of content, with logo, when given, drawn over its centre at a fifth of
	 * the width; the highest error correction keeps the code readable under the logo.
	 */
	public static Bitmap createQRCode(String content, int size, Bitmap logo) throws WriterException {
		// An EnumMap keyed by hint type carries the options. UTF-8 lets non-ASCII content encode,
		// and a margin of 1 keeps the white border one module wide.
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
		// Width and height are read back from the matrix rather than assumed to equal size, and
		// the bitmap is built from them.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Row-major index: with a width of 200, the point (3, 2) lands at 2 * 200 + 3 =
				// 403.
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
			// For a 250 px code, the logo square is 250 / 5 = 50 px, placed from (100, 100) to
			// (150, 150).
			int logoSize = width / 5;
			int left = (width - logoSize) / 2;
			int top = (height - logoSize) / 2;
			// A null source rect draws the whole logo, scaled into the target square whatever its
			// own aspect ratio.
			new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
		}
		return bitmap;
	}
}
