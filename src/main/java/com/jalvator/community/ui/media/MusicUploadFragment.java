/*
 * Lets the user pick one MP3 track, preview it with its embedded cover and title, and upload it
 * under a name through the presenter. Picking runs through getSound, which asks for storage
 * permissions and opens a content chooser; onActivityResult turns the returned Uri into a path and
 * hands it to addSound, which fills the preview and records musicPath. The delete dialog clears
 * that state, and submit checks it before calling the presenter. The presenter reports back
 * through the loading and progress callbacks, which add a child progress fragment and later remove
 * it, and through uploadSuccess.
 */
package com.jalvator.community.ui.media;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.contract.media.MusicUploadContract;
import com.jalvator.community.databinding.FragmentMusicUploadBinding;
import com.jalvator.community.databinding.LayoutMusicUploadBinding;
import com.jalvator.community.databinding.TitleBarBinding;
import com.jalvator.community.presenter.media.MusicUploadPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.PercentUtil;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.community.ui.setting.ProtocolFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.MediaUtils;
import com.jalvator.library.event.RxBus;
import com.jalvator.library.utils.FragmentManagerCompat;
import app.util2.Logger;
import com.jalvator.library.utils.UriUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class MusicUploadFragment extends BaseFragment implements ViewActions, MusicUploadContract.View {

    /**
     * Request code that ties the chooser started in getSound to its result in onActivityResult.
     */
    private static final int REQUEST_SOUND = 1;

    private FragmentMusicUploadBinding binding;
    private MusicUploadContract.Presenter presenter;

    private Dialog deleteDialog;
    /**
     * Path of the chosen track, or null when none is chosen; submit refuses to upload while it is
     * null.
     */
    private String musicPath;

    private RxPermissions rxPermissions;
    private TitleBarBinding layoutTitleBinding;
    /**
     * Non-null only between showLoading and hideLoading, so progress updates outside that window
     * are dropped.
     */
    private PercentUtil progressFragment;

    /**
     * Shared by every preview inflated in addSound; it only asks for confirmation, and the actual
     * removal happens in deleteSound.
     */
    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deleteDialog.show();
        }
    };

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_upload, container, false);
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.music_upload);
        SpannableString spannable = new SpannableString(getString(R.string.music_upload_input_agreement));
        int color = ContextCompat.getColor(getActivity(), R.color.red);
        // Characters 2 through 9 of the agreement text get both the red colour and the click span,
        // so that range must keep matching the clickable words if the string resource changes.
        spannable.setSpan(new ForegroundColorSpan(color), 2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UploadAgreementSpan(), 2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the tapped span from flashing a background colour.
        binding.uploadTip.setHighlightColor(Color.TRANSPARENT);
        binding.uploadTip.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps to UploadAgreementSpan.
        binding.uploadTip.setMovementMethod(LinkMovementMethod.getInstance());

        ((FragmentActivity) getActivity()).getToolbar().rightText.setText(getString(R.string.submit));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, so getSound must not run before this callback.
        rxPermissions = new RxPermissions(this);
        // The toolbar binding is kept only when hosted by FragmentActivity; otherwise it stays
        // null and the loading methods skip the search toggle.
        if (getActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            layoutTitleBinding = activity.getToolbar();
        }
        deleteDialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hint_delete_music)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSound();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The presenter is built here, so submit depends on onActivityCreated having run.
        presenter = new MusicUploadPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Cancelled picks and results for other request codes are ignored, leaving any current
        // selection unchanged.
        if (REQUEST_SOUND == requestCode && Activity.RESULT_OK == resultCode) {
            Uri uri = data.getData();
            Logger.info(tag, "uri = " + uri);
            if (uri != null) {
                String path = UriUtil.getMediaPath(getActivity(), uri);
                Logger.info(tag, "path = " + path);
                addSound(path);
            }
        }
    }

    public void getSound(View view) {
        // The chooser opens only after both storage permissions are granted; the subscription is
        // tracked so it can be disposed with the fragment.
        Disposable disposable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("audio/mpeg");
                        startActivityForResult(intent, REQUEST_SOUND);
                    } else {
                        // On refusal the explanation dialog names only the write permission.
                        Dialog dialog = AppUtils.createPermissionDialog(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        dialog.show();
                    }
                });
        disposables.track(disposable);
    }

    private void addSound(String path) {
        // Inflated without attaching, then added explicitly below so it lands after the existing
        // children of uploadButton.
        LayoutMusicUploadBinding uploadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_music_upload, binding.uploadButton, false);
        Bitmap bitmap = MediaUtils.getEmbeddedCover(path);
        // When the file has no embedded cover, the bundled default image is used if it is a
        // BitmapDrawable; otherwise the icon stays null.
        if (bitmap == null) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.default_music);
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                bitmap = bitmapDrawable.getBitmap();
            }
        }
        String name = MediaUtils.getMediaTitle(path);
        uploadBinding.setIcon(bitmap);
        uploadBinding.setName(name);
        uploadBinding.setDeleteListener(deleteListener);
        binding.uploadButton.addView(uploadBinding.getRoot());
        // The title read from the file becomes the initial upload name that submit later checks.
        binding.setSelected(true);
        binding.setName(name);
        musicPath = path;
    }

    private void deleteSound() {
        // Assumes the preview is the child at index 1, meaning uploadButton holds exactly one
        // child of its own before addSound.
        binding.uploadButton.removeViewAt(1);
        binding.setSelected(false);
        musicPath = null;
    }

    @Override
    public void exit(View view) {

    }

    @Override
    public void submit(View view) {
        // Checks run in order: a missing track is reported before an empty name, and the presenter
        // is called only when both pass.
        if (musicPath == null) {
            showToast(R.string.empty_music);
            return;
        }
        if (TextUtils.isEmpty(binding.getName())) {
            showToast(R.string.empty_music_name);
            return;
        }
        presenter.upload(musicPath, binding.getName());
    }

    @Override
    public void uploadSuccess() {
        // Other screens listening on this key learn of the upload before this activity closes.
        RxBus.getInstance().postEmpty("music.upload.success");
        finishActivity();
    }

    @Override
    public void showProgress(int max) {
        if (progressFragment == null) return;
        progressFragment.setMax(max);
    }

    @Override
    public void setProgressValue(int progress) {
        if (progressFragment == null) return;
        progressFragment.setProgress(progress);
    }

    /**
     * Hides the keyboard every time, but adds the progress fragment only once until hideLoading
     * clears it.
     */
    @Override
    public void showLoading() {
        getBaseActivity().hideKeyboard();
        if (progressFragment != null) return;
        Bundle args = new Bundle();
        // underToolbar is set to false before the progress fragment is added to the base_root
        // container.
        args.putBoolean("underToolbar", false);
        progressFragment = (PercentUtil) Fragment.instantiate(getActivity(), PercentUtil.class.getName(), args);
        FragmentManagerCompat.add(getChildFragmentManager(), R.id.base_root, progressFragment);
        // The toolbar's search entry is hidden while loading, and hideLoading shows it again.
        if (layoutTitleBinding != null) {
            layoutTitleBinding.setShowSearch(false);
        }
    }

    @Override
    public void hideLoading() {
        if (progressFragment == null) return;
        FragmentManagerCompat.remove(getChildFragmentManager(), progressFragment);
        // Clearing the reference lets the next showLoading create a fresh progress fragment.
        progressFragment = null;
        if (layoutTitleBinding != null) {
            layoutTitleBinding.setShowSearch(true);
        }
    }

    private static class UploadAgreementSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps the red link text without the default underline.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {
            Bundle bundle = new Bundle();
            // Opens the protocol screen with type 2 and a visible title taken from the music
            // upload protocol string.
            bundle.putInt("type", 2);
            bundle.putBoolean("showTitle", true);
            bundle.putString("title", view.getContext().getString(R.string.music_upload_protocol));
            Intent intent = FragmentActivity.createIntent(view.getContext(), ProtocolFragment.class, bundle);
            view.getContext().startActivity(intent);
        }
    }
}
