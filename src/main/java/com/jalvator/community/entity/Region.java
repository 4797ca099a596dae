/*
 * Tree of named regions for a picker: each region lists its child regions in node, and the picker
 * shows its name.
 */
package com.jalvator.community.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class Region implements IPickerViewData {
    public String name;
    public List<Region> node;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
