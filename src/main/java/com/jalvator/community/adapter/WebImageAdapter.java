/*
 * Binds Media items into list_web_image rows through a generated data binding, with one holder per
 * row. getLastScore reports the lowest nonzero score among the loaded media.
 */
package com.jalvator.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListWebImageBinding;
import com.jalvator.community.entity.Media;
import app.adapter.RecyclerListAdapter;

public class WebImageAdapter extends RecyclerListAdapter<WebImageAdapter.ViewHolder, Media> {
    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.list_web_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Media data) {
        holder.onBind(position, data);
    }

    public long getLastScore() {
        if (getItemCount() == 0) {
            return 0;
        }

        long result = 0;
        for (Media data : items) {
            // Items with score 0 are skipped entirely, so scores 0, 40, 25 give 40 and then 25,
            // and a list with only zero scores returns 0.
            if (data.score != 0 && (result == 0 || result > data.score)) {
                result = data.score;
            }
        }

        return result;
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListWebImageBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListWebImageBinding.bind(itemView);
        }

        void onBind(int position, Media data) {
            // The binding is flushed at once, so a reused row does not show the previous media
            // while the list scrolls.
            binding.setMedia(data);
            binding.executePendingBindings();
        }
    }
}
