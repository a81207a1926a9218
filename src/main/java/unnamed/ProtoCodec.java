/*
 * A single class that fills many callback roles, choosing its behaviour by the type code given at
 * construction; five shared instances cover types 1 to 5. The float constructor fixes type 8 and
 * sets up quad geometry and a textured-quad shader program. matches selects files by age. onParams
 * copies slider levels and frame data from a parameter map into a filter object, and the type
 * decides which filter class is expected. then unwraps a Play services task result, and toString
 * names types 3 and 11.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Map;


public final class ProtoCodec implements ValueHolderRole, Parser, Cancellable,
        Decoder, AnalyticsEvent2, Serializer, kotlin.coroutines.CoroutineContext.Key, FileMatcher, ParamsListener,
        Writer, SliderLabelsListener, com.google.android.gms.tasks.Continuation {
    public static final ProtoCodec typeOne = new ProtoCodec(1);
    public static final ProtoCodec typeTwo = new ProtoCodec(2);
    public static final ProtoCodec typeThree = new ProtoCodec(3);
    public static final ProtoCodec typeFour = new ProtoCodec(4);
    public static final ProtoCodec typeFive = new ProtoCodec(5);
    public static ProtoCodec instance;
    /**
     * Drives the branches in onParams and toString. matches, then and labelFor ignore it.
     */
    public final int type;

    public ProtoCodec(float f) {
        try {
            this.type = 8;
            // Replaces four coordinates of the quad with -f and f
            float[] vertices = (float[]) QuadGeometry.vertices.clone();
            // The edits go to a clone, so the shared QuadGeometry.vertices array stays unchanged.
            // For example, f = 0.5 puts -0.5 at indices 0 and 3 and 0.5 at indices 6 and 9.
            vertices[3] = vertices[0] = -1.0f * f;
            vertices[9] = vertices[6] = f * 1.0f;
            GlUtil.toFloatBuffer(vertices);
            GlUtil.toFloatBuffer(QuadGeometry.textureCoords);
            GlUtil.setDrawOrder(QuadGeometry.drawOrder);
            // The vertex shader multiplies each position by uMVPMatrix and passes the texture
            // coordinate through. The fragment shader outputs the sampled texel unchanged.
            GlUtil.buildProgram(GLES20.glCreateProgram(),
                    "uniform mat4 uMVPMatrix;attribute vec2 a_TexCoordinate;attribute vec4 vPosition;varying vec2 v_TexCoordinate;void main() {  gl_Position = uMVPMatrix * vPosition;  v_TexCoordinate = a_TexCoordinate;}",
                    "precision mediump float;uniform sampler2D u_Texture;varying vec2 v_TexCoordinate;void main() {   vec4 c = texture2D(u_Texture, v_TexCoordinate);  gl_FragColor = c;}");
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor as it was thrown, with no
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    public ProtoCodec(int type) {
        this.type = type;
    }

    @Override
    public boolean matches(File file) {
        boolean isOld = false;
        // A file matches when it was last modified more than 172800000 ms (48 hours) ago.
        // File.lastModified returns 0 for a missing file, so a missing file also matches.
        if ((System.currentTimeMillis() - file.lastModified()) > 172800000L) {
            isOld = true;
        }
        return isOld;
    }

    @Override
    public void onParams(GlProgram glFilter, Map map) {
        float f;
        // Types 22, 23 and 24 each expect a specific filter class and set of map keys. Any other
        // type treats the filter as a VideoLayerBase. A filter of the wrong class fails with
        // ClassCastException.
        switch (this.type) {
            case 22:
                SwirlFilter4 swirl = (SwirlFilter4) glFilter;
                int level = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object verySpecialValue = EmptyMapFactory.getValue(map, "is_in_save_mode");
                // Only a Boolean value is kept. A missing or non-Boolean is_in_save_mode becomes
                // null and so takes the non-save branch.
                if (verySpecialValue instanceof Boolean) {
                    verySpecialValue = (Boolean) verySpecialValue;
                } else {
                    verySpecialValue = null;
                }
                if (Equality.areEqual(verySpecialValue, Boolean.TRUE)) {
                    verySpecialValue = EmptyMapFactory.getValue(map, "width");
                    // getClass throws NullPointerException when the key is absent, so every value
                    // read this way is required. A value of another type fails at the cast that
                    // follows.
                    verySpecialValue.getClass();
                    int width = ((Integer) verySpecialValue).intValue();
                    verySpecialValue = EmptyMapFactory.getValue(map, "height");
                    verySpecialValue.getClass();
                    int height = ((Integer) verySpecialValue).intValue();
                    f = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, level, 100.0f, -1.0f);
                    swirl.intensity = f;
                    swirl.width = width;
                    swirl.height = height;
                    // In save mode only intensity, size and the flag are set. Center, radii and
                    // angle keep whatever values the filter already held.
                    swirl.useFaceParams = true;
                } else {
                    verySpecialValue = EmptyMapFactory.getValue(map, "center");
                    verySpecialValue.getClass();
                    float[] center = (float[]) verySpecialValue;
                    verySpecialValue = EmptyMapFactory.getValue(map, "hor_radius");
                    verySpecialValue.getClass();
                    float horizontalRadius = ((Float) verySpecialValue).floatValue();
                    verySpecialValue = EmptyMapFactory.getValue(map, "vert_radius");
                    verySpecialValue.getClass();
                    float verticalRadius = ((Float) verySpecialValue).floatValue();
                    verySpecialValue = EmptyMapFactory.getValue(map, "angle");
                    verySpecialValue.getClass();
                    f = ((Float) verySpecialValue).floatValue();
                    verySpecialValue = EmptyMapFactory.getValue(map, "width");
                    verySpecialValue.getClass();
                    int width = ((Integer) verySpecialValue).intValue();
                    verySpecialValue = EmptyMapFactory.getValue(map, "height");
                    verySpecialValue.getClass();
                    int height = ((Integer) verySpecialValue).intValue();
                    // Intensity is scaled exactly as in the save-mode branch, with factor 2.0,
                    // divisor 100.0 and offset -1.0.
                    float intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, level, 100.0f, -1.0f);
                    swirl.intensity = intensity;
                    swirl.center = center;
                    swirl.horizontalRadius = horizontalRadius;
                    swirl.verticalRadius = verticalRadius;
                    swirl.angle = f;
                    swirl.width = width;
                    swirl.height = height;
                    swirl.useFaceParams = false;
                }
                return;
            case 23:
                OverlayBlurFilter overlayBlurFilter = (OverlayBlurFilter) glFilter;
                int mistLevel = ((Integer) GlHelper.requireValue(map, map, "mist")).intValue();
                Object d = EmptyMapFactory.getValue(map, "width");
                d.getClass();
                int blurWidth = ((Integer) d).intValue();
                d = EmptyMapFactory.getValue(map, "height");
                d.getClass();
                int blurHeight = ((Integer) d).intValue();
                // The mist level is scaled with 0.4 and offset 0.0, unlike the 2.0 and -1.0 used
                // by the swirl and bulge cases.
                overlayBlurFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(0.4f, mistLevel, 100.0f, 0.0f);
                overlayBlurFilter.width = blurWidth;
                overlayBlurFilter.height = blurHeight;
                return;
            case 24:
                BulgeFilter9 bulgeFilter9 = (BulgeFilter9) glFilter;
                int bulgeLevel = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                verySpecialValue = EmptyMapFactory.getValue(map, "is_in_save_mode");
                if (verySpecialValue instanceof Boolean) {
                    verySpecialValue = (Boolean) verySpecialValue;
                } else {
                    verySpecialValue = null;
                }
                if (Equality.areEqual(verySpecialValue, Boolean.TRUE)) {
                    Object d2 = EmptyMapFactory.getValue(map, "width");
                    d2.getClass();
                    int width = ((Integer) d2).intValue();
                    d2 = EmptyMapFactory.getValue(map, "height");
                    d2.getClass();
                    int height = ((Integer) d2).intValue();
                    f = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, bulgeLevel, 100.0f, -1.0f);
                    bulgeFilter9.strength = f;
                    bulgeFilter9.width = width;
                    bulgeFilter9.height = height;
                    bulgeFilter9.followTarget = true;
                } else {
                    Object d3 = EmptyMapFactory.getValue(map, "center");
                    d3.getClass();
                    float[] center = (float[]) d3;
                    Object d4 = EmptyMapFactory.getValue(map, "hor_radius");
                    d4.getClass();
                    float horizontalRadius = ((Float) d4).floatValue();
                    Object d5 = EmptyMapFactory.getValue(map, "vert_radius");
                    d5.getClass();
                    float verticalRadius = ((Float) d5).floatValue();
                    Object d6 = EmptyMapFactory.getValue(map, "angle");
                    d6.getClass();
                    float angle = ((Float) d6).floatValue();
                    Object d7 = EmptyMapFactory.getValue(map, "width");
                    d7.getClass();
                    int width = ((Integer) d7).intValue();
                    Object d8 = EmptyMapFactory.getValue(map, "height");
                    d8.getClass();
                    int height = ((Integer) d8).intValue();
                    float strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, bulgeLevel, 100.0f, -1.0f);
                    bulgeFilter9.strength = strength;
                    bulgeFilter9.center = center;
                    // The map's hor_radius is stored in the filter's radius field. vert_radius
                    // goes to verticalRadius.
                    bulgeFilter9.radius = horizontalRadius;
                    bulgeFilter9.verticalRadius = verticalRadius;
                    bulgeFilter9.angle = angle;
                    bulgeFilter9.width = width;
                    bulgeFilter9.height = height;
                    bulgeFilter9.followTarget = false;
                }
                return;
            default:
                VideoLayerBase videoLayerBase = (VideoLayerBase) glFilter;
                // For any other type, the default level is scaled with factor 1.0 and offset 0.0,
                // and nothing else on the filter is touched.
                videoLayerBase.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f,
                        ((Integer) GlHelper.requireValue(map, map, "default")).intValue(), 100.0f, 0.0f);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Task.getResult throws if the task has not completed successfully. A null result would
        // raise NullPointerException on the field access.
        return ((TaskResult) task.getResult()).value;
    }

    @Override
    public String toString() {
        // Types other than 3 and 11 fall back to Object's class-name-and-hash text.
        switch (this.type) {
            case 3:
                return "NoDeclaredBrand";
            case 11:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally, so callers write throw sneakyThrow(t) to satisfy the
        // compiler's flow analysis.
        throw (T) thrown;
    }

    /** Type 9 labels the garmerix radius slider (FaceToolPanel type 0) with the plain value. */
    @Override
    public String labelFor(int value) {
        // Returns the number as plain text with no unit or formatting, whatever the type. For
        // example, 35 gives "35".
        return String.valueOf(value);
    }
}
