/*
 * Feedback form that collects text, a contact string and images, then hands them to
 * FeedbackPresenter, with an image count limit of 3 passed to the picker. Picked images come back
 * through onActivityResult. They pass through toImageItems, which drops undecodable files, and
 * then into addImageViews, which inflates a thumbnail per image and appends its path to
 * imagePaths. imagePaths and the FlexboxLayout children stay in step: child 0 is the add button
 * and child i + 1 shows imagePaths[i], which removeImage relies on. Deletion goes through the
 * confirm dialog or the "image.delete" subscription. Form text and paths survive recreation
 * through the saved instance state.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.databinding.FlexTagBinding;
import com.jalvator.community.databinding.ImageAddedBinding;
import com.jalvator.community.message.MessageClearView;
import com.jalvator.community.message.MessageUploadView;
import com.jalvator.community.upload.FeedbackPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.photopicker.Photo;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util2.DisplayUtils;
import app.util2.ImageUtils;
import app.util2.Logger;

import java.util.ArrayList;

public class FeedbackFragment extends BaseFragment implements MessageClearView {
    /**
     * Side length in pixels of each square thumbnail and of the add button, computed in
     * onActivityCreated.
     */
    private int imageSize;
    private RxPermissions permissions;
    private FlexTagBinding binding;
    private MessageUploadView feedbackPresenter;

    /**
     * Paths of the shown images, in the same order as their thumbnails; package-visible so the
     * click listeners can read it.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    Dialog confirmDialog;
    /**
     * Path stored by FeedbackDeleteClickListener and read when the confirm dialog's positive
     * button is pressed.
     */
    String pendingImagePath;

    private View.OnClickListener previewListener = new FeedbackPreviewClickListener(this);
    private View.OnClickListener deleteListener = new FeedbackDeleteClickListener(this);

    void removeImage(String path) {
        // Uses the first matching path, so with duplicate paths the first copy and its thumbnail
        // are removed.
        int index = indexOfImage(path);
        imagePaths.remove(index);
        // the first child is the add-image button
        binding.tagLayout.removeViewAt(index + 1);
        // Passes the new image count to the binding, e.g. 2 after removing one of three images.
        binding.setPosition(imagePaths.size());
    }

    int indexOfImage(String path) {
        for (int i = 0; i < imagePaths.size(); i++) {
            if (TextUtils.equals(imagePaths.get(i), path)) {
                return i;
            }
        }
        // A path that is not in the list yields 0, the same as the first image, so callers cannot
        // tell the two cases apart.
        return 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("content", binding.getContent());
        // The contact field is bound as the hint, so it is saved under "contact" and restored with
        // setHint.
        outState.putString("contact", binding.getHint());
        outState.putStringArrayList("imageList", imagePaths);
    }

    public void submit(View v) {
        // Null or whitespace-only content only shows a toast; otherwise the trimmed text is sent,
        // with or without images.
        if (binding.getContent() == null
                || TextUtils.isEmpty(binding.getContent().trim())) {
            showToast(R.string.empty_feedback_content);
        } else {
            if (imagePaths.isEmpty()) {
                submitTextOnly();
            } else {
                submitWithImages();
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Called on a successful submit and closes the hosting screen.
        finishActivity();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        binding.setOption(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.feedback);
        int maxContent = getResources().getInteger(R.integer.max_feedback_content_length);
        binding.setFlags(maxContent);
        // Sets the image limit that launchImagePicker turns into the picker's maxSize.
        binding.setCount(3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int padding = DisplayUtils.dpToPx(getActivity(), 20.0F);
        int margin = (int) getResources().getDimension(R.dimen.topic_image_divider) + 1;
        // Fits three thumbnails per row: e.g. a 1080 px screen with 60 px padding and 10 px
        // margins gives (1080 - 120 - 20) / 3 = 313 px.
        imageSize = (DisplayUtils.getScreenWidth(getActivity()) - padding * 2 - 2 * margin) / 3;
        View addButton = binding.tagLayout.getChildAt(0);
        FlexboxLayout.LayoutParams flexParams = new FlexboxLayout.LayoutParams(imageSize, imageSize);
        // Images get order 1 and the add button order 2, so the button is drawn after all
        // thumbnails while staying child 0.
        flexParams.order = 2;
        addButton.setLayoutParams(flexParams);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hint_delete_image);
        // Removes whichever path the delete listener stored most recently.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> removeImage(pendingImagePath));
        builder.setNegativeButton(R.string.cancel, null);
        confirmDialog = builder.create();

        permissions = new RxPermissions(this);
        // Restoring runs after imageSize and the dialog are set up, since addImageViews sizes each
        // thumbnail with imageSize.
        if (savedInstanceState != null) {
            String contact = savedInstanceState.getString("contact");
            String content = savedInstanceState.getString("content");
            imagePaths = savedInstanceState.getStringArrayList("imageList");
            binding.setHint(contact);
            binding.setContent(content);
            if (!imagePaths.isEmpty()) {
                ArrayList<Photo> photoItems = toImageItems(imagePaths);
                // addImageViews adds every path to the list again
                imagePaths = new ArrayList<>();
                addImageViews(photoItems);
            }
        }
        // Any path posted under "image.delete" is removed the same way as through the dialog.
        disposables.subscribe("image.delete", new FeedbackImageDeleteConsumer(this));

        feedbackPresenter = new FeedbackPresenter(this);
    }

    private void launchImagePicker() {
        checkActivity();
        Intent intent = new Intent(getActivity(), PhotoPickerActivity.class);
        intent.putExtra("compress", false);
        intent.putExtra("crop", false);
        intent.putExtra("mulit", true);
        intent.putExtra("showGif", false);
        // Requests only the remaining slots, e.g. a count of 3 with 1 image already added gives a
        // maxSize of 2.
        intent.putExtra("maxSize", binding.getCount() - imagePaths.size());
        // Request code 1 is the only one onActivityResult accepts.
        startActivityForResult(intent, 1);
    }

    public void onAddImageClick(View view) {
        launchImagePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        if ((1 == requestCode) && (Activity.RESULT_OK == resultCode)) {
            String imagePath = data.getStringExtra("imagePath");
            ArrayList<String> images;
            // A single "imagePath" extra takes precedence; only when it is empty is the
            // "imagePathList" extra used.
            if (TextUtils.isEmpty(imagePath)) {
                images = data.getStringArrayListExtra("imagePathList");
            } else {
                images = new ArrayList<>();
                images.add(imagePath);
            }
            ArrayList<Photo> photoItems = toImageItems(images);
            addImageViews(photoItems);
        }
    }

    /**
     * The loop variable is a Photo despite its name. The listener setters appear swapped by
     * name, and each image is appended to the field list in view order.
     */
    private void addImageViews(ArrayList<Photo> imagePaths) {
        for (Photo path : imagePaths) {
            LayoutInflater inflater = getLayoutInflater();
            // Inflated without attaching, then added with its own square layout params.
            View v = inflater.inflate(R.layout.list_image_added, binding.tagLayout, false);
            ImageAddedBinding addedBinding = ImageAddedBinding.bind(v);
            addedBinding.setPath(path.path);
            addedBinding.setDeleteListener(previewListener);
            addedBinding.setListener(deleteListener);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageSize, imageSize);
            params.order = 1;
            binding.tagLayout.addView(v, params);
            // Each path is appended after its view is added, keeping list index i matched to child
            // i + 1.
            this.imagePaths.add(path.path);
        }
        binding.setPosition(this.imagePaths.size());
    }

    private ArrayList<Photo> toImageItems(ArrayList<String> paths) {
        ArrayList<Photo> images = new ArrayList<>();
        for (String path : paths) {
            int[] size = ImageUtils.getImageSize(path);
            // A zero width or height marks the file as unreadable, so it is logged and left out,
            // and the result can be shorter than the input.
            if (size[0] == 0 || size[1] == 0) {
                Logger.info(tag, "图片损坏 ==> " + path);
                continue;
            }
            Photo item = new Photo();
            item.path = path;
            item.width = size[0];
            item.height = size[1];
            images.add(item);
        }
        return images;
    }

    private void submitTextOnly() {
        // Null stands for no images on the text-only path.
        feedbackPresenter.post(binding.getContent().trim(), binding.getHint(), null);
    }

    private void submitWithImages() {
        // The live imagePaths list is passed as the same object, not a copy.
        feedbackPresenter.submit(binding.getContent().trim(), binding.getHint(), imagePaths);
    }

    @Override
    public String getName() {
        // A string literal, so this value stays fixed even if the class is renamed.
        return "com.jalvator.community.ui.setting.FeedbackFragment";
    }
}
