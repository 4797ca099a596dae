/*
 * Shows a full-screen pager over the photos in the static bigPhotoList and lets the user tick
 * photos up to maxSize. The launching intent supplies the current photo, maxSize (default 1), and
 * the selected paths, and that list is edited in place. finish always returns the list under
 * "selectPath", but with RESULT_OK only after submit; any other exit, such as back, gives
 * RESULT_CANCELED along with the edits. onDestroy clears the static list and sets it to null.
 */
package com.jalvator.photopicker;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalvator.community.databinding.PhotoBigBaseBinding;
import com.jalvator.community.ui.base.BaseActivity2;
import com.jalvator.tool.R;

import java.util.ArrayList;

public class PhotoBigActivity extends BaseActivity2 {
    /**
     * Must be filled before this screen starts. onCreate closes the screen when it is null, and
     * onDestroy empties it and sets it to null.
     */
    public static ArrayList<Photo> bigPhotoList;

    PhotoBigBaseBinding binding;
    ArrayList<String> selectedPaths;
    ImageAdapter pagerAdapter;
    private int maxSize;
    private boolean submitted;
    private ViewPager.OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(this);

    /**
     * With no selection, the button reads plain "complete". Otherwise it shows the count against
     * maxSize, for example 2 of 9.
     */
    private void updateCompleteButton() {
        binding.setPosition(selectedPaths.size());
        if (selectedPaths.isEmpty()) {
            binding.setTitle(getString(R.string.complete));
        } else {
            binding.setTitle(getString(R.string.picker_complete, selectedPaths.size(), maxSize));
        }
    }

    private void selectPhoto(int position) {
        // For example, with maxSize 3 and 3 already selected, size is 4, which exceeds 3, so a
        // toast is shown and the box is unchecked.
        int size = selectedPaths.size() + 1;
        if (size > maxSize) {
            Toast.makeText(this, getString(R.string.select_max, maxSize), Toast.LENGTH_SHORT).show();
            binding.checkBox.setChecked(false);
            return;
        }

        Photo item = pagerAdapter.getItem(position);
        selectedPaths.add(item.path);

        binding.checkBox.setChecked(true);
    }

    private void deselectPhoto(int position) {
        Photo item = pagerAdapter.getItem(position);
        // Removes the first matching path from the list.
        selectedPaths.remove(item.path);

        binding.checkBox.setChecked(false);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The list is sent in both cases, so the caller receives the edits even on cancel.
        intent.putExtra("selectPath", selectedPaths);
        if (submitted) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }

        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_big);
        binding.setActivity(this);

        Photo currentPhoto = getIntent().getParcelableExtra("current");
        maxSize = getIntent().getIntExtra("maxSize", 1);

        selectedPaths = getIntent().getStringArrayListExtra("selectPath");

        updateCompleteButton();

        // A screen recreated after the previous one's onDestroy finds no list, and closes.
        if (bigPhotoList == null) {
            // An empty list is put in place so that onDestroy, which follows this finish, can
            // clear it without hitting null.
            bigPhotoList = new ArrayList<>();
            finish();
            return;
        }
        pagerAdapter = new ImageAdapter(bigPhotoList);
        binding.pager.setAdapter(pagerAdapter);

        // If the current photo's path is not found, the pager starts at page 0. TextUtils.equals
        // treats two nulls as equal.
        int currentIndex = 0;
        for (int i = 0; i < bigPhotoList.size(); i++) {
            if (TextUtils.equals(bigPhotoList.get(i).path, currentPhoto.path)) {
                currentIndex = i;
                break;
            }
        }

        binding.pager.setCurrentItem(currentIndex);
        // The listener is called by hand because it is only attached after setCurrentItem, so the
        // first page would otherwise get no callback.
        pageChangeListener.onPageSelected(currentIndex);
        binding.pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onDestroy() {
        bigPhotoList.clear();
        bigPhotoList = null;
        super.onDestroy();
    }

    public void select(View v) {
        // The current page's path decides the action: a selected path is removed, and any other
        // path goes through the maxSize check.
        int currentItem = binding.pager.getCurrentItem();
        Photo item = pagerAdapter.getItem(currentItem);
        if (selectedPaths.contains(item.path)) {
            deselectPhoto(currentItem);
        } else {
            selectPhoto(currentItem);
        }

        updateCompleteButton();
    }

    @Override
    public void submit(View v) {
        submitted = true;
        finish();
    }
}
