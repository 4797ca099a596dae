package com.jalvator.community.message;

import com.jalvator.community.list.BaseListView;

import java.util.List;

/**
 * List view that shows images and reacts to send and delete.
 */
public interface MessageListView extends BaseListView {

    void showImages(List<String> images);

    void onSent();

    void onDeleted();
}
