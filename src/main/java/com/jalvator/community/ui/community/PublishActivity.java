/*
 * Lets the user write a topic with text plus either images or one video, then publishes it through
 * PublishPresenter. Media come back from the photo picker under request code 1 and topic tags from
 * a search screen under request code 2; each picked item becomes a tile in topicLayout, whose
 * child 0 is the add tile and whose later image children follow imagePaths in order. submit
 * chooses video, images or plain text, and the presenter reports back through showLoading,
 * showProgress, setProgressValue, onPublished and onPublishFailed. Hint, content and image paths
 * are carried across recreation in the saved-state bundle.
 */
package com.jalvator.community.ui.community;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.rx.RequestSource;
import app.util2.DisplayUtils;
import app.util2.FragmentUtils;
import app.util2.ImageUtils;
import app.util2.Logger;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.databinding.ImageAddedBinding;
import com.jalvator.community.databinding.PublishBinding;
import com.jalvator.community.databinding.VideoAddedBinding;
import com.jalvator.community.e.topic.TopicListView;
import com.jalvator.community.e.topic.TopicUploadView;
import com.jalvator.community.topic.presenter.PublishPresenter;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.base.PercentUtil;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.library.utils.FragmentManagerCompat;
import com.jalvator.photopicker.Photo;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PublishActivity extends BaseActivity2 implements TopicListView {

    /**
     * Side length in pixels of every square image tile and of the add tile, computed in onCreate
     * so that three fit in a row.
     */
    private int imageSize;

    /**
     * Progress overlay added by showLoading; null whenever no overlay is shown, which every
     * progress method checks first.
     */
    private PercentUtil progressFragment;
    PublishBinding binding;

    /**
     * Paths of the added images in the order their tiles were added; the image at index i sits at
     * topicLayout child i + 1.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Path of the attached video, or null when there is none; submit prefers it over images.
     */
    String videoPath;

    Dialog deleteImageDialog;
    /**
     * Path the image-delete dialog removes on confirmation; it must be set before that dialog is
     * shown.
     */
    String deletingImagePath;
    Dialog deleteVideoDialog;

    private TopicUploadView publisher;

    private void openImagePicker() {
        hideKeyboard();

        Intent intent = new Intent(this, PhotoPickerActivity.class);
        intent.putExtra("compress", false);
        intent.putExtra("crop", false);
        intent.putExtra("mulit", true);
        intent.putExtra("showGif", false);
        // Video is offered only while no image is attached, so this picker never adds both kinds
        // to one post.
        intent.putExtra("showVideo", imagePaths.isEmpty());
        // The remaining slots are the limit minus the images already added; for example, with
        // a limit of 9 and 4 images, 5 more can be picked.
        intent.putExtra("maxSize", binding.getMaxLength() - imagePaths.size());
        // Request code 1 routes the picker's result to the media branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * Removes child 1, which is the video tile because a video is only offered while no image tile
     * follows the add tile at child 0; clears videoPath and the binding's enabled flag.
     */
    private void removeVideo() {
        binding.topicLayout.removeViewAt(1);
        videoPath = null;
        binding.setEnabled(false);
    }

    /**
     * Colours #tag# pairs in the editor and returns its argument unchanged; the colouring reaches
     * the user only through the editor's new text.
     */
    @TargetApi(24)
    final String highlightTopicTags(String text) {
        if (!text.contains("#")) {
            return text;
        }

        String[] arrays = text.split("#");
        // Nothing is coloured when the second split piece is missing or empty; for example "a##b"
        // splits into "a", "" and "b", so it returns at once.
        if (arrays.length < 2 || arrays[1].length() == 0) {
            return text;
        }

        SpannableString spannableString = new SpannableString(text);
        Map<Integer, Integer> topicTagMap = new HashMap<Integer, Integer>();
        // Removing textWatcher first keeps setText below from notifying it of this rewrite.
        binding.editor.removeTextChangedListener(textWatcher);
        int tagStart = 0;
        int tagEnd = 0;
        int count = 0;
        // colours at most three #tag# pairs, the watcher is detached while the text is replaced
        while (tagStart < text.length()) {
            if (text.charAt(tagStart) != '#') {
                tagStart++;
                continue;
            }

            // The next '#' after the opening one becomes the closing mark.
            for (int i = tagStart + 1; i < text.length(); i++) {
                if (text.charAt(i) == '#') {
                    tagEnd = i;
                    break;
                }
            }

            int length = tagEnd - tagStart;
            // Only pairs whose marks are fewer than 12 characters apart are recorded; in "a #b# c"
            // the marks at 2 and 4 give length 2, and the span runs from 2 to 5, so both '#'
            // characters are coloured.
            if (length < 12) {
                topicTagMap.put(tagStart, tagEnd);
                count++;
            }

            if (tagEnd > 0) {
                for (int i = 0; i < count && tagStart < tagEnd; i++) {
                    for (Map.Entry<Integer, Integer> entry : topicTagMap.entrySet()) {
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                                        .blue)), entry.getKey(),
                                entry.getValue() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }

            if (count >= 3) {
                break;
            }
            // Scanning resumes after the closing mark, so one '#' never both closes a pair and
            // opens the next.
            tagStart = tagEnd + 1;
        }

        binding.editor.setText(spannableString);
        binding.editor.addTextChangedListener(textWatcher);
        return text;
    }

    /**
     * Linear search using TextUtils.equals; returns the first matching index, or 0 when no path
     * matches.
     */
    final int indexOfImage(String imagePath) {
        for (int i = 0; i < imagePaths.size(); i++) {
            if (TextUtils.equals(imagePaths.get(i), imagePath)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Each publish path passes the binding's hint first and the content second; only the media
     * argument differs.
     */
    private void publishWithImages(String content) {
        publisher.publishImages(binding.getHint(), content, imagePaths);
    }

    private void publishWithVideo(String content) {
        publisher.publishVideo(binding.getHint(), content, videoPath);
    }

    private void publishText(String content) {
        // Plain text passes null where the other two pass media.
        publisher.publish(binding.getHint(), content, null);
    }

    @Override
    public void showLoading() {
        hideKeyboard();

        // The keyboard is hidden on every call, but an overlay that is already present is reused
        // rather than stacked.
        if (progressFragment != null) {
            return;
        }

        Bundle args = new Bundle();
        // underToolbar reaches the overlay fragment through its arguments.
        args.putBoolean("underToolbar", shouldUnderToolbar());
        progressFragment = (PercentUtil) Fragment.instantiate(this, PercentUtil.class.getName(), args);
        // Added at once: showProgress follows and needs the overlay's view.
        FragmentManagerCompat.add(getSupportFragmentManager(), android.R.id.content, progressFragment);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no overlay is shown; clearing the field lets the next showLoading
        // build a new overlay.
        if (progressFragment == null) {
            return;
        }
        FragmentUtils.removeFragment(getSupportFragmentManager(), progressFragment);
        progressFragment = null;
    }

    /**
     * The tapped view is ignored; this only opens the picker.
     */
    @SuppressLint("InlinedApi")
    public void addImage(View v) {
        openImagePicker();
    }

    /**
     * Opens SearchFragment inside NoTitleFragmentActivity with result set to true; request code 2
     * brings the chosen topic back to onActivityResult.
     */
    public void addTopic(View v) {
        Bundle args = new Bundle();
        args.putBoolean("result", true);
        args.putInt("type", 1);
        args.putInt("type2", 1);
        Intent intent = FragmentActivity.createIntent(this, SearchFragment.class, args,
                NoTitleFragmentActivity.class);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);

        // Request code 1 is the picker: a non-empty videoPath extra wins, otherwise images come
        // from a single imagePath or, when that is empty, from imagePathList.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            String videoPath = data.getStringExtra("videoPath");
            if (!TextUtils.isEmpty(videoPath)) {
                // The video's width and height are read first so fitVideoSize can size its tile.
                int[] videoSize = MediaUtils.getVideoSize(videoPath);

                Photo photoItem = new Photo();
                photoItem.path = videoPath;
                photoItem.width = videoSize[0];
                photoItem.height = videoSize[1];

                addVideoView(photoItem);
            } else {
                String imagePath = data.getStringExtra("imagePath");
                ArrayList<String> imagePathList;

                if (TextUtils.isEmpty(imagePath)) {
                    imagePathList = data.getStringArrayListExtra("imagePathList");
                } else {
                    imagePathList = new ArrayList<String>();
                    imagePathList.add(imagePath);
                }

                // Images whose size cannot be read are dropped here, before any tile is made.
                ArrayList<Photo> items = toPickerItems(imagePathList);
                addImageViews(items);
            }
        } else if (2 == requestCode && Activity
                .RESULT_OK == resultCode) {
            int selectionStart = binding.editor.getSelectionStart();
            // The chosen topic is formatted through recommend_topic_name and inserted at the
            // cursor instead of being appended.
            String topic = getString(R.string.recommend_topic_name, data.getStringExtra("topic"));
            binding.editor.getText().insert(selectionStart, topic);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish);
        binding.setActivity(this);
        binding.toolbar.backButton.setImageResource(R.drawable.close);
        // Nine is the image limit that openImagePicker subtracts the current count from.
        binding.setMaxLength(9);
        binding.editor.requestFocus();

        int publishPaddingLeft = (int) getResources().getDimension(R.dimen
                .publish_layout_padding);
        int divider = (int) getResources().getDimension(R.dimen.topic_image_divider) + 1;
        // Screen width minus both side paddings and two dividers, divided by 3; a 1080 px screen
        // with 30 px padding and a 10 px divider (11 after the + 1) gives (1080 - 82) / 3 = 332
        // px.
        imageSize = (DisplayUtils.getScreenWidth(this) - (publishPaddingLeft * 2 + divider * 2)) /
                3;
        View addedView = binding.topicLayout.getChildAt(0);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageSize, imageSize);
        // The add tile is child 0 but gets order 2, while media tiles get order 1, so
        // FlexboxLayout places it after all media.
        params.order = 2;

        addedView.setLayoutParams(params);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.hint_delete_image);
        // Confirmation removes whatever path deletingImagePath holds at that moment.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> removeImage(deletingImagePath));
        builder.setNegativeButton(R.string.cancel, null);
        deleteImageDialog = builder.create();

        builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.hint_delete_video);
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> removeVideo());
        builder.setNegativeButton(R.string.cancel, null);
        deleteVideoDialog = builder.create();

        publisher = new PublishPresenter(this);

        // Restores what onSaveInstanceState wrote under title, content and imageList; images are
        // rebuilt through the same path as picked ones, so files that no longer read are dropped.
        if (savedInstanceState != null) {
            String hint = savedInstanceState.getString("title");
            String content = savedInstanceState.getString("content");
            ArrayList<String> savedImagePaths = savedInstanceState.getStringArrayList("imageList");

            binding.setHint(hint);
            binding.setContent(content);

            if (!savedImagePaths.isEmpty()) {
                ArrayList<Photo> items = toPickerItems(savedImagePaths);
                addImageViews(items);
            }
        }

        disposables.subscribe("image.delete", new PublishSuccessConsumer(this));
        binding.editor.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads in onCreate.
        outState.putString("title", binding.getHint());
        outState.putString("content", binding.getContent());
        outState.putStringArrayList("imageList", imagePaths);
    }

    @Override
    public void onPublished() {
        // Announces success through RequestSource under publish.topic.success before closing the
        // screen.
        RequestSource.getInstance().post("publish.topic.success");
        finish();
    }

    @Override
    public void submit(View v) {
        // The emptiness check ignores spaces and newlines; the text is sent as written.
        String content = binding.getContent();
        // For example, " \n " becomes empty once spaces and newlines are removed and is rejected,
        // while a tab is not stripped and passes.
        if (TextUtils.isEmpty(content.replace(" ", "").replace("\n", ""))) {
            showToast(R.string.empty_content);
            return;
        }

        // The submit button stays disabled until onPublishFailed enables it again.
        binding.toolbar.submitButton.setEnabled(false);

        // Only one kind of media is sent: a video takes priority over images, and plain text is
        // used when neither exists.
        if (videoPath != null) {
            publishWithVideo(content);
        } else if (!imagePaths.isEmpty()) {
            publishWithImages(content);
        } else {
            publishText(content);
        }
    }

    /**
     * The view index is one past the list index because child 0 is the add tile; the counter is
     * then set from the new size.
     */
    final void removeImage(String imagePath) {
        int index = indexOfImage(imagePath);

        imagePaths.remove(index);
        binding.topicLayout.removeViewAt(index + 1);
        binding.setCounter(imagePaths.size());
    }

    @Override
    public void onPublishFailed() {
        // Re-enables the button that submit disabled, so the user can try again.
        binding.toolbar.submitButton.setEnabled(true);
    }

    @Override
    public void setProgressValue(int progress) {
        // Ignored while no overlay is shown, for example after hideLoading.
        if (progressFragment == null) {
            return;
        }
        progressFragment.setProgress(progress);
    }

    /**
     * Each item becomes a square tile of imageSize and its path is appended, keeping imagePaths in
     * the same order as the tiles; the counter is set once, after the loop.
     */
    private void addImageViews(ArrayList<Photo> items) {
        Iterator<Photo> iterator = items.iterator();
        while (iterator.hasNext()) {
            Photo photoItem = iterator.next();
            View item = getLayoutInflater().inflate(R.layout.list_image_added, binding
                    .topicLayout, false);
            ImageAddedBinding imageAddedBinding = ImageAddedBinding.bind(item);
            imageAddedBinding.setPath(photoItem.path);
            imageAddedBinding.setDeleteListener(imageClickListener);
            imageAddedBinding.setListener(imageDeleteListener);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(imageSize, imageSize);
            params.order = 1;

            binding.topicLayout.addView(item, params);
            imagePaths.add(photoItem.path);
        }
        binding.setCounter(imagePaths.size());
    }

    @Override
    public void showProgress(int maxCount) {
        // Sets the overlay's maximum to the count the presenter gives; ignored when no overlay is
        // shown.
        if (progressFragment == null) {
            return;
        }
        progressFragment.setMax(maxCount);
    }

    /**
     * These listeners are created by the field initialisers, before onCreate runs, and one
     * instance serves every tile of its kind.
     */
    private View.OnClickListener imageClickListener = new PhotoClickListener(this);
    private View.OnClickListener videoClickListener = new VideoClickListener(this);

    private View.OnClickListener imageDeleteListener = new FirstTagClickListener(this);
    private View.OnClickListener videoDeleteListener = new SecondTagClickListener(this);

    /**
     * highlightTopicTags detaches and reattaches this watcher around each rewrite of the editor.
     */
    private TextWatcher textWatcher = new PublishTextWatcher(this);

    /**
     * Scales the video to fit the maximum box while keeping its aspect ratio, pinning the side
     * that overflows most; a 600 x 400 box and a 1920 x 1080 video give scales of 3.2 and 2.7, so
     * the tile is 600 x 337.
     */
    private int[] fitVideoSize(int videoWidth, int videoHeight) {
        int[] size = new int[2];

        int maxVideoWidth = (int) (getResources().getDimension(R.dimen.publish_video_max_width));
        int maxVideoHeight = (int) (getResources().getDimension(R.dimen.publish_video_max_height));

        float widthScale = 1.0f * videoWidth / maxVideoWidth;
        float heightScale = 1.0f * videoHeight / maxVideoHeight;

        if (widthScale > heightScale) {
            size[0] = maxVideoWidth;
            size[1] = (int) (videoHeight / widthScale);
        } else {
            size[0] = (int) (videoWidth / heightScale);
            size[1] = maxVideoHeight;
        }
        return size;
    }

    private ArrayList<Photo> toPickerItems(ArrayList<String> imagePaths) {
        ArrayList<Photo> pickerItems = new ArrayList<Photo>();
        for (String path : imagePaths) {
            int[] orgSize = ImageUtils.getImageSize(path);

            // A zero width or height means the image could not be read, so its path is logged and
            // skipped.
            if (orgSize[0] == 0 || orgSize[1] == 0) {
                Logger.info(tag, "图片损坏 ==> " + path);
                continue;
            }

            Photo photoItem = new Photo();
            photoItem.path = path;
            photoItem.width = orgSize[0];
            photoItem.height = orgSize[1];
            pickerItems.add(photoItem);
        }
        return pickerItems;
    }

    /**
     * Adds the video tile, then sets videoPath and the enabled flag, the reverse of what
     * removeVideo clears.
     */
    private void addVideoView(Photo photoItem) {
        View item = getLayoutInflater().inflate(R.layout.list_video_added, binding.topicLayout,
                false);
        VideoAddedBinding videoAddedBinding = VideoAddedBinding.bind(item);
        videoAddedBinding.setPath(photoItem.path);
        videoAddedBinding.setDeleteListener(videoClickListener);
        videoAddedBinding.setListener(videoDeleteListener);
        int[] size = fitVideoSize(photoItem.width, photoItem.height);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(size[0], size[1]);
        params.order = 1;
        binding.topicLayout.addView(item, params);

        videoPath = photoItem.path;

        binding.setEnabled(true);
    }

}
