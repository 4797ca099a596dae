package com.jalvator.community.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.j;
import android.support.v4.app.l;
import android.view.View;

/**
 * 获取{@link GlideRequests}的入口
 */
public final class GlideApp {

    /**
     * Context overload; the other overloads tie requests to the lifecycle of the given activity,
     * fragment or view.
     */
    public static GlideRequests with(Context context) {
        // Each with() overload casts the shared request manager to GlideRequests; this holds only
        // while GlideRequests is the manager class in use.
        return (GlideRequests) c.b.a.e_2.b(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) c.b.a.e_2.a(activity);
    }

    public static GlideRequests with(l fragmentActivity) {
        return (GlideRequests) c.b.a.e_2.a(fragmentActivity);
    }

    public static GlideRequests with(j fragment) {
        return (GlideRequests) c.b.a.e_2.a(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) c.b.a.e_2.a(view);
    }
}
