/*
 * Builds the home page: a data-bound title bar and a drawer opening from the end side, with
 * GameRecommendFragment as main content and HomeMenuFragment inside the drawer. The layout calls
 * the public click methods through the binding set in onCreateView, and a "login.success" event
 * rebinds the user info via RefreshUserCallback.
 */
package com.jalvator.community.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.HomeBinding;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.game.DevelopFragment;
import com.jalvator.community.ui.game.GameRecommendFragment;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.tool.R;

/**
 * 应用主页
 */
public class HomeFragment extends BaseFragment {
    HomeBinding binding;

    @Override
    public boolean handleChildBack() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) { //菜单是开启状态
            //收回菜单
            binding.drawerLayout.closeDrawer(Gravity.END);
            return true;
        }

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // binding was made in onCreateView, which runs before this method, so it is non-null here.
        super.onActivityCreated(savedInstanceState);

        binding.setUserInfo(User.mine);

        // The arguments received from HomeActivity's intent bundle are handed on unchanged to
        // GameRecommendFragment.
        Bundle args = this.getArguments();
        getChildFragmentManager().beginTransaction().replace(R.id.home_content,
                Fragment.instantiate(getActivity(), GameRecommendFragment.class.getName(), args)
        ).commit();

        //菜单项
        getChildFragmentManager().beginTransaction().replace(R.id.menu_content,
                Fragment.instantiate(getActivity(), HomeMenuFragment.class.getName())
        ).commit();

        //注册事件监听
        disposables.subscribe("login.success", new RefreshUserCallback(this));
    }

    /**
     * 话题列表按钮点击事件处理
     */
    public void onTopicListClick(View v) {
        // Checks User.mine directly rather than calling User.checkLogin, so a logged-out tap just
        // returns.
        if (User.mine == null) { //未登录
            return;
        }

        startActivity(FragmentActivity.createIntent(getActivity(), DevelopFragment.class));
    }

    /**
     * 菜单点击事件处理
     */
    public void onMenuClick(View v) {
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * 头像点击事件处理：到用户详情界面
     */
    public void onUserDetailClick(View v) {
        if (!User.checkLogin(getActivity())) { //未登录
            return;
        }

        User.getMine().detail(getActivity(), true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // Lets the layout's click bindings call this fragment's public handlers.
        binding.setHomePresenter(this);
        StatusBarUtils.adjustViewForStatusBar(binding.titleLayout);

        return binding.getRoot();
    }
}
