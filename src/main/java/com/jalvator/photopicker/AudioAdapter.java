/*
 * Shows the audio files of one folder at a time from a list of PhotoFolder, with each row showing
 * the file name and a round cover image. The cover is read and shaped on a cached thread pool by
 * CoverTask. The path is written as a tag on the row's icon, so a cover that finishes after its
 * row has been reused for another file is thrown away. Row clicks go through ItemClickListener2 to
 * itemClickListener. setCurrentFolder only changes the index, so callers must call
 * notifyDataSetChanged afterwards, as AudioFolderItemClickListener does.
 */
package com.jalvator.photopicker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.RecyclerListAdapter;
import app.callback.LoadCallback;
import app.util2.ImageUtils;

import com.jalvator.community.databinding.AudioSelectorBinding;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.tool.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists the audio files of the selected folder.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

    RecyclerListAdapter.OnItemClickListener itemClickListener;
    private LoadCallback<Integer> selectCallback;
    /**
     * The list passed to the constructor replaces this empty default, so it can be null; getPhotos
     * checks for that.
     */
    private List<PhotoFolder> folders = new ArrayList<>();
    private int currentFolder = 0;
    /**
     * Cleared on every folder switch, so checked positions never carry over to another folder.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();
    private ExecutorService executor = Executors.newCachedThreadPool();

    public AudioAdapter(List<PhotoFolder> folders) {
        this.folders = folders;
    }

    /**
     * Returns an empty list for a null or empty folder list. Otherwise it returns the current
     * folder's photos, so currentFolder must be a valid index into folders.
     */
    public List<Photo> getPhotos() {
        if (folders == null || folders.isEmpty()) {
            return Collections.emptyList();
        }
        return folders.get(currentFolder).getPhotos();
    }

    public Photo getPhoto(int position) {
        return getPhotos().get(position);
    }

    /**
     * Clears the checks and reports (-1, false) to selectCallback before moving the index. It does
     * not refresh the list itself.
     */
    public void setCurrentFolder(int position) {
        checkedItems.clear();
        if (selectCallback != null) {
            selectCallback.onResult(-1, false);
        }
        currentFolder = position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Follows getPhotos, so the count is 0 when there are no folders.
     */
    @Override
    public int getItemCount() {
        return getPhotos().size();
    }

    //外面写自己的事件处理
    public void setItemClickListener(RecyclerListAdapter.OnItemClickListener l) {
        itemClickListener = l;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_selector_audio, parent, false);
        return new AudioViewHolder(root);
    }

    private class AudioViewHolder extends ViewHolder {

        AudioSelectorBinding binding;

        AudioViewHolder(View itemView) {
            super(itemView);
            binding = AudioSelectorBinding.bind(itemView);
        }

        /**
         * executePendingBindings applies the new label at once instead of on the next frame, so a
         * reused row does not briefly show the old name.
         */
        @Override
        void bind(int position) {
            super.bind(position);
            Photo photo = getPhoto(position);
            binding.setLabel(photo.name);
            binding.executePendingBindings();
            // Tags the view with the path so onPostExecute can tell if the row was rebound.
            binding.icon.setTag(R.id.glide_tag_id, photo.path);
            // A new task starts on every bind. An older task for a reused row still runs, but its
            // result is dropped in onPostExecute because the tag has changed.
            CoverTask task = new CoverTask(binding.icon);
            task.executeOnExecutor(executor, photo.path);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives ItemClickListener2, which is a separate class, a way back to this adapter's
         * itemClickListener.
         */
        final AudioAdapter outer = AudioAdapter.this;

        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The position is fixed when the row is bound, and it is replaced on the next bind.
         */
        void bind(int position) {
            itemView.setOnClickListener(new ItemClickListener2(this, position));
        }

    }

    /**
     * Keeps the ImageView only weakly, so a pending cover load does not keep a discarded view
     * alive.
     */
    private static class CoverTask extends AsyncTask<String, Void, Bitmap> {

        private WeakReference<ImageView> imageRef;
        private String path;

        CoverTask(ImageView imageView) {
            imageRef = new WeakReference<>(imageView);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = imageRef.get();
            if (imageView == null) {
                return;
            }
            // Drops the result if the row now shows a different path.
            if (!TextUtils.equals((String) imageView.getTag(R.id.glide_tag_id), path)) {
                return;
            }
            // Files with no embedded cover get the default music drawable.
            if (bitmap == null) {
                imageView.setImageResource(R.drawable.default_music);
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            ImageView imageView = imageRef.get();
            if (imageView == null) {
                return null;
            }

            // getDimension returns pixels as a float and the cast cuts off the fraction, so 96.75
            // becomes 96. That value is the diameter of the round cover.
            int dpSize = (int) imageView.getContext()
                    .getResources()
                    .getDimension(R.dimen.music_icon);

            // Stored so onPostExecute can compare it with the view's tag.
            path = strings[0];
            // The view is tagged with the path on the main thread when the row is bound.
            Bitmap src = MediaUtils.getEmbeddedCover(path);
            if (src != null) {
                src = ImageUtils.toCircleBitmap(src, dpSize);
            }
            return src;
        }
    }
}
