/*
 * Places and draws a numbered arrow marker beside a target view. setPoint turns the target's
 * bounds and side into the top-left x and y, setBackgroundRes picks the arrow drawable, and
 * setImage applies both to an ImageView. Numbers above 9 are drawn from two digit bitmaps and
 * saved as PNG files, so later calls load the file instead.
 */
package com.jalvator.community.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.ImageView;

import app.util2.DisplayUtils;

import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ArrowNumber {

    /**
     * Arrow size in dp, converted to pixels in setPoint to center the arrow on one side of the
     * target.
     */
    public static final int widthDpi = 58, heightDpi = 58;

    public int x, y, backgroundRes;
    public int number;

    public void setBackgroundRes(String type) {
        // Each side uses the drawable named for the opposite side, e.g. "bottom" gets
        // change_game_arrow_top; any other string falls to the right arrow, and a null type throws
        // NullPointerException in the string switch.
        switch (type) {
            case "bottom":
                backgroundRes = R.drawable.change_game_arrow_top;
                break;
            case "top":
                backgroundRes = R.drawable.change_game_arrow_bottom;
                break;
            case "right":
                backgroundRes = R.drawable.change_game_arrow_left;
                break;
            default:
                backgroundRes = R.drawable.change_game_arrow_right;
                break;
        }
    }

    public void setImage(ImageView view) {

        view.setBackgroundResource(backgroundRes);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (number < 10) {
            view.setImageResource(getNumberRes(number));
        } else {
            // The cache name is the number plus ".png", e.g. 12 becomes "12.png".
            File cacheDir = BaseApplication.storage.getDir(2, 3);
            File cacheFile = new File(cacheDir, numberResName(number));
            if (cacheFile.exists()) {
                GlideApp.with(view)
                        .load(cacheFile)
                        .centerInside()
                        .into(view);
            } else {
                // First time for this number: show the drawn bitmap, then save it so the next call
                // takes the Glide branch.
                Bitmap bitmap = createNumber(number);
                view.setImageBitmap(bitmap);
                saveBitmap(bitmap, cacheFile);
            }
        }
    }

    /**
     * Example 42: tens digit 4 is drawn at x 0 and ones digit 2 at the width of digit 4; the
     * result is as wide as both digits and as tall as the ones digit.
     */
    private Bitmap createNumber(int value) {
        int ones = value % 10;
        int tens = value / 10;
        Bitmap onesBitmap = BitmapFactory.decodeResource(BaseApplication.instance.getResources(),
                getNumberRes(ones));
        Bitmap tensBitmap = BitmapFactory.decodeResource(BaseApplication.instance.getResources(),
                getNumberRes(tens));
        Bitmap dest = Bitmap.createBitmap(onesBitmap.getWidth() + tensBitmap.getWidth(), onesBitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(tensBitmap, 0, 0, null);
        canvas.drawBitmap(onesBitmap, tensBitmap.getWidth(), 0, null);
        return dest;
    }

    private void saveBitmap(Bitmap b, File file) {
        FileOutputStream out = null;
        // If the file cannot be opened, the error is printed and nothing is cached; finally closes
        // the stream either way.
        try {
            out = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String numberResName(int value) {

        return value + ".png";
    }

    /**
     * Values outside 0 to 9 give number_background.
     */
    private int getNumberRes(int value) {
        switch (value) {
            case 0:
                return R.drawable.number_0;
            case 1:
                return R.drawable.number_1;
            case 2:
                return R.drawable.number_2;
            case 3:
                return R.drawable.number_3;
            case 4:
                return R.drawable.number_4;
            case 5:
                return R.drawable.number_5;
            case 6:
                return R.drawable.number_6;
            case 7:
                return R.drawable.number_7;
            case 8:
                return R.drawable.number_8;
            case 9:
                return R.drawable.number_9;
        }
        return R.drawable.number_background;
    }

    /**
     * Example "bottom" with arrowWidth 174 px, locationX 100 and width 300: x = 100 + (300 − 174)
     * / 2 = 163, and y = locationY + height, just below the target.
     */
    public void setPoint(String direction, int locationX, int locationY, int width, int height) {
        int arrowWidth = DisplayUtils.dpToPx(BaseApplication.instance, widthDpi);
        int arrowHeight = DisplayUtils.dpToPx(BaseApplication.instance, heightDpi);
        switch (direction) {
            case "bottom":
                x = locationX + (width - arrowWidth) / 2;
                y = locationY + height;
                break;
            case "top":
                // Zero width keeps x at locationX; the centering formula would shift it left by
                // half the arrow width.
                if (width == 0) {
                    x = locationX;
                } else {
                    x = locationX + (width - arrowWidth) / 2;
                }
                y = locationY - arrowHeight;
                break;
            case "right":
                x = locationX + width;
                y = locationY + (height - arrowHeight) / 2;
                break;
            default:
                x = locationX - arrowWidth;
                // With zero width, y stays at locationY instead of centering on height.
                if (width == 0) {
                    y = locationY;
                } else {
                    y = locationY + (height - arrowHeight) / 2;
                }
                break;
        }
    }
}
