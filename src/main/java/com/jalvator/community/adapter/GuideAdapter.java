/*
 * Pages through guide images given as drawable resource ids and mirrors the current page in a
 * RadioGroup of dot indicators. setRadioGroup rebuilds the dots, one per page with the first
 * checked, and check moves the selection when the page changes.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.adapter.PagerListAdapter;
import com.jalvator.community.databinding.ListGuideBinding;
import com.jalvator.tool.R;

import java.util.List;

public class GuideAdapter extends PagerListAdapter<Integer,GuideAdapter.ViewHolder> {

    public GuideAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    protected ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.list_guide, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(int position, Integer item, ViewHolder holder) {
        holder.bind(position, item);
    }

    static class ViewHolder extends PagerListAdapter.ViewHolder {

        ListGuideBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ListGuideBinding.bind(itemView);
        }

        void bind(int position, Integer item) {
            // Each item is a drawable resource id set straight on the image view.
            binding.image.setImageResource(item);
        }
    }

    private RadioGroup radioGroup;

    /**
     * Does nothing before setRadioGroup; position has to be below the number of dots added.
     */
    public void check(int position) {
        if (radioGroup != null) {
            int id = radioGroup.getChildAt(position).getId();
            radioGroup.check(id);
        }
    }

    public void setRadioGroup(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
        // Existing children are removed so repeated calls do not stack dots.
        radioGroup.removeAllViews();
        addPoints(data.size(), true);
    }

    private void addPoints(int size, boolean check) {
        // With no pages no dots are added, which also keeps the first-dot check from running on an
        // empty group.
        if (size < 1) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Context context = radioGroup.getContext();
            if (context == null) {
                return;
            }
            RadioButton radioButton = new RadioButton(context);
            radioButton.setButtonDrawable(R.drawable.pager_tip);
            // Dots are not clickable, so only check() changes the selection.
            radioButton.setClickable(false);
            Drawable normal = ContextCompat.getDrawable(context, R.drawable.point_normal);
            // Each dot is a square sized to point_normal's intrinsic width, with the dimen margin
            // on the left and right only.
            int dimen = normal.getIntrinsicWidth();
            int margin = (int) context.getResources().getDimension(R.dimen.guide_pager_tip_margin);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(dimen, dimen);
            params.setMargins(margin, 0, margin, 0);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton);
        }
        if (check) {
            // RadioGroup gives each added RadioButton an id when it has none, which lets the first
            // dot be checked by id.
            int id = radioGroup.getChildAt(0).getId();
            radioGroup.check(id);
        }
    }

}
