/*
 * Draws an equirectangular bitmap on the inside of a unit sphere with OpenGL ES 2.0, looking out
 * from its centre with the yaw, pitch and field of view set by updateOrientation. onSurfaceCreated
 * compiles the shaders, builds the sphere mesh and two textures, and queues sourceBitmap again.
 * onSurfaceChanged records the surface size. onDrawFrame uploads any bitmap left in pendingBitmap
 * and draws the sphere. A new bitmap is cross-faded in over the previous one by swapping the two
 * texture names. The volatile fields are read on the render thread and may be written from other
 * threads.
 */
package app.ui;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import s.StringFormatter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class PanoramaRenderer implements GLSurfaceView.Renderer {
    /**
     * onDrawFrame multiplies tan(fov/2) by this and uses the result as the frustum half-size at
     * NEAR_PLANE. The two must stay equal for fieldOfViewDegrees to be the true viewing angle.
     */
    private static final float CAMERA_DISTANCE = 0.05f;
    private static final float FAR_PLANE = 10.0f;
    /**
     * The mesh loops in onSurfaceCreated write 129, 128, 65 and 64 directly, so these constants
     * must change together with those literals.
     */
    private static final int GRID_COLUMNS = 128;
    private static final int GRID_ROWS = 64;
    /**
     * Must stay below 1, the sphere's radius, and FAR_PLANE above it, so that no part of the
     * sphere is clipped from the centre.
     */
    private static final float NEAR_PLANE = 0.05f;
    private static final String TAG = "PanoramaSphere";

    /**
     * When set, it is called after each drawn frame while the cross-fade is still running.
     */
    public FrameRequester transitionListener;
    public FloatBuffer positions;
    public FloatBuffer texCoords;
    public ShortBuffer indices;
    /**
     * Sampled as uTexture and holds the newest image, while previousTextureId is sampled as
     * uTexturePrev. The two names swap when a new bitmap arrives.
     */
    public int textureId;
    public int previousTextureId;
    public int texCoordHandle;
    public int program;
    public int mvpHandle;
    public int mixHandle;
    public int textureHandle;
    public int previousTextureHandle;
    /**
     * Bitmap waiting for the next frame; onDrawFrame takes it and sets this back to null.
     */
    public volatile Bitmap pendingBitmap;
    /**
     * The constructor's bitmap. onSurfaceCreated queues it again, so a fresh GL context gets its
     * texture back.
     */
    public volatile Bitmap sourceBitmap;
    /**
     * False until the first upload after onSurfaceCreated, so the first image appears without a
     * fade.
     */
    public boolean textureUploaded;
    public int vertexPositionHandle;
    public int indexCount;
    public volatile boolean textureAnimating;
    public volatile long textureStartNanos;
    /**
     * In landscape this is the vertical angle, otherwise the horizontal one; see the frustum
     * set-up in onDrawFrame.
     */
    public volatile float fieldOfViewDegrees = 80.0f;
    public volatile boolean landscape;
    /**
     * Widest bitmap uploaded without downscaling; it stays 2048 until onSurfaceCreated reads the
     * device limit.
     */
    public int maxTextureSize;
    public final float[] projectionMatrix;
    public final float[] viewMatrix;
    public final float[] modelViewProjectionMatrix;
    public int surfaceHeight;
    public int surfaceWidth;
    public volatile float pitchDegrees;
    public volatile float yawDegrees;

    public PanoramaRenderer(Bitmap bitmap) {
        J4.j_2.e(bitmap, "bitmap");
        this.pendingBitmap = bitmap;
        this.sourceBitmap = bitmap;
        this.projectionMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.modelViewProjectionMatrix = new float[16];
        // Size starts at 1 so that the aspect-ratio divisions in onDrawFrame never divide by zero
        // before onSurfaceChanged runs.
        this.surfaceWidth = 1;
        this.surfaceHeight = 1;
        this.maxTextureSize = 2048;
    }

    /**
     * Returns the shader name, or 0 after logging the info log and deleting the shader when
     * compilation fails. Callers treat 0 as failure.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] != 0) {
            return shader;
        }
        String infoLog = GLES20.glGetShaderInfoLog(shader);
        Log.e(TAG, "\u7740\u8272\u5668\u7f16\u8bd1\u5931\u8d25\uff1a" + infoLog);
        GLES20.glDeleteShader(shader);
        return 0;
    }

    /**
     * Creates a 2D texture with linear filtering and clamp-to-edge wrapping on both axes, and
     * leaves it bound.
     */
    public static int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(3553, textures[0]);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        return textures[0];
    }

    /**
     * With no camera state, yaw and pitch reset to 0 and the field of view to
     * framing.defaultFieldOfView. Otherwise yaw is copied as is, while pitch and field of view go
     * through app.camera.A_2.Y with the framing's pitch limit and field-of-view bounds. landscape
     * is updated in both cases.
     */
    public final void updateOrientation(PanoramaCameraState cameraState, PanoramaFraming framing) {
        J4.j_2.e(framing, "framing");
        this.landscape = framing.landscape;
        if (cameraState == null) {
            this.yawDegrees = 0.0f;
            this.pitchDegrees = 0.0f;
            this.fieldOfViewDegrees = framing.defaultFieldOfView;
            return;
        }
        this.yawDegrees = (float) cameraState.yawDegrees;
        float pitchLimit = framing.pitchLimit;
        this.pitchDegrees = app.camera.A_2.Y((float) cameraState.pitchDegrees, -pitchLimit, pitchLimit);
        this.fieldOfViewDegrees = app.camera.A_2.Y((float) cameraState.fieldOfViewDegrees, framing.minFieldOfView, framing.maxFieldOfView);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl) {
        Bitmap bitmap = this.pendingBitmap;
        if (bitmap != null) {
            this.pendingBitmap = null;
            // A recycled bitmap, or one that arrives before the textures exist, is dropped,
            // because the pending slot is already cleared.
            if (this.textureId != 0 && !bitmap.isRecycled()) {
                // Keep the old image in the second texture so it can be cross-faded out
                if (this.textureUploaded && this.previousTextureId != 0) {
                    // After the swap, the upload below overwrites the texture that held the image
                    // before last.
                    int current = this.textureId;
                    this.textureId = this.previousTextureId;
                    this.previousTextureId = current;
                    this.textureStartNanos = System.nanoTime();
                    this.textureAnimating = true;
                }
                GLES20.glBindTexture(3553, this.textureId);
                // The width alone decides the scaling. The height is scaled by the same ratio in
                // long arithmetic and kept at least 1. Example: 8192 by 4096 with a limit of 4096
                // becomes 4096 by 2048.
                if (bitmap.getWidth() > this.maxTextureSize) {
                    int width = (int) (((long) bitmap.getHeight()) * this.maxTextureSize / bitmap.getWidth());
                    if (width < 1) {
                        width = 1;
                    }
                    Log.i(TAG, StringFormatter.format(bitmap.getWidth(), bitmap.getHeight(), "\u8d34\u56fe ", "\u00d7", " \u8d85\u8fc7\u4e0a\u9650 ").append(this.maxTextureSize).append("\uff0c\u7f29\u5230 ").append(this.maxTextureSize).append("\u00d7").append(width).toString());
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.maxTextureSize, width, true);
                    J4.j_2.d(scaledBitmap, "createScaledBitmap(...)");
                    GLUtils.texImage2D(3553, 0, scaledBitmap, 0);
                    // The scaled copy is recycled only when it is a separate object, so the
                    // caller's bitmap is never recycled here.
                    if (scaledBitmap != bitmap) {
                        scaledBitmap.recycle();
                    }
                } else {
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                }
                this.textureUploaded = true;
            }
        }
        // The clear always runs, so a failed program leaves a black frame, not stale content.
        GLES20.glClear(16384);
        if (this.program == 0 || this.indexCount == 0) {
            return;
        }
        // Holds half the field of view.
        double fieldOfViewDegrees = this.fieldOfViewDegrees / 2.0d;
        float halfExtent = (float) (Math.tan(Math.toRadians(fieldOfViewDegrees)) * CAMERA_DISTANCE);
        float halfHeight = (float) (Math.tan(Math.toRadians(fieldOfViewDegrees)) * CAMERA_DISTANCE);
        // In landscape the angle spans the height and the width follows the aspect ratio;
        // otherwise it spans the width. Example: 80 degrees gives tan 40° × 0.05 ≈ 0.042, and a
        // 1080 by 1920 portrait surface then gets a half-height of about 0.075.
        float halfWidth = this.landscape ? (this.surfaceWidth * halfHeight) / this.surfaceHeight : halfHeight;
        if (!this.landscape) {
            halfHeight = (this.surfaceHeight * halfExtent) / this.surfaceWidth;
        }
        Matrix.frustumM(this.projectionMatrix, 0, -halfWidth, halfWidth, -halfHeight, halfHeight, NEAR_PLANE, FAR_PLANE);
        Matrix.setIdentityM(this.viewMatrix, 0);
        // Pitch is applied after the negated yaw turns the sphere, so tilting up or down stays
        // relative to the current heading.
        Matrix.rotateM(this.viewMatrix, 0, this.pitchDegrees, 1.0f, 0.0f, 0.0f);
        Matrix.rotateM(this.viewMatrix, 0, -this.yawDegrees, 0.0f, 1.0f, 0.0f);
        Matrix.multiplyMM(this.modelViewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        GLES20.glUseProgram(this.program);
        GLES20.glUniformMatrix4fv(this.mvpHandle, 1, false, this.modelViewProjectionMatrix, 0);
        // Cross-fade runs for 280 ms after a new texture was uploaded
        float mix = this.textureAnimating ? app.camera.A_2.Y((System.nanoTime() - this.textureStartNanos) / 1E06F / 280.0F, 0.0f, 1.0f) : 1.0f;
        // The elapsed milliseconds over 280 go through A_2.Y with 0 and 1; 140 ms in gives 0.5, an
        // even blend. Once mix reaches 1 the fade ends.
        if (mix >= 1.0f) {
            this.textureAnimating = false;
        }
        // Unit 0 holds the new image and unit 1 the previous one. The shader blends from the
        // previous image to the new one by uMix.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, this.textureId);
        GLES20.glUniform1i(this.textureHandle, 0);
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.previousTextureId);
        GLES20.glUniform1i(this.previousTextureHandle, 1);
        GLES20.glUniform1f(this.mixHandle, mix);
        GLES20.glEnableVertexAttribArray(this.vertexPositionHandle);
        FloatBuffer floatBuffer = this.positions;
        // Only reachable once onSurfaceCreated has set indexCount, which happens after this buffer
        // is assigned.
        if (floatBuffer == null) {
            J4.j_2.i("positions");
            throw null;
        }
        // put() in onSurfaceCreated left the position at the end, and the attribute pointer reads
        // from the current position.
        floatBuffer.position(0);
        int positionHandle = this.vertexPositionHandle;
        FloatBuffer vertexBuff = this.positions;
        if (vertexBuff == null) {
            J4.j_2.i("positions");
            throw null;
        }
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 0, vertexBuff);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        FloatBuffer floatBuffer2 = this.texCoords;
        if (floatBuffer2 == null) {
            J4.j_2.i("texCoords");
            throw null;
        }
        floatBuffer2.position(0);
        int texCoordAttrib = this.texCoordHandle;
        FloatBuffer floatBuffer3 = this.texCoords;
        if (floatBuffer3 == null) {
            J4.j_2.i("texCoords");
            throw null;
        }
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, 5126, false, 0, floatBuffer3);
        ShortBuffer shortBuffer = this.indices;
        if (shortBuffer == null) {
            J4.j_2.i("indices");
            throw null;
        }
        shortBuffer.position(0);
        int count = this.indexCount;
        ShortBuffer indexBuff = this.indices;
        if (indexBuff == null) {
            J4.j_2.i("indices");
            throw null;
        }
        // Draws 49,152 indices as unsigned-short triangles; all 8,385 vertex numbers fit in that
        // type.
        GLES20.glDrawElements(4, count, 5123, indexBuff);
        GLES20.glDisableVertexAttribArray(this.vertexPositionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandle);
        // Skipped on the frame where mix reaches 1, because textureAnimating was cleared above.
        if (this.textureAnimating) {
            FrameRequester workTaskRunner = this.transitionListener;
            if (workTaskRunner != null) {
                workTaskRunner.onTransitionFinished();
            }
        }
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Sizes are kept at least 1 so that the aspect ratio in onDrawFrame never divides by zero.
        if (width < 1) {
            width = 1;
        }
        this.surfaceWidth = width;
        if (height < 1) {
            height = 1;
        }
        this.surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Culling and depth testing are off. From the centre, each view ray meets the sphere only
        // once, and triangle winding does not matter.
        GLES20.glDisable(2884);
        GLES20.glDisable(2929);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(3379, maxSize, 0);
        int limit = maxSize[0];
        // The device limit is used, but never below 1024.
        this.maxTextureSize = limit >= 1024 ? limit : 1024;
        int vertexShader = compileShader(35633, "\nattribute vec3 aPosition;\nattribute vec2 aTexCoord;\nuniform mat4 uMvp;\nvarying vec2 vTexCoord;\nvoid main() {\n    vTexCoord = aTexCoord;\n    gl_Position = uMvp * vec4(aPosition, 1.0);\n}\n");
        int fragmentShader = compileShader(35632, "\nprecision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTexture;\nuniform sampler2D uTexturePrev;\nuniform float uMix;\nvoid main() {\n    vec4 nextColor = texture2D(uTexture, vTexCoord);\n    vec4 prevColor = texture2D(uTexturePrev, vTexCoord);\n    gl_FragColor = mix(prevColor, nextColor, uMix);\n}\n");
        int programId = 0;
        // If either shader or the link fails, program stays 0 and onDrawFrame only clears the
        // screen.
        if (vertexShader != 0 && fragmentShader != 0) {
            programId = GLES20.glCreateProgram();
            GLES20.glAttachShader(programId, vertexShader);
            GLES20.glAttachShader(programId, fragmentShader);
            GLES20.glLinkProgram(programId);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(programId, 35714, linkStatus, 0);
            if (linkStatus[0] != 0) {
                GLES20.glDeleteShader(vertexShader);
                GLES20.glDeleteShader(fragmentShader);
            } else {
                String infoLog = GLES20.glGetProgramInfoLog(programId);
                Log.e(TAG, "\u7740\u8272\u5668\u94fe\u63a5\u5931\u8d25\uff1a" + infoLog);
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        }
        this.program = programId;
        this.vertexPositionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "aTexCoord");
        this.mvpHandle = GLES20.glGetUniformLocation(this.program, "uMvp");
        this.textureHandle = GLES20.glGetUniformLocation(this.program, "uTexture");
        this.previousTextureHandle = GLES20.glGetUniformLocation(this.program, "uTexturePrev");
        this.mixHandle = GLES20.glGetUniformLocation(this.program, "uMix");
        // Unit sphere as a 129 x 65 grid of vertices, with equirectangular texture coordinates
        float[] vertices = new float[(GRID_COLUMNS + 1) * 65 * 3];
        float[] uvs = new float[(GRID_COLUMNS + 1) * 65 * 2];
        int vertexOffset = 0;
        int uvOffset = 0;
        // Rows run from the top pole (v 0) to the bottom pole (v 1). Columns run from longitude −π
        // to π, and the seam vertex is repeated at u 0 and u 1, so the texture is not stretched
        // back across the sphere.
        for (int row = 0; row < 65; row++) {
            float v = row / 64.0f;
            double latitude = 1.5707963267948966 - v * 3.141592653589793;
            float cosLat = (float) Math.cos(latitude);
            float sinLat = (float) Math.sin(latitude);
            for (int col = 0; col < 129; col++) {
                float u = col / 128.0f;
                double longitude = u * 2.0 * 3.141592653589793 - 3.141592653589793;
                int yIndex = vertexOffset + 1;
                // Example: u 0.5 and v 0.5 give longitude 0 and latitude 0, so the vertex is (0,
                // 0, −1), the direction seen at yaw 0 and pitch 0. The image centre therefore
                // starts straight ahead.
                vertices[vertexOffset] = cosLat * ((float) Math.sin(longitude));
                int zIndex = yIndex + 1;
                vertices[yIndex] = sinLat;
                vertexOffset = zIndex + 1;
                vertices[zIndex] = (-cosLat) * ((float) Math.cos(longitude));
                int vIndex = uvOffset + 1;
                uvs[uvOffset] = u;
                uvOffset = vIndex + 1;
                uvs[vIndex] = v;
            }
        }
        // Two triangles per grid cell
        short[] indexArray = new short[GRID_ROWS * GRID_COLUMNS * 6];
        int offset = 0;
        for (int row = 0; row < 64; row++) {
            for (int col = 0; col < 128; col++) {
                // Each cell gets (top-left, bottom-left, top-right) and then (top-right,
                // bottom-left, bottom-right). The writes below fill those six slots in that order.
                short topLeft = (short) ((row * 129) + col);
                short topRight = (short) (topLeft + 1);
                short bottomLeft = (short) (topLeft + 129);
                indexArray[offset] = topLeft;
                int thirdIndex = offset + 2;
                indexArray[offset + 1] = bottomLeft;
                offset += 3;
                indexArray[thirdIndex] = topRight;
                int fifthIndex = offset + 1;
                indexArray[offset] = topRight;
                offset += 3;
                indexArray[fifthIndex] = bottomLeft;
                indexArray[offset - 1] = (short) (bottomLeft + 1);
            }
        }
        // Direct buffers in native byte order, because GLES20 reads client-side arrays from them.
        // This one holds 8,385 vertices × 3 floats × 4 bytes.
        FloatBuffer positionBuffer = ByteBuffer.allocateDirect((GRID_COLUMNS + 1) * 65 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        positionBuffer.put(vertices);
        this.positions = positionBuffer;
        FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect((GRID_COLUMNS + 1) * 65 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoordBuffer.put(uvs);
        this.texCoords = texCoordBuffer;
        ShortBuffer indexBuffer = ByteBuffer.allocateDirect(indexArray.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indexArray);
        this.indices = indexBuffer;
        this.indexCount = indexArray.length;
        this.textureId = createTexture();
        this.previousTextureId = createTexture();
        this.textureUploaded = false;
        this.textureAnimating = false;
        // The textures are new and empty, so the source bitmap is queued again and the next frame
        // uploads it without a fade.
        this.pendingBitmap = this.sourceBitmap;
    }
}
