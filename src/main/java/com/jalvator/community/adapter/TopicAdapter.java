/*
 * Shows a feed of topics, each with text plus either one video player or image thumbnails laid out
 * in a FlexboxLayout. The constructor works out a square thumbnail size that fits three per row.
 * Loading or appending topics starts background downloads of their lead videos through
 * VideoDownloader, and binding plays the cached file when one exists. Click and long-click
 * listeners are copied into holders at construction, while the image, video-state and screen-mode
 * listeners are read on every bind. The like, update and remove methods find a topic by id and
 * change only the first match.
 */
package com.jalvator.community.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.databinding.ListTopicBinding;
import com.jalvator.community.databinding.ToggleItemBindingBase;
import com.jalvator.community.entity.CountRecord;
import com.jalvator.community.entity.ImageSize;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.k.http.VideoDownloader;
import com.jalvator.community.utils.TopicUtils;
import app.video.player.VideoView;
import com.jalvator.tool.R;
import app.adapter.RecyclerListAdapter;
import app.util2.DisplayUtils;

import java.util.List;

public class TopicAdapter extends RecyclerListAdapter<TopicAdapter.ViewHolder, Topic> {

    private View.OnClickListener onItemClickListener;
    private View.OnLongClickListener onItemLongClickListener;
    private VideoView.OnStateListener onStateListener;
    private VideoView.ScreenModeListener onScreenModeListener;
    private Context context;
    private View.OnClickListener onImageClickListener;
    private int imageSize;
    private int imageSpacing;

    public TopicAdapter(Context context) {
        this.context = context;
        imageSpacing = (int) context.getResources().getDimension(R.dimen.topic_image_divider);
        imageSpacing += 1;

        int marginPadding = (int) context.getResources().getDimension(R.dimen.topic_list_layout_padding);

        // Example: on a 1080 px screen with 30 px padding and a divider of 8 (9 after the added
        // 1), each thumbnail is (1080 - 60 - 18) / 3 = 334 px.
        int screenWidth = DisplayUtils.getScreenWidth(context);
        //每行三张图片
        imageSize = (screenWidth - marginPadding * 2 - imageSpacing * 2) / 3;
    }

    /**
     * Only the first media entry of each topic is checked, and only a video that is not cached yet
     * starts a download. A null list is ignored.
     */
    private void cacheVideos(List<Topic> topics) {
        if(topics == null) {
            return;
        }
        for(Topic topic : topics) {
            if(topic.content.body.media.isEmpty()) {
                continue;
            }
            UploadFile file = topic.content.body.media.get(0);
            if(!file.isVideo()) {
                continue;
            }

            String url = file.url;
            if(!VideoDownloader.getInstance().isCached(url)) {
                VideoDownloader.getInstance().startDownload(url);
            }
        }
    }

    /**
     * Prefetching after the list is stored lets bind find cached files for these topics later.
     */
    @Override
    public void setData(List<Topic> items) {
        super.setData(items);
        cacheVideos(items);
    }

    @Override
    public void addData(List<Topic> items) {
        super.addData(items);
        cacheVideos(items);
    }

    /**
     * Returns the smallest non-zero score in the list, not the largest. A zero score is skipped,
     * so 0 is returned only for an empty list or when every score is zero.
     */
    public long getMaxScore() {
        if(getItemCount() == 0) {
            return 0;
        }
        long score = 0;
        for (Topic i : items) {
            if (i.score == 0 || (score != 0 && score <= i.score)) {
                continue;
            }
            score = i.score;
        }
        return score;
    }

    @Override
    public TopicAdapter.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.list_topic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(TopicAdapter.ViewHolder holder, int position, Topic item) {
        holder.bind(position, item);
    }

