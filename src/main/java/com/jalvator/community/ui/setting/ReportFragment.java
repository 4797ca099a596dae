/*
 * Builds a report form where the user picks a reason, writes text and attaches images, then sends
 * it all through a ReportUploadPresenter. Reasons arrive from the presenter via setReasonList and
 * are chosen on a separate screen opened with request code 2. Images come from the photo picker
 * with request code 1. Each accepted path is kept in imageList and mirrored by one view in
 * tagLayout after the add-button child, so a list index plus one is its view index. The entered
 * text and image paths are restored after recreation from the saved-instance bundle.
 */
package com.jalvator.community.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.DisplayUtils;
import app.util2.ImageUtils;
import app.util2.Logger;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.message.MessageListView;
import com.jalvator.community.message.MessageSendView;
import com.jalvator.community.databinding.ImageAddedBinding;
import com.jalvator.community.databinding.SettingItemBinding;
import com.jalvator.community.upload.ReportUploadPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.photopicker.Photo;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment implements MessageListView {

    private SettingItemBinding binding;

    /**
     * Confirmation dialog for deleting an image. Its positive button removes pendingDeletePath, so
     * that field must be set before the dialog is shown.
     */
    Dialog dialog;

    String pendingDeletePath;

    private int type;

    private String url;

    private String userId;

    private String topicId;

    /**
     * Paths of the attached images in display order; the path at index i matches child i + 1 of
     * tagLayout.
     */
    ArrayList<String> imageList = new ArrayList<>();

    private ArrayList<String> reasonList = new ArrayList<>();

    private MessageSendView presenter;

    /**
     * Side length in pixels of each image tile and of the add button, computed in
     * onActivityCreated.
     */
    private int imageSize;

    private void pickImages() {
        checkActivity();
        Intent intent = new Intent(getActivity(), PhotoPickerActivity.class);
        intent.putExtra("compress", false);
        intent.putExtra("crop", false);
        intent.putExtra("mulit", true);
        intent.putExtra("showGif", false);
        // Tells the picker how many more images fit. The binding's textColor holds the cap of 3,
        // so with one image already attached maxSize is 2.
        intent.putExtra("maxSize", binding.getTextColor() - imageList.size());
        startActivityForResult(intent, 1);
    }

    /**
     * Sends the trimmed text, the reason held in the binding's hint and every image path. submit
     * calls this only when imageList is non-empty.
     */
    private void submitWithImages() {
        String content = binding.getContent();
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
        }
        presenter.reportWithImages(binding.getHint(), content, imageList);
    }

    /**
     * Removes the image from both imageList and the view row, then updates the binding's count so
     * the shown total matches the list.
     */
    void removeImage(String path) {
        int index = indexOfImage(path);
        imageList.remove(index);
        // child 0 of the layout is the add button, images follow it
        binding.tagLayout.removeViewAt(index + 1);
        binding.setCount(imageList.size());
    }

    private void submitTextOnly() {
        String content = binding.getContent();
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
        }
        // Same flow as submitWithImages, but passes null for the images when nothing is attached.
        presenter.report(binding.getHint(), content, null);
    }

    int indexOfImage(String path) {
        for (int i = 0; i < imageList.size(); i++) {
            if (TextUtils.equals(imageList.get(i), path)) return i;
        }
        return 0;
    }

    /**
     * Hands the reasons loaded so far to ReportReasonFragment. If setReasonList has not run yet,
     * the list sent is empty.
     */
    public void openReasonPicker(View view) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("reasonList", reasonList);
        Intent intent = FragmentActivity.createIntent(getActivity(), ReportReasonFragment.class, bundle);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the text and the paths are saved; onActivityCreated rebuilds the image views from
        // the paths.
        outState.putString("content", binding.getContent());
        outState.putStringArrayList("imageList", imageList);
    }

    @Override
    public void setReasonList(List<String> list) {
        // Clearing first means a repeated load replaces the reasons instead of appending
        // duplicates.
        reasonList.clear();
        reasonList.addAll(list);
    }

    public void submit(View view) {
        if (imageList.isEmpty()) {
            submitTextOnly();
        } else {
            submitWithImages();
        }
    }

    @Override
    public void onReportSuccess() {
        finishActivity();
    }

    @Override
    public void onUploadSuccess() {
        finishActivity();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SettingItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        binding.setItem(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.report);
        // The binding's gravity carries the maximum content length, and its textColor carries the
        // image cap of 3 that pickImages reads.
        int gravity = getResources().getInteger(R.integer.max_feedback_content_length);
        binding.setGravity(gravity);
        binding.setTextColor(3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        userId = bundle.getString("userId");
        topicId = bundle.getString("topicId");
        url = bundle.getString("url");
        int padding = DisplayUtils.dpToPx(getActivity(), 20f);
        int divider = (int) getResources().getDimension(R.dimen.topic_image_divider);
        int itemDivider = divider + 1;
        // three images per row
        int itemSize = (DisplayUtils.getScreenWidth(getActivity()) - padding * 2 - itemDivider * 2) / 3;
        imageSize = itemSize;

        // Child 0 of tagLayout is the add button from the layout; it gets the same square size as
        // the image tiles.
        View childAt = binding.tagLayout.getChildAt(0);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(imageSize, imageSize);
        // keeps the add button after the images
        lp.order = 2;
        childAt.setLayoutParams(lp);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hint_delete_image);
        // The lambda reads pendingDeletePath when the button is clicked, not when the dialog is
        // built.
        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> ReportFragment.this.removeImage(pendingDeletePath));
        builder.setNegativeButton(R.string.cancel, null);
        dialog = builder.create();
        // On recreation, imageList is replaced with an empty list before rebuilding, because
        // addImageViews appends every restored path again. Restored paths whose image size reads
        // as zero are dropped.
        if (savedInstanceState != null) {
            String content = savedInstanceState.getString("content");
            ArrayList<String> savedImages = savedInstanceState.getStringArrayList("imageList");
            imageList = new ArrayList<>();
            binding.setContent(content);
            if (savedImages != null && !savedImages.isEmpty()) {
                ArrayList<Photo> items = buildPhotoItems(savedImages);
                addImageViews(items);
            }
        }
        disposables
                .subscribe("image.delete", new ImageDeleteConsumer(this));
        // The presenter is created after the views and the delete dialog exist. It then loads the
        // reasons that match the type, userId, topicId and url arguments.
        presenter = new ReportUploadPresenter(this);
        presenter.loadReasons(type, userId, topicId, url);
    }

    public void onPickImageClick(View view) {
        pickImages();
    }

    private View.OnClickListener deleteListener = new PreviewClickListener(this);
    private View.OnClickListener previewListener = new DeleteClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // A single pick arrives as imagePath and a multiple pick as imagePathList. Both are
        // filtered by buildPhotoItems before any view is added.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            String path = data.getStringExtra("imagePath");
            ArrayList<String> list;
            if (TextUtils.isEmpty(path)) {
                list = data.getStringArrayListExtra("imagePathList");
            } else {
                list = new ArrayList<>();
                list.add(path);
            }
            ArrayList<Photo> items = buildPhotoItems(list);
            addImageViews(items);
        } else if (2 == requestCode && Activity.RESULT_OK == resultCode) {
            String reason = data.getStringExtra("reason");
            binding.setHint(reason);
        }
    }

    /**
     * Each photo gets a tile with order 1, so it sorts before the add button's order 2 even though
     * it is added after it. The count is updated once, after the loop.
     */
    private void addImageViews(ArrayList<Photo> items) {
        for (Photo item : items) {
            View itemView = getLayoutInflater().inflate(R.layout.list_image_added, binding.tagLayout, false);
            ImageAddedBinding itemBinding = ImageAddedBinding.bind(itemView);
            itemBinding.setPath(item.path);
            itemBinding.setDeleteListener(deleteListener);
            itemBinding.setListener(previewListener);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(imageSize, imageSize);
            lp.order = 1;
            binding.tagLayout.addView(itemView, lp);
            imageList.add(item.path);
        }
        binding.setCount(imageList.size());
    }

    /**
     * ImageUtils.getImageSize yields width and height. Any path with a zero dimension is logged
     * and skipped, so the result can be shorter than the input, or empty.
     */
    private ArrayList<Photo> buildPhotoItems(ArrayList<String> list) {
        ArrayList<Photo> items = new ArrayList<>();
        for (String imagePath : list) {
            int[] size = ImageUtils.getImageSize(imagePath);
            if (size[0] == 0 || size[1] == 0) {
                Logger.info(tag, "图片损坏 ==> " + imagePath);
            } else {
                Photo item = new Photo();
                item.path = imagePath;
                item.width = size[0];
                item.height = size[1];
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.setting.ReportFragment";
    }
}
