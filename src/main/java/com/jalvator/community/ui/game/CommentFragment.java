/*
 * Shows a topic's comment list as a panel that slides up over the screen and slides back down to
 * close the activity. createContentView and onViewCreated build the binding, list and adapter.
 * onActivityCreated then creates the two option dialogs and a TopicDetailPresenter, binds it to a
 * paging footer and loads the first page. The presenter answers through appendItems, replaceItems
 * and showComment, and the click listeners in this package read and write the package-private
 * fields. Sending a comment clears the input and broadcasts "comment.success" with the topic id.
 */
package com.jalvator.community.ui.game;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.adapter.RecyclerListAdapter;
import app.rx.RequestSource;

import com.jalvator.community.adapter.CommentAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.topic.CommentDetailView;
import com.jalvator.community.e.topic.CommentFooterList;
import com.jalvator.community.e.topic.CommentListView;
import com.jalvator.community.e.topic.TopicViewHelper;
import com.jalvator.community.databinding.SearchBinding;
import com.jalvator.community.entity.Comment;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.topic.presenter.TopicDetailPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.dialog.TextListDialog;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class CommentFragment extends BaseFragment implements CommentDetailView {
    SearchBinding binding;
    private LinearLayoutManager layoutManager;
    CommentAdapter adapter;
    String topicId;
    CommentListView presenter;
    /**
     * optionsDialog lists commentOption and ownOptionsDialog lists commentOption2;
     * CommentLongClickListener picks one of them by comparing openids.
     */
    Dialog optionsDialog, ownOptionsDialog;
    /**
     * The comment last long-pressed; CommentLongClickListener sets it before either options dialog
     * opens, so the menu listeners act on it.
     */
    Comment selectedComment;
    private View.OnClickListener commentClickListener = new CommentLoveClickListener(this);

    private RecyclerListAdapter.OnItemLongClickListener commentLongClickListener = new CommentLongClickListener(this);

    /**
     * Slides the container in from one full height of itself below its place (Y goes from 1.0 to
     * 0.0 of its own height) over 250 ms.
     */
    final void showAnimated() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        binding.container.startAnimation(translateAnimation);
    }

    @Override
    public boolean handleChildBack() {
        // Back always runs the exit slide; the activity finishes only when that slide ends, in
        // ExitAnimationListener.
        hideAnimated();
        return true;
    }

    /**
     * Reverse of showAnimated: moves the container down by its full height, then
     * ExitAnimationListener hides it and finishes the activity.
     */
    public void hideAnimated() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new ExitAnimationListener(this));
        binding.container.startAnimation(animation);
    }

    public void exit(View view) {
        hideAnimated();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        optionsDialog = new TextListDialog(getActivity(), R.array.commentOption, new CommentMenuListener(this));
        ownOptionsDialog = new TextListDialog(getActivity(), R.array.commentOption2, new ReportMenuListener(this));
        // A topicId argument is required, because getArguments() and the string are used without any null
        // check.
        topicId = getArguments().getString("topicId");
        // The presenter is created here, so listeners that call it must not run before
        // onActivityCreated.
        presenter = new TopicDetailPresenter(this);
        CommentFooterList footerList = new CommentFooterList();
        footerList.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        footerList.bind(presenter, this);
        // The type and topic id are set on the presenter before the first onLoadMore.
        presenter.setType(2);
        presenter.setTopicId(topicId);
        presenter.onLoadMore();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        binding.setGame(this);
        // Registered before the view is returned, so the listener sees the container's first
        // layout pass.
        binding.container.getViewTreeObserver().addOnPreDrawListener(new CommentPreDrawListener(this));
        return binding.getRoot();
    }

    @Override
    public long getCommentId() {
        // Answers the view interface with the adapter's top score.
        return adapter.getTopScore();
    }

    public void likeComment(String commentId) {
        // Updates the list only; CommentLoveClickListener sends the matching presenter request
        // first.
        adapter.setLiked(commentId);
    }

    public void unlikeComment(String commentId) {
        adapter.setUnliked(commentId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        int color = ContextCompat.getColor(getActivity(), R.color.line);
        int thickness = (int) getResources().getDimension(R.dimen.line);
        LinearDividerDecoration divider = new LinearDividerDecoration(layoutManager.getOrientation(), thickness, color);
        binding.recyclerView.addItemDecoration(divider);
        // The adapter is created here because the presenter callbacks use it, so it must exist
        // before onActivityCreated starts loading.
        adapter = new CommentAdapter();
        adapter.setClickListener(commentClickListener);
        adapter.setOnItemLongClickListener(commentLongClickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.searchInput.setOnFocusChangeListener(new LoginFocusListener(this));
    }

    public void submitComment(View view) {
        // Trims the bound text, so "  hi " is posted as "hi"; null, empty or all-space input such
        // as "   " ends up empty and only shows a toast.
        String content = binding.getContent();
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
        }
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.empty_content);
        } else {
            presenter.postComment(content.trim());
        }
    }

    @Override
    public void appendItems(List<Comment> items) {
        adapter.addData(items);
    }

    @Override
    public void showComment(Comment comment) {
        binding.setContent("");
        // With no items loaded, the whole list is reloaded instead of inserting this one comment.
        if (adapter.getItemCount() == 0) {
            presenter.onLoadMore();
        } else {
            // Adds the comment to the adapter and scrolls to position 0, the start of the list.
            adapter.addComment(comment);
            layoutManager.scrollToPosition(0);
        }
        // GameRecommendFragment subscribes to this event name.
        RequestSource.getInstance().post("comment.success", topicId);
    }

    @Override
    public void replaceItems(List<Comment> items) {
        adapter.setData(items);
    }

    @Override
    public void showTopic(Topic topic) {
        TopicViewHelper.bindTopic(this, topic);
    }

    @Override
    public void onTopicDeleted(String id) {
        TopicViewHelper.bindText(this, id);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.CommentFragment";
    }

    @Override
    public void onTopicLoadFailed() {
        TopicViewHelper.bindView(this);
    }
}
