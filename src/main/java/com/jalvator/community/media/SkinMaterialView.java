/*
 * Load-more callback for skin materials, narrowed by a keyword set through setKeyword.
 */
package com.jalvator.community.media;

import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.community.list.LoadMoreCallback;

public interface SkinMaterialView extends LoadMoreCallback<SkinMaterial> {

    void setKeyword(String type);
}
