/*
 * Reports the device's maximum OpenGL ES texture size by building a temporary EGL setup. It
 * initializes the default display and picks the first config that matches an RGBA8888, ES 2
 * request. It then creates an ES 2 context and a 100x100 pbuffer surface, makes them current and
 * queries GL_MAX_TEXTURE_SIZE. Afterwards it unbinds, destroys and terminates everything in
 * reverse order of creation.
 */
package app.util2;

import android.opengl.EGL14;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlUtils {

    public static int getMaxTextureSize(){

        int[] version = new int[2];

        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();

        EGLDisplay defaultDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        egl.eglInitialize(defaultDisplay, version);

        // Request an RGBA8888 config that supports OpenGL ES 2.
        int[] attributes = new int[] {
                EGL14.EGL_DEPTH_SIZE, 0,
                EGL14.EGL_STENCIL_SIZE, 0,
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };

        int[] configsCount = new int[1];

        // The first call passes no array, only to learn how many configs match; the second call
        // fills an array of that size.
        egl.eglChooseConfig(defaultDisplay, attributes, null, 0, configsCount);

        int numConfigs = configsCount[0];

        int[] EGL_ATTRIBUTES = new int[] {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[numConfigs];

        egl.eglChooseConfig(defaultDisplay, attributes, configs, numConfigs, configsCount);

        // The first match is used; when nothing matches, numConfigs is 0 and this index throws.
        EGLConfig config = configs[0];

        EGLContext context = egl.eglCreateContext(defaultDisplay, config, EGL10.EGL_NO_CONTEXT, EGL_ATTRIBUTES);

        int[] attib_list = {
                EGL14.EGL_WIDTH, 100,
                EGL14.EGL_HEIGHT, 100,
                EGL14.EGL_NONE
        };

        // A pbuffer is an offscreen surface, so the context can be made current without any
        // window.
        EGLSurface surface = egl.eglCreatePbufferSurface(defaultDisplay, config, attib_list);

        egl.eglMakeCurrent(defaultDisplay, surface, surface, context);

        int[] maxSize = new int[1];

        // GL queries return valid values only with a current context, hence the setup above. The
        // context and surface are released and destroyed once the value is read.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Unbinding first lets the surface and context be destroyed at once rather than when they
        // stop being current.
        egl.eglMakeCurrent(defaultDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(defaultDisplay, surface);
        egl.eglDestroyContext(defaultDisplay, context);
        egl.eglTerminate(defaultDisplay);

        return maxSize[0];
    }

}
