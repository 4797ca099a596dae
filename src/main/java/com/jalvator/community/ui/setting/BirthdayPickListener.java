/*
 * Turns the date chosen in a birthday dialog into a yyyy-MM-dd string. It asks the setting
 * fragment's presenter to save that string, unless it equals the birth date already bound for the
 * current user.
 */
package com.jalvator.community.ui.setting;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;

import app.util2.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class BirthdayPickListener implements DialogInterface.OnClickListener {

    final SettingFragment fragment;

    final DatePicker picker;

    BirthdayPickListener(SettingFragment fragment, DatePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starts from the current time and overwrites only the year, month and day. DatePicker
        // months are zero-based like Calendar.MONTH, so picking 1990, month 4, day 7 formats as
        // 1990-05-07.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, picker.getYear());
        calendar.set(Calendar.MONTH, picker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, picker.getDayOfMonth());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String birthday = format.format(Long.valueOf(calendar.getTimeInMillis()));
        Logger.info(fragment.tag, "birthday = " + birthday);
        String old = fragment.binding.getUser().getBirth();
        // If the formatted date matches the stored one, no update request is sent.
        if (TextUtils.equals(old, birthday)) {
            Logger.info(fragment.tag, "birthday same");
            return;
        }
        fragment.presenter.updateBirthday(birthday);
    }
}
