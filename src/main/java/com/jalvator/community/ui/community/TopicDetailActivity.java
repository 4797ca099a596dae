/*
 * Shows one topic with its comments. onCreate wires a comment list whose header renders the topic,
 * then asks TopicDetailPresenter to load the topic. The presenter calls back into the
 * CommentDetailView methods here. showTopic binds the header and requests the first comments,
 * appendItems and replaceItems fill the adapter, and showComment adds a newly posted comment. The
 * header's Topic is shared state: like, unlike and comment counts change it in place, and
 * onDestroy posts it as "topic.update" so list screens can pick up the new counts.
 */
package com.jalvator.community.ui.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.adapter.CommentAdapter;
import com.jalvator.community.adapter.TopicAdapter;
import com.jalvator.community.databinding.TopicDetailBinding2;
import com.jalvator.community.databinding.TopicItemBinding2;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.CountRecord;
import com.jalvator.community.entity.ImageSize;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.topic.CommentDetailView;
import com.jalvator.community.e.topic.CommentFooterList;
import com.jalvator.community.e.topic.CommentListView;
import com.jalvator.community.topic.presenter.TopicDetailPresenter;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.dialog.ShareDialog;
import com.jalvator.community.utils.TopicUtils;
import com.jalvator.community.k.http.VideoDownloader;
import com.jalvator.community.share.ShareCallback;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import app.adapter.RecyclerListAdapter;
import app.rx.RequestSource;
import app.util2.DisplayUtils;
import app.video.player.VideoView;

import java.util.List;

public class TopicDetailActivity extends BaseActivity2 implements CommentDetailView {
    private TopicDetailBinding2 binding;
    CommentAdapter commentAdapter;
    CommentListView presenter;
    HeaderViewHolder header;
    String topicId;
    Comment comment;
    private ShareDialog shareDialog;
    Dialog deleteDialog;
    Dialog optionDialog;
    Dialog contentDialog;
    /**
     * Player waiting for a full-screen result; onActivityResult seeks it and then clears it.
     */
    VideoView videoHolder;
    VideoView contentStateHolder;

    /**
     * Listeners are built once with this activity and reused: the comment adapter, the header
     * binding and every video player created in bind get these same instances.
     */
    private View.OnClickListener clickListener = new LoveCommentClickListener(this);
    private VideoView.OnStateListener stateListener = new KeepScreenStateListener(this);
    private View.OnLongClickListener longClickListener = new CopyTextLongClickListener(this);
    private RecyclerListAdapter.OnItemLongClickListener itemLongClickListener = new CommentLongClickListener(this);

