package com.jalvator.community.utils.glide;

import android.content.Context;

import c.b.a.l;

import java.io.InputStream;

/**
 * 使用okhttp加载网络图片
 */
public final class OkHttpGlideModule extends c.b.a.d.d_2 {

    @Override
    public void a(Context context, c.b.a.e_2 glide, l registry) {
        // 替换为okhttp的加载器
        registry.b(com.bumptech.glide.load.c.l.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory());
    }

}
