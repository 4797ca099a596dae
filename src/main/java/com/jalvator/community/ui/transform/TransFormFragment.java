/*
 * Shows topics in a three-column grid with three tabs: recent browse, hot and official.
 * onCreateContentView inflates the binding and gives it this fragment as handler. onViewCreated
 * selects the first tab, wires tab clicks and builds the grid and adapter. onActivityCreated then
 * creates the presenter, attaches the pager to the list and refresh layout, and loads the
 * recent-browse tab. The binding must exist before onViewCreated, and the adapter before the
 * presenter, because presenter results are passed straight to mAdapter.
 */
package com.jalvator.community.ui.transform;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.adapter.TransFromAdapter;
import com.jalvator.community.contract.DefaultRefreshLayout;
import com.jalvator.community.contract.transfrom.TransFromContract;
import com.jalvator.community.contract.user.UserGameListPager;
import com.jalvator.community.databinding.FragmentTransfromBinding;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.presenter.transfrom.TransFromPresenter;
import com.jalvator.community.ui.base.BaseBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.community.utils.StyleUtils;
import com.jalvator.library.adapter.BaseRecyclerAdapter;
import com.jalvator.library.widget.GridItemDecoration;

import java.util.List;

public class TransFormFragment extends BaseFragment implements TransFromContract.View,
        BaseBinding {

    /**
     * Tab ids are stored in the binding, sent to the presenter and adapter, and read back from
     * each tab view's tag.
     */
    public static final int TRANS_TAB_RECENT_BROWSE = 0;
    public static final int TRANS_TAB_HOT = 1;
    public static final int TRANS_TAB_OFFICIAL = 2;

    private FragmentTransfromBinding binding;
    private TransFromContract.Presenter presenter;
    private TransFromAdapter mAdapter;
    private BaseRecyclerAdapter.OnItemClickListener onItemClickListener = new BaseRecyclerAdapter
            .OnItemClickListener() {
        @Override
        public void onItemClick(View view, int adapterPosition, long itemId) {
            // The click position indexes the adapter's own data, so the topic matches what is on
            // screen.
            Topic topic = mAdapter.getItemData(adapterPosition);
            topic.changeGame(getActivity());
        }
    };

    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfrom, container, false);
        binding.setHandlers(this);
        StyleUtils.resetTitle(binding.transFromTitle);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets an initial value so the first setType call has a current tab to compare against.
        binding.setType(TRANS_TAB_RECENT_BROWSE);

        binding.setChangeTabListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab view's tag must hold one of the Integer tab constants.
                int type = (int) view.getTag();
                setType(type);
                // The adapter gets the type even when the same tab is tapped again, which setType
                // ignores.
                mAdapter.setType(type);
            }
        });

        // The decoration gets the manager's own orientation and span count, so its spacing fits
        // the three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.transList.setLayoutManager(layoutManager);
        int space = (int) getResources().getDimension(R.dimen.default_padding_small);
        int color = 0;
        GridItemDecoration spacingItemDecoration = new GridItemDecoration(layoutManager
                .getOrientation(), layoutManager.getSpanCount(), space, color);
        binding.transList.addItemDecoration(spacingItemDecoration);
        mAdapter = new TransFromAdapter(getActivity());
        mAdapter.setOnItemClickListener(onItemClickListener);
        binding.transList.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is built only after onViewCreated, because the pager below needs
        // binding.transList and binding.transRefresh.
        presenter = new TransFromPresenter(this);

        UserGameListPager<Topic> listPager = new UserGameListPager<>();
        listPager.setContainer(binding.transList, new DefaultRefreshLayout(binding.transRefresh));
        listPager.setPresenterView(presenter, this);

        // Matches the tab that onViewCreated already set on the binding, so the first load fits
        // the selected tab.
        presenter.setType(TRANS_TAB_RECENT_BROWSE);
        presenter.loadData();
        // Either a "publish.game" or a "draft.save" event closes the activity.
        rxManager.onRxEvent("publish.game", "draft.save", o -> exitActivity());
    }

    /**
     * Reloads only on a real tab change. If tab 1 is shown, tapping tab 1 returns early; tapping
     * tab 2 updates the binding and presenter, then loads again.
     */
    private void setType(int type) {
        if (binding.getType() == type) {
            return;
        }
        binding.setType(type);
        presenter.setType(type);
        presenter.loadData();
    }

    @Override
    public void exit(View view) {
        exitActivity();
    }

    @Override
    public void submit(View view) {

    }

    @Override
    public long getLastScore() {
        // Reports the last score held by the adapter's loaded data.
        return mAdapter.getLastScore();
    }

    @Override
    public void perFilterData(List<Topic> topics) {

    }

    @Override
    public void refresh(List<Topic> topics) {
        // Passes presenter results to the adapter unchanged. mAdapter exists by now because
        // onViewCreated runs before the presenter is created.
        mAdapter.refresh(topics);
    }

    @Override
    public void append(List<Topic> topics) {
        mAdapter.append(topics);
    }
}
