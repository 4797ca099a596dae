/*
 * Base FragmentActivity holding the input method manager, with keyboard show and hide helpers that
 * act on the currently focused view. The loading and menu methods have empty bodies and do nothing
 * unless a subclass overrides them.
 */
package com.jalvator.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util2.Logger;

public class LibBaseFragmentActivity extends FragmentActivity {

    protected final String TAG = getClass().getSimpleName();
    protected InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        super.onCreate(savedInstanceState);
    }

    public boolean showKeyboard() {
        if (imm == null || getCurrentFocus() == null) {
            Logger.warn(TAG, "imm is null or can not find current focus");
            return false;
        }

        return imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean hideKeyboard() {
        if (imm == null || getCurrentFocus() == null) {
            Logger.warn(TAG, "imm is null or can not find current focus");
            return false;
        }

        return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    public void showLoading() {

    }

    public void hiddenLoading() {

    }

    public void showMenu() {

    }

    public void hiddenMenu() {

    }

    /**
     * The type parameter lets callers assign the result without a cast; a wrong type fails with
     * ClassCastException at the assignment.
     */
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

}
