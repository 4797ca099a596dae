/*
 * Builds an absolutely placed overlay. Child 0 is always the scene image; after it come one
 * FrameLayout cell per material and, where the material has one, an arrow ImageView, each placed
 * through FrameLayout margins and size. Cells and arrows carry their ConfigImageItem as tag and
 * forward taps through MaterialClickListener to onMaterialClick. The selection shows as the
 * selected state of every tagged child, which the cell's frame drawable reacts to. Items are
 * matched by label throughout, and the update methods write into the item stored on the cell.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.ArrowNumber;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.image.ImageLoader;

import java.util.List;

import app.util2.DisplayUtils;

/**
 * One scene of a game being customised: the scene image with a box per replaceable material at
 * its place (screen pixels, as SceneScaler and ArrowNumberMapper left them) and its numbered arrow.
 * Tapping a material selects it (onSelect); tapping it again cancels (onCancel).
 */
public class ChangeMaterialView extends FrameLayout {

    public interface OnSelectListener {
        void onSelect(ConfigImageItem item);

        void onCancel();
    }

    private final ImageView sceneView;
    private OnSelectListener selectListener;
    /**
     * Holds the last selected item, or null; it is compared by label, not by identity.
     */
    private ConfigImageItem selectedItem;

    public ChangeMaterialView(Context context) {
        this(context, null);
    }

