package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The face-sizes warp of FaceFeatureShape. Each mesh feature has a displacement field: one x,y move
 * per landmark, in eye-distance units in the face's own frame (x along the eye line). The provider
 * gives the fields as a Map from the feature's mesh name (FaceFeatureShape.featureNames) to float[].
 * computeShape turns the fields into moves on the detected face (scaled by the eye distance, turned
 * by the eye line's angle) and spreads them over a grid mesh around the face.
 */
public final class FaceShapeMath {
    /** Features that get their own overlays, not the mesh: those with no mesh name. */
    public static final Set MESH_FEATURES;
    /** Features whose value leaves the mesh as it is (FaceFeatureShape.isNeutral): the same ones. */
    public static final Set NEUTRAL_FEATURES;
    /** Outer eye corners of the face mesh (as MultiUseHelper reads them): they give scale and angle. */
    static final int RIGHT_EYE_OUTER = 33;
    static final int LEFT_EYE_OUTER = 263;
    /** Grid vertices per side of the mesh. */
    static final int GRID = 17;

    static {
        EnumSet meshless = EnumSet.noneOf(FaceFeature.class);
        for (FaceFeature feature : FaceFeature.values()) {
            if (!FaceFeatureShape.featureNames.containsKey(feature)) {
                meshless.add(feature);
            }
        }
        MESH_FEATURES = Collections.unmodifiableSet(meshless);
        NEUTRAL_FEATURES = MESH_FEATURES;
    }

    public final Function0 fields;

    public FaceShapeMath(Function0 fields) {
        this.fields = fields;
    }

    /** The features of values that move the mesh, each as (field, amount); zero amounts and features without a field are left out. */
    public List keysFor(Map values) {
        Map model = (Map) this.fields.invoke();
        ArrayList keys = new ArrayList();
        for (Object o : values.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            float amount = ((Number) entry.getValue()).floatValue();
            float[] field = (float[]) model.get(FaceFeatureShape.featureNames.get(entry.getKey()));
            if (amount != 0.0f && field != null) {
                keys.add(new Pair(field, amount));
            }
        }
        return keys;
    }

    /** The warp of one detected face, or null when the detection lacks the eye corners. */
    public static FaceShapeValues computeShape(FaceDetection2 detection, List keys) {
        int count = detection.points.size();
        if (count <= LEFT_EYE_OUTER) {
            return null;
        }
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            PointF p = detection.getPoint(i);
            points[i * 2] = p.x;
            points[i * 2 + 1] = p.y;
        }
        PointF right = detection.getPoint(RIGHT_EYE_OUTER);
        PointF left = detection.getPoint(LEFT_EYE_OUTER);
        float scale = (float) Math.hypot(left.x - right.x, left.y - right.y);
        double angle = Math.atan2(left.y - right.y, left.x - right.x);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);

        // Landmark moves: the sum of each field times its amount, turned into the image frame.
        float[] landmarkMoves = new float[count * 2];
        float strength = 0.0f;
        for (Object o : keys) {
            Pair key = (Pair) o;
            float[] field = (float[]) key.getFirst();
            float amount = ((Number) key.getSecond()).floatValue();
            strength = Math.max(strength, Math.abs(amount));
            int n = Math.min(count, field.length / 2);
            for (int i = 0; i < n; i++) {
                float fx = field[i * 2] * amount * scale;
                float fy = field[i * 2 + 1] * amount * scale;
                landmarkMoves[i * 2] += fx * cos - fy * sin;
                landmarkMoves[i * 2 + 1] += fx * sin + fy * cos;
            }
        }

        // The grid covers the landmarks' bounds widened by half the eye distance on each side.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            minX = Math.min(minX, points[i * 2]);
            maxX = Math.max(maxX, points[i * 2]);
            minY = Math.min(minY, points[i * 2 + 1]);
            maxY = Math.max(maxY, points[i * 2 + 1]);
        }
        float margin = scale / 2.0f;
        minX -= margin;
        minY -= margin;
        maxX += margin;
        maxY += margin;

        // Each grid vertex takes the moves and depths of the landmarks weighted by inverse squared
        // distance; a vertex on a landmark takes that landmark's values.
        int vertices = GRID * GRID;
        float[] positions = new float[vertices * 2];
        float[] moves = new float[vertices * 2];
        float[] depths = new float[vertices];
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int v = row * GRID + col;
                float x = minX + (maxX - minX) * col / (GRID - 1);
                float y = minY + (maxY - minY) * row / (GRID - 1);
                positions[v * 2] = x;
                positions[v * 2 + 1] = y;
                float weightSum = 0.0f, mx = 0.0f, my = 0.0f, depth = 0.0f;
                for (int i = 0; i < count; i++) {
                    float dx = points[i * 2] - x;
                    float dy = points[i * 2 + 1] - y;
                    float weight = 1.0f / Math.max(dx * dx + dy * dy, 1e-6f);
                    weightSum += weight;
                    mx += landmarkMoves[i * 2] * weight;
                    my += landmarkMoves[i * 2 + 1] * weight;
                    depth += (i < detection.depths.length ? detection.depths[i] : 0.0f) * weight;
                }
                moves[v * 2] = mx / weightSum;
                moves[v * 2 + 1] = my / weightSum;
                depths[v] = depth / weightSum;
            }
        }

        // Two triangles a cell; the cells on the grid's border keep the image still (drawn at strength 0).
        ArrayList inner = new ArrayList();
        ArrayList border = new ArrayList();
        for (int row = 0; row < GRID - 1; row++) {
            for (int col = 0; col < GRID - 1; col++) {
                int a = row * GRID + col;
                int b = a + 1;
                int c = a + GRID;
                int d = c + 1;
                ArrayList target = (row == 0 || col == 0 || row == GRID - 2 || col == GRID - 2) ? border : inner;
                Collections.addAll(target, a, c, b, b, c, d);
            }
        }

        FaceShapeValues shape = new FaceShapeValues();
        shape.points = points;
        shape.positions = positions;
        shape.depths = depths;
        shape.moves = moves;
        // The moves are the values SharedStateHolder smooths from frame to frame.
        shape.values = moves;
        shape.strength = strength;
        shape.primaryIndices = ListUtils.toIntArray(inner);
        shape.secondaryIndices = ListUtils.toIntArray(border);
        return shape;
    }
}
