/*
 * Drawer menu of the home page whose layout, bound to this fragment, calls its click handlers.
 * Each handler returns early unless User.checkLogin passes; feedback, report and common settings
 * open WebFragment with a URL from AppUtils.appInit.webUrl, and the my-page entry opens
 * QrcodeFragment, all in a NoTitleFragmentActivity.
 */
package com.jalvator.community.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.HomeItemBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;
import com.jalvator.community.ui.user.QrcodeFragment;
import com.jalvator.community.util.AppUtils;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

public class HomeMenuFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu, container, false);

        // The layout binds its item clicks to the public methods below.
        binding.setItem(this);
        StatusBarUtils.setStatusBarPadding(binding.getRoot());

        return binding.getRoot();
    }

    /**
     * 意见反馈
     */
    public void onFeedbackClick(View v) {
        if (!User.checkLogin(getActivity())) {
            return;
        }

        Bundle args = new Bundle();
        // The URL is passed as the "url" argument that WebFragment receives.
        args.putString("url", AppUtils.appInit.webUrl.feedback);
        startActivity(FragmentActivity.createIntent(getActivity(), WebFragment.class,
                args,
                NoTitleFragmentActivity.class
        ));
    }

    /**
     * Unlike the other entries, no URL is passed; QrcodeFragment opens with no arguments.
     */
    public void onMyPageClick(View v) {
        if (!User.checkLogin(getActivity())) {
            return;
        }

        startActivity(FragmentActivity.createIntent(getActivity(), QrcodeFragment.class, NoTitleFragmentActivity.class));
    }

    /**
     * 举报与申诉
     */
    public void onReportClick(View v) {
        if (!User.checkLogin(getActivity())) {
            return;
        }

        Bundle args = new Bundle();
        // Same flow as feedback, only with the report URL.
        args.putString("url", AppUtils.appInit.webUrl.report);
        startActivity(FragmentActivity.createIntent(getActivity(), WebFragment.class,
                args,
                NoTitleFragmentActivity.class
        ));
    }

    /**
     * 常用设置
     */
    public void onCommonSetClick(View v) {
        if (!User.checkLogin(getActivity())) {
            return;
        }

        Bundle args = new Bundle();
        // Same flow again with the common settings URL.
        args.putString("url", AppUtils.appInit.webUrl.commonSet);
        startActivity(FragmentActivity.createIntent(getActivity(), WebFragment.class,
                args,
                NoTitleFragmentActivity.class
        ));
    }
}
