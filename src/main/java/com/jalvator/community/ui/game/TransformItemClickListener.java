/*
 * Reads the Integer tag of the tapped tab, switches the fragment to that tab and gives the adapter
 * the new ranking type.
 */
package com.jalvator.community.ui.game;

import android.view.View;

class TransformItemClickListener implements View.OnClickListener {

    final TransformFragment fragment;

    TransformItemClickListener(TransformFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Integer type = (Integer) v.getTag();
        
        fragment.selectTab(type);
        // The rank type is set even when selectTab returned early for an unchanged tab.
        fragment.adapter.setRankType(type);
    }
}
