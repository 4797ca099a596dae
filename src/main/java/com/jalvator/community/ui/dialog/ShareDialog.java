/*
 * Builds a bottom share sheet that lays its entries out as a five-column grid. showItems chooses
 * the entries from the caller's flags and the app-wide share configuration, then shows the dialog.
 * Tapping an entry goes through ShareItemClickListener, which reports the item's type number to
 * OnShareClickListener and then dismisses the sheet. The view bound to DismissClickListener closes
 * the sheet without any callback.
 */
package com.jalvator.community.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jalvator.community.adapter.ShareAdapter;
import com.jalvator.community.databinding.ShareDialogBinding;
import com.jalvator.community.entity.ShareItem;
import com.jalvator.community.util.AppUtils;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    /**
     * Package-visible so that ShareItemClickListener can map a clicked position back to its
     * ShareItem.
     */
    ShareAdapter adapter;

    public ShareDialog(@NonNull Context context, OnShareClickListener listener) {
        super(context, R.style.BottomDialog);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        setContentView(view);
        ShareDialogBinding binding = ShareDialogBinding.bind(view);
        binding.setListener(new DismissClickListener(this));

        // Five columns per row; for example, seven entries fill five cells of the first row and
        // two of the second.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareAdapter();
        adapter.setOnItemClickListener(new ShareItemClickListener(this, listener));
        binding.recyclerView.setAdapter(adapter);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        // getDimension returns pixels as a float, which the cast truncates. The params cast
        // assumes setContentView placed the view inside a FrameLayout; the margins then inset the
        // sheet from both screen edges.
        int padding = (int) context.getResources().getDimension(R.dimen.default_padding);
        FrameLayout.LayoutParams frameLayoutParams =
            (FrameLayout.LayoutParams) view.getLayoutParams();
        frameLayoutParams.leftMargin = padding;
        frameLayoutParams.rightMargin = padding;
    }

    /**
     * Entries are added in a fixed order, and each entry's first argument is the action number
     * later reported. Types 0, 1, 6, 3 and 4 depend only on configuration; types 7, 8 and 9 need
     * both their flag and their configuration switch; type 10 depends only on report. Example:
     * with only wx_enable and qq_enable equal to 1 and report true, the sheet shows types 0, 3 and
     * 10 in that order.
     */
    public void showItems(boolean delete, boolean copy, boolean download, boolean report) {
        List<ShareItem> itemList = new ArrayList<>();
        // A switch counts as on only when it equals exactly 1. AppUtils.appInit and its
        // share_config must already be loaded, since they are dereferenced without a check.
        if (AppUtils.appInit.share_config.wx_enable == 1) {
            itemList.add(new ShareItem(0, R.drawable.share_wechat,
                R.string.share_wechat));
        }
        if (AppUtils.appInit.share_config.wx_pyq_enable == 1) {
            itemList.add(new ShareItem(1, R.drawable.share_wechat_monments,
                R.string.share_wechat_monments));
        }
        if (AppUtils.appInit.share_config.wb_sina_enable == 1) {
            itemList.add(new ShareItem(6, R.drawable.share_sina, R.string.share_sina));
        }
        if (AppUtils.appInit.share_config.qq_enable == 1) {
            itemList.add(new ShareItem(3, R.drawable.share_qq, R.string.share_qq));
        }
        if (AppUtils.appInit.share_config.qq_zone_enable == 1) {
            itemList.add(
                new ShareItem(4, R.drawable.share_qzone, R.string.share_qzone));
        }
        if (delete && AppUtils.appInit.share_config.delete_enable == 1) {
            itemList.add(
                new ShareItem(7, R.drawable.share_delete, R.string.share_delete));
        }

        // 需要复制链接
        if (copy && AppUtils.appInit.share_config.copy_link_enable == 1) {
            itemList.add(new ShareItem(8, R.drawable.share_copy, R.string.share_copy));
        }

        // 下载视频
        if (download && AppUtils.appInit.share_config.download_video_enable == 1) {
            itemList.add(
                new ShareItem(9, R.drawable.share_save, R.string.share_save));
        }

        if(report){
            itemList.add(
                new ShareItem(10, R.drawable.share_save, R.string.share_report));
        }

        // A fresh list is built and handed to the adapter on every call, so each showing reflects
        // the flags passed this time.
        adapter.setData(itemList);
        show();
    }

    /**
     * action is the ShareItem type assigned in showItems, not the grid position.
     */
    public interface OnShareClickListener {

        void onShareClick(int action);
    }
}
