/*
 * Shows web images in a four-column vertical grid and returns the tapped one to the calling
 * activity. The view phase builds the grid and the adapter. onActivityCreated then creates an
 * ImagePresenter, connects it through an UnLimitListPager to the list and its refresh layout, and
 * starts loading. Loaded pages arrive through refresh, which replaces the adapter's data, and
 * append, which adds to it. A tap puts the Media under the "media" extra, sets RESULT_OK and
 * finishes the host activity.
 */
package com.jalvator.community.ui.media;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.adapter.WebImageAdapter;
import com.jalvator.community.contract.DefaultRefreshLayout;
import com.jalvator.community.contract.UnLimitListPager;
import com.jalvator.community.contract.media.ImageContract;
import com.jalvator.community.databinding.FragmentImageBinding;
import com.jalvator.community.entity.Media;
import com.jalvator.community.presenter.media.ImagePresenter;
import com.jalvator.community.ui.base.BaseFragment;
import app.adapter.RecyclerListAdapter;
import com.jalvator.library.widget.GridDividerDecoration;

import java.util.List;

/**
 * 图片fragment
 */
public class ImageFragment extends BaseFragment implements ImageContract.View
{
    private FragmentImageBinding binding;
    private WebImageAdapter adapter;

    /**
     * Registered on the adapter in onViewCreated, so it runs only once adapter is assigned;
     * position indexes the adapter's current data.
     */
    private RecyclerListAdapter.OnItemClickListener itemClickListener = new RecyclerListAdapter.OnItemClickListener()
    {
        @Override
        public void onItemClick(View view, int position, long id)
        {
            Media media = adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("media", media);
            // The result is set before finishActivity so that it reaches the caller when the
            // activity closes.
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    };

    private static final int spanCount = 4;

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.upload_type_web_image);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.imageList.setLayoutManager(gridLayoutManager);
        int padding =(int) getResources().getDimension(R.dimen.web_image_item_padding);
        // Zero is passed as the divider color, with padding as the gap between cells.
        int color = 0;
        GridDividerDecoration spacingItemDecoration = new GridDividerDecoration(gridLayoutManager.getOrientation(),
                gridLayoutManager.getSpanCount(), padding, color);
        binding.imageList.addItemDecoration(spacingItemDecoration);
        adapter = new WebImageAdapter();
        adapter.setOnItemClickListener(itemClickListener);
        binding.imageList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The presenter and pager use binding and adapter, which the view phase has already
        // created; loadData comes last so that results reach a ready adapter.
        ImageContract.Presenter presenter = new ImagePresenter(this);

        UnLimitListPager<Media> pager = new UnLimitListPager<>();
        pager.setContainer(binding.imageList, new DefaultRefreshLayout(binding.imageRefresh));
        pager.setPresenterView(presenter, this);
        presenter.loadData();
    }

    @Override
    public long getLastScore()
    {
        // Answers from the adapter's current data, so the value follows whatever refresh and
        // append last supplied.
        return adapter.getLastScore();
    }

    @Override
    public void perFilterData(List<Media> list)
    {

    }

    @Override
    public void refresh(List<Media> list)
    {
        // Replaces the adapter contents as a whole, unlike append below, which adds after the
        // existing items.
        adapter.setData(list);
    }

    @Override
    public void append(List<Media> list)
    {
        adapter.addData(list);
    }
}
