package com.jalvator.community.utils.glide;

import android.content.Context;

import c.b.a.f.a.l;
import c.b.a.h_2;

import com.bumptech.glide.load.b.b.j;
import com.bumptech.glide.load.b.s;
import com.jalvator.tool.R;

/**
 * Glide配置类
 */
public final class GlideConfiguration extends c.b.a.d.a_2 {

    @Override
    public void a(Context context, c.b.a.f_2 builder) {

        // Registers this resource id as the view tag key Glide uses to keep its request on a view,
        // so the app's own setTag calls on image views do not clash with it.
        l.a(R.id.glide_tag_id);

        // 默认设置
        c.b.a.f.f_2 glideOptions = new c.b.a.f.f_2()
                .a(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                .a(s.a);
        builder.a(glideOptions);

        // Memory cache limit of 10 * 1024 * 1024 = 10485760 bytes.
        builder.a(new j(10 * 1024 * 1024));
        builder.a(new com.bumptech.glide.load.b.b.g_2(context));
    }

    @Override
    public void a(Context context, c.b.a.e_2 glide, c.b.a.l registry) {
        glide.a(h_2.NORMAL);
    }

    @Override
    public boolean a() {
        return false;
    }

}
