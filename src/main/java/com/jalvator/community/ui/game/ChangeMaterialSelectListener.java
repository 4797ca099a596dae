/*
 * Handles icon choices in the material area of the change-game editor, branching on the item type:
 * text items open a text input screen, and others reload the material list by their label.
 */
package com.jalvator.community.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.TranslucentFragmentActivity;
import com.jalvator.community.util.ViewAnimations;
import com.jalvator.community.widget.ChangeMaterialView;

/**
 * 换清单材料区域点击选择图标的监听器
 */
class ChangeMaterialSelectListener implements ChangeMaterialView.OnSelectListener {

    final ChangeGameEditFragment fragment;

    ChangeMaterialSelectListener(ChangeGameEditFragment f) {
        fragment = f;
    }

    @Override
    public void onSelect(ConfigImageItem item) {
        // Stored first so onCancel can later check the chosen item's type.
        fragment.currentItem = item;

        // TextUtils.equals tolerates a null type, which counts as non-text here.
        if (TextUtils.equals(item.type, "text")) { //文字输入界面
            Bundle args = new Bundle();
            args.putString("inputContent", item.content);
            // The item's font_length becomes the input screen's maxLength, next to its current
            // content.
            args.putInt("maxLength", item.font_length);

            Intent intent = FragmentActivity.createIntent(fragment.getActivity(),
                    ChangeGameTextFragment.class,
                    args,
                    TranslucentFragmentActivity.class);
            // Request code 2 marks this launch when its result comes back to the fragment.
            fragment.startActivityForResult(intent, 2);
        } else {
            fragment.reloadMaterials(item.label);
        }
    }

    @Override
    public void onCancel() {
        // Only non-text items slide the material panel out; for a text item the panel is left as
        // it is.
        if (!TextUtils.equals(fragment.currentItem.type, "text")) {
            ViewAnimations.slideOutViews(null, fragment.materialBinding.getRoot());
        }
    }
}
