/*
 * Shows a grid of four app icons. The first three are fixed share icons, and the last is the icon
 * and name passed in as "appIcon" and "appName". The view is inflated in createContentView and
 * gets a four-column GridLayoutManager in onViewCreated. onActivityCreated fills it with an
 * IconAdapter. Tapping the content view finishes the activity through PerviewClickListener.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.adapter.IconAdapter;
import com.jalvator.community.databinding.IconListBinding;
import com.jalvator.community.entity.IconItem;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeGameIconPerviewFragment extends BaseFragment {
    private IconListBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be present. ChangeGameIconFragment.openNameEditor supplies both keys.
        Bundle args = getArguments();
        String name = args.getString("appName");
        String icon = args.getString("appIcon");
        // The initial capacity of 4 matches the four items added below.
        List<IconItem> itemList = new ArrayList<>(4);
        itemList.add(new IconItem(R.drawable.icon_qq, R.string.share_qq));
        itemList.add(new IconItem(R.drawable.icon_sina_weibo, R.string.share_sina));
        itemList.add(new IconItem(R.drawable.icon_wechat, R.string.share_wechat));
        // The caller's icon is added last. With four columns, it takes the last cell of the single
        // row.
        itemList.add(new IconItem(icon, name));
        IconAdapter adapter = new IconAdapter(itemList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_game_icon_perview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A span count of 4 puts all four icons on one row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerView.setLayoutManager(manager);
        binding.contentView.setOnClickListener(new PerviewClickListener(this));
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.ChangeGameIconPerviewFragment";
    }
}
