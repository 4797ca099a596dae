/*
 * Title-less host for a single fragment named by the "fragmentName" extra, with optional "bundle"
 * arguments, as written by FragmentActivity.createIntent when this class is passed to it. Back
 * presses go first to the hosted BaseFragments.
 */
package com.jalvator.community.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.util2.FragmentUtils;

import com.jalvator.tool.R;

import java.util.List;

public class NoTitleFragmentActivity extends BaseActivity2 {

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Stops at the first BaseFragment whose handleChildBack returns true; if none does, the
        // press falls through to the superclass.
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
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_title_fragment);
        String fragmentName = getIntent().getStringExtra("fragmentName");
        Bundle args = getIntent().getBundleExtra("bundle");

        // The fragment is created only on a fresh start, because a recreated activity already has
        // it restored.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, fragmentName, args);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.activity_content, fragment);
        }
    }

    @Override
    protected boolean shouldUnderToolbar() {
        return false;
    }
}
