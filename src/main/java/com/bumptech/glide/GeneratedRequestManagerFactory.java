/*
 * Makes Glide build its request managers as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.jalvator.community.utils.glide.GlideRequests;

/**
 * Generated-per-app part of Glide (see GeneratedAppGlideModuleImpl): builds GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Each call returns a new GlideRequests bound to the given lifecycle, tree node and
        // context, so GlideApp's casts to that type succeed.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
