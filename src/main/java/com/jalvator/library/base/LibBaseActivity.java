/*
 * Base AppCompat activity with soft-keyboard helpers and one reusable spinner progress dialog.
 * onCreate fetches the input method manager that the keyboard helpers use. Before Android N,
 * onDestroy clears private InputMethodManager fields that still point at this activity's views.
 * All showProgressDialog overloads end in the four-argument one, which builds the dialog once and
 * updates its text on every call.
 */
package com.jalvator.library.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.util2.Logger;

import java.lang.reflect.Field;

public class LibBaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected InputMethodManager imm;
    protected ProgressDialog mProgressDialog;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        fixInputMethodManagerLeak();
        super.onDestroy();
    }

    public boolean showKeyboard() {
        if (imm == null || getCurrentFocus() == null) {
            Logger.warn(TAG, "imm is null or can not find current focus");
            return false;
        }

        return imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean showKeyboard(View view) {
        return imm != null && imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean hideKeyboard() {
        if (imm == null || getCurrentFocus() == null || getCurrentFocus().getWindowToken() == null) {
            Logger.warn(TAG, "imm is null or can not find current focus");
            return false;
        }

        return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    /**
     * Reads three private view fields of InputMethodManager by reflection and nulls each one whose
     * view belongs to this activity, so the manager stops referencing it. On Android N and later
     * the method returns at once. A reflection failure is printed and the next field is tried.
     */
    private void fixInputMethodManagerLeak() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        String[] viewArray = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String fieldName : viewArray) {
            try {
                Field field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                // 获取这个成员变量的值
                Object fieldValue = field.get(imm);

                // 如果该成员变量是View
                if (fieldValue != null && fieldValue instanceof View) {
                    View view = (View) fieldValue;

                    // A view from another context ends the whole loop, so the remaining fields are
                    // left untouched, not just this one.
                    if (view.getContext() != this) {
                        // 上下文不对，结束循环
                        break;
                    }
                    field.set(imm, null);// 将它置空
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public ProgressDialog showProgressDialog(String title, String message) {
        return showProgressDialog(title, message, -1, true);
    }

    public ProgressDialog showProgressDialog(String message) {
        return showProgressDialog("", message);
    }

    public ProgressDialog showProgressDialog(String title, String message, int theme, boolean isCanceledOnTouchOutside) {
        // The dialog is built once, so theme and cancel settings only apply on the first call.
        // Later calls just change the text and show it again.
        if (mProgressDialog == null) {

            // A theme of 0 or less, such as the -1 passed by the shorter overloads, uses the
            // default dialog theme.
            if (theme > 0) {
                mProgressDialog = new ProgressDialog(this, theme);
            } else {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            mProgressDialog.setCancelable(isCanceledOnTouchOutside);
            mProgressDialog.setIndeterminate(true);
        }

        // An empty title leaves any earlier title in place rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();

        return mProgressDialog;
    }
    public ProgressDialog showProgressDialog() {
        return showProgressDialog("", "正在加载中");
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
