/*
 * Exposes a list of Region entries to a wheel picker by count and index. The list is kept by
 * reference, so later changes to it show in the picker.
 */
package com.jalvator.community.adapter;

import common.picker.adapter.WheelItemAdapter;
import com.jalvator.community.entity.Region;

import java.util.List;

public class RegionWheelAdapter implements WheelItemAdapter<Region> {
    private List<Region> regions;

    public RegionWheelAdapter(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public Region getItem(int index) {
        return regions.get(index);
    }
}
