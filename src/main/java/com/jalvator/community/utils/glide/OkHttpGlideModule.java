/*
 * registerComponents replaces, rather than adds to, the registry's loader factory for GlideUrl
 * models producing InputStream data, so the OkHttp3 factory becomes the only one kept for that
 * pair.
 */
package com.jalvator.community.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

/**
 * 使用okhttp加载网络图片
 */
public final class OkHttpGlideModule extends com.bumptech.glide.module.LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 替换为okhttp的加载器
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory());
    }

}
