/*
 * Toggles the loading flag on one GamePackageAdapter row's binding with each click; bind resets it
 * to false, so the toggle lasts only until the row is rebound.
 */
package com.jalvator.community.adapter;

import android.view.View;

import com.jalvator.community.databinding.ListGameBinding;

class PackageToggleListener implements View.OnClickListener {

    final GamePackageAdapter.ViewHolder holder;
    final GamePackageAdapter adapter;

    PackageToggleListener(GamePackageAdapter.ViewHolder holder, GamePackageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ListGameBinding binding = holder.binding;
        binding.setLoading(!binding.isLoading());
    }

}
