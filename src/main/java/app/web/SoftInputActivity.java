/*
 * Activity base that stops the input method manager from keeping references to this activity's
 * views after it is destroyed. It also offers helpers to show and hide the soft keyboard. imm is
 * fetched in onCreate before the superclass call, and onDestroy clears those references before the
 * superclass finishes.
 */
package app.web;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util2.Logger;

import java.lang.reflect.Field;

public class SoftInputActivity extends AppCompatActivity {
    public final String tag = getClass().getSimpleName();
    protected InputMethodManager imm;

    @SuppressWarnings("deprecation")
    private void clearImmLeak() {
        // On API 24 and later this does nothing. Below that, each listed private
        // InputMethodManager field is read by reflection and set to null when it holds a view
        // whose context is this activity.
        if (Build.VERSION.SDK_INT >= 24) {
            return;
        }

        String[] immReferFields = {
                "mCurRootView",
                "mServedView",
                "mNextServedView",
        };

        Object refObj;
        for (String refField : immReferFields) {
            try {
                Field field = imm.getClass().getDeclaredField(refField);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                refObj = field.get(imm);
                // Null fields are skipped. The first field that points at another context's view
                // stops the loop, leaving any later fields untouched.
                if (refObj != null && refObj instanceof View) {
                    if (((View) refObj).getContext() == this) {
                        field.set(imm, null);
                    } else {
                        // 不是当前context,break, 优化情况
                        break;
                    }
                }
            } catch (Throwable t) {
                // A reflection failure on one field, such as the field not existing, is printed
                // and the loop moves to the next field.
                t.printStackTrace();
            }
        }
    }

    /**
     * Returns false and logs a warning when imm, the focused view or its window token is missing.
     * Otherwise it returns whether the hide request was accepted.
     */
    public boolean hideKeyboard() {
        if (imm == null || getCurrentFocus() == null ||
                getCurrentFocus().getWindowToken() == null) {
            Logger.warn(tag, "imm is null or can not find current focus");
        } else {
            return imm != null && imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
        return false;
    }

    public boolean showKeyboard(View view) {
        return imm != null && imm.showSoftInput(view, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        clearImmLeak();
        super.onDestroy();
    }
}
