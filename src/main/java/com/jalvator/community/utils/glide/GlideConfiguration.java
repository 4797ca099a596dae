/*
 * Sets up Glide for the whole application. applyOptions fixes the view tag id, the default request
 * options and the memory and disk caches, and registerComponents sets the memory category.
 */
package com.jalvator.community.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Registry;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.jalvator.tool.R;

/**
 * Glide配置类
 */
public final class GlideConfiguration extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Glide keeps its per-view request state under this tag id, which leaves the view's plain
        // setTag slot free.
        ViewTarget.setTagId(R.id.glide_tag_id);

        // 默认设置
        RequestOptions glideOptions = new RequestOptions()
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.setDefaultRequestOptions(glideOptions);

        // Memory cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        glide.setMemoryCategory(MemoryCategory.NORMAL);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the AndroidManifest for module declarations.
        return false;
    }

}
