/*
 * Saves the downloaded region list through RegionProvide as a side step and passes the list on
 * unchanged. In StartupPresenter it runs before the switch to the main thread.
 */
package com.jalvator.community.presenter.startup;

import com.jalvator.community.entity.Region;
import com.jalvator.community.db.RegionProvide;

import io.reactivex.functions.Function;

import java.util.List;

class RegionSaveFunction implements Function<List<Region>, List<Region>> {

    final StartupPresenter presenter;

    RegionSaveFunction(StartupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<Region> apply(List<Region> value) throws Exception {
        RegionProvide.saveRegion(value);
        return value;
    }
}
