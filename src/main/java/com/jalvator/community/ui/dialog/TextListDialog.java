/*
 * Shows the entries of a string-array resource as a vertical list with dividers, in a bottom sheet
 * with side margins. The constructor loads the array, and setup builds the RecyclerView, its
 * adapter and the window layout. Tapping a row goes through DialogItemClickListener, which
 * dismisses the sheet and then reports the row's position.
 */
package com.jalvator.community.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.adapter.RecyclerListAdapter;
import com.jalvator.community.adapter.ListOptionAdapter;
import com.jalvator.community.entity.ListOption;
import com.jalvator.library.widget.LinearDividerDecoration;
import com.jalvator.tool.R;

import java.util.ArrayList;
import java.util.List;

public class TextListDialog extends Dialog {

    public TextListDialog(@NonNull Context context, int textArrayId,
        OnItemClickListener listener) {
        super(context, R.style.BottomDialog);
        // An unknown resource id makes getStringArray throw before any view is built.
        String[] array = context.getResources().getStringArray(textArrayId);
        setup(context, array, listener);
    }

    private void setup(@NonNull Context context, String[] array,
        OnItemClickListener listener) {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The layout's root must itself be a RecyclerView, because it is cast directly and becomes
        // the whole content view.
        RecyclerView recyclerView =
            (RecyclerView) getLayoutInflater().inflate(R.layout.dialog_item_text, null);
        setContentView(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Divider thickness is the line dimension in pixels, truncated by the cast, drawn in the
        // line color along the vertical orientation.
        int lineWidth = (int) context.getResources().getDimension(R.dimen.line);
        int lineColor = ContextCompat.getColor(context, R.color.line);
        recyclerView.addItemDecoration(new LinearDividerDecoration(layoutManager.getOrientation(), lineWidth, lineColor));
        RecyclerListAdapter adapter = new ListOptionAdapter();
        adapter.setData(toOptions(array));
        adapter.setOnItemClickListener(new DialogItemClickListener(this, listener));
        recyclerView.setAdapter(adapter);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        // set margin
        int padding = (int) context.getResources().getDimension(R.dimen.default_padding);
        // The cast assumes setContentView placed the list inside a FrameLayout; the default
        // padding is applied as a margin on both sides.
        FrameLayout.LayoutParams frameLayoutParams =
            (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        frameLayoutParams.leftMargin = padding;
        frameLayoutParams.rightMargin = padding;
    }

    /**
     * Each option's id is its array index, so {"A","B","C"} becomes (0,"A"), (1,"B"), (2,"C"); an
     * empty array yields an empty list and therefore an empty sheet.
     */
    private List<ListOption<String>> toOptions(String[] array) {
        List<ListOption<String>> options = new ArrayList<>(array.length);
        for (int i = 0; i < array.length; i++) {
            options.add(new ListOption<>(i, array[i]));
        }

        return options;
    }

    /**
     * which is the clicked row's position, which matches the index in the string array.
     */
    public interface OnItemClickListener {
        void onItemClick(int which);
    }
}
