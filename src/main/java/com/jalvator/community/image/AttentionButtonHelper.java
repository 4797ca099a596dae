/*
 * Switches a follow button between two looks: with attention true it is unselected, iconless and
 * unpadded with un_attention text; otherwise it is selected, shows mine_attend on the left with
 * 10dp left padding and the attention text.
 */
package com.jalvator.community.image;

import android.widget.Button;

import app.util2.DisplayUtils;

import com.jalvator.tool.R;

public class AttentionButtonHelper {
    public static void setAttentionState(Button btn, boolean attention) {
        if (attention) {
            btn.setSelected(false);
            btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            btn.setPadding(0, 0, 0, 0);
            btn.setText(R.string.un_attention);
        } else {
            btn.setSelected(true);
            btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mine_attend, 0, 0, 0);
            btn.setPadding(DisplayUtils.dpToPx(btn.getContext(), 10.0F), 0, 0, 0);
            btn.setText(R.string.attention);
        }
    }
}
