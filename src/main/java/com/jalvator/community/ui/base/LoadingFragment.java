/*
 * Full-screen loading indicator that plays a loading drawable through Glide. onCreateView inflates
 * the layout and, when the underToolbar argument is true, pushes the frame down with a top margin
 * so the toolbar stays visible. onActivityCreated then starts the image load, provided the
 * fragment is still attached to an activity.
 */
package com.jalvator.community.ui.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util2.DisplayUtils;
import com.jalvator.community.databinding.FrameImageBinding;
import com.jalvator.community.util.StatusBarUtils;
import com.jalvator.community.utils.glide.GlideApp;
import com.jalvator.tool.R;

public class LoadingFragment extends BaseFragment {
    private FrameImageBinding binding;

    // Moves the view below the toolbar, and also below the status bar when it is see-through.
    private void applyTopMargin(View v) {
        float paddingTop = getResources().getDimension(R.dimen.action_bar_size);
        // The cast needs the view to sit inside a FrameLayout. The params are edited in place;
        // this takes effect because it runs from onCreateView, before the view's first layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        if (StatusBarUtils.supportsTransparentStatusBar()) {
            // The float dimension is truncated before the status bar height is added. For example,
            // 168.6px plus a 72px status bar gives a 240px margin.
            params.topMargin = (int) paddingTop + DisplayUtils.getStatusBarHeight(getActivity());
        } else {
            params.topMargin = (int) paddingTop;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_loading, container, false);
        Bundle bundle = getArguments();
        // With no arguments, or with underToolbar false, the frame keeps the margin set in the
        // layout.
        if (bundle != null) {
            boolean underToolbar = bundle.getBoolean("underToolbar", false);
            if (underToolbar) {
                applyTopMargin(binding.frameLayout);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A detached fragment returns here, so no Glide load is started without an activity.
        if (getActivity() == null) {
            return;
        }
        // override gives Glide a fixed 800 by 600 pixel target instead of the view's measured
        // size, so the load does not wait for layout.
        GlideApp.with(binding.imageView)
                .load(R.drawable.loading)
                .override(800, 600)
                .into(binding.imageView);
    }
}
