/*
 * Lets the user pick a province and then a city on two linked, non-cyclic wheels in a bottom
 * sheet. setRegions must run before the user can confirm: it builds the province adapter from the
 * list and the city adapter from the first province's children. Turning the province wheel makes
 * RegionSelectedListener swap in that province's cities. The layout's buttons reach onConfirm and
 * onCancel through data binding, because the dialog binds itself as the listener.
 */
package com.jalvator.community.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.view.WheelView;
import com.jalvator.community.adapter.RegionAdapter;
import com.jalvator.community.databinding.RegionDialogBinding;
import com.jalvator.community.entity.Region;
import com.jalvator.tool.R;

import java.util.List;

public class RegionDialog extends Dialog {
    private OnRegionsSelect listener;
    /**
     * Both adapters and the binding are package-visible because RegionSelectedListener reads
     * provinceAdapter, replaces cityAdapter and resets the city wheel.
     */
    RegionAdapter provinceAdapter;
    RegionAdapter cityAdapter;
    RegionDialogBinding binding;

    public RegionDialog(@NonNull Context context, OnRegionsSelect listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.dialog_region, null);
        setContentView(view);

        binding = RegionDialogBinding.bind(view);
        binding.setListener(this);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);

        setupWheel(binding.secondWheel);
        setupWheel(binding.firstWheel);

        // Only the province wheel (secondWheel) drives changes; moving the city wheel only changes
        // which city onConfirm reads.
        binding.secondWheel.setOnItemSelectedListener(new RegionSelectedListener(this));
    }

    RegionAdapter createAdapter(List<Region> list) {
        return new RegionAdapter(list);
    }

    /**
     * Resolves both wheel positions through the current adapters, so the city comes from the list
     * of the province on screen; for example, province index 2 reads from the city adapter
     * installed when index 2 was selected.
     */
    public void onConfirm(View view) {
        int provinceIndex = binding.secondWheel.getCurrentItem();
        int cityIndex = binding.firstWheel.getCurrentItem();

        Region province = provinceAdapter.getItem(provinceIndex);
        Region city = cityAdapter.getItem(cityIndex);
        listener.onRegionsSelected(province, city);
        dismiss();
    }

    private void setupWheel(WheelView wheelView) {
        wheelView.setTextSize(16);
        wheelView.setCyclic(false);
    }

    public void setRegions(List<Region> list) {
        provinceAdapter = createAdapter(list);
        // The list must hold at least one region, since the initial cities come from its first
        // entry; an empty list makes get(0) throw.
        cityAdapter = createAdapter(list.get(0).node);

        binding.secondWheel.setAdapter(provinceAdapter);
        binding.firstWheel.setAdapter(cityAdapter);
    }

    public void onCancel(View view) {
        dismiss();
    }

    public interface OnRegionsSelect {
        void onRegionsSelected(Region province, Region city);
    }
}
