/*
 * Host for a single fragment named in the launch intent, using the translucent layout and
 * suppressing transition animations on both entry and exit. Back presses go to the hosted
 * BaseFragments first, and fall through to the superclass only when none consumes them.
 */
package com.jalvator.community.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.util2.FragmentUtils;

import com.jalvator.tool.R;

import java.util.List;

public class TranslucentFragmentActivity extends BaseActivity2 {

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the closing transition; the call must come right
        // after finish to take effect.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                BaseFragment base = (BaseFragment) fragment;
                boolean consumed = base.handleChildBack();
                if (consumed) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A fixed orientation is only requested below Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Zero animations here suppress the opening transition as well.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_translucent_fragment);
        String fragmentName = getIntent().getStringExtra("fragmentName");
        Bundle args = getIntent().getBundleExtra("bundle");

        // Only a fresh start creates the fragment; a recreated activity has it restored by the
        // FragmentManager.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, fragmentName, args);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.activity_content, fragment);
        }
    }
}
