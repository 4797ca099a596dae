/*
 * Hands out this package's GlideRequests for a given Android scope: each overload passes its
 * context, activity, fragment or view to Glide.with and casts the returned RequestManager to
 * GlideRequests. The call therefore works only when Glide is set up to create GlideRequests
 * managers; otherwise the cast throws ClassCastException.
 */
package com.jalvator.community.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 获取{@link GlideRequests}的入口
 */
public final class GlideApp {

    public static GlideRequests with(Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity fragmentActivity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragmentActivity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }
}
