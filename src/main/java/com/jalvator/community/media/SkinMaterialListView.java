/*
 * Paged list of skin materials that also reports its current id.
 */
package com.jalvator.community.media;

import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.community.list.PagedListView;

public interface SkinMaterialListView extends PagedListView<SkinMaterial> {

    long getCurrentId();
}
