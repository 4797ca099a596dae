package com.jalvator.photopicker;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jalvator.community.databinding.ListSelectorImageBinding;
import com.jalvator.community.databinding.ListSelectorVideoBinding;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.library.adapter.BaseRecyclerAdapter;
import com.jalvator.library.adapter.SelectableAdapter;
import com.jalvator.library.listeners.OnSelectListener;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoPickerAdapter extends RecyclerView.Adapter<PhotoPickerAdapter.ViewHolder> implements SelectableAdapter<List<String>> {

    private static final String TAG = PhotoPickerAdapter.class.getSimpleName();

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;

    private List<PhotoDirectory> list = new ArrayList<>();
    private BaseRecyclerAdapter.OnItemClickListener listener;
    /**
     * Requested camera tile; showCamera() also requires directory index 0 before the tile appears.
     */
    private boolean hasCamera = true;
    /**
     * Index into list for the directory on screen; getCurrentPhotos uses it without a bounds
     * check, so it must be valid whenever list is non-empty.
     */
    private int currentDirectoryIndex = 0;
    /**
     * Read only when an image holder is created, so changing it later leaves existing image
     * holders as they are; video holders never receive it.
     */
    private boolean multi;
    /**
     * Upper bound checked in selectListener before a new item may be checked; unchecking is never
     * limited by it.
     */
    private int maxSize = 1;
    private OnSelectListener<Integer> onSelectListener;

    public PhotoPickerAdapter(List<PhotoDirectory> list) {
        this.list = list;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setOnSelectListener(OnSelectListener<Integer> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The camera tile takes position 0 only, so every photo position is shifted up by one
        // while it shows.
        if (showCamera() && position == 0) {
            return TYPE_CAMERA;
        }
        Photo photo = getItem(position);
        // photo type 2 marks a video
        if (photo.type == 2) {
            return TYPE_VIDEO;
        }
        return TYPE_IMAGE;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (viewType) {
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.list_selector_video, viewGroup, false);
                return new VideoViewHolder(view);
            case TYPE_CAMERA:
                view = inflater.inflate(R.layout.list_selector_camera, viewGroup, false);
                return new CameraViewHolder(view);
        }

        // Any view type other than video or camera falls through to the image layout.
        view = inflater.inflate(R.layout.list_selector_image, viewGroup, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // With 10 photos and the camera shown this returns 11.
        int count = getCurrentPhotos().size();
        if (showCamera()) {
            ++count;
        }
        return count;
    }

    public List<Photo> getCurrentPhotos() {
        // A null or empty directory list yields an empty list, so the item count is 0 and no index
        // is read.
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        return list.get(currentDirectoryIndex).getPhotos();
    }

    public Photo getItem(int position) {
        if (showCamera()) {
            if (position == 0) {
                return null;
            }
            // position - 1 undoes the camera offset; position 0 is the camera and has no Photo.
            return getCurrentPhotos().get(position - 1);
        }
        return getCurrentPhotos().get(position);
    }

    public void append(List<PhotoDirectory> list) {
        // Null or empty input is ignored; otherwise directories are added at the end of the
        // existing list.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void refresh(List<PhotoDirectory> list) {
        // Selection is cleared in every case, but the directory list is only replaced, as a fresh
        // copy, when the adapter currently has items and the argument is non-null.
        itemCheckStatus.clear();

        if (getItemCount() > 0 && list != null) {
            this.list = new ArrayList<>();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowCamera(boolean showCamera) {
        this.hasCamera = showCamera;
    }

    public boolean showCamera() {
        return hasCamera && currentDirectoryIndex == 0;
    }

    public void setCurrentDirectoryIndex(int currentDirectoryIndex) {
        // Keys in itemCheckStatus are positions in the old directory, so they are dropped and the
        // listener gets onSelect(-1, false). Redrawing is left to the caller, since
        // notifyDataSetChanged is not called here.
        itemCheckStatus.clear();
        if (onSelectListener != null) {
            onSelectListener.onSelect(-1, false);
        }
        this.currentDirectoryIndex = currentDirectoryIndex;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }

        void onBind(final int position) {
            // A new click listener is set on each bind so the captured position matches the
            // current one; the view id goes to the listener as the third argument.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position, v.getId());
                    }
                }
            });
        }
    }

    private class ImageViewHolder extends ViewHolder {

        ListSelectorImageBinding binding;

        ImageViewHolder(View itemView) {
            super(itemView);
            binding = ListSelectorImageBinding.bind(itemView);
            // Every image and video holder shares the single selectListener, which finds its item
            // through the clicked view's tag.
            binding.setOnSelect(selectListener);
            binding.setMulti(multi);
        }

        @Override
        void onBind(int position) {
            super.onBind(position);

            Photo photo = getItem(position);
            GlideApp.with(binding.selectorImage)
                    .load(photo.path)
                    .placeholder(R.color.default_image_loading)
                    .error(R.color.default_image_loading)
                    .centerCrop()
                    .into(binding.selectorImage);
            binding.setIsCamera(false);
            // selectListener casts the clicked view's tag to an int position, so the layout has to
            // tag the checkbox with this value.
            binding.setPosition(position);

            // SparseBooleanArray.get returns false for missing keys, so unselected items need no
            // entry.
            boolean check = itemCheckStatus.get(position);
            binding.selectorCheck.setChecked(check);
            if (check) {
                binding.selectorImageFilter.setVisibility(View.VISIBLE);
            } else {
                binding.selectorImageFilter.setVisibility(View.GONE);
            }
            // Applies the bound variables now rather than on the next frame, so a recycled view
            // does not briefly show the previous item's state.
            binding.executePendingBindings();
        }
    }

    private class VideoViewHolder extends ViewHolder {

        ListSelectorVideoBinding binding;

        VideoViewHolder(View itemView) {
            super(itemView);
            binding = ListSelectorVideoBinding.bind(itemView);
            binding.setOnSelect(selectListener);
        }

        @Override
        void onBind(int position) {
            super.onBind(position);

            Photo photo = getItem(position);
            GlideApp.with(binding.selectorImage)
                    .load(photo.path)
                    .placeholder(R.color.default_image_loading)
                    .error(R.color.default_image_loading)
                    .centerCrop()
                    .into(binding.selectorImage);
            binding.duration.setText(getDurationText(photo.duration));
            binding.setPosition(position);

            boolean check = itemCheckStatus.get(position);
            binding.selectorCheck.setChecked(check);
            if (check) {
                binding.selectorImageFilter.setVisibility(View.VISIBLE);
            } else {
                binding.selectorImageFilter.setVisibility(View.GONE);
            }
            binding.executePendingBindings();
        }

        /**
         * Splits the count with /60 and %60 and zero-pads each part to two digits: 125 gives
         * "02:05". Minutes are not capped, so 6000 gives "100:00".
         */
        String getDurationText(int duration) {
            String mm;
            int m = duration / 60;
            if (m < 10) {
                mm = "0" + m;
            } else {
                mm = m + "";
            }
            String ss;
            int s = duration % 60;
            if (s < 10) {
                ss = "0" + s;
            } else {
                ss = s + "";
            }
            return mm + ":" + ss;
        }
    }

    private class CameraViewHolder extends ViewHolder {

        CameraViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onBind(int position) {
            super.onBind(position);
        }
    }

    private View.OnClickListener selectListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();

            boolean state = itemCheckStatus.get(position);
            // A new check is refused once the count reaches maxSize. The click has already ticked
            // the box, so it is unticked again and onSelectOver is raised. With maxSize 1 and one
            // item checked, a second tap ends here.
            if (!state && getSelectCount() >= maxSize) {
                CheckBox checkBox = (CheckBox) v;
                checkBox.setChecked(false);
                if (onSelectListener != null) {
                    onSelectListener.onSelectOver();
                }
                return;
            }
            itemCheckStatus.put(position, !state);
            // The overlay is taken as child 1 of the checkbox's parent, so the item layouts must
            // keep that order.
            View selectorImageFilter = ((ViewGroup) v.getParent()).getChildAt(1);
            if (!state) {
                selectorImageFilter.setVisibility(View.VISIBLE);
            } else {
                selectorImageFilter.setVisibility(View.GONE);
            }
            if (onSelectListener != null) {
                onSelectListener.onSelect(position, !state);
            }
        }
    };

    /**
     * Keyed by adapter position including the camera offset; unchecking stores false rather than
     * removing the key, so size() counts stale entries too.
     */
    private SparseBooleanArray itemCheckStatus = new SparseBooleanArray();

    @Override
    public int getSelectCount() {
        int size = 0;
        // Only keys below getItemCount() are counted, so entries left from a longer list are
        // ignored.
        for (int i = 0; i < getItemCount(); i++) {
            boolean check = itemCheckStatus.get(i);
            if (check) {
                ++size;
            }
        }
        return size;
    }

    /**
     * 提供被选中图片的Path
     */
    @Override
    public List<String> getSelectItem() {
        List<String> list = new ArrayList<>();
        if (itemCheckStatus.size() == 0) {
            return list;
        }
        // Returns the same paths as getSelectItemPath, in position order, but typed as List to fit
        // SelectableAdapter.
        for (int i = 0; i < getItemCount(); i++) {
            boolean check = itemCheckStatus.get(i);
            if (check) {
                Photo photo = getItem(i);
                list.add(photo.path);
            }
        }
        return list;
    }

    public ArrayList<Integer> getSelectItemPosition() {
        ArrayList<Integer> list = new ArrayList<>();
        if (itemCheckStatus.size() == 0) {
            return list;
        }
        // Returned positions are adapter positions, so with the camera shown the first photo is 1.
        for (int i = 0; i < getItemCount(); i++) {
            boolean check = itemCheckStatus.get(i);
            if (check) {
                list.add(i);
            }
        }
        return list;
    }

    public ArrayList<String> getSelectItemPath() {
        ArrayList<String> list = new ArrayList<>();
        if (itemCheckStatus.size() == 0) {
            return list;
        }
        for (int i = 0; i < getItemCount(); i++) {
            boolean check = itemCheckStatus.get(i);
            if (check) {
                Photo photo = getItem(i);
                list.add(photo.path);
            }
        }
        return list;
    }

    public void setSelectItemPosition(ArrayList<Integer> list) {
        // Positions are stored as given without range checks; readers ignore any at or beyond
        // getItemCount().
        itemCheckStatus.clear();
        for (int position : list) {
            itemCheckStatus.put(position, true);
        }
        notifyDataSetChanged();
    }

    public void setSelectItemPath(ArrayList<String> list) {
        itemCheckStatus.clear();
        int first = 0;
        // Starting at 1 skips the camera slot, whose getItem is null.
        if (showCamera()) {
            first = 1;
        }
        for (int i = first; i < getItemCount(); i++) {
            Photo photo = getItem(i);
            // Every photo position gets an explicit true or false. List.contains is linear, so
            // this costs photos × paths comparisons.
            itemCheckStatus.put(i, list.contains(photo.path));
        }
        notifyDataSetChanged();
    }
}
