/*
 * An emoji-capable edit text that treats text between '#' markers as topics, colors the first
 * three and tells a listener which topic the cursor is in. Every text change reaches
 * onTextChanged, which rebuilds topicItems from the whole text in highlightTopics. Unless
 * ignoreTextChange is set, it then calls dispatchTopicQuery to report the topic text at the
 * cursor, or a dismissal. insertTopic and insertEmptyTopic change the text, and the resulting
 * change runs the same path. insertTopic uses getTopicIndex to replace the topic under the cursor
 * instead of adding a second one.
 */
package com.jalvator.community.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.jalvator.tool.R;

import app.util2.Logger;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;

public class TopicEditText extends EmojiconEditText {

    /**
     * A topic as a half-open range of characters. start is the opening '#', and end is one past
     * the closing '#', or the text length when the topic has no closing marker. span is set only
     * for the first three topics.
     */
    private class TopicItem {
        int start;
        int end;
        ForegroundColorSpan span;

        TopicItem(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    private OnTopicListener topicListener;
    private int topicColor;
    private List<TopicItem> topicItems;

    /**
     * insertEmptyTopic sets this while it inserts the markers, so the listener is not called
     * before the cursor is placed between them.
     */
    private boolean ignoreTextChange;

    public TopicEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topicColor = ContextCompat.getColor(context, R.color.blue);
        topicItems = new ArrayList<>();
        if (getText() != null) {
            highlightTopics(getText());
        }
    }

    private void highlightTopics(Editable editable) {
        // Old spans are removed before parsing again, so repeated changes do not stack colors.
        // topicItems is still null if this runs before the constructor body assigns it, and in
        // that case nothing is tracked.
        if (topicItems != null) {
            for (TopicItem item : topicItems) {
                if (item.span != null) {
                    editable.removeSpan(item.span);
                }
            }
            topicItems.clear();
        }
        if (topicItems == null) {
            return;
        }
        String text = editable.toString();
        if (!text.contains(String.valueOf('#'))) {
            return;
        }
        // 查找#的位置
        int position = 0;
        // end is not reset between topics. A stale value from an earlier pair is smaller than
        // position, which sends an unclosed '#' to the else branch. In "a#bc#d#e" the first pair
        // gives [1, 5). The '#' at 6 finds no partner, end stays 4, and the item becomes [6, 8).
        int end = 0;
        while (position < text.length()) {
            if (text.charAt(position) != '#') {
                position++;
                continue;
            }
            for (int i = position + 1; i < text.length(); i++) {
                if (text.charAt(i) == '#') {
                    end = i;
                    break;
                }
            }
            if (end != 0 && position <= end) { // 结束标记
                topicItems.add(new TopicItem(position, end + 1));
                position = end + 1;
            } else {
                topicItems.add(new TopicItem(position, text.length()));
                break;
            }
        }
        // 标记前三个话题
        for (int i = 0; i < topicItems.size() && i < 3; i++) {
            TopicItem item = topicItems.get(i);
            item.span = new ForegroundColorSpan(topicColor);
            editable.setSpan(item.span, item.start, item.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Finds the topic the cursor is in. For a closed topic the cursor must lie strictly after the
     * opening '#' and before end, so in "#ab#" positions 1 to 3 match and 4 does not. A topic that
     * runs to the end of the text matches any cursor after its '#'.
     */
    private TopicItem getTopicIndex() {
        int index = getSelectionStart();
        if (topicItems.size() == 0) {
            return null;
        }
        if (getText() == null) {
            return null;
        }
        for (TopicItem item : topicItems) {
            char c = getText().charAt(item.end - 1);
            if (c == '#' && index > item.start && index < item.end) {
                return item;
            } else if (c != '#' && index > item.start && item.end == length()) {
                return item;
            }
        }
        return null;
    }

    private void dispatchTopicQuery() {
        if (topicListener != null) {
            // With no topics, the listener gets an empty query only when the character left of the
            // cursor is '#', and a dismissal otherwise.
            if (topicItems == null || topicItems.isEmpty()) {
                int index = getSelectionStart();
                if (index > 0) {
                    Editable text = getText();
                    if (text.charAt(index - 1) == '#') {
                        topicListener.onTopicQuery("");
                        return;
                    }
                }
                topicListener.onTopicDismissed();
                return;
            }
            int index = getSelectionStart();
            for (TopicItem item : topicItems) {
                // 光标不在该话题之后时无需读取前一个字符
                if (index <= item.start) {
                    continue;
                }
                char c = getText().charAt(index - 1);
                // Handles a cursor right after the opening marker. For "##" with start 0, end 2
                // and the cursor at 1, the trimmed end is 1, so an empty query is sent.
                if (c == '#' && index > item.start && index < item.end) {
                    int end = item.end;
                    if (getText().charAt(end - 1) == '#') {
                        end--;
                    }
                    if (item.start + 1 == end) {
                        topicListener.onTopicQuery("");
                    } else {
                        String topic = getText().toString().substring(item.start + 1, end);
                        topicListener.onTopicQuery(topic);
                    }
                    return;
                } else if (c != '#' && index > item.start && index <= item.end) {
                    int end = item.end;
                    if (getText().charAt(end - 1) == '#') {
                        end--;
                    }
                    String topic = getText().toString().substring(item.start + 1, end);
                    topicListener.onTopicQuery(topic);
                    return;
                }
            }
            // Reached when no topic encloses the cursor.
            topicListener.onTopicDismissed();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Logger.info("onTextChanged", "onTextChanged");
        if (getText() == null) {
            return;
        }
        // Highlighting always runs before dispatching, so the query reads the freshly parsed
        // ranges.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        highlightTopics(getText());
        if (!ignoreTextChange) dispatchTopicQuery();
    }

    public void insertTopic(String topic) {
        // Null or empty topics are ignored. Missing markers are added at either end, so "ab" and
        // "#ab" both become "#ab#".
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        // 加上topic markers
        if (topic.charAt(0) != '#') {
            topic = '#' + topic;
        }
        if (topic.charAt(topic.length() - 1) != '#') {
            topic += '#';
        }
        // 在当前光标位置插入话题，或者替换之前的话题
        TopicItem topicItem = getTopicIndex();
        if (topicItem == null) {
            insertAtCursor(topic);
        } else {
            replaceTopic(topicItem, topic);
        }
    }

    private void insertAtCursor(String topic) {
        if (getText() == null) {
            setText(topic);
        } else {
            getText().insert(getSelectionStart(), topic);
        }
    }

    public void insertEmptyTopic() {
        final int startIndex = getSelectionStart();
        ignoreTextChange = true;
        // The insertion goes through onTextChanged with dispatch suppressed. After the cursor is
        // moved between the two markers, one query follows for the new cursor position.
        getText().insert(startIndex, "##");
        setSelection(startIndex + 1);
        ignoreTextChange = false;
        dispatchTopicQuery();
    }

    private void replaceTopic(TopicItem oldTopic, String newTopic) {
        if (getText() == null) {
            setText(newTopic);
        } else {
            // Replaces the whole old range, markers included. For example, "#a#" under the cursor
            // becomes "#abc#".
            getText().replace(oldTopic.start, oldTopic.end, newTopic);
        }
    }

    public void setOnTopicListener(OnTopicListener listener) {
        topicListener = listener;
    }

    public interface OnTopicListener {
        void onTopicQuery(String topic);

        void onTopicDismissed();
    }
}
