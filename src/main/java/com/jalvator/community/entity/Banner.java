/*
 * Holds one banner's image and target url. onClick opens that url in a WebFragment hosted by a
 * NoTitleFragmentActivity, passing it under the argument key "url".
 */
package com.jalvator.community.entity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvator.community.ui.WebFragment;
import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.base.NoTitleFragmentActivity;

/**
 * One banner of a carousel: its image, and the page a tap opens.
 */
public class Banner {
    public String image;
    public String url;

    public void onClick(Activity activity) {
        // A banner with a null or empty url does nothing when tapped, and no activity is started.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("url", url);
        activity.startActivity(FragmentActivity.createIntent(activity, WebFragment.class, args, NoTitleFragmentActivity.class));
    }
}
