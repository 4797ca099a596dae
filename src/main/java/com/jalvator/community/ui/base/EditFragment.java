/*
 * Shows one editable text field, set up from fragment arguments, and returns the typed text to the
 * calling activity. createContentView inflates the binding and registers the fragment as its
 * handler. onActivityCreated then reads the title, initial text, hint strings, length limit, input
 * type and counter flag from the arguments and pushes them into the binding. submit puts the bound
 * content under the inputContent extra and finishes the activity with RESULT_OK.
 */
package com.jalvator.community.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.databinding.EditContentBinding;
import com.jalvator.tool.R;

public class EditFragment extends BaseFragment {
    private EditContentBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must not be null here. Each value lands in the binding slot used below
        // rather than the one its key suggests: inputTip feeds setHintText, inputHint feeds
        // setTitle, and inputDesc feeds setHint.
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String value = bundle.getString("inputContent");
        String content = bundle.getString("inputTip");
        String tip = bundle.getString("inputHint");
        String hint = bundle.getString("inputDesc");
        // maxLength defaults to 0, which means no length filter. The input type defaults to plain
        // text and the counter flag defaults to off.
        int maxLength = bundle.getInt("maxLength", 0);
        int inputType = bundle.getInt("inputType", InputType.TYPE_CLASS_TEXT);
        boolean showCount = bundle.getBoolean("inputShowCount", false);

        setTitle(title);
        binding.setHintText(content);
        binding.setTitle(tip);
        Log.d(tag, "maxLength: " + maxLength);
        // The LengthFilter replaces any filters already on the field. With maxLength 20, typed or
        // pasted text beyond 20 characters is cut off.
        if (maxLength > 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            binding.editText.setFilters(filters);
        }
        binding.setHint(hint);
        // The limit also goes to the binding, and the counter flag is exposed to the layout as
        // clearable.
        binding.setLimit(maxLength);
        binding.setClearable(showCount);
        binding.editText.setInputType(inputType);
        // Missing or empty text leaves the field blank and the cursor where it is.
        if (!TextUtils.isEmpty(value)) {
            binding.setContent(value);
            // the text must be bound before the cursor can be moved to its end
            binding.executePendingBindings();
            binding.editText.setSelection(value.length());
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    public void submit(View view) {
        Activity activity = getActivity();
        Intent data = new Intent();
        // The result uses the same key that carried the initial text in, so a caller can read back
        // exactly what it sent.
        data.putExtra("inputContent", binding.getContent());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public String getName() {
        return "com.jalvator.community.ui.base.EditFragment";
    }
}
