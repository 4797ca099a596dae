/*
 * Shows the user's own music list and reflects which track is currently playing. The hosting
 * screen sets the click listeners, and later supplies delete results and play or stop events keyed
 * by media id or URL. Each row's playing flag is set in two ways: onBind asks MusicPlayer for its
 * current URL whenever a row is bound, and onPlay or onStop flip the flag directly on a row that
 * is on screen. The click listeners are copied into each row's binding when the row is created, so
 * set them before the list first lays out.
 */
package com.jalvator.community.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListMusicMyBinding;
import com.jalvator.community.entity.Media;
import app.adapter.RecyclerListAdapter;
import app.media.player.MusicPlayer;

public class MusicMyAdapter extends RecyclerListAdapter<MusicMyAdapter.ViewHolder, Media> {
    private View.OnClickListener useListener;
    private View.OnClickListener playListener;

    @Override
    public MusicMyAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_music_my, parent, false);
        return new MusicMyAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(MusicMyAdapter.ViewHolder holder, int position, Media item) {
        holder.onBind(position, item);
    }

    public void setUseListener(View.OnClickListener useListener) {
        this.useListener = useListener;
    }

    public void setPlayListener(View.OnClickListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Returns the lowest item score, where a zero score resets the search to the next item. For
     * example, scores 30, 10, 20 give 10, while 30, 0, 20 give 20. An empty list gives 0.
     */
    public long getLastScore() {
        long score = 0;
        if (getItemCount() == 0) return score;
        for (Media topic : items) {
            if (score == 0 || score > topic.score) {
                score = topic.score;
            }
        }
        return score;
    }

    /**
     * Removes only the first item with this id and animates its removal. An unknown id changes
     * nothing.
     */
    public void deleteSuccess(@NonNull String id) {
        for (int i = 0; i < getItemCount(); i++) {
            Media music = getItem(i);
            if (TextUtils.equals(music.id, id)) {
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void onPlay(@NonNull String path, RecyclerView recyclerView) {
        setPlaying(path, recyclerView, true);
    }
    public void onStop(@NonNull String path, RecyclerView recyclerView) {
        setPlaying(path, recyclerView, false);
    }

    /**
     * Only the first item whose URL matches is touched. If that row is off screen,
     * findViewHolderForAdapterPosition returns null and nothing changes here; the row still picks
     * up the right flag in onBind when it scrolls back in.
     */
    private void setPlaying(@NonNull String path, RecyclerView recyclerView, boolean playing) {
        for (int i = 0; i < getItemCount(); i++) {
            Media music = getItem(i);
            if (!TextUtils.equals(music.info.url, path)) continue;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof MusicMyAdapter.ViewHolder) {
                ((MusicMyAdapter.ViewHolder) holder).binding.setPlaying(playing);
            }
            break;
        }
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ListMusicMyBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListMusicMyBinding.bind(itemView);
            // The listeners are read once, at creation. Calling a setter afterwards does not reach
            // rows that already exist.
            binding.setPlayListener(playListener);
            binding.setUseListener(useListener);
        }

        void onBind(int position, Media item) {
            binding.setMedia(item);
            // A null current URL means nothing is playing, so every row shows as stopped.
            String playingPath = MusicPlayer.getInstance(binding.getRoot()
                    .getContext()).getCurrentUrl();
            binding.setPlaying(playingPath != null && TextUtils.equals(playingPath, item.info.url));
            // The binding is flushed at once so that a recycled row never shows the previous
            // item's values for a frame.
            binding.executePendingBindings();
        }
    }
}
