/*
 * Exposes a list of Region values to a wheel picker through the WheelAdapter interface, passing
 * each call straight to the list.
 */
package com.jalvator.community.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.jalvator.community.entity.Region;

import java.util.List;

public class RegionAdapter implements WheelAdapter<Region> {
    private List<Region> list;

    public RegionAdapter(List<Region> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public Region getItem(int index) {
        return list.get(index);
    }

    @Override
    public int indexOf(Region region) {
        // Uses Region.equals; returns -1 when absent.
        return list.indexOf(region);
    }
}
