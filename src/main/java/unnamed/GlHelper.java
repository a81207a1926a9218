package unnamed;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLUtils;

import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** GL steps shared by the filters and programs, value lookups of their param maps, and lerp. */
public final class GlHelper {
    private GlHelper() {
    }

    /** Throws NullPointerException when one of a tool's constructor arguments is null. */
    public static void requireAll(Object... values) {
        for (Object value : values) {
            java.util.Objects.requireNonNull(value);
        }
    }

    /**
     * Binds texture to the texture unit (GL_TEXTURE0 + n) and gives the location of the sampler
     * uniform, which the caller then sets to the unit's index.
     */
    public static int bindTextureUniform(int programId, String uniformName, int textureUnit, int target, int textureId) {
        GLES20.glActiveTexture(textureUnit);
        GLES20.glBindTexture(target, textureId);
        return GLES20.glGetUniformLocation(programId, uniformName);
    }

    public static int bindTexture(int programId, String uniformName, int textureUnit, int target, int textureId) {
        return bindTextureUniform(programId, uniformName, textureUnit, target, textureId);
    }

    /** Draws the vertices, then disables the two attribute arrays that fed them. */
    public static void drawArrays(int mode, int first, int count, int positionHandle, int texCoordHandle) {
        GLES20.glDrawArrays(mode, first, count);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    public static void drawAndDisable(int mode, int first, int count, int positionHandle, int texCoordHandle) {
        drawArrays(mode, first, count, positionHandle, texCoordHandle);
    }

    public static void drawQuad(int mode, int first, int count, int positionHandle, int texCoordHandle) {
        drawArrays(mode, first, count, positionHandle, texCoordHandle);
    }

    public static void drawArraysAndDisable(int mode, int first, int count, int positionHandle, int texCoordHandle) {
        drawArrays(mode, first, count, positionHandle, texCoordHandle);
    }

    public static void drawTriangleStrip(int mode, int first, int count, int positionHandle, int texCoordHandle) {
        drawArrays(mode, first, count, positionHandle, texCoordHandle);
    }

    public static void drawIndexed(int mode, int first, int count, int positionHandle, int texCoordHandle) {
        drawArrays(mode, first, count, positionHandle, texCoordHandle);
    }

    public static IllegalStateException createIllegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Logs eventName on logger with the one parameter name = value. */
    public static void logEventWithParam(String name, Object value, EventLogger logger, String eventName) {
        logger.logEvent(eventName, MapUtils.single(PairFactory.of(value, name)));
    }

    /** (value - from) * factor + to: a lerp from "to" toward "value", or a scale about a point. */
    public static float mix(float value, float from, float factor, float to) {
        return (value - from) * factor + to;
    }

    public static float interpolate(float value, float from, float factor, float to) {
        return mix(value, from, factor, to);
    }

    public static float scaledOffset(float value, float from, float factor, float to) {
        return mix(value, from, factor, to);
    }

    public static float scaleOffset(float value, float from, float factor, float to) {
        return mix(value, from, factor, to);
    }

    public static float lerp(float value, float from, float factor, float to) {
        return mix(value, from, factor, to);
    }

    public static float scaleAround(float value, float from, float factor, float to) {
        return mix(value, from, factor, to);
    }

    /** result = (result + hash(value)) * factor, as in the data classes' hashCode. */
    public static int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static void putFeatureValue(int value, Map map, Object key) {
        map.put(key, Integer.valueOf(value));
    }

    public static void putOverlayEntry(int value, Map map, Object key) {
        map.put(key, Integer.valueOf(value));
    }

    /** The value under key; a missing one throws NullPointerException, as map[key]!! does. */
    public static Object requireValue(Map map, Map sameMap, Object key) {
        Object value = map.get(key);
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static Object requireParam(Map map, Map sameMap, Object key) {
        return requireValue(map, sameMap, key);
    }

    public static Object lookup(Map map, Map sameMap, Object key) {
        return requireValue(map, sameMap, key);
    }

    public static Object getParam(Map map, Map sameMap, Object key) {
        return requireValue(map, sameMap, key);
    }

    /** The corners of the full clip space, (x, y, 0, 1) each, in triangle-strip order. */
    public static float[] normalizedCoordinateBounds() {
        return GlUtil.getNormalizedCoordinateBounds();
    }

    /** The corners of the whole texture, (s, t, 0, 1) each, in the order of the position bounds. */
    public static float[] texCoordBuffer() {
        return GlUtil.getTextureCoordinateBounds();
    }

    public static float[] identityMatrix() {
        return GlUtil.create4x4IdentityMatrix();
    }

    /** Throws when GL has recorded an error since the last check, naming every pending error. */
    public static void checkGlError() {
        StringBuilder errors = null;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (errors == null) {
                errors = new StringBuilder("glError:");
            }
            errors.append(' ').append(GLUtils.getEGLErrorString(error));
        }
        if (errors != null) {
            throw new IllegalStateException(errors.toString());
        }
    }

    /** As checkGlError(), the message starting with the operation that was checked. */
    public static void checkGlError(String op) {
        try {
            checkGlError();
        } catch (IllegalStateException e) {
            throw new IllegalStateException(op + ": " + e.getMessage());
        }
    }

    /** A new texture of the size without data, RGBA bytes or half floats when highPrecision. */
    public static int createTexture(int width, int height, boolean highPrecision) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (highPrecision) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, width, height, 0, GLES20.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids[0];
    }

    /** Binds the framebuffer (0 is the window) and sets the viewport to the whole of it. */
    public static void bindFramebuffer(int framebufferId, int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, width, height);
    }

    /** Sets the float uniform (the frame size) on the program and gives the output size width x height. */
    public static Size setUniformAndSize(ShaderProgram program, String name, float[] value, int width, int height) {
        program.setFloatsUniform(name, value);
        return new Size(width, height);
    }

}
