/*
 * Shows topic search results in a paged list and either opens a tapped topic or, in result mode,
 * returns it to the caller. onViewCreated builds the list and wires item taps and the keyboard
 * search action. onActivityCreated reads the launch arguments, creates the presenter and attaches
 * a load-more controller with a page size of 15. It then passes type and sub-type to the
 * presenter. Searches start from onSearchClick or the keyboard action, which both call
 * presenter.setSearchText; results come back through replaceItems and appendItems.
 */
package com.jalvator.community.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerListAdapter;

import com.jalvator.community.adapter.TopicSearchAdapter;
import com.jalvator.community.databinding.RefreshListBinding2;
import com.jalvator.community.entity.TopicSearch;
import com.jalvator.community.list.LoadMoreAdapter;
import com.jalvator.community.list.RefreshController;
import com.jalvator.community.e.topic.TopicSearchPageView;
import com.jalvator.community.e.topic.TopicSearchView;
import com.jalvator.community.topic.presenter.TopicSearchPresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

import java.util.List;

public class SearchFragment extends BaseFragment implements TopicSearchPageView {

    TopicSearchAdapter adapter;

    RefreshListBinding2 binding;

    private RecyclerListAdapter.OnItemClickListener itemClickListener = new SearchItemClickListener(this);

    /**
     * Read from the "result" argument; when true, SearchItemClickListener sends the tapped title
     * back as the activity result instead of opening the topic.
     */
    boolean searchResultMode;

    TopicSearchView presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.search_topic);
        binding.refreshLayout.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        adapter = new TopicSearchAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public void onSearchClick(View view) {
        // The input is trimmed first, so "  cats " searches for "cats".
        presenter.setSearchText(binding.getContent().trim());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // The defaults of 1 hold only when no arguments bundle is given; with a bundle, a missing
        // "type" or "type2" key gives 0 from Bundle.getInt.
        int type = 1;
        int subType = 1;
        if (args != null) {
            searchResultMode = args.getBoolean("result", false);
            type = args.getInt("type");
            subType = args.getInt("type2");
        }
        presenter = new TopicSearchPresenter(this);
        LoadMoreAdapter controller = new LoadMoreAdapter<>();
        controller.setPageSize(15);
        controller.attach(binding.recyclerView, new RefreshController(binding.refreshLayout));
        controller.bind(presenter, this);
        // Type and sub-type must be set before any search starts, so the first request uses them.
        presenter.setType(type);
        presenter.setSubType(subType);
    }

    @Override
    public long getPageIndex() {
        // The adapter's lowest score is used as the page index.
        return adapter.getMinScore();
    }

    @Override
    public void replaceItems(List<TopicSearch> searches) {
        adapter.setData(searches);
    }

    @Override
    public void appendItems(List<TopicSearch> more) {
        adapter.addData(more);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.community.SearchFragment";
    }
}
