/*
 * Lets the user draw freehand strokes over an image loaded with setBackground, shown fitted and
 * centered over a gray-and-white checkered grid, with pan, zoom, undo, redo and saving to a PNG.
 * Each touch gesture becomes a DoodlePath in paths, stored in image coordinates by converting view
 * pixels through scale and clipBounds. On every draw, redrawCanvas rebuilds doodleBitmap from the
 * background and replays every path, and onDraw draws the result over the grid. Strokes use
 * DST_OUT, so they remove image pixels and let the grid show through rather than adding color. The
 * doodle bitmap, grid and fit scale are built at the first measure that sees a background and a
 * nonzero width, and are not rebuilt after that.
 */
package com.jalvator.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.jalvator.community.ui.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * 涂鸦板
 */
public class DoodleView extends View {

    private static final String TAG = "DoodleView";

    private DoodleListener listener;

    /**
     * Stroke width in view pixels; getPathPaint divides it by the zoom so a line looks this thick
     * at the zoom where it was drawn.
     */
    private int paintSize = 20;
    /**
     * CLEAR-mode paint that redrawCanvas draws over the whole doodle bitmap to wipe it to
     * transparent before each rebuild.
     */
    private Paint paint = new Paint();

    /**
     * View-pixel position of the previous touch event, compared against to skip tiny moves.
     */
    private int lastX, lastY;

    /**
     * Strokes currently shown, oldest first; undo moves the last one to undonePaths and redo moves
     * it back.
     */
    private LinkedList<DoodlePath> paths = new LinkedList<>();
    private LinkedList<DoodlePath> undonePaths = new LinkedList<>();

    /**
     * Draws into doodleBitmap; stays null until onMeasure has both a background and a nonzero
     * width, and redrawCanvas does nothing while it is null.
     */
    private Canvas canvas;

    /**
     * Decoded image, possibly downsampled; its size is also the size of the doodle bitmap, the
     * grid and the saved PNG.
     */
    private Bitmap background;
    private Bitmap gridBitmap;
    private Bitmap doodleBitmap;

    /**
     * Visible area in image coordinates, refreshed in onDraw after zooming and panning; convertX
     * and convertY use its top-left corner to map touches.
     */
    private Rect clipBounds = new Rect();

    /**
     * Current zoom in view pixels per image pixel; starts as the fit scale and scale() keeps it
     * between minScale and 2.
     */
    private float scale;
    /**
     * Pan offset in image pixels, applied after the zoom in onDraw, so one unit moves the image by
     * scale view pixels.
     */
    private float offsetX, offsetY;

    /**
     * Fit result from the latest measure; while it is null, convertX and convertY pass touches
     * through unchanged.
     */
    private Target fitTarget;

