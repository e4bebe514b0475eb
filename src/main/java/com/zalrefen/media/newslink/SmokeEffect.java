/*
 * Draws a field of 1000 white points with OpenGL ES 2.0 on a GLSurfaceView. Each frame, the
 * renderer advances every point along z by elapsed time and copies the array into a native buffer.
 * It then draws them as GL_POINTS through a shader that multiplies positions by one
 * model-view-projection matrix. That matrix is uploaded when the surface size changes, after the
 * program has been built in onSurfaceCreated. The static isRunning flag, shared by all instances,
 * decides whether a frame updates and draws anything.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SmokeEffect extends GLSurfaceView {

    private SmokeRenderer renderer;
    /**
     * Read on the GL thread in every onDrawFrame; while it is false, frames neither clear nor
     * draw.
     */
    public static boolean isRunning;

    public SmokeEffect(Context context) {
        super(context);
        init();
    }

    public SmokeEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The client version must be set before setRenderer for an ES 2.0 context.
        setEGLContextClientVersion(2);
        renderer = new SmokeRenderer();
        setRenderer(renderer);
    }

    private static class SmokeRenderer implements Renderer {

        /**
         * Filled in onSurfaceChanged; the model matrix stays the identity.
         */
        private float[] projectionMatrix = new float[16];
        private float[] viewMatrix = new float[16];
        private float[] modelMatrix = new float[16];

        private int program;
        private int positionHandle;
        private int colorHandle;
        private int matrixHandle;

        private float[] particles;
        private FloatBuffer vertexBuffer;

        private long lastTimeMillis;

        public SmokeRenderer() {
            // Initialize particles
            particles = initializeParticles();
            Matrix.setIdentityM(modelMatrix, 0);

            // Allocate direct ByteBuffer for vertex data
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(particles.length * 4);
            byteBuffer.order(ByteOrder.nativeOrder());

            // Create a FloatBuffer to hold the vertex data
            vertexBuffer = byteBuffer.asFloatBuffer();
            vertexBuffer.put(particles);
            ((Buffer) vertexBuffer).position(0);
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Set the background clear color to black
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

            // Enable blending to support transparency
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

            // Create shader program
            program = createShaderProgram();
            // The attribute and uniform names must match those declared in the shader sources.
            positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
            colorHandle = GLES20.glGetUniformLocation(program, "vColor");
            matrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");

            // Starts the clock for the first frame's elapsed time.
            lastTimeMillis = SystemClock.uptimeMillis();
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // While paused, lastTimeMillis is not advanced, so the first frame after resuming
            // counts the whole pause: 30 s adds 3.0 to z, and the wrap then resets each point to
            // 0.
            if (!SmokeEffect.isRunning) return;

            long currentTimeMillis = SystemClock.uptimeMillis();
            // Milliseconds to seconds, for example 16 ms gives 0.016.
            float deltaTime = (currentTimeMillis - lastTimeMillis) / 1000.0f;
            updateParticles(deltaTime);

            drawParticles();

            lastTimeMillis = currentTimeMillis;
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);

            // Set up projection and view matrices
            float ratio = (float) width / height;
            // Width over height sets the horizontal extent: 1080×1920 gives ±0.5625, with the near
            // plane at 3 and the far plane at 7.
            Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1, 1, 3, 7);

            // The eye sits at z = -5 looking at the origin, so points with z from 0 to 1 lie 5 to
            // 6 units away, inside the near and far planes.
            Matrix.setLookAtM(viewMatrix, 0, 0, 0, -5, 0, 0, 0, 0f, 1.0f, 0.0f);

            // Pass the MVP matrix to the shader program
            GLES20.glUseProgram(program);
            // A uniform keeps its value in the program, so uploading it once per size change is
            // enough for later frames.
            GLES20.glUniformMatrix4fv(matrixHandle, 1, false, getMVPMatrix(), 0);
        }

        private float[] initializeParticles() {
            // 1000 particles of three coordinates each, all starting at the origin
            return new float[3000];
        }

        private int createShaderProgram() {
            // Vertex shader code
            final String vertexShaderCode =
                    "attribute vec4 vPosition;" +
                            "uniform mat4 uMVPMatrix;" +
                            "void main() {" +
                            "  gl_Position = uMVPMatrix * vPosition;" +
                            "}";

            // Fragment shader code
            final String fragmentShaderCode =
                    "precision mediump float;" +
                            "uniform vec4 vColor;" +
                            "void main() {" +
                            "  gl_FragColor = vColor;" +
                            "}";

            // Compile shaders and create program
            int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
            int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);

            int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, fragmentShader);
            GLES20.glLinkProgram(program);

            // Attached shaders are only flagged for deletion and stay in use by the linked
            // program.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);

            return program;
        }

        private int loadShader(int type, String shaderCode) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, shaderCode);
            GLES20.glCompileShader(shader);
            return shader;
        }

        private void updateParticles(float deltaTime) {
            // Move each particle along z, wrapping back to 0 past 1
            for (int i = 0; i < particles.length; i += 3) {
                // At 0.1 units per second, a point takes about 10 s to go from 0 to 1.
                particles[i + 2] += deltaTime * 0.1f;
                // A point past 1 is set back to 0, not wrapped by the excess.
                if (particles[i + 2] > 1.0f) {
                    particles[i + 2] = 0.0f;
                }
            }
        }

        private void drawParticles() {
            // Clear the screen
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // Set up vertex attributes
            GLES20.glUseProgram(program);
            GLES20.glEnableVertexAttribArray(positionHandle);
            // Copies the updated positions and rewinds; without the rewind, the next frame's put
            // would run past the end of the buffer.
            vertexBuffer.put(particles);
            ((Buffer) vertexBuffer).position(0);
            // Three floats per vertex, so the stride is 3 × 4 = 12 bytes.
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);

            // Set color
            GLES20.glUniform4f(colorHandle, 1.0f, 1.0f, 1.0f, 1.0f); // White color

            // Draw particles
            GLES20.glDrawArrays(GLES20.GL_POINTS, 0, particles.length / 3);

            // Disable vertex attributes
            GLES20.glDisableVertexAttribArray(positionHandle);
        }

        private float[] getMVPMatrix() {
            // Calculate Model-View-Projection matrix
            float[] mvpMatrix = new float[16];
            float[] vpMatrix = new float[16];
            // Multiplies projection × view, then × model, so vertices are transformed by the
            // model, view and projection matrices in that order.
            Matrix.multiplyMM(vpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
            Matrix.multiplyMM(mvpMatrix, 0, vpMatrix, 0, modelMatrix, 0);
            return mvpMatrix;
        }
    }
}
