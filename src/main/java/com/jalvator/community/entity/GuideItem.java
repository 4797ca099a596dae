/*
 * Loads guide layouts from JSON asset files and also models one element of a guide. Each public
 * loader reads the asset text, lets Gson build a Guide, and then resolves every resource name into
 * a resource id. getGuideChange also rescales sizes from a 360-unit design width to the screen
 * width. The two loaders differ only in the file they read and in that scaling step.
 */
package com.jalvator.community.entity;

import android.content.Context;
import android.graphics.Rect;

import com.google.gson.Gson;
import app.util2.DisplayUtils;
import app.util2.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class GuideItem {

    private static final String TAG = "GuideItem";

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_BACKGROUND = 3;
    public static final int TYPE_MASK = 4;


    /**
     * Returns coordinates exactly as written in the file, without scaling.
     */
    public static Guide getGuideRecord(Context context) {
        String json = readFileContent(context, "guide_record.json");
        return toConfig(context, json);
    }


    public static Guide getGuideChange(Context context) {
        String json = readFileContent(context, "guide_change.json");
        Guide guide = toConfig(context, json);
        transformer(context, guide);
        return guide;
    }

    /**
     * 读取asset文件的所有内容，如：json文件
     */
    private static String readFileContent(Context context, String fileName) {
        // Reads in chunks of 10240 chars. On an IOException the error is only logged and the text
        // read so far, possibly empty, is returned.
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            char[] tmpBuffer = new char[1024 * 10];
            int len = -1;
            while ((len = bufferedReader.read(tmpBuffer)) > 0) {
                builder.append(tmpBuffer, 0, len);
            }
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {

            // Each close is guarded on its own, so a failure in one still lets the other run.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }
        }
        return builder.toString();
    }

    private static Guide toConfig(Context context, String json) {
        Guide guide = new Gson().fromJson(json, Guide.class);
        // getIdentifier looks a resource up by name and returns 0 when nothing matches, so a
        // missing name leaves the id at 0.
        guide.bgRes = context.getResources().getIdentifier(guide.bgResName, "drawable", context.getPackageName());
        for (List<GuideItem> list : guide.list) {
            for (GuideItem item : list) {
                // Only types that show a resource are resolved. TYPE_MASK items keep just their
                // rect, and any other type value is left as parsed.
                switch (item.type) {
                    case TYPE_BACKGROUND:
                        item.bgResId = context.getResources().getIdentifier(item.bgResName, "drawable", context.getPackageName());
                        break;
                    case TYPE_IMAGE:
                        item.resId = context.getResources().getIdentifier(item.resName, "drawable", context.getPackageName());
                        break;
                    case TYPE_TEXT:
                        // Text items need both a string resource and a drawable to draw behind it.
                        item.textResId = context.getResources().getIdentifier(item.textResName, "string", context.getPackageName());
                        item.bgResId = context.getResources().getIdentifier(item.bgResName, "drawable", context.getPackageName());
                        break;
                }

            }
        }
        return guide;
    }

    private static Guide transformer(Context context, Guide guide) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // 以360为基准宽度按屏幕宽度缩放
        float scale = screenWidth / 360f;

        for (List<GuideItem> list : guide.list) {
            for (GuideItem item : list) {
                switch (item.type) {
                    case TYPE_IMAGE:
                    case TYPE_TEXT:
                        // The compound assignment multiplies as float and truncates back to int.
                        // On a 1080-px-wide screen the scale is 3.0, so marginLeft 10 becomes 30;
                        // a 720-px screen gives 2.0 and 20.
                        item.marginLeft *= scale;
                        item.marginRight *= scale;
                        item.marginTop *= scale;
                        item.marginBottom *= scale;
                        // Only positive sizes are scaled, so a 0 or negative value from the JSON
                        // stays as it is.
                        if (item.width > 0)
                            item.width *= scale;
                        if (item.height > 0)
                            item.height *= scale;
                        break;
                    case TYPE_MASK:
                        // Mask rects are scaled edge by edge, with the same truncation; mask items
                        // need a rect in the JSON.
                        item.rect.left *= scale;
                        item.rect.right *= scale;
                        item.rect.top *= scale;
                        item.rect.bottom *= scale;
                        break;
                }
            }
        }

        return guide;
    }

    /**
     * Gson fills these fields from the JSON; the id fields are set afterwards by toConfig from the
     * matching name fields.
     */
    public String resName;
    public int resId;
    public Rect rect;
    public String bgResName;
    public int bgResId;
    public int marginLeft;

    public int marginRight;
    public int marginTop;
    public int marginBottom;

    public int type;
    public String textResName;
    public int textResId;
    public int gravity;
    public int width;
    public int height;
}
