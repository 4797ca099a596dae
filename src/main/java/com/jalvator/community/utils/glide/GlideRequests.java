package com.jalvator.community.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.c.i_2;
import c.b.a.c.o;
import c.b.a.p;

import java.io.File;

@SuppressWarnings({"WeakerAccess", "unused"})
public class GlideRequests extends p {
    public GlideRequests(c.b.a.e_2 glide, i_2 lifecycle, o requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.c();
    }

    @Override
    public GlideRequest<Drawable> b() {
        return (GlideRequest<Drawable>) super.b();
    }

    // Builds the subclass directly so every typed request from this manager is a GlideRequest,
    // which the casts elsewhere rely on.
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(d, this, resourceClass, e);
    }

    @Override
    public GlideRequest<Bitmap> a() {
        return (GlideRequest<Bitmap>) super.a();
    }

    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest<Drawable>) super.a(string);
    }

    public GlideRequest<Drawable> loadFile(File file) {
        return (GlideRequest<Drawable>) super.a(file);
    }

    public GlideRequest<Drawable> loadResourceId(Integer integer) {
        return (GlideRequest<Drawable>) super.a(integer);
    }

    // Options are always stored as GlideRequestOptions; foreign options are copied into a new one
    // so later casts do not fail.
    @Override
    protected void a(c.b.a.f.f_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            super.a(new GlideRequestOptions().a(options));
        }
    }
}
