/*
 * Shows a list of locally stored users, binding each row's LocalUser into a data-binding layout
 * and sending row clicks to one shared listener. removeByAccount shrinks the list in place and
 * notifies each removal on its own, so the RecyclerView can animate it.
 */
package com.jalvator.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.databinding.AccountItemBinding;
import com.jalvator.tool.R;

import java.util.Iterator;
import java.util.List;

public class AccountAdapter extends RecyclerListAdapter<AccountAdapter.ViewHolder, LocalUser> {

    /**
     * Each ViewHolder reads this once in its constructor, so it must be set before rows are
     * created; holders built earlier keep the old value.
     */
    private View.OnClickListener clickListener;

    public AccountAdapter(List<LocalUser> items) {
        super(items);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Removes every user whose account equals the argument. TextUtils.equals is used, so a null
     * argument matches users whose account is null. For [a, b, a] removing "a": the first match
     * notifies 0, b moves position to 1, and the second match notifies 1.
     */
    public void removeByAccount(String account) {
        Iterator<LocalUser> iterator = items.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            LocalUser user = iterator.next();
            if (TextUtils.equals(user.account, account)) {
                iterator.remove();
                // position counts only entries kept so far, so it is this entry's current index
                // in the list.
                notifyItemRemoved(position);
                continue;
            }
            // Increments only for entries that stay.
            position++;
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, LocalUser item) {
        holder.bind(position, item);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        AccountItemBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AccountItemBinding.bind(view);
            binding.setListener(clickListener);
        }

        void bind(int position, LocalUser item) {
            binding.setLocalUser(item);
            binding.executePendingBindings();
        }
    }

}
