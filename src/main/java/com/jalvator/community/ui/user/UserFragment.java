/*
 * Hosts the user screen in a drawer layout. UserInfoFragment fills the main area using this
 * fragment's arguments, and HomeMenuFragment fills the drawer at the end edge. toggleDrawer opens
 * the drawer, and handleChildBack closes it, consuming the back press only when the drawer was
 * open.
 */
package com.jalvator.community.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.DrawerBindingBase;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.ui.home.HomeMenuFragment;
import com.jalvator.tool.R;

public class UserFragment extends BaseFragment {
    private DrawerBindingBase binding;

    @Override
    public boolean handleChildBack() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        binding.setPresenter(this);
        // The overlay is adjusted for the status bar as soon as the view is created.
        StatusBarUtils.adjustViewForStatusBar(binding.overlayLayout);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();

        // replace swaps out whatever the container holds instead of stacking, so when the screen
        // is recreated the restored children give way to fresh instances. The two children are
        // committed in separate transactions.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.home_content, Fragment.instantiate(getActivity(), UserInfoFragment.class.getName(), bundle))
                .commit();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.menu_content, Fragment.instantiate(getActivity(), HomeMenuFragment.class.getName()))
                .commit();
    }

    public void toggleDrawer(View view) {
        // This only opens the drawer. Closing goes through handleChildBack or the drawer's own
        // gestures.
        binding.drawerLayout.openDrawer(Gravity.END);
    }
}
