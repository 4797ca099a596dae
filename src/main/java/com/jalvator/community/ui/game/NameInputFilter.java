package com.jalvator.community.ui.game;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

class NameInputFilter implements InputFilter
{
    private Pattern pattern;
    final ChangeGameIconFragment owner;

    NameInputFilter(ChangeGameIconFragment owner)
    {
        this.owner = owner;
        pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        // The whole insertion is rejected if one character fails, e.g. pasting "ab-c" inserts
        // nothing.
        if (pattern.matcher(source).find())
        {
            return "";
        }
        else
        {
            return source;
        }
    }
}