    private VideoView.ScreenModeListener screenModeListener = new FullScreenModeListener(this);
    private ShareDialog.OnShareClickListener shareClickListener = new ShareClickListener(this);
    ShareCallback presenterCallback = new EmptyDetailListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. The returned "currentPosition" (0 when
        // absent) moves the inline player to where the full-screen player stopped.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // resume the inline player where the full screen player stopped
            int position = data.getIntExtra("currentPosition", 0);
            if (videoHolder != null) {
                videoHolder.seekTo(position);
                // Clearing the field after seeking means a later result with no new full-screen
                // launch finds null and seeks nothing.
                videoHolder = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The format is set before super.onCreate and setContentView, so the window is created
        // with a translucent pixel format.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail);
        binding.setActivity(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        int color = ContextCompat.getColor(this, R.color.line);
        int size = (int) getResources().getDimension(R.dimen.line);
        LinearDividerDecoration decoration = new LinearDividerDecoration(manager.getOrientation(), size, color);
        binding.recyclerView.addItemDecoration(decoration);
        // The comment adapter gets its like and long-press listeners before it is attached, so the
        // first bound rows already have them.
        commentAdapter = new CommentAdapter();
        commentAdapter.setClickListener(clickListener);
        commentAdapter.setOnItemLongClickListener(itemLongClickListener);
        binding.recyclerView.setAdapter(commentAdapter);

        // The topic layout is inflated against the recycler view without attaching, then installed
        // as the list header. HeaderViewHolder keeps its binding for later bind calls.
        TopicItemBinding2 itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_topic_detail, binding.recyclerView, false);
        binding.recyclerView.setHeaderView(itemBinding.getRoot(), 1);
        header = new HeaderViewHolder(itemBinding);

        // The id comes from the "topicId" extra set by the caller, as TopicItemClickListener2
        // does.
        String topicId = getIntent().getStringExtra("topicId");
        presenter = new TopicDetailPresenter(this);
        CommentFooterList footer = new CommentFooterList<>();
        // The footer links the list and its refresh layout to the presenter. It is bound before
        // loadTopic starts, so it is in place when showTopic asks for the first comments.
        footer.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        footer.bind(presenter, this);
        // Type and topic id are set on the presenter before loadTopic, so the requests it starts
        // carry them.
        presenter.setType(1);
        presenter.setTopicId(topicId);
        presenter.loadTopic(topicId);

        // Three dialogs are built once here and shown later by listeners. contentDialog offers the
        // content options handled by CopyTextClickListener, deleteDialog asks for confirmation,
        // and optionDialog offers the comment options handled by DeleteCommentClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.contentOption, new CopyTextClickListener(this));
        contentDialog = builder.create();

        shareDialog = new ShareDialog(this, shareClickListener);

        builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.hint_delete_topic_game);
        builder.setPositiveButton(R.string.confirm, new CancelClickListener(this));
        // The cancel button has no listener, so it only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        deleteDialog = builder.create();

        builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.commentOption, new DeleteCommentClickListener(this));
        optionDialog = builder.create();
    }

    @Override
    protected void onDestroy() {
        // The topic is null if loading never bound one, so only a bound topic is posted.
        // Subscribers to "topic.update", such as TopicFragment, then see the like and comment
        // counts changed on this screen.
        if (header.binding.getTopic() != null) {
            RequestSource.getInstance().post("topic.update", header.binding.getTopic());
        }
        super.onDestroy();
    }

    /**
     * Takes a View, as a layout click binding does. Users who are not logged in are stopped by
     * checkLogin. Otherwise the text held in the binding's title is posted as a comment;
     * showComment clears it afterwards.
     */
    public void send(View view) {
        if (!User.checkLogin(this)) {
            return;
        }
        presenter.postComment(binding.getTitle());
    }

    /**
     * isMine is true only when a user is logged in and the topic author's openid equals that
     * user's; it is the first flag passed to showItems.
     */
    @Override
    public void submit(View view) {
        boolean isMine = User.mine != null &&
                TextUtils.equals(header.getTopic().user.openid, User.getMine().openid);
        shareDialog.showItems(isMine, true, false, true);
    }

    @Override
    public void onTopicDeleted(String id) {
        // "topic.delete" carries the id to subscribers such as TopicFragment before this screen
        // closes.
        RequestSource.getInstance().post("topic.delete", id);
        finish();
    }

    /**
     * Paging cursor for comments: the adapter's top score, read by the presenter when it requests
     * comments.
     */
    @Override
    public long getCommentId() {
        return commentAdapter.getTopScore();
    }

    /**
     * The header count goes up first. With an empty list the comment is not inserted alone;
     * instead onLoadMore requests comments through the presenter. Either way the input text is
     * cleared afterwards.
     */
    @Override
    public void showComment(Comment comment) {
        header.incrementCommentCount();
        if (commentAdapter.getItemCount() == 0) {
            presenter.onLoadMore();
        } else {
            commentAdapter.addComment(comment);
        }
        binding.setTitle("");
    }

    /**
     * Marks the comment with this id as liked in the adapter; markUnliked below does the reverse.
     */
    public void markLiked(String id) {
        commentAdapter.setLiked(id);
    }

    public void markUnliked(String id) {
        commentAdapter.setUnliked(id);
    }

    /**
     * A topic that cannot be loaded closes the screen, so the comment list is never shown without
     * its header topic.
     */
    @Override
    public void onTopicLoadFailed() {
        finish();
    }

    @Override
    public void showTopic(Topic topic) {
        // Comments are requested only after the header is bound, so the header topic exists before
        // the first page arrives.
        header.bind(topic);
        presenter.onLoadMore();
    }

    /**
     * appendItems adds a page after the current rows, while replaceItems replaces all of them.
     */
    @Override
    public void appendItems(List<Comment> comments) {
        commentAdapter.addData(comments);
    }

    @Override
    public void replaceItems(List<Comment> comments) {
        commentAdapter.setData(comments);
    }

    /**
     * Renders the topic at the top of the comment list and owns the Topic shown there. like,
     * unlike and the comment count methods change that Topic in place, so bind must have run
     * first; before it, binding.getTopic() has no topic.
     */
    class HeaderViewHolder {
        final TopicDetailActivity activity = TopicDetailActivity.this;

        TopicItemBinding2 binding;
        private int imageSize;
        private int imageGap;
        private View.OnClickListener likeClickListener = new HeaderLoveClickListener(this);
        private View.OnClickListener imageClickListener = new HeaderImageClickListener(this);

        HeaderViewHolder(TopicItemBinding2 binding) {
            this.binding = binding;
            binding.setClickListener(likeClickListener);
            binding.setLongClickListener(longClickListener);
            // The gap between grid cells is the divider dimension plus 1 pixel.
            imageGap = (int) getResources().getDimension(R.dimen.topic_image_divider) + 1;
            int padding = (int) getResources().getDimension(R.dimen.topic_list_layout_padding);
            // Three cells and two gaps fill the screen width minus padding on both sides. For
            // example, a screen width of 1080, padding of 30 and a gap of 5 give (1080 - 60 - 10)
            // / 3 = 336 pixels, truncated.
            imageSize = (DisplayUtils.getScreenWidth(TopicDetailActivity.this) - padding * 2 - imageGap * 2) / 3;
        }

        /**
         * Sets the like flag to 1 and adds one to the like count of the bound Topic.
         */
        final void like() {
            Topic t = binding.getTopic();
            t.setLike(1);
            t.record.setLikeCount(t.record.getLikeCount() + 1);
        }

        /**
         * Sets the like flag to 0 and subtracts one from the like count of the bound Topic.
         */
        final void unlike() {
            Topic t = binding.getTopic();
            t.setLike(0);
            t.record.setLikeCount(t.record.getLikeCount() - 1);
        }

        Topic getTopic() {
            return binding.getTopic();
        }

        /**
         * Binds the topic and rebuilds the media area from scratch. Old views are removed first,
         * so a second bind does not add to the previous ones. With no media the area is hidden; a
         * video as the first item gets a player; otherwise the images are laid out alone or in a
         * grid.
         */
        void bind(Topic topic) {
            binding.setTopic(topic);
            binding.tagsLayout.removeAllViews();

            if (topic.content.body.media.isEmpty()) {
                binding.tagsLayout.setVisibility(View.GONE);
                return;
            }

            binding.tagsLayout.setVisibility(View.VISIBLE);

            UploadFile media = topic.content.body.media.get(0);
            if (media.isVideo()) {
                VideoView videoView = (VideoView) LayoutInflater.from(TopicDetailActivity.this)
                        .inflate(R.layout.list_topic_video, binding.tagsLayout, false);
                videoView.setMediaController(1);
                videoView.setOnStateListener(stateListener);
                videoView.setScreenModeListener(screenModeListener);
                videoView.setAutoPlay(false);

                // The cover is the video's own cover, unless a second media item exists; then that
                // item's url is used.
                String firstImage = media.cover;
                if (topic.content.body.media.size() > 1) {
                    firstImage = topic.content.body.media.get(1).url;
                }
                videoView.setCover(firstImage);

                int[] size;
                if (media.width == 0 && topic.content.body.media.size() > 1) {
                    // no video size known, use the cover image's size
                    UploadFile cover = topic.content.body.media.get(1);
                    size = TopicAdapter.computeVideoSize(TopicDetailActivity.this, cover.width,
                            cover.height);
                } else {
                    size = TopicAdapter.computeVideoSize(TopicDetailActivity.this, media.width,
                            media.height);
                }
                // A zero side means no usable size was found, for example a lone video item with
                // width 0. The fixed maximum video size is used then.
                if (size[0] == 0 || size[1] == 0) {
                    size[0] = (int) getResources().getDimension(R.dimen.community_video_max_width);
                    size[1] = (int) getResources().getDimension(R.dimen.community_video_max_height);
                }
                FlexboxLayout.LayoutParams params =
                        new FlexboxLayout.LayoutParams(size[0], size[1]);
                binding.tagsLayout.addView(videoView, params);
                String path = topic.content.body.media.get(0).url;
                // A cached download plays from its local file; otherwise the remote url is used,
                // which is the same url as path.
                if (VideoDownloader.getInstance().isCached(path)) {
                    videoView.setVideoPath(VideoDownloader.getInstance().getCachedFile(path).getAbsolutePath());
                } else {
                    videoView.setVideoPath(media.url);
                }
            } else {
                // A single image gets a full-width area and its own size from TopicUtils. A zero
                // side falls back to the square cell size.
                if (topic.content.body.media.size() == 1) {
                    binding.tagsLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

                    UploadFile uploadFile = topic.content.body.media.get(0);
                    ImageView imageView = new ImageView(TopicDetailActivity.this);
                    ImageSize size = TopicUtils.getTopicImageSize(uploadFile);
                    if (size.width == 0 || size.height == 0) {
                        size.width = imageSize;
                        size.height = imageSize;
                    }
                    FlexboxLayout.LayoutParams params =
                            new FlexboxLayout.LayoutParams(size.width, size.height);
                    // The tag holds the image's index within the media list, here 0.
                    imageView.setTag(0);
                    imageView.setOnClickListener(imageClickListener);
                    // Portrait images load through loadTopicImage and the others through
                    // loadImage.
                    if (size.isPortrait()) {
                        ImageLoader.loadTopicImage(imageView, uploadFile.getImageUrl());
                    } else {
                        ImageLoader.loadImage(imageView, uploadFile.getImageUrl());
                    }
                    binding.tagsLayout.addView(imageView, params);
                } else {
                    ViewGroup.LayoutParams layoutParams = binding.tagsLayout.getLayoutParams();
                    // Four images get an area exactly two cells and two gaps wide, so they wrap
                    // into two rows of two. With imageSize 336 and imageGap 5 that is (336 + 5) *
                    // 2 = 682 pixels. Other counts use the full width.
                    if (topic.content.body.media.size() == 4) {
                        layoutParams.width = (imageSize + imageGap) * 2;
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    for (int i = 0; i < topic.content.body.media.size(); i++) {
                        UploadFile uploadFile = topic.content.body.media.get(i);
                        ImageView imageView = new ImageView(TopicDetailActivity.this);
                        FlexboxLayout.LayoutParams params =
                                new FlexboxLayout.LayoutParams(imageSize, imageSize);
                        // Each tag is the image's index i in the media list.
                        imageView.setTag(i);
                        imageView.setOnClickListener(imageClickListener);
                        ImageLoader.loadImage(imageView, uploadFile.getImageUrl());
                        binding.tagsLayout.addView(imageView, params);
                    }
                }
            }
        }

        /**
         * Adds one to the bound topic's comment count; showComment calls it once for each newly
         * posted comment.
         */
        void incrementCommentCount() {
            CountRecord r = binding.getTopic().record;
            r.setCommentCount(r.getCommentCount() + 1);
        }

        /**
         * Subtracts one from the bound topic's comment count.
         */
        void decrementCommentCount() {
            CountRecord r = binding.getTopic().record;
            r.setCommentCount(r.getCommentCount() - 1);
        }
    }
}
