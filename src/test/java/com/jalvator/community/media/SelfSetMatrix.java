/*
 * Matrix shadow used by PhotoPickerTest: it copies values like the legacy shadow, but treats
 * copying a matrix into itself as doing nothing.
 */
package com.jalvator.community.media;

import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLegacyMatrix;

/**
 * Robolectric's default (legacy) Matrix, except that set(itself) keeps the values as Android
 * does; the legacy shadow first resets, which undoes every move uCrop's image view makes.
 */
@Implements(Matrix.class)
public class SelfSetMatrix extends ShadowLegacyMatrix {
    @RealObject
    private Matrix self;

    @Implementation
    @Override
    protected void set(Matrix src) {
        // When src is this same matrix, nothing is reset or copied.
        if (src != self) {
            super.set(src);
        }
    }
}
