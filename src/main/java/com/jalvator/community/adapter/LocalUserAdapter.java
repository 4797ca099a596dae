/*
 * Lists stored LocalUser accounts, each row bound through data binding to its user and a shared
 * delete click listener, and lets callers remove accounts by account name.
 */
package com.jalvator.community.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListAccountBinding;
import com.jalvator.community.entity.LocalUser;
import app.adapter.RecyclerListAdapter;

import java.util.Iterator;
import java.util.List;

public class LocalUserAdapter extends RecyclerListAdapter<LocalUserAdapter.ViewHolder, LocalUser> {

    /**
     * Passed to each row's binding when its holder is created, so it must be set before rows are
     * first built.
     */
    private View.OnClickListener deleteListener;

    public LocalUserAdapter(@NonNull List<LocalUser> data) {
        super(data);
    }

    public void setDeleteListener(View.OnClickListener listener){
        this.deleteListener = listener;
    }

    /**
     * Removes every item whose account matches, with TextUtils.equals treating two nulls as equal,
     * and reports each removal at the loop counter; a name with no match leaves the list
     * unchanged.
     */
    public void deleteAccount(String account) {
        int i = 0;
        for (Iterator<LocalUser> iterator = items.iterator();iterator.hasNext();) {
            LocalUser user = iterator.next();
            if (TextUtils.equals(user.account, account)) {
                iterator.remove();
                notifyItemRemoved(i);
            }
            i++;
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position, LocalUser data) {
        viewHolder.onBind(position, data);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListAccountBinding binding;

        ViewHolder(View root) {
            super(root);
            binding = ListAccountBinding.bind(root);
            binding.setDeleteListener(deleteListener);
        }

        void onBind(int position, LocalUser data) {
            binding.setUser(data);
            // Applies the binding at once so a recycled row does not briefly show the previous
            // user.
            binding.executePendingBindings();
        }

    }
}
