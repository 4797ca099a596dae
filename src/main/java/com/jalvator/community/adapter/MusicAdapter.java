/*
 * Lists music tracks that can be expanded, played and trimmed to a start and end time with a range
 * seek bar. Tracks are matched to the shared MusicPlayer by their info.url. startPlaying,
 * stopPlaying, updatePlayProgress and getProgressRange each find the first row with a given URL
 * and act on its holder only while that row is laid out. selectedPosition is shared with
 * MusicClickListener, which changes the expanded row, and MusicSeekListener writes the trimmed
 * range back to the Media.
 */
package com.jalvator.community.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import app.media.player.MusicPlayer;

import com.jalvator.community.entity.Media;
import com.jalvator.community.databinding.MusicItemBinding;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.tool.R;

public class MusicAdapter extends RecyclerListAdapter<MusicAdapter.ViewHolder, Media> {

    private View.OnClickListener itemClickListener;
    private View.OnClickListener menuClickListener;
    /**
     * Index of the expanded row, or -1 for none; MusicClickListener writes it.
     */
    int selectedPosition = -1;

    /**
     * Same rule as the message list: the smallest non-zero score, or 0 when there is none.
     */
    public long getMinScore() {
        if (getItemCount() == 0) {
            return 0;
        }

        long score = 0;
        for (Media item : items) {
            if (item.score != 0 && (score == 0 || score > item.score)) {
                score = item.score;
            }
        }

        return score;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void stopPlaying(String url, RecyclerView recyclerView) {
        updatePlaying(url, recyclerView, false);
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_music, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Media item) {
        holder.bind(position, item);
    }

    public void setMenuClickListener(View.OnClickListener listener) {
        this.menuClickListener = listener;
    }

    public void startPlaying(String url, RecyclerView recyclerView) {
        updatePlaying(url, recyclerView, true);
    }

    /**
     * Moves the play marker of the track the player is on. A row scrolled out of view has no
     * holder, so nothing happens for it, and bind restores the marker later.
     */
    public void updatePlayProgress(RecyclerView recyclerView, int leftProgress, int rightProgress) {
        String currentUrl = MusicPlayer.getInstance(BaseApplication.instance).getCurrentUrl();

        for (int index = 0; index < getItemCount(); index++) {
            Media item = getItem(index);
            if (!TextUtils.equals(item.info.url, currentUrl)) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).binding.cropSeekBar.setPlayProgress(leftProgress);
            }
            break;
        }
    }

    /**
     * On start, playback jumps to the trimmed start when it is above 0, so a track trimmed to
     * begin at 5000 starts there rather than at the beginning.
     */
    private void updatePlaying(String url, RecyclerView recyclerView, boolean playing) {
        for (int index = 0; index < getItemCount(); index++) {
            Media item = getItem(index);
            if (!TextUtils.equals(item.info.url, url)) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).binding.setPlaying(playing);

                if (playing) {
                    int leftProgress = ((ViewHolder) viewHolder).binding.cropSeekBar.getLeftProgress();
                    if (leftProgress > 0) {
                        MusicPlayer.getInstance(BaseApplication.instance).seekTo(leftProgress);
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns the left and right seek bar values for media, or {0, 0} when no row matches or the
     * row is not on screen.
     */
    public int[] getProgressRange(RecyclerView recyclerView, Media media) {
        int[] result = new int[2];

        for (int index = 0; index < getItemCount(); index++) {
            Media item = getItem(index);

            if (!TextUtils.equals(item.info.url, media.info.url)) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                result[0] = holder.binding.cropSeekBar.getLeftProgress();
                result[1] = holder.binding.cropSeekBar.getRightProgress();
            }

            break;
        }

        return result;
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        MusicItemBinding binding;

        /**
         * The listeners are read here only once, so setItemClickListener and setMenuClickListener
         * must be called before rows are created.
         */
        ViewHolder(View itemView) {
            super(itemView);
            binding = MusicItemBinding.bind(itemView);
            binding.setPlayClickListener(itemClickListener);
            binding.setPrevClickListener(menuClickListener);
            binding.setNextClickListener(new MusicClickListener(this, MusicAdapter.this));
        }

        void bind(int position, Media item) {
            binding.setMedia(item);

            String currentUrl = MusicPlayer.getInstance(binding.getRoot().getContext()).getCurrentUrl();
            binding.setPlaying(currentUrl != null && TextUtils.equals(currentUrl, item.info.url));
            binding.setStartTime(item.getStartTime());
            binding.setEndTime(item.getEndTime());
            binding.setExpanded(selectedPosition == position);
            binding.setPosition(position);
            binding.executePendingBindings();

            // Runs after executePendingBindings. The range spans 1 to the track duration narrowed
            // to int, and the play marker is restored only when this row's URL is the one playing.
            binding.cropSeekBar.setMin(1);
            binding.cropSeekBar.setMax((int) item.duration);
            if (binding.getPlaying()) {
                binding.cropSeekBar.setPlayProgress(MusicPlayer.getInstance(binding.getRoot().getContext()).getCurrentPosition());
            }
            // A fresh listener on each bind ties the seek bar to the item now shown, since holders
            // are reused for other tracks.
            binding.cropSeekBar.setOnSeekbarChangeListener(new MusicSeekListener(this, item));
        }
    }
}
