/*
 * Decodes image files into bitmaps that are downsampled toward a target size and turned upright
 * from their EXIF orientation, then rescales them, crops them to a circle or re-encodes them to a
 * file. decodeScaledBitmapFromFile and compressImage both do a bounds-only decode first to learn
 * the stored size. They then pick an inSampleSize, decode the pixels, and pass the result through
 * readExif, exifToDegrees and rotateBitmap. compressImage finishes by handing the upright bitmap
 * to saveBitmap. All methods are static and share no state besides the log tag.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述 图片工具类 <br/>
 * 主要功能 该类提供一个常用的图片处理方法，<br/>
 * <ul>
 * <li>按指定尺寸缩放</li>
 * <li>存储</li>
 * <li>转圆形</li>
 * </ul>
 */

public class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * 圆形
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // The circle's diameter is the shorter side, e.g. a 300x200 bitmap gives a 200x200
            // circle.
            int w = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth();
            return toCircleBitmap(bitmap, w);
        } else {
            return null;
        }
    }


    /**
     * Returns the source untouched for 0 degrees or null. Otherwise the source is recycled once a
     * distinct rotated copy exists, so callers must use only the returned bitmap afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap source, int degree) {
        if (degree == 0 || source == null) {
            return source;
        }
        Matrix m = new Matrix();
        // Rotation is about the centre, and createBitmap with a matrix sizes the result to the
        // rotated bounds, so 90 or 270 degrees swaps width and height.
        m.setRotate(degree, (float) source.getWidth() / 2F, (float) source.getHeight() / 2F);
        try {
            Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
            // createBitmap may hand back the same object, and recycling it then would destroy the
            // result.
            if (source != result) {
                source.recycle();
                source = result;
            }
        } catch (OutOfMemoryError ex) {
            // On out-of-memory the unrotated source is returned and is still usable.
            Log.e(TAG, ex.getMessage());
        }
        return source;
    }

    /**
     * 圆形
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap, int w) {
        return toCircleBitmapWithBorder(bitmap, w, false, 0, 0);
    }

    /**
     * Draws an opaque disc into a new w by w bitmap, then draws the source over it so only the
     * pixels inside the disc survive. Width and height are scaled separately to w, so a non-square
     * source is stretched rather than cropped. bitmap must be non-null here.
     */
    public static Bitmap toCircleBitmapWithBorder(Bitmap bitmap, int w, boolean border, int borderColor, int borderWidth) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap circleBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        canvas.drawCircle(w / 2, w / 2, w / 2, paint);
        // SRC_IN keeps source pixels only where the destination, the disc just drawn, already has
        // alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Matrix matrix = new Matrix();
        float scaleX = (w * 1.f) / bitmap.getWidth();
        float scaleY = (w * 1.f) / bitmap.getHeight();
        matrix.postScale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, matrix, paint);
        if (border) {
            // A stroke is centred on its path, so taking half the stroke width off the radius
            // keeps the whole border inside the bitmap; e.g. w=100 and borderWidth=4 give radius
            // 48, and the stroke spans 46 to 50.
            int borderRadius = (w - borderWidth) / 2;
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(w / 2, w / 2, borderRadius, paint);
        }
        return circleBitmap;
    }

    /**
     * A null return means the EXIF could not be read, and callers then skip rotation.
     */
    private static ExifInterface readExif(String path) {
        try {
            return new ExifInterface(path);
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }

    /**
     * Passes scalingLogic false, so the GL texture size limit is not applied.
     */
    public static Bitmap decodeBitmapFromPath(String path, int outWidth, int outHeight) throws IOException {
        File imageFile = new File(path);
        return decodeBitmapFromFile(imageFile, outWidth, outHeight);
    }

    public static Bitmap decodeBitmapFromFile(File imageFile, int outWidth, int outHeight) throws IOException {
        return decodeScaledBitmapFromFile(imageFile, outWidth, outHeight, false);
    }

    /**
     * Reads the file in two passes: the first fills only the size fields, and the second decodes
     * the pixels with the chosen sample size. A target of -1 keeps that stored dimension. The
     * decoded bitmap is then rotated upright per EXIF, which can swap its width and height.
     */
    public static Bitmap decodeScaledBitmapFromFile(File imageFile, int outWidth, int outHeight, boolean scalingLogic) throws IOException {
        BufferedInputStream bitmapStream = new BufferedInputStream(new FileInputStream(imageFile));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bitmapStream, null, options);
        // The first stream has been consumed, so a fresh one is opened for the pixel decode.
        bitmapStream.close();
        // With both targets at -1, the targets equal the stored size and the sample size stays 1.
        if (outWidth == -1) {
            outWidth = options.outWidth;
        }
        if (outHeight == -1) {
            outHeight = options.outHeight;
        }
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, outWidth, outHeight, scalingLogic);
        options.inJustDecodeBounds = false;
        Log.i(TAG, "getBitmapByPath outWidth=" + outWidth + ",outHeight=" + outHeight + ",inSampleSize=" + options.inSampleSize);
        bitmapStream = new BufferedInputStream(new FileInputStream(imageFile));
        // decodeStream may return null for an undecodable file, and null is then returned.
        Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream, null, options);
        bitmapStream.close();
        if (bitmap == null) {
            return null;
        }
        Log.i(TAG, "getBitmapByPath bitmap getWidth=" + bitmap.getWidth() + ",getHeight=" + bitmap.getHeight());
        ExifInterface exif = readExif(imageFile.getAbsolutePath());
        if (exif == null) {
            return bitmap;
        } else {
            int exifToDegrees = exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            return rotateBitmap(bitmap, exifToDegrees);
        }
    }

    /**
     * Doubles the sample while both half-dimensions divided by it still exceed their targets, so
     * each decoded side stays at or above its target. E.g. 4000x3000 aimed at 1000x1000 gives
     * halves of 2000x1500: 1 passes, and at 2 the height gives 750, which is not above 1000, so
     * the result is 2 and the decode is 2000x1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int outWidth, int outHeight, boolean scalingLogic) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within both targets decode at full size.
        if (height > outHeight || width > outWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > outHeight && (halfWidth / inSampleSize) > outWidth) {
                inSampleSize *= 2;
            }
            // When scalingLogic is set, the sample keeps doubling until both sampled sides fit
            // GlUtils.getMaxTextureSize(), even if that takes them below the targets.
            if (scalingLogic) {
                int supportMaxTextureSize = GlUtils.getMaxTextureSize();
                while (height / inSampleSize > supportMaxTextureSize || width / inSampleSize > supportMaxTextureSize) {
                    inSampleSize *= 2;
                }
            }
        }
        return inSampleSize;
    }

    /**
     * When cut is false, the box is shrunk to the largest size with the source's aspect ratio that
     * fits inside it. E.g. 400x200 into 100x100 gives scaleW 0.25 and scaleH 0.5, so the result is
     * 100x50. When cut is true the source is stretched to exactly width by height.
     */
    public static Bitmap scaleBitmap(Bitmap src, int width, int height, boolean cut) {
        if (!cut) {
            //bitmap两边多余的空隙, 使用bitmap的宽高比来填空隙
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            float scaleW = width * 1f / srcWidth;
            float scaleH = height * 1f / srcHeight;
            //理论上scale > 0
            if (scaleW < scaleH) {
                height = (int) (srcHeight * scaleW);
                width = (int) (srcWidth * scaleW);
            } else {
                width = (int) (srcWidth * scaleH);
                height = (int) (srcHeight * scaleH);
            }
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    public static void compressImage(String filePath, int quality, int outWidth, int outHeight, String outPath, String outFormat) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Bounds follow the image's orientation: the longer target side is applied to the image's
        // longer side, so one target pair suits both portrait and landscape images.
        int widthBound = Math.min(outWidth, outHeight);
        int heightBound = Math.max(outWidth, outHeight);
        if (options.outWidth > options.outHeight) {
            widthBound = Math.max(outWidth, outHeight);
            heightBound = Math.min(outWidth, outHeight);
        }
        int widthSample = 1, heightSample = 1;
        if (options.outWidth > widthBound) {
            // Dividing and adding one requests a sample that takes the side to or below its bound;
            // e.g. a width of 3000 against a bound of 1280 gives 3000/1280+1 = 3.
            widthSample = options.outWidth / widthBound + 1;
        }
        if (options.outHeight > heightBound) {
            heightSample = options.outHeight / heightBound + 1;
        }
        // The larger of the two samples is used so that both sides meet their bounds.
        options.inSampleSize = Math.max(widthSample, heightSample);
        options.inDither = false;
        options.inPreferredConfig = null;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // An undecodable file writes nothing and raises no error.
        if (bitmap == null) {
            return;
        }
        ExifInterface exif = readExif(filePath);
        if (exif != null) {
            bitmap = rotateBitmap(bitmap, exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)));
        }

        // With no format given, a PNG source stays PNG and any other source becomes JPEG, going by
        // the MIME type the decode reported.
        if (outFormat == null) {
            if (TextUtils.equals(options.outMimeType, "image/png")) {
                saveBitmap(bitmap, Bitmap.CompressFormat.PNG, quality, outPath);
            } else {
                saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, quality, outPath);
            }
        } else {
            // outFormat is compared with the enum constant names, such as "PNG" or "WEBP", and any
            // other string falls back to JPEG.
            saveBitmap(bitmap, TextUtils.equals(outFormat, Bitmap.CompressFormat.PNG.toString()) ? Bitmap.CompressFormat.PNG : TextUtils.equals(outFormat, Bitmap.CompressFormat.WEBP.toString()) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG, quality, outPath);
        }
        Log.i(TAG, "compress " + filePath + " --> " + outPath);
        Log.i(TAG, "compress quality=" + quality + ",outWidth=" + options.outWidth + ",outHeight=" + options.outHeight + ",outputFormat=" + outFormat);
    }

    /**
     * Creates or overwrites the file at outPath. quality goes straight to Bitmap.compress, which
     * ignores it for PNG.
     */
    public static void saveBitmap(Bitmap source, Bitmap.CompressFormat format, int quality, String outPath) throws FileNotFoundException {
        File fileOut = new File(outPath);
        // The stream is closed once the bitmap has been written.
        FileOutputStream out = new FileOutputStream(fileOut);
        try {
            source.compress(format, quality, out);
        } finally {
            try {
                out.close();
            } catch (IOException ex) {
                Log.e(TAG, ex.getMessage());
            }
        }
    }

    /**
     * Decodes only the header and returns the pair as width, then height.
     */
    public static int[] getImageSize(String path) {
        int[] result = new int[2];
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        result[0] = opts.outWidth;
        result[1] = opts.outHeight;
        return result;
    }

    /**
     * Only the three pure rotation tags map to angles; mirrored and other orientations give 0, so
     * flips are left as stored.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        } else {
            return 0;
        }
    }

}
