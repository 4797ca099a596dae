/*
 * Renders a list of audio options in a RecyclerView and picks each row's layout from its position.
 * The first item becomes a playable audio row only when it has a name; otherwise it becomes a top
 * text row. The last item becomes a bottom text row, and every other item a plain text row. Play
 * state reaches rows two ways: startPlaying and stopPlaying update a row already on screen, and
 * each audio row reads the shared MusicPlayer's current URL when bound. The click listener must be
 * set before rows are created, because holders copy it at construction.
 */
package com.jalvator.community.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.AudioItemBinding;
import com.jalvator.community.entity.AudioListOption;
import com.jalvator.tool.R;
import app.adapter.RecyclerListAdapter;
import app.media.player.MusicPlayer;

public class AudioListAdapter extends RecyclerListAdapter<AudioListAdapter.ViewHolder, AudioListOption> {

    private View.OnClickListener onItemClickListener;

    /**
     * Only position 0 can become an audio row; later items with a name still get a text row. For
     * four items with the first named, the types are 0, 2, 2, 3. A single-item list takes the
     * position-0 branch first, so it never gets type 3.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            AudioListOption option = getItem(0);
            if(option.name != null) {
                return 0;
            }
            return 1;
        }

        if(position == getItemCount() - 1) {
            return 3;
        }
        return 2;
    }

    @Override
    public AudioListAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView;
        // Type 2 falls to the default branch and uses the plain list_item layout.
        switch (viewType) {
            case 0:
                itemView = inflater.inflate(R.layout.list_item_audio, parent, false);
                return new AudioViewHolder(itemView);
            case 1:
                itemView = inflater.inflate(R.layout.list_item_top, parent, false);
                return new TextViewHolder(itemView);
            case 3:
                itemView = inflater.inflate(R.layout.list_item_bottom, parent, false);
                return new TextViewHolder(itemView);
            default:
                itemView = inflater.inflate(R.layout.list_item, parent, false);
                return new TextViewHolder(itemView);
        }
    }

    @Override
    public void bindViewHolder(AudioListAdapter.ViewHolder holder, int position, AudioListOption item) {
        holder.bind(position, item);
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        onItemClickListener = onClickListener;
    }

    public void startPlaying(String url, RecyclerView listView) {
        setPlayingState(url, listView, true);
    }

    public void stopPlaying(String url, RecyclerView listView) {
        setPlayingState(url, listView, false);
    }

    /**
     * Matches the first item whose data equals the URL and stops there.
     * findViewHolderForAdapterPosition yields null for a row that is not laid out, and the
     * instanceof check skips it; that row picks up the state later in AudioViewHolder.bind.
     */
    private void setPlayingState(String url, RecyclerView listView, boolean playing) {
        for(int position = 0; position < getItemCount(); position++) {
            AudioListOption option = getItem(position);
            if(TextUtils.equals(option.data, url)) {
                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
                if(holder instanceof AudioViewHolder) {
                    ((AudioViewHolder) holder).audioBinding.setPlaying(playing);
                }
                break;
            }
        }
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }

        void bind(int position, AudioListOption item) {

        }
    }

    class AudioViewHolder extends ViewHolder {

        AudioItemBinding audioBinding;

        AudioViewHolder(View itemView) {
            super(itemView);
            audioBinding = AudioItemBinding.bind(itemView);
            // The listener is read once here, so a listener set after this holder exists never
            // reaches it.
            audioBinding.setClickListener(onItemClickListener);
        }

        @Override
        void bind(int position, AudioListOption item) {
            audioBinding.setName(item.name);
            audioBinding.setDuration(item.duration);
            audioBinding.setData(item.data);
            audioBinding.executePendingBindings();

            // Reading the player's state on every bind keeps a recycled row from showing the
            // playing state of the item it held before.
            String currentUrl = MusicPlayer.getInstance(audioBinding.getRoot().getContext())
                    .getCurrentUrl();
            boolean playing = currentUrl != null && TextUtils.equals(currentUrl, item.data);
            audioBinding.setPlaying(playing);
        }
    }

    class TextViewHolder extends ViewHolder {

        ViewDataBinding textBinding;

        TextViewHolder(View itemView) {
            super(itemView);
            textBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        void bind(int position, AudioListOption item) {
            // The item's data string goes to the layout's binding variable by numeric id, since
            // the three text layouts share only a generic ViewDataBinding.
            textBinding.setVariable(18, item.data);
            textBinding.executePendingBindings();
        }
    }
}