    public ChangeMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sceneView = new ImageView(context);
        sceneView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(sceneView, new LayoutParams(0, 0));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setMaterial(ConfigImageItem scene, List<ConfigImageItem> materials) {
        selectedItem = null;
        // Drops every child after the scene image, so each call rebuilds from scratch. With only
        // the scene present, this removes zero views.
        removeViews(1, getChildCount() - 1);
        setBounds(sceneView, scene.x, scene.y, scene.width, scene.height);
        ImageLoader.loadImageBare(sceneView, scene.getImageUrl());
        if (materials == null) {
            return;
        }
        for (ConfigImageItem item : materials) {
            FrameLayout cell = new FrameLayout(getContext());
            cell.setTag(item);
            // The frame is set as foreground so it is drawn over the image or text added to the
            // cell.
            cell.setForeground(createFrame());
            cell.setOnClickListener(new MaterialClickListener(this, item));
            // The cell is added before setBounds, which casts the layout params it finds on the
            // view.
            addView(cell, new LayoutParams(0, 0));
            setBounds(cell, item.x, item.y, item.width, item.height);
            // TYPE_TEXT gives a white centred TextView and any other type gives an ImageView.
            // Either one is child 0 of the cell, which setMaterialText and showImage test by
            // class.
            if (TextUtils.equals(item.type, ConfigImageItem.TYPE_TEXT)) {
                TextView text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.WHITE);
                if (item.font_size > 0) {
                    // The size is read as raw pixels, not sp; zero or less keeps the TextView
                    // default.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.font_size);
                }
                text.setText(item.content);
                cell.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                cell.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageLoader.loadImageBare(image, item.getImageUrl());
            }
            ArrowNumber arrowNumber = item.arrowNumber;
            if (arrowNumber != null) {
                ImageView arrow = new ImageView(getContext());
                // The arrow is tagged like the cell, so selectMaterial highlights it too. findCell
                // skips it because it is not a FrameLayout.
                arrow.setTag(item);
                arrow.setOnClickListener(new MaterialClickListener(this, item));
                addView(arrow, new LayoutParams(0, 0));
                // Only the arrow's position comes from the data. Its size is ArrowNumber's fixed
                // dp size converted to pixels.
                setBounds(arrow, arrowNumber.x, arrowNumber.y,
                        DisplayUtils.dpToPx(getContext(), ArrowNumber.widthDpi),
                        DisplayUtils.dpToPx(getContext(), ArrowNumber.heightDpi));
                arrowNumber.setImage(arrow);
            }
        }
    }

    /**
     * The image of the material changed to a file from the server.
     */
    public void updateMaterial(ConfigImageItem item, UploadFile file) {
        // From here on the changes go to the tagged item. With no matching cell they land only on
        // the argument and nothing on screen changes.
        item = own(item);
        // a local pick would otherwise win in getImageUrl
        item.localPath = null;
        item.uploadFile = file;
        showImage(item);
    }

    /**
     * The image of the material changed to a local file.
     */
    public void updateMaterial(ConfigImageItem item, String path) {
        item = own(item);
        item.localPath = path;
        showImage(item);
    }

    public void setMaterialText(ConfigImageItem item, String text) {
        item = own(item);
        item.content = text;
        // With no cell, or with an image cell, the text is stored on the item but nothing shown
        // changes.
        FrameLayout cell = findCell(item);
        if (cell != null && cell.getChildAt(0) instanceof TextView) {
            ((TextView) cell.getChildAt(0)).setText(text);
        }
    }

    /**
     * The local file just picked for the material, shown before it is uploaded.
     */
    public void setMaterialStatus(ConfigImageItem item, String path) {
        updateMaterial(item, path);
    }

    public void selectMaterial(ConfigImageItem item) {
        selectedItem = item;
        // Walks cells and arrows alike. A null item unselects every one, because sameItem is false
        // for null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof ConfigImageItem) {
                child.setSelected(sameItem((ConfigImageItem) child.getTag(), item));
            }
        }
    }

    public void cancelSelectMaterial() {
        selectMaterial(null);
    }

    /**
     * Drops the selection (when the user moves to another scene); the materials stay.
     */
    public void clearMaterial() {
        cancelSelectMaterial();
    }

    void onMaterialClick(ConfigImageItem item) {
        // A disabled view ignores taps, so the selection stays and the listener is not called.
        if (!isEnabled()) {
            return;
        }
        // Tapping the selected material again cancels; tapping any other material moves the
        // selection to it.
        if (selectedItem != null && sameItem(selectedItem, item)) {
            cancelSelectMaterial();
            if (selectListener != null) {
                selectListener.onCancel();
            }
        } else {
            selectMaterial(item);
            if (selectListener != null) {
                selectListener.onSelect(item);
            }
        }
    }

    private void showImage(ConfigImageItem item) {
        FrameLayout cell = findCell(item);
        // Text cells have no ImageView at child 0, so an image update for them is ignored.
        if (cell != null && cell.getChildAt(0) instanceof ImageView) {
            ImageLoader.loadImageBare((ImageView) cell.getChildAt(0), item.getImageUrl());
        }
    }

    /**
     * Items are matched by label: the same material may come back as another object (parcelled).
     */
    private FrameLayout findCell(ConfigImageItem item) {
        // Starts at 1 to skip the scene image; the first match by label wins.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FrameLayout && child.getTag() instanceof ConfigImageItem
                    && sameItem((ConfigImageItem) child.getTag(), item)) {
                return (FrameLayout) child;
            }
        }
        return null;
    }

    /** The shown material of that label (the one the config holds), else the item itself. */
    private ConfigImageItem own(ConfigImageItem item) {
        FrameLayout cell = findCell(item);
        return cell != null ? (ConfigImageItem) cell.getTag() : item;
    }

    private static boolean sameItem(ConfigImageItem a, ConfigImageItem b) {
        // a is always a tag here and is treated as non-null. A null b never matches, while two
        // items with null labels do match.
        return b != null && TextUtils.equals(a.label, b.label);
    }

    private static void setBounds(View view, int x, int y, int width, int height) {
        // Casts to FrameLayout.LayoutParams, so the view must already be a child of a FrameLayout
        // before this runs.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Thin white frame marks a material; a thick yellow one the selected material.
     */
    private StateListDrawable createFrame() {
        // Density is truncated to an int with a floor of 1. Density 2.75 gives a 2 px frame and a
        // 6 px selected frame; density 0.75 gives 1 and 3.
        int density = (int) getResources().getDisplayMetrics().density;
        GradientDrawable normal = new GradientDrawable();
        normal.setStroke(Math.max(1, density), Color.WHITE);
        GradientDrawable selected = new GradientDrawable();
        selected.setStroke(3 * Math.max(1, density), 0xFFFFC107);
        StateListDrawable frame = new StateListDrawable();
        // The selected state goes first because a StateListDrawable uses the first set that
        // matches, and the empty set matches any state.
        frame.addState(new int[]{android.R.attr.state_selected}, selected);
        frame.addState(new int[0], normal);
        return frame;
    }
}
