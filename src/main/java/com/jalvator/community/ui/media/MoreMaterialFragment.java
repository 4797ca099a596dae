/*
 * Hosts two material tabs and a button that opens the photo picker to choose a custom material.
 * Arguments are read in onActivityCreated, after onViewCreated has filled the map from tab to
 * fragment, and showTab(0) then loads the first child fragment. Tab clicks and TabLayout
 * selections come back through two listener classes that use the package-private binding and
 * showTab. A picked file is saved with MaterialDao under the item's label and returned to the
 * calling activity as "imagePath".
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.Logger;

import com.jalvator.community.databinding.MediaTabBinding;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.storage.MaterialDao;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.ViewActions;
import com.jalvator.photopicker.PhotoPickerActivity;
import com.jalvator.tool.R;

public class MoreMaterialFragment extends BaseFragment implements ViewActions {
    MediaTabBinding binding;

    private String gameId;
    private String skinId;
    private String label;
    private ConfigImageItem materialItem;

    private SparseArray<Class<? extends Fragment>> tabFragments;
    /**
     * -1 means no tab is shown yet, so the first showTab(0) is not skipped.
     */
    private int currentIndex = -1;

    void showTab(int index) {
        // Reselecting the current tab returns early, so no new child fragment is created.
        if (currentIndex == index) return;
        currentIndex = index;
        binding.setPosition(index);
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        args.putString("skinId", skinId);
        args.putString("label", label);
        // Child fragments get a one-based index: tab 0 is sent as 1 and tab 1 as 2.
        args.putInt("index", index + 1);

        Class<? extends Fragment> fragmentClass = tabFragments.get(index);
        // Only keys 0 and 1 are mapped in tabFragments. Any other index gets null from the
        // SparseArray.
        Fragment fragment = Fragment.instantiate(getActivity(), fragmentClass.getName(), args);
        // replace swaps out whatever is in activity_content, so one tab fragment is attached at a
        // time.
        getChildFragmentManager().beginTransaction().replace(R.id.activity_content, fragment).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        gameId = args.getString("gameId");
        skinId = args.getString("skinId");
        label = args.getString("label");
        // materialItem must be present, because submit reads its format flags and sizes.
        materialItem = args.getParcelable("materialItem");

        // The binding is used here, in onActivityCreated(), after createContentView() inflates it.
        // showTab(0) also needs tabFragments, which is only filled in onViewCreated().
        binding.setClickListener(new MaterialTabClickListener(this));
        binding.setSelectListener(new MaterialTabSelectListener(this));
        showTab(0);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_material, container, false);
        binding.setMedia(this);

        return binding.getRoot();
    }

    @Override
    public void submit(View view) {
        Intent intent = new Intent(getActivity(), PhotoPickerActivity.class);
        intent.putExtra("showCamera", false);
        intent.putExtra("compress", false);
        intent.putExtra("mulit", false);

        // The allowed file types follow what the material item supports.
        intent.putExtra("showPng", materialItem.supportPng());
        intent.putExtra("showJpeg", materialItem.supportJpeg());
        intent.putExtra("showGif", materialItem.supportGif());
        intent.putExtra("showVideo", materialItem.supportVideo());

        // The crop aspect comes from the item's width and height, while maxWidth and maxHeight
        // come from srcWidth and srcHeight.
        intent.putExtra("aspectX", materialItem.width);
        intent.putExtra("aspectY", materialItem.height);
        intent.putExtra("maxWidth", materialItem.srcWidth);
        intent.putExtra("maxHeight", materialItem.srcHeight);
        intent.putExtra("quality", 80);
        intent.putExtra("videoDurationMax", 30000); // 30s
        intent.putExtra("videoSizeMax", 15728640); // 15M

        // The gameIcon label forces PNG output. Other labels pass cropTool instead, which is on
        // only when the item supports PNG.
        if (TextUtils.equals(label, "gameIcon")) {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        } else {
            intent.putExtra("cropTool", materialItem.supportPng());
        }

        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    public void exit(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.more_material);

        if (getActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            activity.getToolbar().rightText.setText(getString(R.string.album));
            activity.getToolbar().setShowSearch(true);
        }

        // Maps each tab position to its child fragment class. showTab looks the class up here.
        tabFragments = new SparseArray<>(2);
        tabFragments.put(0, OfficialMaterialFragment.class);
        tabFragments.put(1, SkinMaterialFragment.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(tag, "requestCode = " + requestCode + ", resultCode = " + resultCode);
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            String videoPath = data.getStringExtra("videoPath");
            // A video result comes first. When videoPath is absent or empty, the image path is
            // used.
            if (TextUtils.isEmpty(videoPath)) {
                videoPath = data.getStringExtra("imagePath");
            }

            // Whichever path was chosen, video or image, is returned under the "imagePath" key,
            // and the host activity then closes.
            MaterialDao.saveMaterial(getActivity(), materialItem.label, videoPath);
            Intent intent = new Intent();
            intent.putExtra("imagePath", videoPath);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.MoreMaterialFragment";
    }
}
