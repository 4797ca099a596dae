/*
 * Keeps the city wheel in step with the province wheel. Each selected province index is looked up,
 * its child regions become a new city adapter, and the city wheel resets to its first entry.
 */
package com.jalvator.community.ui.dialog;

import com.contrarywind.listener.OnItemSelectedListener;
import com.jalvator.community.entity.Region;

class RegionSelectedListener implements OnItemSelectedListener {
    final RegionDialog dialog;

    RegionSelectedListener(RegionDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onItemSelected(int index) {
        Region province = dialog.provinceAdapter.getItem(index);
        dialog.cityAdapter =
            dialog.createAdapter(province.node);
        dialog.binding.firstWheel.setAdapter(dialog.cityAdapter);
        // Resetting to 0 keeps the city position inside the new list, which may be shorter than
        // the previous one.
        dialog.binding.firstWheel.setCurrentItem(0);
    }
}
