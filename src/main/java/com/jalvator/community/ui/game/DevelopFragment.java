/*
 * Lists games in a four-column grid and closes its activity when a game is published, a draft is
 * saved or an app is changed. onViewCreated builds the grid and adapter. onActivityCreated then
 * starts a PublishGamePresenter refresh, whose result arrives in showGames. Tapping an item passes
 * the activity to that game's changeGame, and showContent, called through the view interface, also
 * finishes the activity.
 */
package com.jalvator.community.ui.game;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.adapter.DevelopGameAdapter;
import com.jalvator.community.e.game.GameListView;
import com.jalvator.community.databinding.GameListBinding;
import com.jalvator.community.entity.Game;
import com.jalvator.community.gameconfig.PublishGamePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.GridDividerDecoration;
import com.jalvator.tool.R;

import java.util.List;

public class DevelopFragment extends BaseFragment implements GameListView {
    DevelopGameAdapter adapter;
    private GameListBinding binding;


    @Override
    public void showContent() {
        finishActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is not kept in a field; only its callbacks into this view are used.
        new PublishGamePresenter(this).refresh();
        // Any of these three events closes the screen, and the payload is ignored.
        disposables.subscribe("publish.game", "draft.save", "change.app.success", topicId -> finishActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_develop_game, container, false);
        return binding.getRoot();
    }

    @Override
    public void showGames(List<Game> games) {
        // The adapter is set in onViewCreated, which runs before the refresh in onActivityCreated
        // starts.
        adapter.setData(games);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.develop_title);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        // 1 is the vertical orientation, so the 4 above is a column count.
        layoutManager.setOrientation(1);
        binding.recyclerView.setLayoutManager(layoutManager);
        int spacing = (int) getResources().getDimension(R.dimen.image_selector_item_padding);
        // Orientation and span count come from the manager, so the spacing matches the four
        // columns.
        GridDividerDecoration itemDecoration = new GridDividerDecoration(layoutManager.getOrientation(), layoutManager.getSpanCount(), spacing, 0);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new DevelopGameAdapter();
        adapter.setOnItemClickListener(new GameItemClickListener(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.DevelopFragment";
    }

}
