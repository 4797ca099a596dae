/*
 * Re-declares Glide's RequestBuilder options so each returns GlideRequest instead of the base
 * type, which lets call chains keep this class and its extra shorthands. Most methods call the
 * superclass and cast the result. The cast holds when the superclass hands back a GlideRequest,
 * meaning this builder or a clone of it; otherwise it throws ClassCastException. The listener
 * method and the Object, String and File load overloads skip the cast and return this after
 * calling super. GlideRequests.as creates instances, passing its Glide, itself as the manager, the
 * transcode class and its context.
 */
package com.jalvator.community.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

@SuppressWarnings({"WeakerAccess", "unused", "CheckResult"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    // Package-private, so only classes in this package, such as GlideRequests, can construct one.
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    public GlideRequest<TranscodeType> dontTransition() {
        // Replaces the request's transition with an empty GenericTransitionOptions, so the loaded
        // resource appears without a transition.
        return (GlideRequest) super.transition(new GenericTransitionOptions<TranscodeType>().dontTransition());
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean isLock) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(isLock);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int skipWhenReloadAtTimesOf) {
        return (GlideRequest<TranscodeType>) super.placeholder(skipWhenReloadAtTimesOf);
    }

    public GlideRequest<TranscodeType> overrideSize(int size) {
        // The single-argument override uses the same value for width and height; for example,
        // overrideSize(200) asks for a 200 x 200 target.
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    public GlideRequest<TranscodeType> skipMemoryCache() {
        // Shorthand for skipMemoryCache(true).
        return (GlideRequest) super.skipMemoryCache(true);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // super.clone keeps the runtime class, so the copy is still a GlideRequest and the cast
        // holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float aPercentageOfSource) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(aPercentageOfSource);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public GlideRequest<TranscodeType> error(int placeholderId) {
        return (GlideRequest<TranscodeType>) super.error(placeholderId);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key o) {
        return (GlideRequest) super.signature(o);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        // Generic setter for any Glide Option; Y ties the value to the option's declared type at
        // compile time.
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> option) {
        return (GlideRequest<TranscodeType>) super.apply(option);
    }

    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // The superclass return value is dropped and this is returned, so the chain continues on
        // the same builder.
        super.listener(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        // Follows the same pattern as listener: the model is set on this builder and this is
        // returned.
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer integer) {
        // Unlike the other load overloads, this one casts the superclass result instead of
        // returning this.
        return (GlideRequest<TranscodeType>) super.load(integer);
    }
}
