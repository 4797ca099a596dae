/*
 * Binds text into an EmojiconTextView and, unless the bound type is 0, turns up to three short
 * sections wrapped in '#' into clickable spans. setTopicText scans the string for '#' pairs,
 * records each accepted pair's positions and attaches a TopicSpan to each. Tapping a span opens a
 * topic page in a NoTitleFragmentActivity, and the same type value picks which page.
 */
package com.jalvator.community.binding;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.community.TopicFragment;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.HashMap;
import java.util.Map;

public class EmojiconTextViewAttrAdapter {
    private static final String TAG = EmojiconTextViewAttrAdapter.class.getSimpleName();

    /**
     * Scanning stops once this many '#' pairs have been accepted.
     */
    private static final int MAX_TOPIC = 3;

    @BindingAdapter({"android:text", "type"})
    public static void setTopicText(EmojiconTextView textView, String text, int type) {
        if (text == null)
            return;
        if (type == 0) {
            textView.setText(text);
            return;
        }
        // A transparent highlight means a tapped topic shows no press background.
        textView.setHighlightColor(0x00000000);
        if (text.contains("#")) {
            String str[] = text.split("#");
            // Falls back to plain text when no non-empty section follows the first '#'. For "a#",
            // split drops the trailing empty part, leaving length 1; for "##x", the second part is
            // empty.
            if (str.length < 2 || str[1].length() == 0) {
                textView.setText(text);
            } else {
                int start;
                int end = 0;
                int count = 0;
                SpannableString spannable = new SpannableString(text);
                // Maps the index of each opening '#' to the index of its closing '#'.
                Map<Integer, Integer> topicMap = new HashMap<>();
                // Make each short "#topic#" section clickable, up to MAX_TOPIC of them
                for (int index = 0; index < text.length(); index++) {
                    if (text.charAt(index) == '#') {
                        start = index;
                        index++;
                        while (index < text.length()) {
                            if (text.charAt(index) == '#') {
                                end = index;
                                break;
                            }
                            index++;
                        }
                        // Accepts a pair only when the two '#' are under 12 apart, so the topic
                        // holds at most 10 characters: "#abcdefghij#" gives start 0 and end 11.
                        // When no closing '#' is found, end keeps its earlier value.
                        if (end - start < 12) {
                            topicMap.put(start, end);
                            count++;
                        }
                    } else
                        continue;
                    // If end does not lie after start, no closing '#' was found and scanning
                    // stops. While end is still 0, nothing is spanned this round.
                    if (end > 0) {
                        if (start < end) {
                            for (Map.Entry<Integer, Integer> entry : topicMap.entrySet()) {
                                String topic = text.substring(entry.getKey() + 1, entry.getValue());
                                // Each span covers both '#' marks, since end + 1 is exclusive,
                                // while the topic string passed on leaves them out.
                                spannable.setSpan(new TopicSpan(textView.getContext(), topic, type), entry.getKey(), entry.getValue() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        } else
                            break;
                    }
                    if (count >= MAX_TOPIC)
                        break;
                    // Resumes after the closing '#', because the loop's increment moves past it.
                    // In "#ab#cd#" the '#' at 3 is not reused as an opener; the next '#' at 6 has
                    // no partner, so only "ab" becomes a topic.
                    index = end;
                }
                // LinkMovementMethod is what lets the ClickableSpans receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannable);
            }
        } else {
            textView.setText(text);
        }
    }

    private static class TopicSpan extends ClickableSpan {

        String topic;

        int type;

        int color;

        TopicSpan(@NonNull Context context, String topic, int type) {
            this.topic = topic;
            this.type = type;
            // The color is resolved once at construction; updateDrawState paints the topic with it
            // and removes the underline.
            this.color = ContextCompat.getColor(context, R.color.blue);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {
            Bundle bundle = new Bundle();
            bundle.putString("topic", topic);
            Class<? extends Fragment> cls;
            // type 1 uses the community TopicFragment, everything else the game topic page.
            if (type == 1)
                cls = TopicFragment.class;
            else
                cls = com.jalvator.community.ui.game.TopicInfoFragment.class;
            // The bundle's "topic" entry carries the text between the '#' marks to the opened
            // fragment.
            Intent intent = FragmentActivity.createIntent(view.getContext(), cls, bundle, NoTitleFragmentActivity.class);
            view.getContext().startActivity(intent);

        }
    }
}
