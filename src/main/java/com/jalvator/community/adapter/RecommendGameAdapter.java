/*
 * Drives a feed of game topics where each row holds a video player, a game action icon and click
 * targets for its controls. Callers register listeners and flags first, because each ViewHolder
 * copies them when it is created. Binding plays a cached video file or streams the URL while
 * starting its download, prefetches the next row's video and then notifies the play and bind
 * listeners. playVideoAt and cancelAndPlay start a row's video once RecyclerView has a holder for
 * it, retrying on a Handler; the remaining methods change counters and follow state on the Topic
 * objects in place.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;
import app.video.player.VideoView.OnProgressListener;
import app.video.player.VideoView.OnStateListener;
import com.jalvator.community.databinding.GameRecommendBinding;
import com.jalvator.community.entity.CountRecord;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.k.http.VideoDownloader;
import com.jalvator.community.util.PackageUtils;
import com.jalvator.tool.R;

import java.io.File;

public class RecommendGameAdapter extends RecyclerListAdapter<RecommendGameAdapter.ViewHolder, Topic> {
    /**
     * From here down to progressListener, each field is read only in the ViewHolder constructor,
     * so a change made after rows exist does not reach those rows.
     */
    private boolean showTitle;
    private View.OnClickListener playClickListener;
    private View.OnClickListener moreClickListener;
    private View.OnClickListener likeClickListener;
    private View.OnClickListener downloadClickListener;
    private View.OnClickListener commentClickListener;
    private View.OnClickListener shareClickListener;
    private View.OnClickListener followClickListener;
    private View.OnClickListener avatarClickListener;
    private OnStateListener stateListener;
    private OnProgressListener progressListener;
    /**
     * Read on every bind, so unlike the fields above a change takes effect the next time a row is
     * bound.
     */
    private OnPlayListener playListener;
    private OnBindListener bindListener;
    private boolean showFollowButton;
    private boolean showFooter;
    /**
     * new Handler() uses the constructing thread's Looper, so the adapter must be built on a
     * thread that has one, normally the main thread; retry tasks run there.
     */
    private Handler handler = new Handler();


    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setLikeClickListener(View.OnClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public void setAvatarClickListener(View.OnClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public void setCommentClickListener(View.OnClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setDownloadClickListener(View.OnClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public void setFollowClickListener(View.OnClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void incrementShareCount(int position) {
        // Changes only the model's counter; no adapter notification is sent from here.
        CountRecord record = getItem(position).record;
        record.setShareCount(record.getShareCount() + 1);
    }

    public void setShowFooter(boolean show) {
        showFooter = show;
    }

    public void setShowFollowButton(boolean show) {
        showFollowButton = show;
    }

    public void removeLike(String topicId) {
        // Only the first topic with this id is changed, and an id not in the list changes nothing;
        // TextUtils.equals treats two nulls as equal.
        for (Topic topic : items) {
            if (TextUtils.equals(topic.id, topicId)) {
                topic.setLike(0);
                CountRecord record = topic.record;
                record.setLikeCount(record.getLikeCount() - 1);
                return;
            }
        }
    }

    /**
     * Lowest non-zero score among the topics, or 0 when empty; a 0 score is skipped, so 30, 0, 20
     * gives 20.
     */
    public long getMinScore() {
        if (getItemCount() == 0) return 0;
        long lastScore = 0;
        for (Topic topic : items) {
            if (topic.score != 0 && (lastScore == 0 || lastScore > topic.score)) {
                lastScore = topic.score;
            }
        }
        return lastScore;
    }

    public void removeAt(int position) {
        // notifyItemRemoved lets RecyclerView animate the removal and shift later rows up by one;
        // position must lie within the list.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addLike(String topicId) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.id, topicId)) {
                topic.setLike(1);
                CountRecord record = topic.record;
                record.setLikeCount(record.getLikeCount() + 1);
                return;
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_game_recommend, parent, false);
        return new ViewHolder(view);
    }

    // Retries every 100 ms until the holder at the position has been laid out.
    void playVideoAt(RecyclerView recyclerView, final int position) {
        // Returns null when no bound holder sits at this position, for example right after a
        // scroll and before layout has run.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).binding.videoPlayer.play();
        } else {
            // The task calls back into this method, so the loop ends only when a holder appears or
            // cancelAndPlay clears the handler's queue.
            handler.postDelayed(new RetryScrollTask(this, recyclerView, position), 100);
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    public void unfollowUser(String openid) {
        // Only the first topic whose user has this openid is changed; other topics by the same
        // user keep their old follow state.
        for (Topic topic : items) {
            if (TextUtils.equals(topic.user.openid, openid)) {
                topic.user.setFocused(0);
                return;
            }
        }
    }

    public void setOnStateListener(OnStateListener listener) {
        stateListener = listener;
    }

    public void incrementCommentCount(int position, String topicId) {
        Topic topic = getItem(position);
        // The id check covers a position that no longer holds this topic: if the list has shifted,
        // nothing is counted.
        if (TextUtils.equals(topicId, topic.id)) {
            CountRecord record = topic.record;
            record.setCommentCount(record.getCommentCount() + 1);
        }
    }

    public void setPlayClickListener(View.OnClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    public void refreshMineAt(RecyclerView recyclerView, int position) {
        // A row that is not currently bound is skipped; it receives User.mine on its next bind
        // anyway.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).binding.setUser(User.mine);
        }
    }

    public void setBindListener(OnBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setShowTitle(boolean b) {
        showTitle = b;
    }

    public void followUser(String openid) {
        for (Topic topic : items) {
            if (TextUtils.equals(topic.user.openid, openid)) {
                topic.user.setFocused(1);
                return;
            }
        }
    }

    public void decrementCommentCount(int position, String topicId) {
        Topic topic = getItem(position);
        if (TextUtils.equals(topicId, topic.id)) {
            CountRecord record = topic.record;
            record.setCommentCount(record.getCommentCount() - 1);
        }
    }

    public void updateTopic(Topic topic) {
        // Calls update on the existing list entry instead of replacing it, and stops at the first
        // topic with a matching id.
        for (int i = 0; i < getItemCount(); i++) {
            Topic item = getItem(i);
            if (TextUtils.equals(topic.id, item.id)) {
                item.update(topic);
                return;
            }
        }
    }

    public void cancelAndPlay(RecyclerView recyclerView, int position) {
        // Passing null removes every pending callback and message on this handler, so retries for
        // an earlier position stop before the new attempt starts.
        handler.removeCallbacksAndMessages(null);
        playVideoAt(recyclerView, position);
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {
        GameRecommendBinding binding;

        ViewHolder(View view) {
            super(view);
            // Wiring happens once per holder, not per bind, so rebinding the holder to another
            // topic keeps the same listeners and flags.
            binding = GameRecommendBinding.bind(view);
            binding.setCommentClickListener(commentClickListener);
            binding.setAvatarClickListener(playClickListener);
            binding.setContentClickListener(likeClickListener);
            binding.setMoreClickListener(followClickListener);
            binding.setNameClickListener(moreClickListener);
            binding.setLikeClickListener(downloadClickListener);
            binding.setThumbClickListener(avatarClickListener);
            binding.setShareClickListener(shareClickListener);
            binding.setShowLike(showFooter);
            binding.setShowComments(showFollowButton);
            binding.setShowVip(showTitle);
            binding.videoPlayer.setOnStateListener(stateListener);
            binding.videoPlayer.setProgressListener(progressListener);
        }

        void bind(int position, Topic item) {
            binding.setTopic(item);
            binding.setUser(User.mine);
            binding.executePendingBindings();

            Context context = binding.getRoot().getContext();
            TopicGameConfig config = item.content.body.gameConfig;
            // With apk_enable set to 1 the icon depends on whether the package is installed; any
            // other value shows the play icon.
            if (config.apk_enable == 1) {
                // 下载
                if (PackageUtils.isPackageInstalled(context, config.package_name)) {
                    binding.vipIcon.setImageResource(R.drawable.recommend_play_game);
                } else {
                    binding.vipIcon.setImageResource(R.drawable.recommend_download_game);
                }
            } else {
                binding.vipIcon.setImageResource(R.drawable.recommend_play_game);
            }

            // Rows never start playing on their own; playback begins only through playVideoAt.
            binding.videoPlayer.setAutoPlay(false);
            // A cover is set only when the body has more than one media entry; with a single entry
            // no cover call is made.
            if (item.content.body.media.size() > 1) {
                binding.videoPlayer.setCover(item.content.body.getCover().url);
            }

            String url = item.content.body.getVideo().url;
            // A cached copy plays from its local file; otherwise the player streams the URL while
            // the download runs.
            if (VideoDownloader.getInstance().isCached(url)) {
                File file = VideoDownloader.getInstance().getCachedFile(url);
                binding.videoPlayer.setVideoPath(file.getAbsolutePath());
            } else {
                VideoDownloader.getInstance().startDownload(url);
                binding.videoPlayer.setVideoPath(url);
            }
            // The bounds check keeps the last row from reading past the end of the list.
            if (position < getItemCount() - 1) {
                // 缓存下一个视频
                String nextVideoUrl = getItem(position + 1).content.body.getVideo().url;
                VideoDownloader.getInstance().startDownload(nextVideoUrl);
            }

            // Fires on every bind, including a rebind of the same topic, whether or not the video
            // ever plays.
            if (playListener != null) {
                playListener.onPlay(item.id);
            }
            if (bindListener != null) {
                bindListener.onBind(item);
            }
        }
    }

    /**
     * Receives the id of each topic as its row is bound.
     */
    public interface OnPlayListener {
        void onPlay(String id);
    }

    /**
     * Receives each topic after its row has been bound.
     */
    public interface OnBindListener {
        void onBind(Topic topic);
    }
}
