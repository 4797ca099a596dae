/*
 * Generic titled host activity that shows a single fragment, chosen by class name from its launch
 * intent. The createIntent overloads all lead to the four-argument form, which writes the
 * "fragmentName" and "bundle" extras. onCreate reads those extras back and instantiates the
 * fragment into R.id.activity_content. Back presses and submit clicks are offered to the hosted
 * fragments.
 */
package com.jalvator.community.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import app.util2.FragmentUtils;

import com.jalvator.community.databinding.ContainerBinding;
import com.jalvator.community.databinding.TitleBarBinding;
import com.jalvator.tool.R;

import java.util.List;

public class FragmentActivity extends BaseActivity2 {
    private ContainerBinding binding;

    public static Intent createIntent(Context context, Class<? extends Fragment> fragment) {
        return createIntent(context, fragment, null, null);
    }

    public static Intent createIntent(Context context, Class<? extends Fragment> fragment, Class<? extends Activity> clazz) {
        return createIntent(context, fragment, null, clazz);
    }

    public static Intent createIntent(Context context, Class<? extends Fragment> fragment, Bundle args) {
        return createIntent(context, fragment, args, null);
    }

    public static Intent createIntent(Context context, Class<? extends Fragment> fragment, Bundle args, Class<? extends Activity> clazz) {
        // A null activity class falls back to FragmentActivity; any other class passed here must
        // read the same extras.
        if (clazz == null) clazz = FragmentActivity.class;
        Intent intent = new Intent(context, clazz);
        intent.putExtra("fragmentName", fragment.getName());
        // Starting an activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (args != null) {
            intent.putExtra("bundle", args);
        }
        return intent;
    }

    public TitleBarBinding getToolbar() {
        return binding.toolbar;
    }

    public void setToolbarTitle(String title) {
        binding.toolbar.setTitle(title);
        binding.toolbar.setShowBack(true);
    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Each BaseFragment is asked in manager order, and the first that reports the back press
        // consumed stops the loop; if none does, the superclass handles it.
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

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_base_fragment);
        binding.setActivity(this);

        String fragmentName = getIntent().getStringExtra("fragmentName");
        // createIntent does not write the "title" extra, so callers who want a title add it to the
        // intent themselves; without it the title is null.
        String title = getIntent().getStringExtra("title");
        Bundle args = getIntent().getBundleExtra("bundle");
        binding.setTitle(title);

        // After a recreation the FragmentManager restores the fragment itself, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, fragmentName, args);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.activity_content, fragment);
        }
    }

    @Override
    public void submit(View v) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every fragment that implements ViewActions receives the click, not only the first one
        // found.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ViewActions) {
                ((ViewActions) fragment).submit(v);
            }
        }
    }
}