    /**
     * Read when a holder is built, so it must be set before the list creates rows.
     */
    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onItemLongClickListener = onLongClickListener;
    }

    /**
     * Read on each bind, so a change reaches rows the next time they bind.
     */
    public void setOnImageClickListener(View.OnClickListener clickListener) {
        this.onImageClickListener = clickListener;
    }

    public void setOnStateListener(VideoView.OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    public void setScreenModeListener(VideoView.ScreenModeListener screenModeListener) {
        this.onScreenModeListener = screenModeListener;
    }

    /**
     * Copies the new values into the matching item in place. The list itself keeps its size and
     * order.
     */
    public void updateTopic(Topic topic) {
        for (int position = 0; position < getItemCount(); position++) {
            Topic item = getItem(position);
            if (TextUtils.equals(topic.id, item.id)) {
                item.update(topic);
                break;
            }
        }
    }

    /**
     * Removes only the first matching topic and notifies that single position, so rows below
     * animate up instead of the whole list rebinding.
     */
    public void removeTopic(String topicId) {
        for (int position = 0; position < getItemCount(); position++) {
            Topic item = getItem(position);
            if (TextUtils.equals(item.id, topicId)) {
                items.remove(position);
                notifyItemRemoved(position);
                break;
            }
        }
    }

    /**
     * Marks the first matching topic liked and raises its like count by one. No row is notified
     * here.
     */
    public void likeTopic(String topicId) {
        for(Topic topic : items) {
            if(TextUtils.equals(topic.id, topicId)) {
                topic.setLike(1);
                CountRecord countRecord = topic.record;
                countRecord.setLikeCount(countRecord.getLikeCount() + 1);
                break;
            }
        }
    }

    /**
     * Marks the first matching topic not liked and lowers its like count by one. No row is
     * notified here.
     */
    public void unlikeTopic(String topicId) {
        for(Topic topic : items) {
            if(TextUtils.equals(topic.id, topicId)) {
                topic.setLike(0);
                CountRecord countRecord = topic.record;
                countRecord.setLikeCount(countRecord.getLikeCount() - 1);
                break;
            }
        }
    }

    class ViewHolder extends RecyclerListAdapter.ViewHolder {

        ListTopicBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ListTopicBinding.bind(itemView);
            binding.setClickListener(onItemClickListener);
            binding.setLongClickListener(onItemLongClickListener);
            binding.contentText.setOnClickListener(new ParentClickListener(this, TopicAdapter.this));
        }

        /**
         * Uses the root view's context so the size comes from the same resources as the row.
         */
        private int[] computeMediaSize(int width, int height) {
            return computeVideoSize(binding.getRoot().getContext(), width, height);
        }

        void bind(int position, Topic item) {
            binding.setTopic(item);
            binding.executePendingBindings();
            // Recycled holders still hold the media views of their previous topic, so the
            // container is cleared before anything is added.
            binding.tagLayout.removeAllViews();

            if(item.content.body.media.isEmpty()) {
                binding.tagLayout.setVisibility(View.GONE);
            } else {
                binding.tagLayout.setVisibility(View.VISIBLE);
                UploadFile firstMedia = item.content.body.media.get(0);
                if(firstMedia.isVideo()) {
                    VideoView player = (VideoView) LayoutInflater.from(context).inflate(R.layout.list_topic_video, binding.tagLayout, false);
                    player.setMediaController(1);
                    player.setOnStateListener(onStateListener);
                    player.setScreenModeListener(onScreenModeListener);
                    player.setAutoPlay(false);
                    String cover = firstMedia.cover;
                    // When a second media entry exists, its URL is used as the cover in place of
                    // the video's own cover field.
                    cover = (item.content.body.media.size() > 1) ? item.content.body.media.get(1).url : cover;
                    player.setCover(cover);

                    int[] mediaSize;
                    // A video with width 0 takes its size from the second entry, when there is
                    // one.
                    if(firstMedia.width == 0 && item.content.body.media.size() > 1) {
                        UploadFile image = item.content.body.media.get(1);
                        mediaSize = computeMediaSize(image.width, image.height);
                    } else {
                        mediaSize = computeMediaSize(firstMedia.width, firstMedia.height);
                    }

                    // computeVideoSize gives width 0 when the source width is 0, so the player
                    // falls back to the maximum box.
                    if(mediaSize[0] == 0 || mediaSize[1] == 0) {
                        mediaSize[0] = (int) context.getResources().getDimension(R.dimen.community_video_max_width);
                        mediaSize[1] = (int) context.getResources().getDimension(R.dimen.community_video_max_height);
                    }

                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(mediaSize[0], mediaSize[1]);
                    binding.tagLayout.addView(player, params);

                    String videoUrl = item.content.body.media.get(0).url;
                    // Plays the local copy fetched by cacheVideos when one is ready, and otherwise
                    // streams from the remote URL.
                    if(VideoDownloader.getInstance().isCached(videoUrl)) {
                        String videoPath = VideoDownloader.getInstance().getCachedFile(videoUrl).getAbsolutePath();
                        player.setVideoPath(videoPath);
                    } else {
                        player.setVideoPath(firstMedia.url);
                    }
                } else {
                    if(item.content.body.media.size() == 1) {
                        binding.tagLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // This local binding shadows the holder's field, so this.binding below
                        // refers to the row while binding refers to the single image view.
                        ToggleItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_topic_image, this.binding.tagLayout, false);

                        ImageSize imageSize = TopicUtils.getTopicImageSize(firstMedia);
                        // Missing dimensions fall back to a square of one thumbnail cell.
                        if(imageSize.width == 0 || imageSize.height == 0) {
                            imageSize.width = imageSize.height = TopicAdapter.this.imageSize;
                        }

                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageSize.width, imageSize.height);
                        // The tag "position,index" is what the shared image click listener
                        // receives to tell which topic and image were tapped.
                        binding.getRoot().setTag(position + ",0");
                        binding.getRoot().setOnClickListener(onImageClickListener);

                        binding.setChecked(firstMedia.isLongPhoto());
                        binding.executePendingBindings();
                        // Portrait images go through loadTopicImage and all others through
                        // loadRoundedImage.
                        if(imageSize.isPortrait()) {
                            ImageLoader.loadTopicImage(binding.iconView, firstMedia.getImageUrl());
                        } else {
                            ImageLoader.loadRoundedImage(binding.iconView, firstMedia.getImageUrl());
                        }

                        this.binding.tagLayout.addView(binding.getRoot(), params);
                    } else {
                        // With 334 px cells and 9 px spacing, four images get a width of (334 + 9)
                        // * 2 = 686 px, so the flexbox wraps after two.
                        ViewGroup.LayoutParams layoutParams = binding.tagLayout.getLayoutParams();
                        if(item.content.body.media.size() == 4) {
                            //两列显示四张图片
                            layoutParams.width = (imageSize + imageSpacing) * 2;
                        } else {
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        for(int i = 0; i < item.content.body.media.size(); ++i) {
                            UploadFile file = item.content.body.media.get(i);
                            ImageView imageView = new ImageView(context);
                            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageSize, imageSize);
                            // Each thumbnail carries its topic position and image index for
                            // onImageClickListener.
                            imageView.setTag(position + "," + i);
                            imageView.setOnClickListener(onImageClickListener);

                            ImageLoader.loadRoundedImage(imageView, file.getImageUrl());

                            binding.tagLayout.addView(imageView, params);
                        }
                    }

                }
            }
        }
    }

    /**
     * Scales a video to fit inside the maximum box while keeping its aspect ratio, and scales up
     * as well as down. With a 600x400 box, 1920x1080 gives ratios 3.2 and 2.7, so the width is 600
     * and the height 1080 / 3.2 = 337. 300x200 gives equal ratios of 0.5, so it becomes 600x400.
     * Zero dimensions give 0/0, which casts to 0, so the result is [0, maxHeight].
     */
    public static int[] computeVideoSize(Context context, int videoWidth, int videoHeight) {
        int[] videoSize = new int[2];
        int maxWidth = (int) context.getResources().getDimension(R.dimen.community_video_max_width);
        int maxHeight = (int) context.getResources().getDimension(R.dimen.community_video_max_height);

        float widthXTimes = 1f * videoWidth / maxWidth;
        float heightXTimes = 1f * videoHeight / maxHeight;

        if(widthXTimes > heightXTimes) {
            videoSize[0] = maxWidth;
            videoSize[1] = (int) (videoHeight / widthXTimes);
        } else {
            videoSize[1] = maxHeight;
            videoSize[0] = (int) (videoWidth / heightXTimes);
        }

        return videoSize;
    }
}
