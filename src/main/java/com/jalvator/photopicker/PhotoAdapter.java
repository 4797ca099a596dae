/*
 * RecyclerView adapter for a photo and video grid that shows one folder, chosen by folderIndex,
 * out of a list of folders. When the camera is enabled and folder 0 is showing, position 0 is a
 * camera tile and every photo shifts down by one. Selections live in selectedMap, keyed by adapter
 * position with the camera offset included. CheckClickListener toggles them, capped at maxCount
 * and reported through callback, while countSelected and the path getters read them back via
 * getItem. There are three kinds of holder: camera (type 1), video (type 3, used for photos of
 * type 2), and image (type 2).
 */
package com.jalvator.photopicker;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ItemSource;
import app.adapter.RecyclerListAdapter;
import app.callback.LoadCallback;

import com.jalvator.community.databinding.ListSelectorImageBinding;
import com.jalvator.community.databinding.VideoSelectorBaseBinding;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder>
        implements ItemSource<List<String>> {
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<PhotoFolder> items = new ArrayList<>();
    RecyclerListAdapter.OnItemClickListener itemClickListener;
    private boolean cameraEnabled = true;
    /**
     * Index into items. Folder 0 is also the only one that shows the camera tile.
     */
    private int folderIndex = 0;
    LoadCallback<Integer> callback;
    int maxCount = 1;
    /**
     * Keys are adapter positions, not photo indexes, and a missing key reads as false.
     */
    SparseBooleanArray selectedMap = new SparseBooleanArray();
    /**
     * One listener instance is shared by the check boxes of all video and image tiles.
     */
    private View.OnClickListener innerClickListener = new CheckClickListener(this);
    private boolean selectable;

    public PhotoAdapter(List<PhotoFolder> files) {
        items = files;
    }

    public void setFolderIndex(int folderIndex) {
        // The selection is cleared because its keys are positions in the old folder. The
        // onResult(-1, false) call lets the listener recount, which now gives 0. No data-change
        // notification is sent here.
        selectedMap.clear();
        if (callback != null) {
            callback.onResult(-1, false);
        }

        this.folderIndex = folderIndex;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public List<Photo> getCurrentItems() {
        // With no folders this returns an empty list. Otherwise folderIndex must be a valid index
        // into items.
        if (items == null || items.isEmpty()) {
            return Collections.emptyList();
        }

        return items.get(folderIndex).getPhotos();
    }

    public int countSelected() {
        int total = 0;
        // Only positions within the current item count are counted, so stale keys past the end are
        // ignored.
        for (int i = 0; i < getItemCount(); i++) {
            if (selectedMap.get(i)) {
                total += 1;
            }
        }
        return total;
    }

    /**
     * With the camera showing, position 0 returns null and position 3 maps to photo index 2.
     * Without the camera, positions map directly.
     */
    public Photo getItem(int position) {
        if (isCameraVisible()) {
            if (position == 0) {
                return null;
            }

            return getCurrentItems().get(position - 1);
        }

        return getCurrentItems().get(position);
    }

    public boolean isCameraVisible() {
        return cameraEnabled && folderIndex == 0;
    }

    /**
     * @param callback
     *              onStart:超过了大小，只能调用这个
     *              onResult:总数改变了，可以调用
     */
    public void setCallback(LoadCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isCameraVisible() && position == 0) {
            return 1;
        }

        // Photos of type 2 use the video layout (3), and all others use the image layout (2).
        return getItem(position).type == 2 ? 3 : 2;
    }

    @Override
    public int getItemCount() {
        int c = getCurrentItems().size();
        // For example, 10 photos in folder 0 with the camera enabled give 11 items.
        return isCameraVisible() ? c + 1 : c;
    }

    public List<String> getSelectedPaths() {
        List<String> selectPaths = new ArrayList<>();
        // An empty map skips the scan over every position.
        if (selectedMap.size() == 0) {
            return selectPaths;
        }

        for (int i = 0; i < getItemCount(); i++) {
            if (selectedMap.get(i)) {
                Photo item = getItem(i);
                selectPaths.add(item.path);
            }
        }

        return selectPaths;
    }

    /**
     * Builds the same list as getSelectedPaths, but with an ArrayList as the declared type.
     */
    public ArrayList<String> getSelectedPathList() {
        ArrayList<String> selectPaths = new ArrayList<>();
        if (selectedMap.size() == 0) {
            return selectPaths;
        }

        for (int i = 0; i < getItemCount(); i++) {
            if (selectedMap.get(i)) {
                Photo item = getItem(i);
                selectPaths.add(item.path);
            }
        }

        return selectPaths;
    }

    public void setOnItemClickListener(RecyclerListAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflated;
        switch (viewType) {
            case 1:
                inflated = inflater.inflate(R.layout.list_selector_camera, parent, false);
                return new CameraViewHolder(inflated);
            case 3:
                inflated = inflater.inflate(R.layout.list_selector_video, parent, false);
                return new VideoViewHolder(inflated);
            default:
                inflated = inflater.inflate(R.layout.list_selector_image, parent, false);
                return new ImageViewHolder(inflated);
        }
    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        selectedMap.clear();
        // Scanning starts after the camera tile, so it never gets a key. Example: camera shown
        // with photos a and b, and selectedPaths [a], gives {1: true, 2: false}.
        for (int i = (isCameraVisible() ? 1 : 0); i < getItemCount(); i++) {
            Photo item = getItem(i);
            boolean selected = selectedPaths.contains(item.path);
            selectedMap.put(i, selected);
        }

        // A full refresh redraws every check box and mask from the rebuilt map.
        notifyDataSetChanged();
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    private class VideoViewHolder extends ViewHolder {
        VideoSelectorBaseBinding binding;

        VideoViewHolder(View view) {
            super(view);
            binding = VideoSelectorBaseBinding.bindDefault(view);
            binding.setClickListener(innerClickListener);
        }

        /**
         * Turns milliseconds into mm:ss, dropping any fraction of a second. For example, 75500
         * gives 75 s, shown as "01:15". Minutes are not capped, so 3725000 gives "62:05".
         */
        String formatDuration(long duration) {
            int totalSeconds = (int) (duration / 1000);
            int minutes = totalSeconds / 60;
            String minuteStr = minutes < 10 ? "0" + minutes : "" + minutes;
            int seconds = totalSeconds % 60;
            String secondStr = seconds < 10 ? "0" + seconds : "" + seconds;

            return minuteStr + ":" + secondStr;
        }

        @Override
        void bind(int position) {
            super.bind(position);
            Photo item = getItem(position);

            GlideApp.with(binding.image).load(item.path)
                    .placeholder(R.color.default_image_loading)
                    .error(R.color.default_image_loading)
                    .centerCrop()
                    .into(binding.image);

            binding.title.setText(formatDuration(item.duration));

            binding.setPosition(position);
            binding.executePendingBindings();
        }
    }

    private class ImageViewHolder extends ViewHolder {
        ListSelectorImageBinding binding;

        ImageViewHolder(View view) {
            super(view);
            binding = ListSelectorImageBinding.bind(view);
            binding.setClickListener(innerClickListener);
            // Read once when the holder is created, so a later setSelectable call only affects
            // holders made afterwards.
            binding.setSelected(selectable);
        }

        @Override
        void bind(int position) {
            super.bind(position);
            Photo item = getItem(position);
            GlideApp.with(binding.image).load(item.path)
                    .placeholder(R.color.default_image_loading)
                    .error(R.color.default_image_loading)
                    .centerCrop()
                    .into(binding.image);

            binding.setChecked(false);
            binding.setPosition(position);

            // The check state and mask are restored from the map on every bind, because a recycled
            // holder still shows the state of the item it held before.
            boolean selected = selectedMap.get(position);
            binding.cbSelect.setChecked(selected);
            if (selected) {
                binding.mask.setVisibility(View.VISIBLE);
            } else {
                binding.mask.setVisibility(View.GONE);
            }

            binding.executePendingBindings();
        }
    }

    private class CameraViewHolder extends ViewHolder {
        CameraViewHolder(View view) {
            super(view);
        }

        @Override
        void bind(int position) {
            super.bind(position);
        }
    }

    /**
     * Base holder for all three tile kinds. The adapter field lets ItemClickListener reach this
     * adapter's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        // lets listeners outside this class reach the owning adapter
        final PhotoAdapter adapter = PhotoAdapter.this;

        ViewHolder(View view) {
            super(view);
        }

        /**
         * Subclasses call this first, so every tile, including the camera tile, gets a click
         * listener bound to its current position.
         */
        void bind(int position) {
            itemView.setOnClickListener(new ItemClickListener(this, position));
        }
    }
}