    public DoodleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoodleView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initPaint();
    }

    /**
     * Renders and writes the PNG off the UI thread; it holds the view weakly so a pending save
     * does not keep a discarded view alive, and each step stops quietly if the view is gone.
     */
    private static class SaveAsyncTask extends AsyncTask<Object, Void, String> {

        WeakReference<DoodleView> viewRef;

        SaveAsyncTask(DoodleView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        protected void onPreExecute() {
            DoodleView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.notifySaveStart();
        }

        @Override
        protected String doInBackground(Object... params) {
            DoodleView view = viewRef.get();
            if (view == null) {
                return null;
            }

            Bitmap background = (Bitmap) params[0];
            // This is a copy of the list taken by save(), so strokes started while saving do not
            // appear in the file.
            LinkedList<DoodlePath> paths = (LinkedList<DoodlePath>) params[1];

            // The output has the background's own size, not the view's, and has no grid under it,
            // so DST_OUT strokes become transparent areas in the PNG.
            Bitmap temp = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas tempCanvas = new Canvas(temp);
            tempCanvas.drawBitmap(background, 0, 0, null);
            for (DoodlePath path : paths) {
                tempCanvas.drawPath(path.path, path.paint);
            }
            tempCanvas.drawBitmap(temp, 0, 0, null);

            File outputDir = BaseApplication.storage.getDir(2, 3);
            // A millisecond timestamp gives each save its own file name.
            File file = new File(outputDir, "doodle_" + System.currentTimeMillis() + ".png");

            try {
                FileOutputStream output = new FileOutputStream(file);
                // PNG is lossless, so the quality argument 100 has no effect.
                temp.compress(Bitmap.CompressFormat.PNG, 100, output);
                output.close();
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Null means the file could not be written; notifySaved drops it without calling the
            // listener.
            return null;
        }

        @Override
        protected void onPostExecute(String path) {
            DoodleView view = viewRef.get();
            if (view == null) {
                return;
            }
            // onPostExecute runs on the UI thread, so the listener is called there.
            view.notifySaved(path);
        }
    }

    /**
     * Drops both stroke lists, so neither undo nor redo is possible afterwards, and reports that
     * to the listener.
     */
    public void clear() {
        paths.clear();
        undonePaths.clear();
        invalidate();
        if (listener != null) {
            listener.onStateChanged(canUndo(), canRedo());
        }
    }

    /**
     * Sets up the wipe paint; it is called from the constructor and is protected, so a subclass
     * that overrides it changes how redrawCanvas clears the bitmap.
     */
    protected void initPaint() {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void notifySaveStart() {
        if (listener != null) {
            listener.onSaveStart();
        }
    }

    /**
     * Moves the newest stroke to the redo list; the next draw replays paths without it.
     */
    public void undo() {
        DoodlePath doodlePath = paths.pollLast();
        undonePaths.add(doodlePath);
        invalidate();
        if (listener != null) {
            listener.onStateChanged(canUndo(), canRedo());
        }
    }

    /**
     * Moves the most recently undone stroke back to the end of paths, so it is drawn on top again.
     */
    public void redo() {
        DoodlePath doodlePath = undonePaths.pollLast();
        paths.add(doodlePath);
        invalidate();
        if (listener != null) {
            listener.onStateChanged(canUndo(), canRedo());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers and fits the background into it.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        fitTarget = computeFitTarget(width, height);
        //设置控件实际的大小
        setMeasuredDimension(width, height);

        // Offsets are divided by scale because onDraw translates after zooming, so they are in
        // image pixels. Example: a 2000x1000 image in a 1080x1920 view gives scale 0.54 and a
        // fitted size of 1080x540, so offsetX is 0 and offsetY is (1920-540)/2/0.54, about 1278,
        // centering the image vertically.
        if (canvas == null && getMeasuredWidth() > 0) {
            if (background != null) {
                scale = fitTarget.scale;
                offsetX = ((float) getMeasuredWidth() - fitTarget.width) / 2 / scale;
                offsetY = ((float) getMeasuredHeight() - fitTarget.height) / 2 / scale;
                doodleBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(doodleBitmap);
                minScale = fitTarget.scale;
                drawGrid(background.getWidth(), background.getHeight());
            }
        }
    }

    /**
     * Lower zoom limit for scale(), set to the fit scale when the bitmaps are built; being static,
     * it holds one value for all instances.
     */
    private static float minScale;

    public boolean canUndo() {
        return !paths.isEmpty();
    }

    public boolean canRedo() {
        return !undonePaths.isEmpty();
    }

    /**
     * Fills a bitmap of the image's size with 30-pixel squares. x+y is always a multiple of 30,
     * and it is a multiple of 20 only when it is a multiple of 60, so colors alternate like a
     * checkerboard: (0,0) gray, (30,0) white, (30,30) gray.
     */
    private void drawGrid(int width, int height) {
        Paint paint = new Paint();
        gridBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas temp = new Canvas(gridBitmap);
        int size = 30;
        for (int y = 0; y < height; y += size) {
            for (int x = 0; x < width; x += size) {
                if ((x + y) % 20 == 0) {
                    paint.setColor(0xffc0c0c0);
                } else {
                    paint.setColor(0xffffffff);
                }
                temp.drawRect(x, y, x + size, y + size, paint);
            }
        }
    }

    /**
     * Maps a view x to image x by dividing by the zoom and adding the left edge of the area drawn
     * in the last frame. Example: at scale 0.5 with clipBounds.left at -100, a touch at x 200 maps
     * to 300.
     */
    private float convertX(float x) {
        if (fitTarget == null) {
            return x;
        }
        return x / scale + clipBounds.left;
    }

    private float convertY(float y) {
        if (fitTarget == null) {
            return y;
        }
        return y / scale + clipBounds.top;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //多点触摸忽略
        if (event.getPointerCount() > 1) {
            // Once a second finger appears, every later event of the gesture is swallowed until
            // ACTION_UP, so it adds no points; a stroke begun by the first finger stays in paths.
            multiTouch = true;
            return true;
        }

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (multiTouch) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
                case MotionEvent.ACTION_UP:
                    multiTouch = false;
                    return true;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastX = x;
                lastY = y;

                // Each press starts a new stroke at the converted point and appends it to paths,
                // so it is the stroke that MOVE extends and that undo removes first.
                Path drawPath = new Path();
                drawPath.moveTo(convertX(lastX), convertY(lastY));

                DoodlePath doodlePath = new DoodlePath();
                doodlePath.path = drawPath;
                doodlePath.paint = getPathPaint();

                paths.add(doodlePath);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int dx = Math.abs(x - lastX);
                int dy = Math.abs(y - lastY);

                // A point is added only when the finger moved more than 3 view pixels on either
                // axis since the previous event; lastX and lastY are updated either way.
                if (dx > 3 || dy > 3) {
                    DoodlePath path = paths.peekLast();
                    path.path.lineTo(convertX(x), convertY(y));
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Undo state is reported when a stroke ends, not when it starts.
                if (listener != null) {
                    listener.onStateChanged(canUndo(), canRedo());
                }
                break;
            }
        }
        // Every event repaints, which rebuilds the doodle bitmap in onDraw.
        invalidate();
        return true;
    }

    /**
     * Each stroke gets its own paint, so later zoom changes do not alter strokes already drawn.
     * Width is paintSize divided by the current zoom: with paintSize 20 at scale 0.5 the line is
     * 40 image pixels wide, 20 on screen. DST_OUT uses only the paint's alpha, so the red is not
     * shown; the stroke clears the background beneath it.
     */
    private Paint getPathPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(paintSize / scale);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        return paint;
    }

    /**
     * Zoom center in view pixels, set by scale() and used by onDraw.
     */
    private float pivotX, pivotY;

    @Override
    protected void onDraw(Canvas canvas1) {
        // Zooming comes before the translation so offsets are in image pixels, and the clip bounds
        // are read after both so they are in image coordinates.
        canvas1.scale(scale, scale, pivotX, pivotY);
        canvas1.translate(offsetX, offsetY);

        canvas1.getClipBounds(clipBounds);

        // The grid is drawn first, so the doodle bitmap covers it except where strokes have
        // cleared pixels.
        if (gridBitmap != null) {
            canvas1.drawBitmap(gridBitmap, 0, 0, null);
        }

        // Rebuilt on every frame rather than updated stroke by stroke, so undo, redo and clear
        // only need to change the lists.
        redrawCanvas();
        if (doodleBitmap != null) {
            canvas1.drawBitmap(doodleBitmap, 0, 0, null);
        }
    }

    /**
     * canvas is created only when a background exists, so background can be drawn whenever canvas
     * is non-null.
     */
    private void redrawCanvas() {
        if (canvas != null) {
            canvas.drawPaint(paint);
            canvas.drawBitmap(background, 0, 0, null);
            for (DoodlePath path : paths) {
                canvas.drawPath(path.path, path.paint);
            }
        }
    }

    private boolean multiTouch;

    /**
     * Decodes the file twice: first bounds only, to learn the size, then the pixels with a
     * power-of-two sample size that keeps both sides at or under 3000. If decoding runs out of
     * memory, the sample size doubles and a fresh stream is opened, since the failed one has
     * already been read from, and this repeats until a decode completes. A missing file leaves the
     * old background in place. requestLayout makes onMeasure run again so the bitmaps can be
     * built.
     */
    public void setBackground(String imgPath) {
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            FileInputStream input = new FileInputStream(imgPath);

            BitmapFactory.decodeStream(input, null, o);

            FileInputStream decodeInput = new FileInputStream(imgPath);

            int width = 3000;
            int height = 3000;
            // Decode with inSampleSize
            o.inSampleSize = calculateInSampleSize(o, width, height);

            o.inJustDecodeBounds = false;

            Bitmap bmp = null;
            boolean decoded = false;
            while (!decoded) {
                try {
                    bmp = BitmapFactory.decodeStream(decodeInput, null, o);
                    decoded = true;
                } catch (OutOfMemoryError e) {
                    Log.e(TAG, "doInBackground: BitmapFactory.decodeFileDescriptor: ", e);
                    o.inSampleSize *= 2;
                    decodeInput = new FileInputStream(imgPath);
                }
            }
            background = bmp;
            requestLayout();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer division is used, so the result is the smallest power of two that brings both sides
     * within the limits. Example: an 8000x6000 image against 3000x3000 tries 2, giving 4000x3000
     * with the width still too big, then 4, giving 2000x1500, and returns 4; an image already
     * within the limits gets 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Smallest power of 2 that brings both height and width
            // down to the requested size.
            while ((height / inSampleSize) > reqHeight
                    || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public void setListener(DoodleListener listener) {
        this.listener = listener;
    }

    /**
     * Only strokes started afterwards use the new size, since each stroke's paint is built at
     * ACTION_DOWN.
     */
    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    public void save() {
        // With no strokes, including after every stroke has been undone, the listener gets
        // onNothingToSave and no task starts; otherwise onSaveStart comes first and onSaved later.
        if (paths.isEmpty()) {
            if (listener != null) {
                listener.onNothingToSave();
            }
        } else {
            new SaveAsyncTask(this).execute(background, new LinkedList<>(paths));
        }
    }

    public void notifySaved(String path) {
        if (listener == null) {
            return;
        }
        // An empty path is treated the same as null.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        listener.onSaved(path);
    }

    // Translate
    public void translate(float diffX, float diffY) {
        // Content moves opposite to the given deltas: translate(10, -5) lowers offsetX by 10 and
        // raises offsetY by 5. Offsets are in image pixels, so the on-screen shift is the delta
        // times the zoom.
        if (diffX != 0 || diffY != 0) {
            diffX = -diffX;
            diffY = -diffY;
            offsetX += diffX;
            offsetY += diffY;
            invalidate();
        }
    }

    // Zooms around the pivot, keeping the scale between the fitted scale and 2
    public void scale(float scale, float pivotX, float pivotY) {
        // A pivot whose x or y is less than the magnitude of the visible area's left or top edge
        // is ignored.
        if (pivotX < Math.abs(clipBounds.left)) {
            return;
        }
        if (pivotY < Math.abs(clipBounds.top)) {
            return;
        }
        if (scale != 0) {
            // The factor is applied by adding its distance from 1: from 0.8, a factor of 1.1 gives
            // 0.9 and 0.5 gives 0.3, which is then raised to minScale if it is below it. A factor
            // of exactly 0 changes nothing.
            float newScale = this.scale + scale - 1;
            if (newScale < minScale) {
                this.scale = minScale;
            } else if (newScale > 2) {
                this.scale = 2;
            } else {
                this.scale = newScale;
            }
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            invalidate();
        }
    }

    /**
     * Uses the smaller of the two ratios so the whole image fits, and shrinks the other side to
     * keep the aspect ratio; without a background it returns the view's own size at scale 1.
     */
    private Target computeFitTarget(int maxWidth, int maxHeight) {
        Target target = new Target();

        if (background == null) {
            target.width = maxWidth;
            target.height = maxHeight;
            target.scale = 1;
            return target;
        }
        // 比例
        float scaleWidth = (float) maxWidth / background.getWidth();
        float scaleHeight = (float) maxHeight / background.getHeight();

        float scale;

        if (scaleWidth < scaleHeight) {
            //宽度比例压缩
            maxHeight = (int) (background.getHeight() * scaleWidth);
            scale = scaleWidth;
        } else {
            maxWidth = (int) (background.getWidth() * scaleHeight);
            scale = scaleHeight;
        }

        target.width = maxWidth;
        target.height = maxHeight;
        target.scale = scale;
        return target;
    }

    /**
     * One stroke: its path in image coordinates and the paint fixed when it began.
     */
    private class DoodlePath {
        Path path;
        Paint paint;
    }

    /**
     * Fitted image size in view pixels and the view pixels per image pixel.
     */
    private class Target {
        int width;
        int height;
        float scale;
    }

    /**
     * onSaveStart and onSaved come from the save task's UI-thread steps; onStateChanged follows
     * clear, undo, redo and each finished stroke.
     */
    public interface DoodleListener {
        /**
         * 保存成功
         */
        void onSaved(String path);

        /**
         * 开始保存
         */
        void onSaveStart();

        /**
         * 状态改变
         */
        void onStateChanged(boolean canUndo, boolean canRedo);

        /**
         * 未修改，即没有绘制任何内容
         */
        void onNothingToSave();

    }
}
