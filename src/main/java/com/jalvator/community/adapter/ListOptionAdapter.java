/*
 * Lists string options with separate layouts for the first row, the last row and the rows between,
 * so each end can be styled on its own. Every layout binds the option's data through one generic
 * binding variable.
 */
package com.jalvator.community.adapter;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.ListOption;
import com.jalvator.tool.R;

public class ListOptionAdapter extends RecyclerListAdapter<ListOptionAdapter.ViewHolder, ListOption<String>> {

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the top row, 3 for the bottom row and 2 otherwise, so three items get
        // types 1, 2, 3. A single item counts as the top row, since position 0 is checked first.
        if (position == 0) {
            return 1;
        }

        if (position == getItemCount() - 1) {
            return 3;
        }

        return 2;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.list_item_top, parent, false);
                return new ViewHolder(view);
            }

            case 3: {
                View view = inflater.inflate(R.layout.list_item_bottom, parent, false);
                return new ViewHolder(view);
            }

            // Type 2 and any other value fall through to the middle layout.
            default: {
                View view = inflater.inflate(R.layout.list_item, parent, false);
                return new ViewHolder(view);
            }
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, ListOption<String> item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ViewDataBinding binding;

        ViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind picks the generated binding class for whichever of the three
            // layouts was inflated.
            binding = DataBindingUtil.bind(view);
        }

        void bind(int position, ListOption<String> item) {
            binding.setVariable(18, item.data);
            binding.executePendingBindings();
        }

    }
}
