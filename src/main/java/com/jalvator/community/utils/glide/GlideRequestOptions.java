package com.jalvator.community.utils.glide;

import android.graphics.Bitmap;

import c.b.a.j;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.d.a.k;

@SuppressWarnings({"CheckResult", "unused"})
public final class GlideRequestOptions extends c.b.a.f.f_2 implements Cloneable {
    // Returns this rather than casting the result, so the chain keeps this instance and its
    // subtype.
    @Override
    public GlideRequestOptions G() {
        super.G();
        return this;
    }

    @Override
    public GlideRequestOptions H() {
        return (GlideRequestOptions) super.H();
    }

    @Override
    public GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @Override
    public GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @Override
    public GlideRequestOptions b(boolean isLock) {
        return (GlideRequestOptions) super.b(isLock);
    }

    @Override
    public GlideRequestOptions c(int skipWhenReloadAtTimesOf) {
        return (GlideRequestOptions) super.c(skipWhenReloadAtTimesOf);
    }

    // Clone narrows the copy to this subtype; it is cast the same way as every other override.
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    // Every override calls the parent and casts the result back, so callers can chain calls and
    // keep the GlideRequestOptions type.
    @Override
    public GlideRequestOptions a(float aPercentageOfSource) {
        return (GlideRequestOptions) super.a(aPercentageOfSource);
    }

    @Override
    public GlideRequestOptions a(s diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions a(j priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public GlideRequestOptions a(int placeholderId) {
        return (GlideRequestOptions) super.a(placeholderId);
    }

    @Override
    public GlideRequestOptions a(boolean useAnimationPool) {
        return (GlideRequestOptions) super.a(useAnimationPool);
    }

    @Override
    public GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public GlideRequestOptions a(Key o) {
        return (GlideRequestOptions) super.a(o);
    }

    @Override
    public <Y> GlideRequestOptions a(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public GlideRequestOptions a(Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    public GlideRequestOptions a(DecodeFormat targetFormat) {
        return (GlideRequestOptions) super.a(targetFormat);
    }

    @Override
    public GlideRequestOptions a(k strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    // Final because SafeVarargs may only sit on methods that cannot be overridden.
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    public final GlideRequestOptions a(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }

    @Override
    public GlideRequestOptions a(c.b.a.f.a_2<?> option) {
        return (GlideRequestOptions) super.a(option);
    }

    // Casts are only valid while the parent returns this instance or a clone of it, never a plain
    // options object.
    @Override
    public GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }
}
