/*
 * Full-screen walkthrough that shows a series of guide pages, moving one page forward per tap on
 * the overlay and closing after the last. The "type" extra picks which Guide is loaded. A Guide
 * supplies the background image and colour, a margin unit and a list of pages, each page being a
 * list of GuideItem. createGuideView clears the overlay and builds one view per item, addItem
 * sizes and places each one, and createMask draws a tinted screen with one clear window. index is
 * the only state carried from tap to tap.
 */
package com.jalvator.community.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.Guide;
import com.jalvator.community.entity.GuideItem;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.util.AppUtils;
import app.util2.DisplayUtils;

import java.util.List;

public class GuideActivity extends BaseActivity2 {

    /**
     * Values for the "type" extra, read in onCreate and passed in through guide().
     */
    public static final int TYPE_RECORD = 1;
    public static final int TYPE_CHANGE = 2;

    @Override
    protected boolean translucent() {
        return false;
    }

    /**
     * Position of the page now shown, within guide.list.
     */
    private int index = 0;
    private Guide guide;
    private FrameLayout guideLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen settings come before super.onCreate and setContentView, because
        // Android rejects requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullscreenFlags();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        View rootView = findViewById(R.id.root_view);
        guideLayout = (FrameLayout) findViewById(R.id.guide_layout);
        final ImageView bg = (ImageView) findViewById(R.id.guide_bg);
        guideLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                next();
            }
        });
        // Without the extra the record guide is shown.
        int type = getIntent().getIntExtra("type", TYPE_RECORD);
        switch (type) {
            case TYPE_RECORD:
                guideRecord();
                break;
            case TYPE_CHANGE:
                guideChange();
                break;
        }
        // bgScaleType 1 aligns the background image to the start; any other value keeps the scale
        // type from the layout.
        if (guide.bgScaleType == 1) {
            bg.setScaleType(ImageView.ScaleType.FIT_START);
        }
        rootView.setBackgroundColor(guide.rootBgColor);
        bg.setImageResource(guide.bgRes);
        // Starts on the first page, matching index 0.
        List<GuideItem> item = guide.list.get(0);
        createGuideView(item);
    }

    private void guideRecord() {
        guide = GuideItem.getGuideRecord(this);
    }

    private void guideChange() {
        guide = GuideItem.getGuideChange(this);
    }



    /**
     * With 3 pages, taps at index 0 and 1 show pages 1 and 2, and the tap at index 2 closes the
     * activity.
     */
    private void next() {
        if (index == guide.list.size() - 1) {
            finish();
            return;
        }
        index += 1;
        List<GuideItem> item = guide.list.get(index);
        createGuideView(item);
    }

    private void createGuideView(List<GuideItem> list) {
        // Clears the previous page so only the current page's views stay on screen.
        guideLayout.removeAllViews();
        for (GuideItem item : list) {
            // Items whose type is not 1 to 4 add no view.
            switch (item.type) {
                // image
                case 1:
                    ImageView image = new ImageView(this);
                    image.setImageResource(item.resId);
                    addItem(image, item, guide.unit);
                    break;
                // text
                case 2:
                    TextView text = new TextView(this);
                    text.setGravity(Gravity.CENTER);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    text.setTextColor(Color.WHITE);
                    text.setText(item.textResId);
                    text.setBackgroundResource(item.bgResId);
                    addItem(text, item, guide.unit);
                    break;
                // background
                case 3:
                    View bg = new View(this);
                    bg.setBackgroundResource(item.bgResId);
                    addItem(bg, item, guide.unit);
                    break;
                // mask
                case 4:
                    ImageView mask = new ImageView(this);
                    Bitmap bitmap = createMask(item.rect);
                    mask.setImageBitmap(bitmap);
                    addItem(mask, item, guide.unit);
                    break;

            }

        }
    }

    /**
     * Width, height and gravity come straight from the item; margins are raw pixels for unit 0,
     * converted from dp for unit 1, and stay 0 for any other unit.
     */
    private void addItem(View item, GuideItem i, int unit) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(i.width, i.height);
        params.gravity = i.gravity;
        switch (unit){
            // px
            case 0:
                params.leftMargin = i.marginLeft;
                params.topMargin = i.marginTop;
                params.rightMargin = i.marginRight;
                params.bottomMargin = i.marginBottom;
                break;
            // dp
            case 1:
                params.leftMargin = DisplayUtils.dpToPx(this, i.marginLeft);
                params.topMargin = DisplayUtils.dpToPx(this, i.marginTop);
                params.rightMargin = DisplayUtils.dpToPx(this, i.marginRight);
                params.bottomMargin = DisplayUtils.dpToPx(this, i.marginBottom);
                break;
        }

        guideLayout.addView(item, params);
    }

    /**
     * Starts the walkthrough; type should be TYPE_RECORD or TYPE_CHANGE.
     */
    public static void guide(Context context, int type) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 创建mask
     */
    private Bitmap createMask(Rect rect) {
        // The bitmap covers the whole screen and starts transparent; four rectangles in the mask
        // colour are drawn around rect so only rect stays clear. E.g. on 1080x1920 with rect (100,
        // 200, 300, 400): full-height strips at x 0–100 and x 300–1080, then x 100–300 over y
        // 0–200 and y 400–1920.
        int[] size = AppUtils.getScreenSize(this);
        int w = size[0];
        int h = size[1];
        int color = ContextCompat.getColor(this, R.color.guide_mask_bg);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, rect.left, h, paint);
        canvas.drawRect(rect.right, 0, w, h, paint);
        canvas.drawRect(rect.left, 0, rect.right, rect.top, paint);
        canvas.drawRect(rect.left, rect.bottom, rect.right, h, paint);
        return bitmap;
    }
}
