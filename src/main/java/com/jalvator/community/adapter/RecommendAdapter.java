/*
 * Drives the recommended-video feed, one topic per row, with a video player and like, follow,
 * comment, share, game and user actions. The screen sets listeners, the margin and the play
 * callback up front. These values are copied into each row when it is created. Results from the
 * server come back through methods that change the matching Topic or its record in place. None of
 * them calls notify, apart from deleteSuccess. onBind chooses between a downloaded local file and
 * the remote URL, then starts a background download of the next item's video. The play and
 * updateUser methods act only on rows that are currently attached.
 */
package com.jalvator.community.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.databinding.ListGameRecommendBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.utils.network.VideoDownload;
import app.adapter.RecyclerListAdapter;
import app.video.player.VideoView;

import java.io.File;
import java.util.List;

public class RecommendAdapter extends RecyclerListAdapter<RecommendAdapter.ViewHolder, Topic> {
    /**
     * Bottom margin for the game name, applied when each row is created. It must be set before
     * rows exist.
     */
    private int margin;
    private View.OnClickListener loveListener;
    private VideoView.OnStateListener stateListener;
    private View.OnClickListener shareListener;
    private View.OnClickListener attendListener;
    private View.OnClickListener commentListener;
    private View.OnClickListener startGameListener;
    private View.OnClickListener changeGameListener;
    private View.OnClickListener userListener;
    private VideoView.OnProgressListener progressListener;
    private View.OnClickListener gameListener;
    private OnPlayListener playListener;

