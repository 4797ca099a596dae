/*
 * Glide's app-wide module: every setting goes to one GlideConfiguration, component registration
 * also runs the OkHttp module, and request managers come from GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import com.jalvator.community.utils.glide.GlideConfiguration;
import com.jalvator.community.utils.glide.OkHttpGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates per app (the build runs no processors): Glide loads
 * it by name, applies {@link GlideConfiguration} and the OkHttp module, and makes every request
 * manager a GlideRequests, as GlideApp's casts need.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance serves every call, so options and registrations come from the same
     * configuration object.
     */
    private final GlideConfiguration appGlideModule;

    public GeneratedAppGlideModuleImpl() {
        appGlideModule = new GlideConfiguration();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // OkHttp components are registered first, then GlideConfiguration's, so the app's own
        // registrations are applied after them.
        new OkHttpGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no module is excluded.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory per call; it holds no state.
        return new GeneratedRequestManagerFactory();
    }
}
