/*
 * Full-screen, title-less host for a single fragment named in the launch intent, keeping the
 * screen on while it is shown. Window features and flags are set before super.onCreate and
 * setContentView, since requestWindowFeature must run before any content is set.
 */
package com.jalvator.community.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import app.util2.FragmentUtils;

import com.jalvator.tool.R;

public class FullFragmentActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullscreenFlags();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_title_fragment);
        String fragmentName = getIntent().getStringExtra("fragmentName");
        Bundle args = getIntent().getBundleExtra("bundle");

        // A fresh start instantiates the fragment from the "fragmentName" and "bundle" extras; a
        // recreated activity gets its fragment back from the FragmentManager instead.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, fragmentName, args);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.activity_content, fragment);
        }
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }

    @Override
    protected boolean translucent() {
        return false;
    }
}
