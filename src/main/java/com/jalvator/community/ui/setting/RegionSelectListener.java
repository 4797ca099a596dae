/*
 * Receives the province and city picked in the region dialog and formats them into one location
 * string with the location_format resource. It passes that string to the setting fragment's
 * presenter to save.
 */
package com.jalvator.community.ui.setting;

import com.jalvator.community.entity.Region;
import com.jalvator.tool.R;

import app.util2.Logger;

class RegionSelectListener implements com.jalvator.community.ui.dialog.RegionDialog.OnRegionsSelect {

    final SettingFragment fragment;

    RegionSelectListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionsSelected(Region province, Region city) {
        Logger.info(fragment.tag, "province = " + province.name + ",city = " + city.name);
        String location = fragment.getString(R.string.location_format, new Object[]{province.name,
                city.name});
        fragment.presenter.updateLocation(location);
    }

}
