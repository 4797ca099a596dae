/*
 * Holds template image rows together with a count of how many to show.
 */
package com.jalvator.community.entity;

import java.util.List;

public class MaterialTemplateList {

    public List<ConfigImageItem> rows;
    public int showNum;
}
