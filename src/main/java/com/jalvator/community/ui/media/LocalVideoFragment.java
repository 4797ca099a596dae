/*
 * Lists local videos in a RecyclerView and lets the user rename, crop, preview or delete them. The
 * presenter starts loading in onActivityCreated and hands the list back through onVideosLoaded,
 * which needs the adapter already built in onViewCreated. Row taps go to three listener objects
 * that reach back into the package-private adapter and selectedPosition fields. Multi-select is
 * entered by submit and left by cancel or a confirmed delete, and the binding's showEmpty flag
 * follows that mode. A rename comes back through onActivityResult.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.Logger;

import com.jalvator.community.adapter.LocalVideoAdapter;
import com.jalvator.community.media.MediaLoadView;
import com.jalvator.community.media.MediaPickView;
import com.jalvator.community.databinding.MediaGalleryBinding;
import com.jalvator.community.media.presenter.LocalPhotoPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.photopicker.Photo;
import com.jalvator.tool.R;

import java.util.List;

public class LocalVideoFragment extends BaseFragment implements MediaPickView, ViewActions {
    private MediaLoadView presenter;
    private MediaGalleryBinding binding;
    LocalVideoAdapter adapter;

    private Dialog deleteDialog;
    /**
     * Row being renamed. EditInputClickListener sets it before the rename activity starts, and it
     * is read back when that activity's result arrives.
     */
    int selectedPosition;

    /**
     * These listener objects are created with the fragment, before the adapter exists, and are
     * handed to the adapter in onViewCreated.
     */
    private View.OnClickListener editClickListener = new EditInputClickListener(this);
    private View.OnClickListener cropClickListener = new VideoCropClickListener(this);
    private View.OnClickListener previewClickListener = new VideoPreviewClickListener(this);

    /**
     * Called from the dialog's confirm button. It removes the selected rows and clears showEmpty,
     * the same flag that onCancelClick clears.
     */
    final void onDeleteConfirmed() {
        adapter.deleteSelected();
        binding.setShowEmpty(false);
    }

    /**
     * The dialog is built once in onActivityCreated(), so it exists before any delete button can be tapped.
     */
    public void onDeleteClick(View view) {
        deleteDialog.show();
    }

    public void onClearClick(View view) {
        adapter.selectAll();
    }

    @Override
    public void exit(View v) {
        finishActivity();
    }

    @Override
    public void onVideosLoaded(List<Photo> videos) {
        adapter.setData(videos);
    }

    @Override
    public void submit(View view) {
        // A tap while multi-select is already on returns early, so the mode is entered only once.
        if (adapter.isMultiSelect()) return;
        adapter.setMultiSelect(true);
        binding.setShowEmpty(true);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.LocalVideoFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new LocalPhotoPresenter(this);
        presenter.loadLocalMedia();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hint_delete_selected_video);
        // Only the confirm button has a handler. Cancel passes null, so that button just closes
        // the dialog.
        builder.setPositiveButton(R.string.confirm, new DeleteConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        deleteDialog = builder.create();

        // Event subscriptions through disposables: a published game closes this screen, and a
        // successful crop reloads the list so the new file appears.
        disposables.subscribe("publish.game", (event) -> {
            finishActivity();
        });

        disposables.subscribe("video.crop.success", (event) -> {
            presenter.loadLocalMedia();
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_video, container, false);
        binding.setMedia(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setTitle(getString(R.string.select));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);

        // Divider thickness in pixels, truncated from the dimension resource.
        int decoration = (int) getResources().getDimension(R.dimen.game_list_divider);
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(manager.getOrientation(), decoration, 0);
        binding.recyclerView.addItemDecoration(itemDecoration);

        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off, so in-place row updates such as a rename do not cross-fade.
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(animator);

        adapter = new LocalVideoAdapter();
        // The edit, crop and preview listeners are attached through the adapter's delete, play and
        // share setters, in that order.
        adapter.setDeleteListener(editClickListener);
        adapter.setPlayListener(cropClickListener);
        adapter.setShareListener(previewClickListener);
        binding.recyclerView.setAdapter(adapter);
    }

    public void onCancelClick(View view) {
        adapter.setMultiSelect(false);
        binding.setShowEmpty(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Only a successful reply to request code 2 is handled. A RESULT_OK reply is expected to
        // carry an intent with inputContent.
        if (2 == requestCode && Activity.RESULT_OK == resultCode) {
            String inputContent = data.getStringExtra("inputContent");
            adapter.renameVideo(selectedPosition, inputContent);
        }
    }
}