    @Override
    public RecommendAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_recommend, parent, false);
        return new RecommendAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecommendAdapter.ViewHolder holder, int position, Topic item) {
        holder.onBind(position, item);
    }

    public void setLoveListener(View.OnClickListener loveListener) {
        this.loveListener = loveListener;
    }

    public void setStateListener(VideoView.OnStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setShareListener(View.OnClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setAttendListener(View.OnClickListener attendListener) {
        this.attendListener = attendListener;
    }

    public void setCommentListener(View.OnClickListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setStartGameListener(View.OnClickListener startGameListener) {
        this.startGameListener = startGameListener;
    }

    public void setChangeGameListener(View.OnClickListener changeGameListener) {
        this.changeGameListener = changeGameListener;
    }

    public void setGameListener(View.OnClickListener gameListener) {
        this.gameListener = gameListener;
    }

    public void setUserListener(View.OnClickListener userListener) {
        this.userListener = userListener;
    }

    public void setProgressListener(VideoView.OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Marks the first topic with this id as liked and adds one to its like count. A second call
     * adds another one, because the current like state is not checked.
     */
    public void loveSuccess(@NonNull String id) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.id, id)) {
                topic.setLike(1);
                topic.record.setLikeCount(topic.record.getLikeCount() + 1);
                return;
            }
        }
    }

    public void unLoveSuccess(@NonNull String id) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.id, id)) {
                topic.setLike(0);
                topic.record.setLikeCount(topic.record.getLikeCount() - 1);
                return;
            }
        }
    }

    /**
     * Stops at the first topic whose author has this openid.
     */
    public void attendSuccess(@NonNull String openid) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.user.openid, openid)) {
                topic.user.setFocused(1);
                return;
            }
        }
    }

    public void unAttendSuccess(@NonNull String openid) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.user.openid, openid)) {
                topic.user.setFocused(0);
                return;
            }
        }
    }

    /**
     * The position is checked against topicId, so a comment result that arrives after the list has
     * shifted is ignored instead of being counted on the wrong topic.
     */
    public void commentSuccess(int position, @NonNull String topicId) {
        Topic topic = getItem(position);
        if (!TextUtils.equals(topicId, topic.id)) return;
        topic.record.setCommentCount(topic.record.getCommentCount() + 1);
    }

    public void commentDelete(int position, @NonNull String topicId) {
        Topic topic = getItem(position);
        if (!TextUtils.equals(topicId, topic.id)) return;
        topic.record.setCommentCount(topic.record.getCommentCount() - 1);
    }

    /**
     * Unlike the comment methods, this trusts the position without checking any id.
     */
    public void shareSuccess(int position) {
        Topic topic = getItem(position);
        topic.record.setShareCount(topic.record.getShareCount() + 1);
    }

    /**
     * Merges the new data into the first item with the same id through Topic.update. The list
     * itself is not replaced, and the adapter is not notified here.
     */
    public void update(@NonNull Topic topic) {
        for (int i = 0; i < getItemCount(); i++) {
            Topic originTopic = getItem(i);
            if (!TextUtils.equals(topic.id, originTopic.id)) continue;
            originTopic.update(topic);
            break;
        }
    }

    /**
     * The position must be valid, or List.remove throws.
     */
    public void deleteSuccess(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void perFilterData(List<Topic> data) {
    }

    /**
     * Returns the lowest score, where a zero resets the search. For example, 50, 20, 40 gives 20,
     * and 50, 0, 40 gives 40. An empty list gives 0.
     */
    public long getLastScore() {
        long score = 0;
        if (getItemCount() == 0) return score;
        for (Topic topic : items) {
            if (score == 0 || score > topic.score) {
                score = topic.score;
            }
        }
        return score;
    }

    /**
     * Does nothing if the row at that position is not attached, because the holder lookup then
     * returns null.
     */
    public void play(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof RecommendAdapter.ViewHolder) {
            RecommendAdapter.ViewHolder viewHolder = (RecommendAdapter.ViewHolder) holder;
            viewHolder.binding.playerView.play();
        }
    }

    public void updateUser(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof RecommendAdapter.ViewHolder) {
            RecommendAdapter.ViewHolder viewHolder = (RecommendAdapter.ViewHolder) holder;
            // Rebinds only the current user, leaving the topic data as it is.
            viewHolder.binding.setMine(User.mine);
        }
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        ListGameRecommendBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListGameRecommendBinding.bind(itemView);
            binding.setLoveListener(loveListener);
            binding.setAttendListener(attendListener);
            binding.setCommentListener(commentListener);
            binding.setStartGameListener(startGameListener);
            binding.setChangeGameListener(changeGameListener);
            binding.setShareListener(shareListener);
            binding.setGameListener(gameListener);
            binding.setUserListener(userListener);
            binding.playerView.setOnStateListener(stateListener);
            binding.playerView.setProgressListener(progressListener);
            // A LayoutParams object changed in place takes effect at the next layout pass, which
            // for a new row comes before it is first drawn.
            ConstraintLayout.LayoutParams nameLayoutParams = (ConstraintLayout.LayoutParams) binding.gameName.getLayoutParams();
            nameLayoutParams.bottomMargin = margin;
        }

        void onBind(int position, Topic item) {
            binding.setTopic(item);
            binding.setMine(User.mine);
            // Data-bound fields are flushed first, so the player setup below runs on a row that
            // already shows this topic.
            binding.executePendingBindings();
            // Autoplay is turned off so that binding alone does not start playback; playback
            // starts through play().
            binding.playerView.setAutoPlay(false);
            // Media index 0 is the video and index 1, when present, its cover. A topic with no
            // media entries makes get(0) throw.
            if (item.content.body.media.size() > 1) {
                binding.playerView.setCover(item.content.body.media.get(1).url);
            }
            String videoUrl = item.content.body.media.get(0).url;
            // A finished download is played from its local file. Otherwise the remote URL is
            // streamed while the same URL is downloaded for later binds.
            if (VideoDownload.getInstance().isDownloadDone(videoUrl)) {
                File file = VideoDownload.getInstance().getTargetFile(videoUrl);
                binding.playerView.setVideoPath(file.getAbsolutePath());
            } else {
                VideoDownload.getInstance().download(videoUrl);
                binding.playerView.setVideoPath(videoUrl);
            }
            // Prefetch the next item's video
            if (position < getItemCount() - 1) {
                Topic nextItem = getItem(position + 1);
                videoUrl = nextItem.content.body.media.get(0).url;
                VideoDownload.getInstance().download(videoUrl);
            }
            if (playListener != null) {
                // Fires on every bind, including rebinds of the same topic, not when playback
                // actually begins.
                playListener.onPlayVideo(item.id);
            }
        }
    }

    public interface OnPlayListener {
        void onPlayVideo(@NonNull String id);
    }
}
