/*
 * Subclass of RequestOptions whose overrides only narrow the return type to GlideRequestOptions,
 * so options built in app code chain without casts. GlideRequests stores options as this type.
 * Each method calls the superclass and casts its result, which relies on the superclass returning
 * this object or a copy of the same class. lock instead returns this after calling super.lock.
 */
package com.jalvator.community.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"CheckResult", "unused"})
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean isLock) {
        return (GlideRequestOptions) super.skipMemoryCache(isLock);
    }

    @Override
    public GlideRequestOptions placeholder(int skipWhenReloadAtTimesOf) {
        return (GlideRequestOptions) super.placeholder(skipWhenReloadAtTimesOf);
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy comes from super.clone, which keeps the runtime class, so it is still a
        // GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float aPercentageOfSource) {
        return (GlideRequestOptions) super.sizeMultiplier(aPercentageOfSource);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions error(int placeholderId) {
        return (GlideRequestOptions) super.error(placeholderId);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions signature(Key o) {
        return (GlideRequestOptions) super.signature(o);
    }

    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        // Y ties the value to the option's declared type at compile time.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions format(DecodeFormat targetFormat) {
        // Sets the decoding format; for example, DecodeFormat.PREFER_ARGB_8888 is what the
        // configuration module sets by default.
        return (GlideRequestOptions) super.format(targetFormat);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    // @SafeVarargs is allowed only on final, static or private methods and on constructors, which
    // is why this override is final.
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> option) {
        return (GlideRequestOptions) super.apply(option);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // With autoClone set, a change to locked options is made on a copy, and that copy is
        // returned instead of an exception being thrown.
        return (GlideRequestOptions) super.autoClone();
    }
}
