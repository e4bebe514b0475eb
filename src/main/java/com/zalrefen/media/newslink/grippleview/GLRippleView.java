/*
 * The renderer only sets the viewport to the surface size and clears it to fully transparent
 * black; nothing else is drawn. With RENDERMODE_WHEN_DIRTY, frames are drawn only on surface
 * changes or requestRender calls, not continuously.
 */
package com.zalrefen.media.newslink.grippleview;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL surface of the tags layout. Its renderer clears the surface to transparent black.
 */
public class GLRippleView extends GLSurfaceView {

    public GLRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                gl.glClearColor(0f, 0f, 0f, 0f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                gl.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            }
        });
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
