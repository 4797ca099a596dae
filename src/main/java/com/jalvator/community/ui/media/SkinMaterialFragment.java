/*
 * Shows skin materials for one game in a three-column staggered grid, loaded 15 per page by
 * SkinPresenter through LoadMoreAdapter. The "gameId" argument becomes the presenter's keyword
 * before the first load. Pages replace or extend the adapter's data, and tapping a tile returns
 * that material's body list.
 */
package com.jalvator.community.ui.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.SkinMaterialAdapter;
import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.media.SkinMaterialListView;
import com.jalvator.community.media.presenter.SkinPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

import java.util.List;

public class SkinMaterialFragment extends BaseFragment implements SkinMaterialListView {
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new SkinMaterialItemClickListener(this);
    SkinMaterialAdapter adapter;
    private WrapRecyclerView recyclerView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is used with no null check, so the fragment must be started with an
        // arguments bundle.
        String gameId = getArguments().getString("gameId");
        SkinPresenter presenter = new SkinPresenter(this);

        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        loadMoreAdapter.setPageSize(15);
        loadMoreAdapter.attach(recyclerView, null);
        loadMoreAdapter.bind(presenter, this);
        // The keyword is set after bind and before onLoadMore, so the first request is already
        // filtered by game.
        presenter.setKeyword(gameId);
        presenter.onLoadMore();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the official-material layout, whose root view is the WrapRecyclerView cast here.
        recyclerView = (WrapRecyclerView) inflater.inflate(R.layout.fragment_official_material, container, false);
        return recyclerView;
    }

    @Override
    public long getCurrentId() {
        // The adapter is created in onViewCreated, which runs before onActivityCreated starts
        // loading.
        return adapter.getMinScore();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SkinMaterialAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void replaceItems(List<SkinMaterial> items) {
        adapter.setData(items);
    }

    @Override
    public void appendItems(List<SkinMaterial> items) {
        adapter.addData(items);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.SkinMaterialFragment";
    }
}
