/*
 * Edits one line of text passed in as "inputContent", with a limit passed in as "maxLength", and
 * returns it to the calling activity. Back, a tap on the root view and the keyboard's done action
 * all go through handleChildBack. That method puts the current content in the result under
 * "inputContent", sets RESULT_OK and finishes the activity. The clear listener only empties the
 * content.
 */
package com.jalvator.community.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.SearchBarBinding;
import com.jalvator.community.ui.base.BaseFragment;
import com.jalvator.tool.R;

public class ChangeGameTextFragment extends BaseFragment {
    SearchBarBinding binding;

    @Override
    public boolean handleChildBack() {
        Intent intent = new Intent();
        intent.putExtra("inputContent", binding.getContent());
        // The result is RESULT_OK on every path, even when the text is unchanged.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        String inputContent = args.getString("inputContent");
        // Bundle.getInt returns 0 when "maxLength" is missing.
        int maxLength = args.getInt("maxLength");
        binding.setViewState(maxLength);
        binding.setContent(inputContent);
        binding.executePendingBindings();
        // Pending bindings are flushed first so the edit text holds inputContent before the caret
        // moves to its end. inputContent must be non-null here.
        binding.editText.setSelection(inputContent.length());
        binding.setClickListener(new ClearTextClickListener(this));
        binding.editText.setOnEditorActionListener(new TextEditorActionListener(this));
        requestFocusDelayed(binding.editText);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_text, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().setOnClickListener(new ChangeTextRootClickListener(this));
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.game.ChangeGameTextFragment";
    }
}
