package unnamed;

import android.opengl.GLES20;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** GL steps shared by the filters and programs, value lookups of their param maps, and lerp. */
public final class GlHelper {
    private GlHelper() {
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
}
