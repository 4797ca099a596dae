/*
 * Lists the user's own music files, each with a range seek bar for trimming and a cover read from
 * the file's embedded artwork. Tracks are matched to the shared MusicPlayer by their local path.
 * startPlaying, stopPlaying, updatePlayProgress and getProgressRange each act on the first row
 * with that path, and only while its holder is laid out. selectedPosition is shared with
 * MyMusicClickListener, and MyMusicSeekListener writes trimmed ranges back to the Media.
 */
package com.jalvator.community.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.RecyclerListAdapter;
import app.media.player.MusicPlayer;

import com.jalvator.community.entity.Media;
import com.jalvator.community.databinding.MusicItemBinding2;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.tool.R;

import java.lang.ref.WeakReference;

public class MyMusicAdapter extends RecyclerListAdapter<MyMusicAdapter.ViewHolder, Media> {

    private View.OnClickListener itemClickListener;
    private View.OnClickListener menuClickListener;
    /**
     * Index of the looping row, or -1 for none; MyMusicClickListener writes it.
     */
    int selectedPosition = -1;

    /**
     * Returns the smallest non-zero score, or 0 when the list is empty or all scores are 0.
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
        View view = inflater.inflate(R.layout.list_music_my, parent, false);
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
     * Matches the player's current URL against each item's path, so the player must report local
     * file paths for the marker to move. An off-screen row is skipped and refreshed on its next
     * bind.
     */
    public void updatePlayProgress(RecyclerView recyclerView, int leftProgress, int rightProgress) {
        String currentUrl = MusicPlayer.getInstance(BaseApplication.instance).getCurrentUrl();

        for (int index = 0; index < getItemCount(); index++) {
            Media item = getItem(index);
            if (!TextUtils.equals(item.path, currentUrl)) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).binding.rangeSeekBar.setPlayProgress(leftProgress);
            }

            break;
        }
    }

    /**
     * Starting playback seeks to the trimmed start when it is above 0. Stopping only clears the
     * playing flag on the row.
     */
    private void updatePlaying(String url, RecyclerView recyclerView, boolean playing) {
        for (int index = 0; index < getItemCount(); index++) {
            Media item = getItem(index);
            if (!TextUtils.equals(item.path, url)) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
            if (viewHolder instanceof ViewHolder) {
                ((ViewHolder) viewHolder).binding.setPlaying(playing);

                if (playing) {
                    int leftProgress = ((ViewHolder) viewHolder).binding.rangeSeekBar.getLeftProgress();
                    if (leftProgress > 0) {
                        MusicPlayer.getInstance(BaseApplication.instance).seekTo(leftProgress);
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns {left, right} from the row's seek bar, or {0, 0} when no path matches or the row is
     * not on screen.
     */
    public int[] getProgressRange(RecyclerView recyclerView, Media media) {
        int[] result = new int[2];

        for (int index = 0; index < getItemCount(); index++) {
            Media item = getItem(index);

            if (!TextUtils.equals(item.path, media.path)) {
                continue;
            }

            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                result[0] = holder.binding.rangeSeekBar.getLeftProgress();
                result[1] = holder.binding.rangeSeekBar.getRightProgress();
            }

            break;
        }

        return result;
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        MusicItemBinding2 binding;

        /**
         * Each holder captures the listeners once, so the setters must run before rows are
         * created.
         */
        ViewHolder(View itemView) {
            super(itemView);
            binding = MusicItemBinding2.bind(itemView);
            binding.setPauseListener(menuClickListener);
            binding.setStopListener(itemClickListener);
            binding.setPlayListener(new MyMusicClickListener(this, MyMusicAdapter.this));
        }

        void bind(int position, Media item) {
            binding.setMedia(item);

            String currentUrl = MusicPlayer.getInstance(binding.getRoot().getContext()).getCurrentUrl();
            binding.setPlaying(currentUrl != null && TextUtils.equals(currentUrl, item.path));
            binding.setStartTime(item.getStartTime());
            binding.setEndTime(item.getEndTime());
            // The selected row is marked looping, and the row's position is passed to the
            // binding's progress variable.
            binding.setLooping(selectedPosition == position);
            binding.setProgress(position);
            binding.executePendingBindings();

            binding.rangeSeekBar.setMin(1);
            binding.rangeSeekBar.setMax((int) item.duration);
            // The play position is restored only when the binding reports selected, and only after
            // executePendingBindings has applied the new values.
            if (binding.isSelected()) {
                binding.rangeSeekBar.setPlayProgress(MusicPlayer.getInstance(binding.getRoot().getContext()).getCurrentPosition());
            }
            // A new listener on each bind keeps the seek bar tied to the track now shown in this
            // reused holder.
            binding.rangeSeekBar.setOnSeekbarChangeListener(new MyMusicSeekListener(this, item));

            // tag lets the cover task ignore results for a recycled view
            binding.playIcon.setTag(R.id.glide_tag_id, item.path);
            // Cover reads run on AppUtils.ioExecutor rather than on AsyncTask's default serial
            // executor.
            new CoverTask(binding.playIcon).executeOnExecutor(AppUtils.ioExecutor, item.path);
        }
    }

    /**
     * Reads a file's embedded cover off the main thread and shows it only if the target view still
     * exists and still shows the same path.
     */
    private static class CoverTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Held weakly so a pending load does not keep a discarded row's view alive.
         */
        WeakReference<ImageView> imageRef;
        String url;

        CoverTask(ImageView imageView) {
            this.imageRef = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Stored here and read in onPostExecute, which AsyncTask runs after this method
            // returns.
            url = strings[0];
            return MediaUtils.getEmbeddedCover(url);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = imageRef.get();
            if (imageView == null) {
                return;
            }

            Object tag = imageView.getTag(R.id.glide_tag_id);
            if (!TextUtils.equals((String) tag, url)) {
                return;
            }

            // Without a cover the view is cleared to transparent, so a reused row does not keep
            // the previous track's art.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(android.R.color.transparent);
            }
        }
    }
}
