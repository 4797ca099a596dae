/*
 * Shows the report reasons passed in the reasonList argument as a vertical list with divider
 * lines. Tapping a reason hands it back through ReasonItemClickListener. The adapter is created in
 * onViewCreated and filled in onActivityCreated, so the list view exists before data is set.
 */
package com.jalvator.community.ui.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.adapter.ReportReasonAdapter;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.ArrayList;

public class ReportReasonFragment extends BaseFragment {

    private RecyclerView recyclerView;

    ReportReasonAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so the inflated view is both the list and
        // the content view.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_report_reason, container, false);
        return recyclerView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.report_reason);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Divider color and thickness come from the line resources, and the decoration follows the
        // layout manager's vertical orientation.
        int color = ContextCompat.getColor(getActivity(), R.color.line);
        int size = (int) getResources().getDimension(R.dimen.line);
        LinearDividerDecoration decoration =
                new LinearDividerDecoration(linearLayoutManager.getOrientation(), size, color);
        recyclerView.addItemDecoration(decoration);
        adapter = new ReportReasonAdapter();
        // The listener reads this fragment's adapter field to resolve the tapped position, so the
        // field is assigned before the listener can fire.
        adapter.setOnItemClickListener(new ReasonItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This list comes from the bundle built in ReportFragment.openReasonPicker.
        ArrayList<String> reasonList = getArguments().getStringArrayList("reasonList");
        adapter.setData(reasonList);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.setting.ReportReasonFragment";
    }
}
