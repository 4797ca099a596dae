package com.jalvator.community.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import c.b.a.j;
import c.b.a.n;
import c.b.a.p;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.d.a.k;

import java.io.File;

@SuppressWarnings({"WeakerAccess", "unused", "CheckResult"})
public class GlideRequest<TranscodeType> extends n<TranscodeType> implements Cloneable {
    GlideRequest(c.b.a.e_2 glide, p requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // The named helpers wrap short-named parent methods and narrow the return type so the chain
    // stays GlideRequest.
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.d();
    }

    public GlideRequest<TranscodeType> dontTransition() {
        return (GlideRequest) super.e();
    }

    @Override
    public GlideRequest<TranscodeType> H() {
        return (GlideRequest<TranscodeType>) super.H();
    }

    @Override
    public GlideRequest<TranscodeType> I() {
        return (GlideRequest<TranscodeType>) super.I();
    }

    @Override
    public GlideRequest<TranscodeType> J() {
        return (GlideRequest<TranscodeType>) super.J();
    }

    @Override
    public GlideRequest<TranscodeType> b(boolean isLock) {
        return (GlideRequest<TranscodeType>) super.b(isLock);
    }

    @Override
    public GlideRequest<TranscodeType> c(int skipWhenReloadAtTimesOf) {
        return (GlideRequest<TranscodeType>) super.c(skipWhenReloadAtTimesOf);
    }

    // overrideSize passes one value for both width and height.
    public GlideRequest<TranscodeType> overrideSize(int size) {
        return (GlideRequest<TranscodeType>) super.b(size);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    public GlideRequest<TranscodeType> skipMemoryCache() {
        return (GlideRequest) super.b();
    }

    // The cast keeps the generic type on the copy.
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    // The overrides below narrow the return type; unchecked casts depend on the parent returning
    // this request or a copy of it.
    @Override
    public GlideRequest<TranscodeType> a(float aPercentageOfSource) {
        return (GlideRequest<TranscodeType>) super.a(aPercentageOfSource);
    }

    @Override
    public GlideRequest<TranscodeType> a(s diskCacheStrategy) {
        return (GlideRequest) super.a(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> a(j priority) {
        return (GlideRequest<TranscodeType>) super.a(priority);
    }

    @Override
    public GlideRequest<TranscodeType> a(int placeholderId) {
        return (GlideRequest<TranscodeType>) super.a(placeholderId);
    }

    @Override
    public GlideRequest<TranscodeType> a(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.a(useAnimationPool);
    }

    @Override
    public GlideRequest<TranscodeType> a(int width, int height) {
        return (GlideRequest<TranscodeType>) super.a(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> a(Key o) {
        return (GlideRequest) super.a(o);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> a(Option<Y> option, Y value) {
        return (GlideRequest) super.a(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> a(Class<?> resourceClass) {
        return (GlideRequest) super.a(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> a(k strategy) {
        return (GlideRequest<TranscodeType>) super.a(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> a(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.a(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> a(c.b.a.f.a_2<?> option) {
        return (GlideRequest<TranscodeType>) super.a(option);
    }

    // The listener and model setters call the parent for its effect and return this instead of
    // casting the parent's result.
    @Override
    public GlideRequest<TranscodeType> a(c.b.a.f.e_2<TranscodeType> listener) {
        super.a(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> a(File file) {
        super.a(file);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> a(Integer integer) {
        return (GlideRequest<TranscodeType>) super.a(integer);
    }
}
