/*
 * Lists saved publish drafts and supports a multi-select edit mode. Checked state lives in
 * checkedItems, keyed by adapter position: CheckClickListener flips it on clicks, bind copies it
 * into each row's checkbox, and getCheckedItems turns it back into drafts. Leaving edit mode or
 * loading new data clears every check.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.databinding.DraftItemBinding;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DraftAdapter extends RecyclerListAdapter<DraftAdapter.ViewHolder,PublishGameRequest> {

    /**
     * Package-private so CheckClickListener can toggle it; a position with no entry counts as
     * unchecked.
     */
    SparseBooleanArray checkedItems = new SparseBooleanArray();

    public List<PublishGameRequest> getCheckedItems() {
        List<PublishGameRequest> result = new ArrayList<>();
        // Nothing was ever toggled, so the scan is skipped; entries toggled back to false still
        // count in size(), which is why the loop tests each value.
        if (checkedItems.size() == 0) return result;
        for (int i = 0; i < getItemCount(); i++) {
            if (checkedItems.get(i)) {
                result.add(getItem(i));
            }
        }
        return result;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public void setData(List<PublishGameRequest> data) {
        // Checks are keyed by position, so they are dropped before new data could give those
        // positions to other drafts.
        checkedItems.clear();
        super.setData(data);
    }

    /**
     * Drops every current item whose videoPath equals that of any given draft, through the
     * iterator so removal during the walk is allowed; it sends no change notification itself.
     */
    public void removeDrafts(List<PublishGameRequest> drafts) {
        Iterator<PublishGameRequest> iterator = items.iterator();
        while (iterator.hasNext()) {
            PublishGameRequest item = iterator.next();
            for (PublishGameRequest draft : drafts) {
                if (TextUtils.equals(item.videoPath, draft.videoPath)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    @Override
    public DraftAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.list_draft, parent, false);
        return new DraftAdapter.ViewHolder(v);
    }

    @Override
    public void bindViewHolder(DraftAdapter.ViewHolder holder, int position, PublishGameRequest item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        DraftItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DraftItemBinding.bind(itemView);
            binding.setClickListener(checkClickListener);
        }

        void bind(int position, PublishGameRequest request) {
            binding.setPublishRequest(request);
            binding.setPosition(position);
            // The binding's selected variable carries the edit-mode flag, not the check state.
            binding.setSelected(editable);
            // Read on every bind because holders are reused for other positions.
            boolean check = checkedItems.get(position);
            binding.cbSelect.setChecked(check);
            binding.executePendingBindings();
        }

    }

    private View.OnClickListener checkClickListener = new CheckClickListener(this);

    private boolean editable;

    /**
     * Leaving edit mode discards all checks while entering keeps them; either way every row is
     * rebound to show or hide its selection box.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }
}
