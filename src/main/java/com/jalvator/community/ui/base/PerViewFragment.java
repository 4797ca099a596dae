/*
 * Pages through a list of image paths and lets the user delete the one on screen. The layout's
 * first child is used as the ViewPager. onViewCreated turns the toolbar's back button into a
 * delete trigger that opens a confirmation dialog, and onActivityCreated fills the pager from the
 * photoList and index arguments. Confirming calls deleteCurrentImage, which posts each deleted
 * path to RequestSource under image.delete.
 */
package com.jalvator.community.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rx.RequestSource;
import com.jalvator.community.adapter.ImagePreviewAdapter;
import com.jalvator.tool.R;

import java.util.ArrayList;

public class PerViewFragment extends BaseFragment {
    private ViewPager viewPager;
    private ImagePreviewAdapter adapter;

    /**
     * Built once in onViewCreated. It is package-visible so that ShowDeleteDialogListener can show
     * it.
     */
    Dialog deleteDialog;

    /**
     * Requires onActivityCreated to have set the adapter.
     */
    final void deleteCurrentImage() {
        // In this branch the adapter is left as it is, because the whole activity is closing.
        if (adapter.getCount() == 1) {
            //最后一张，删掉后也关闭
            RequestSource.getInstance().post("image.delete", adapter.getItem(0));
            finishActivity();
            return;
        }
        // The path is read before removeItem, so the posted value is the image that was on screen.
        // For example, at position 2 of 4 item 2 is posted and then removed.
        int position = viewPager.getCurrentItem();
        String current = adapter.getItem(position);
        RequestSource.getInstance().post("image.delete", current);
        adapter.removeItem(position);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_per_view, container, false);
        // The cast only works while the ViewPager is the first child of the inflated root.
        viewPager = (ViewPager) root.getChildAt(0);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.per_view);
        FragmentActivity fragmentActivity = (FragmentActivity) getActivity();
        fragmentActivity.getToolbar().setTitle(getString(R.string.delete));
        fragmentActivity.getToolbar().setShowBack(true);
        // Applies the new title and back-button visibility at once instead of on the next frame.
        fragmentActivity.getToolbar().executePendingBindings();
        // The back button no longer navigates back; it opens the delete dialog instead.
        fragmentActivity.getToolbar().backButton.setOnClickListener(new ShowDeleteDialogListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hint_delete_image);
        builder.setPositiveButton(R.string.confirm, new ConfirmDeleteListener(this));
        // The negative button has no listener, so Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        deleteDialog = builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // index defaults to 0. photoList must be present, because the adapter is built straight
        // from it.
        int index = arguments.getInt("index", 0);
        ArrayList<String> images = arguments.getStringArrayList("photoList");
        adapter = new ImagePreviewAdapter(images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.base.PerViewFragment";
    }
}
