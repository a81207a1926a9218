package unnamed;

import android.graphics.RectF;

/**
 * Grid helpers for FaceWarpRenderer's displacement field. Written from that caller: the grid is
 * row-major, width cells per row, and points are x, y pairs in pass pixels.
 */
public final class WarpFieldUtils {

    private WarpFieldUtils() {
    }

    /**
     * The mesh's points moved to the deformer's targets: a copy of the projected points in which
     * each pair the targets hold replaces the mesh's own, so a shorter target array leaves the
     * remaining points where they are.
     */
    public static float[] applyValues(FaceLandmarks2 mesh, float[] targets) {
        float[] points = mesh.landmarks2D;
        float[] moved = points.clone();
        System.arraycopy(targets, 0, moved, 0, Math.min(targets.length, moved.length));
        return moved;
    }

    /**
     * The y of point index in grid units, shifted by half a cell as the renderer does for x, so
     * integer sample positions land on cell centres.
     */
    public static float toGridY(float[] points, RectF bounds, float cellSize, int index) {
        return (points[index * 2 + 1] - bounds.top) / cellSize - 0.5F;
    }

    /**
     * One 3x3 box blur of values in place; cells at the border average only the neighbours that
     * lie inside the grid.
     */
    public static void blur(int width, int height, float[] values) {
        float[] source = values.clone();
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                float sum = 0.0F;
                int count = 0;
                for (int dy = -1; dy <= 1; ++dy) {
                    int ny = y + dy;
                    if (ny < 0 || ny >= height) {
                        continue;
                    }
                    for (int dx = -1; dx <= 1; ++dx) {
                        int nx = x + dx;
                        if (nx < 0 || nx >= width) {
                            continue;
                        }
                        sum += source[ny * width + nx];
                        ++count;
                    }
                }
                values[y * width + x] = sum / count;
            }
        }
    }

    /**
     * Gives each uncovered cell the mean displacement of its already filled neighbours, growing
     * outward from the covered cells ring by ring until every cell reachable from them is filled.
     * With no covered cell the values stay as they are. The coverage array is not changed.
     */
    public static void fillUncovered(int width, int height, float[] u, float[] v, float[] coverage) {
        int size = width * height;
        boolean[] filled = new boolean[size];
        int remaining = 0;
        for (int i = 0; i < size; ++i) {
            filled[i] = coverage[i] > 0.0F;
            if (!filled[i]) {
                ++remaining;
            }
        }

        boolean[] next = new boolean[size];
        while (remaining > 0) {
            System.arraycopy(filled, 0, next, 0, size);
            int added = 0;
            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    int index = y * width + x;
                    if (filled[index]) {
                        continue;
                    }
                    float sumU = 0.0F;
                    float sumV = 0.0F;
                    int count = 0;
                    for (int dy = -1; dy <= 1; ++dy) {
                        int ny = y + dy;
                        if (ny < 0 || ny >= height) {
                            continue;
                        }
                        for (int dx = -1; dx <= 1; ++dx) {
                            int nx = x + dx;
                            if (nx < 0 || nx >= width || !filled[ny * width + nx]) {
                                continue;
                            }
                            sumU += u[ny * width + nx];
                            sumV += v[ny * width + nx];
                            ++count;
                        }
                    }
                    if (count > 0) {
                        u[index] = sumU / count;
                        v[index] = sumV / count;
                        next[index] = true;
                        ++added;
                    }
                }
            }
            if (added == 0) {
                return;
            }
            System.arraycopy(next, 0, filled, 0, size);
            remaining -= added;
        }
    }
}
