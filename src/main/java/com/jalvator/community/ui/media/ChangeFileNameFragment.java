/*
 * Lets the user edit a file name in a data-bound text field and send it back to the caller. The
 * starting text comes from the "inputContent" argument. The clear button empties the bound
 * content. The confirm button returns the bound content under the same key as an OK result. A tap
 * on the root view closes the screen without setting a result. The binding is created in
 * createContentView, and every listener that reads it is attached in later lifecycle steps.
 */
package com.jalvator.community.ui.media;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.EditContentBaseBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

public class ChangeFileNameFragment extends BaseFragment {
    EditContentBaseBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_file_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            String fileName = arguments.getString("inputContent");
            if (!TextUtils.isEmpty(fileName)) {
                binding.setContent(fileName);
                // executePendingBindings pushes the content into editText right away, so the
                // length passed to setSelection matches the text the field already shows and the
                // cursor lands after the last character.
                binding.executePendingBindings();
                binding.editText.setSelection(fileName.length());
            }
        }
        binding.setClearListener(new ClearContentClickListener(this));
        binding.setConfirmListener(new ConfirmClickListener(this));
        requestFocusDelayed(binding.editText);
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.media.ChangeFileNameFragment";
    }
}
