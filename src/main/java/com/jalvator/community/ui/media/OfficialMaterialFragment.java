/*
 * Shows material files in a four-column staggered grid, loading 24 per page, filtered by the
 * "gameId", "skinId", "label" and "index" arguments. CacheMaterialPresenter loads pages through
 * LoadMoreAdapter. When replaceItems receives a page, it places the presenter's cached files for
 * the label ahead of the loaded ones. Tapping a tile returns that file to the caller.
 */
package com.jalvator.community.ui.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.OfficialMaterialAdapter;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.media.UploadFileListView;
import com.jalvator.community.media.UploadFileView;
import com.jalvator.community.media.presenter.CacheMaterialPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

import java.util.List;

public class OfficialMaterialFragment extends BaseFragment implements UploadFileListView {
    OfficialMaterialAdapter adapter;
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new OfficialMaterialItemClickListener(this);
    private UploadFileView presenter;
    private WrapRecyclerView recyclerView;
    /**
     * Kept from the arguments because replaceItems needs it for the cache lookup.
     */
    private String label;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is dereferenced with no null check, so this fragment must be created with
        // an arguments bundle.
        String materialId = arguments.getString("gameId");
        String skinId = arguments.getString("skinId");
        label = arguments.getString("label");
        int position = arguments.getInt("index");
        presenter = new CacheMaterialPresenter(this);
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        loadMoreAdapter.setPageSize(24);
        // A null controller is passed where MusicFoundFragment passes a pull-to-refresh
        // controller.
        loadMoreAdapter.attach(recyclerView, null);
        loadMoreAdapter.bind(presenter, this);
        // The filter is set after bind and before the first onLoadMore, so the first request
        // already carries it.
        presenter.setFilter(materialId, skinId, label, position);
        presenter.onLoadMore();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (WrapRecyclerView) inflater.inflate(R.layout.fragment_official_material, container, false);
        return recyclerView;
    }

    @Override
    public long getCurrentId() {
        return adapter.getMinScore();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OfficialMaterialAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void replaceItems(List<UploadFile> items) {
        // Cached files come first: 2 cached files plus 24 loaded ones give the adapter 26 items.
        // addAll appends to whatever list getCachedFiles returns.
        List<UploadFile> cacheItems = presenter.getCachedFiles(label);
        cacheItems.addAll(items);
        adapter.setData(cacheItems);
    }

    @Override
    public void appendItems(List<UploadFile> items) {
        adapter.addData(items);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.OfficialMaterialFragment";
    }
}
