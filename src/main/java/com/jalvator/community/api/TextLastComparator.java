/*
 * Orders ConfigImageItems so that items of type "text" sort after all others, returning 0 for two
 * items in the same group. MaterialSorter uses this comparator for each scene's material list.
 */
package com.jalvator.community.api;

import android.text.TextUtils;

import com.jalvator.community.entity.ConfigImageItem;

import java.util.Comparator;

class TextLastComparator implements Comparator<ConfigImageItem> {
    final MaterialSorter owner;

    TextLastComparator(MaterialSorter owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ConfigImageItem o1, ConfigImageItem o2) {
        if (!TextUtils.equals(o1.type, "text") && TextUtils.equals(o2.type, "text")) return -1;
        if (TextUtils.equals(o1.type, "text") && !TextUtils.equals(o2.type, "text")) return 1;
        return 0;
    }
}
