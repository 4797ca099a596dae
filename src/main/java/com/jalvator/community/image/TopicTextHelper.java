/*
 * Turns "#topic#" markers in post text into blue, underline-free clickable spans that open a topic
 * screen. A topicType of 0 or a null text skips span building entirely. Each tapped span starts
 * FragmentActivity with a fragment chosen by the type and the topic text in its bundle. Links
 * react to taps only when the app config's bottom_bar_switch is 1, since only then is
 * LinkMovementMethod set.
 */
package com.jalvator.community.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.community.TopicFragment;
import com.jalvator.community.ui.game.TopicInfoFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.HashMap;
import java.util.Map;

public class TopicTextHelper {
    public static void setTopicText(EmojiconTextView topicContentText, String text, int topicType) {
        if (text == null) {
            return;
        }
        if (topicType == 0) {
            topicContentText.setText(text);
            return;
        }
        // A highlight color of 0 is transparent, so tapping a topic shows no highlight block
        // behind it.
        topicContentText.setHighlightColor(0);
        //话题规范富文本
        if (text.contains("#")) {
            String[] strings = text.split("#");
            // The piece after the first '#' must be non-empty: "##x" splits into "", "", "x" and
            // stays plain text, while "a#b" goes on to the scan.
            if (strings.length >= 2 && strings[1].length() != 0) {
                int j = 0;
                int end = 0;
                int count = 0;
                SpannableString spannableString = new SpannableString(text);
                Map<Integer, Integer> map = new HashMap<>();
                // The scan walks j to each '#' and looks for the next '#'; end is kept from the
                // last pair when no closing '#' is found.
                while (j < text.length()) {
                    if (text.charAt(j) == '#') {
                        for (int k = j + 1; k < text.length(); k++) {
                            if (text.charAt(k) == '#') {
                                end = k;
                                break;
                            }
                        }
                        // end - j < 12 keeps topics of at most 10 characters between the markers;
                        // "#abcdefghijk#" gives 12 and is skipped, but j still jumps past it.
                        if (end - j < 12) {
                            //存放每段话题的开始和结束位置
                            map.put(j, end);
                            count++;
                        }
                    } else {
                        j++;
                        continue;
                    }

                    // Every iteration reapplies spans for all stored pairs, and each span covers
                    // both '#' marks. For "#abc# hi #de#", pair (0,4) spans 0..5 with topic "abc",
                    // then pair (9,12) adds "de".
                    if (end > 0) {
                        // j at or past end means no closing '#' was found after the last pair.
                        if (j >= end) {
                            //后半部分为空时
                            break;
                        }
                        //逐一设置
                        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                            //截取输入文字的包含话题内容
                            String topic = text.substring(entry.getKey() + 1, entry.getValue());
                            //话题内容+前后#的长度
                            spannableString.setSpan(new TopicSpan(topicContentText.getContext(), topic, topicType), entry.getKey(), (entry.getValue() + 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                    if (count >= 3) {
                        //只显示三条话题
                        break;
                    }
                    // The next search starts just past the closing '#', so it is never reused as
                    // an opening mark.
                    j = end + 1;
                }
                // Without LinkMovementMethod, ClickableSpan.onClick is never called, so spans only
                // color the text.
                if (AppUtils.appInit.app_switch_config.bottom_bar_switch == 1) {
                    //setMovementMethod  ====> 继承TextView中的ClickableSpan一定要设置该函数
                    topicContentText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                topicContentText.setText(spannableString);
            } else {
                topicContentText.setText(text);
            }
        } else {
            topicContentText.setText(text);
        }
    }

    /**
     * One clickable topic span: it holds the topic without its '#' marks and the type that decides
     * which screen opens.
     */
    private static class TopicSpan extends ClickableSpan {

        String topic;
        //1.圈子广场 2.游戏详情
        int type;
        int color;

        TopicSpan(Context context, String topic, int type) {
            this.topic = topic;
            this.type = type;
            color = ContextCompat.getColor(context, R.color.blue);
        }

        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("topic", topic);
            Class<? extends android.support.v4.app.Fragment> targetClass;
            // Any type other than 1 opens TopicInfoFragment.
            if (type == 1) {
                targetClass = TopicFragment.class;
            } else {
                targetClass = TopicInfoFragment.class;
            }
            Intent intent = FragmentActivity.createIntent(widget.getContext(), targetClass, bundle, FragmentActivity.class);
            widget.getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides the default link look: the blue color is taken at construction and there
            // is no underline.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
