/*
 * OpenGL pass that draws an input texture through the mesh_resize shader, displacing pixels by a
 * warp field derived from face landmarks. When a filter is attached, draw first renders it into an
 * offscreen texture made by allocateTargets and samples that result instead. The warp field is
 * built on the CPU: mesh triangles are rasterized onto a grid whose longer side spans about 192
 * cells, each cell keeping the displacement of its nearest triangle. The grid is then masked,
 * smoothed and uploaded as a two-channel float texture. The field is cached and rebuilt only when
 * the source provider instance changes, and release frees every GL object created here, so all
 * calls need the GL context current.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Set;

import kotlin.ranges.RangesKt;

public final class FaceWarpRenderer extends GlShaderPass {
    /**
     * Supplies the target landmark values. When it is null, or when its isAvailable() returns
     * true, draw applies no warp.
     */
    public ValueProvider7 source;
    public final FaceLandmarks2 mesh;
    /**
     * Optional pass rendered offscreen before the warp. Attaching it after initGl still works,
     * because draw allocates the target lazily.
     */
    public HeadCombinedFilter filter;
    /**
     * Single-slot handle arrays for GL calls, where 0 means not allocated. The texture is the
     * colour attachment of the framebuffer.
     */
    public final int[] distanceTextures;
    public final int[] distanceFramebuffers;
    /**
     * True after allocateTargets has failed, which stops draw from retrying the allocation on
     * every frame.
     */
    public boolean fieldDirty;
    /**
     * Pixel-space orthographic matrix used only for the offscreen filter draw.
     */
    public final float[] projection;
    /**
     * Cached warp field together with the provider it was built from. The two are compared by
     * identity, so changed values from the same provider reuse the old field.
     */
    public WarpField field;
    public ValueProvider7 lastSource;
    /**
     * Texture holding the warp field. It is generated on the first build and reused by every later
     * rebuild.
     */
    public final int[] fieldTextures;
    public final int width;
    public final int height;

    public FaceWarpRenderer(Context context, int width, int height, FaceLandmarks2 mesh) {
        super(context, "mesh_resize.glsl", width, height);
        this.width = width;
        this.height = height;
        this.mesh = mesh;
        this.distanceTextures = new int[1];
        this.distanceFramebuffers = new int[1];
        float[] matrix = new float[16];
        // Maps x in 0..width and y in 0..height onto clip space -1..1. For example, on a 1080-wide
        // target x=540 lands at 0.
        Matrix.orthoM(matrix, 0, 0.0F, width, 0.0F, height, -1.0F, 1.0F);
        this.projection = matrix;
        this.fieldTextures = new int[1];
    }

    /**
     * Frees the filter first, then the offscreen framebuffer and texture, then the field texture.
     * The base release runs last, after this pass's own objects are gone.
     */
    @Override
    public final void release() {
        HeadCombinedFilter filter = this.filter;
        if (filter != null) {
            filter.release();
        }

        if (this.distanceFramebuffers[0] != 0) {
            GLES20.glDeleteFramebuffers(1, this.distanceFramebuffers, 0);
        }

        if (this.distanceTextures[0] != 0) {
            GLES20.glDeleteTextures(1, this.distanceTextures, 0);
        }

        // Handles are zeroed whether or not a deletion ran, so a later draw or initGl treats the
        // target as unallocated and creates a new one.
        this.distanceFramebuffers[0] = 0;
        this.distanceTextures[0] = 0;
        if (this.fieldTextures[0] != 0) {
            GLES20.glDeleteTextures(1, this.fieldTextures, 0);
            this.fieldTextures[0] = 0;
        }

        super.release();
    }

    /**
     * Builds the base program, then the filter's program and buffers, then tries to create the
     * offscreen target. A failure sets fieldDirty, so draw will not retry it.
     */
    @Override
    public final void initGl() {
        super.initGl();
        GlShaderPass effect = (GlShaderPass)this.filter;
        if (effect != null) {
            effect.initGl();
            effect.initBuffers();
            this.fieldDirty = !this.allocateTargets();
        }

    }

    @Override
    public final void draw(float[] mvpMatrix, int texId, RenderState outFbo) {
        HeadCombinedFilter filter = this.filter;
        int[] distanceFramebuffers = this.distanceFramebuffers;
        // Lazy allocation for a filter attached after initGl. Once an attempt has failed
        // (fieldDirty is true), no further attempt is made.
        if (filter != null && distanceFramebuffers[0] == 0 && !this.fieldDirty) {
            this.fieldDirty = !this.allocateTargets();
        }

        int height = this.height;
        int width = this.width;
        int useFilter;
        if (filter != null && distanceFramebuffers[0] != 0) {
            // Render the filter offscreen first and sample its output instead of the input texture.
            int[] prev = new int[4];
            int[] prevFbo = new int[1];
            // Saves the current viewport (GL_VIEWPORT) and framebuffer binding so that both can be
            // restored once the offscreen pass is done.
            GLES30.glGetIntegerv(2978, prev, 0);
            GLES30.glGetIntegerv(36006, prevFbo, 0);
            GLES30.glBindFramebuffer(36160, distanceFramebuffers[0]);
            GLES30.glViewport(0, 0, width, height);
            // Clears the colour buffer so the offscreen texture holds only this frame's filter
            // output.
            GLES30.glClear(16384);
            ((GlShaderPass)filter).draw(this.projection, texId, (RenderState)null);
            GLES30.glBindFramebuffer(36160, prevFbo[0]);
            GLES30.glViewport(prev[0], prev[1], prev[2], prev[3]);
            // From here on the shader samples the filter output, and uSourceFlipped is set to 1
            // for this path only.
            texId = this.distanceTextures[0];
            useFilter = 1;
        } else {
            useFilter = 0;
        }

        GLES30.glUseProgram(this.programId);
        int positionAttr = GLES30.glGetAttribLocation(this.programId, "vPosition");
        // Drain pending GL errors.
        while (GLES30.glGetError() != 0) {
        }

        GLES30.glEnableVertexAttribArray(positionAttr);
        // Tightly packed attributes: 3 floats (12 bytes) per position and 2 floats (8 bytes) per
        // texture coordinate.
        GLES30.glVertexAttribPointer(positionAttr, 3, 5126, false, 3 * 4, this.vertexBuffer);
        int texCoordAttr = GLES30.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES30.glGetError() != 0) {
        }

        GLES30.glEnableVertexAttribArray(texCoordAttr);
        GLES30.glVertexAttribPointer(texCoordAttr, 2, 5126, false, 2 * 4, this.textureBuffer);
        int matrixHandle = GLES30.glGetUniformLocation(this.programId, "uMVPMatrix");
        GLES30.glUniformMatrix4fv(matrixHandle, 1, false, mvpMatrix, 0);
        // Binds the source to texture unit 0. The warp field uses unit 1.
        GLES30.glUniform1i(GlHelper.bindTexture(this.programId, "sTexture", 33984 + 0, 3553, texId), 0);
        GLES30.glUniform1i(GLES30.glGetUniformLocation(this.programId, "uSourceFlipped"), useFilter);
        int sizeHandle = GLES30.glGetUniformLocation(this.programId, "vSize");
        float widthF = (float)width;
        float heightF = (float)height;
        GLES30.glUniform2f(sizeHandle, widthF, heightF);
        ValueProvider7 deformer = this.source;
        int[] fieldTextures = this.fieldTextures;
        WarpField field;
        // A provider reporting isAvailable() is treated as absent, so no field is built or bound.
        if (deformer != null && deformer.isAvailable()) {
            deformer = null;
        }

        if (deformer != null) {
            field = this.field;
            // Rebuilds only when no field is cached or the provider instance differs from the one
            // that built the cached field.
            if (field == null || this.lastSource != deformer) {
                FaceLandmarks2 mesh = this.mesh;
                float[] targetPoints = deformer.getValues(mesh);
                float amount = deformer.getDefaultValue();
                float[] points = mesh.landmarks2D;
                int pointCount = points.length / 2;
                float minX = Float.MAX_VALUE;
                float minY = Float.MAX_VALUE;
                float maxX = -Float.MAX_VALUE;
                float maxY = -Float.MAX_VALUE;

                // Axis-aligned bounding box of the current 2D landmarks, stored as x,y pairs.
                for (int i = 0; i < pointCount; ++i) {
                    int v = i * 2;
                    minX = Math.min(minX, points[v]);
                    maxX = Math.max(maxX, points[v]);
                    v = i * 2 + 1;
                    minY = Math.min(minY, points[v]);
                    maxY = Math.max(maxY, points[v]);
                }

                float faceSize = Math.max(maxX - minX, maxY - minY);
                // Margin around the face: 1.1 times amount, but at least 0.15, of the face size.
                // For example, a 400 px face with amount 0.5 gives max(0.15, 0.55)*400 = 220 px.
                float reach = Math.max(0.15F, 1.1F * amount) * faceSize;
                // The expanded box is clamped to the target. For example, minX=300 with reach=220
                // gives left=max(0, 80)=80.
                RectF bounds = new RectF(Math.max(0.0F, minX - reach), Math.max(0.0F, minY - reach), Math.min(widthF, maxX + reach), Math.min(heightF, maxY + reach));
                // Cell size so that the longer side of the region spans 192 grid cells.
                float cellSize = Math.max(bounds.width(), bounds.height()) / 192.0F;
                // For example, bounds of 840x600 give cellSize 4.375, gridW 192 and gridH
                // ceil(137.1)=138. The max with 1 keeps each side at least one cell.
                int gridW = Math.max(1, (int)(float)Math.ceil(bounds.width() / cellSize));
                int gridH = Math.max(1, (int)(float)Math.ceil(bounds.height() / cellSize));
                int gridSize = gridW * gridH;
                float[] rawU = new float[gridSize];
                float[] rawV = new float[gridSize];
                float[] rawCoverage = new float[gridSize];
                float[] rawDepth = new float[gridSize];

                // Depth starts at MAX_VALUE so that the first triangle with a smaller depth claims
                // the cell.
                for (int i = 0; i < gridSize; ++i) {
                    rawDepth[i] = Float.MAX_VALUE;
                }

                // Target landmark positions produced from the provider's values. Displacement is
                // target minus current position.
                float[] targetMesh = WarpFieldUtils.applyValues(mesh, targetPoints);
                float[] depths = mesh.landmarkZ;
                int[] indices = mesh.triangles;
                // A triangle whose three vertices are all fixed points contributes zero
                // displacement. It still covers cells and claims depth, so it masks triangles
                // behind it.
                Set<?> fixedIndices = CollectionUtils.toSet(AppLog.fixedPointIndices);
                int triCount = indices.length / 3;

                // Rasterize each triangle's displacement into the grid, keeping the nearest one per cell.
                for (int tri = 0; tri < triCount; ++tri) {
                    int pa = indices[tri * 3];
                    int pb = indices[tri * 3 + 1];
                    int pc = indices[tri * 3 + 2];
                    int ia = pa * 2;
                    // Converts to grid units, shifted by half a cell so that cell centres sit at
                    // integer coordinates. A pixel at bounds.left + 0.5*cellSize maps to 0.
                    float ax = (points[ia] - bounds.left) / cellSize - 0.5F;
                    float ay = WarpFieldUtils.toGridY(points, bounds, cellSize, pa);
                    int ib = pb * 2;
                    float bx = (points[ib] - bounds.left) / cellSize - 0.5F;
                    float by = WarpFieldUtils.toGridY(points, bounds, cellSize, pb);
                    int ic = pc * 2;
                    float cx = (points[ic] - bounds.left) / cellSize - 0.5F;
                    float cy = WarpFieldUtils.toGridY(points, bounds, cellSize, pc);
                    // Twice the signed triangle area. Degenerate triangles (area 0) are skipped,
                    // which also avoids dividing by zero below.
                    float area = (cy - ay) * (bx - ax) - (by - ay) * (cx - ax);
                    if (area != 0.0F) {
                        // Triangle bounding box in cells, clamped to the grid.
                        int minGx = Math.max(0, (int)(float)Math.floor(Math.min(ax, Math.min(bx, cx))));
                        int maxGx = Math.min(gridW - 1, (int)(float)Math.ceil(Math.max(ax, Math.max(bx, cx))));
                        int minGy = Math.max(0, (int)(float)Math.floor(Math.min(ay, Math.min(by, cy))));
                        int maxGy = Math.min(gridH - 1, (int)(float)Math.ceil(Math.max(ay, Math.max(by, cy))));
                        boolean fixedTriangle = fixedIndices.contains(pa) && fixedIndices.contains(pb) && fixedIndices.contains(pc);
                        float effectScale = fixedTriangle ? 0.0F : 1.0F;
                        float dax = (targetMesh[ia] - points[ia]) * effectScale;
                        float day = (targetMesh[ia + 1] - points[ia + 1]) * effectScale;
                        float dbx = (targetMesh[ib] - points[ib]) * effectScale;
                        float dby = (targetMesh[ib + 1] - points[ib + 1]) * effectScale;
                        float dcx = (targetMesh[ic] - points[ic]) * effectScale;
                        float dcy = (targetMesh[ic + 1] - points[ic + 1]) * effectScale;

                        for (int gy = minGy; gy <= maxGy; ++gy) {
                            for (int gx = minGx; gx <= maxGx; ++gx) {
                                float pxX = (float)gx;
                                float pxY = (float)gy;
                                float toCy = cy - pxY;
                                float toCx = cx - pxX;
                                // Barycentric weights of the cell centre. Dividing by the signed
                                // area makes them sum to 1 for either winding.
                                float wa = ((bx - pxX) * toCy - (by - pxY) * toCx) / area;
                                float wb = ((ay - pxY) * toCx - (ax - pxX) * toCy) / area;
                                float wc = 1.0F - wa - wb;
                                // The small negative tolerance keeps cells lying exactly on a
                                // shared edge, where rounding can push a weight just below 0.
                                if (!(wa < -1.0E-4F) && !(wb < -1.0E-4F) && !(wc < -1.0E-4F)) {
                                    int cell = gy * gridW + gx;
                                    float depth = depths[pa] * wa + depths[pb] * wb + depths[pc] * wc;
                                    // Keeps the smaller interpolated z. The negated comparison
                                    // also lets a NaN depth overwrite the cell.
                                    if (!(depth >= rawDepth[cell])) {
                                        rawDepth[cell] = depth;
                                        rawU[cell] = wa * dax + wb * dbx + wc * dcx;
                                        rawV[cell] = wa * day + wb * dby + wc * dcy;
                                        rawCoverage[cell] = 1.0F;
                                    }
                                }
                            }
                        }
                    }
                }

                float[] rawMask;
                // With amount > 0, the mask falls off smoothly with distance from the covered area
                // over falloff cells. For example, amount 0.5, face 400 and cellSize 4.375 give
                // about 45.7 cells.
                if (amount > 0.0F) {
                    float falloff = amount * faceSize / cellSize;
                    // Two-pass chamfer distance transform from the covered cells.
                    float[] localDistance = new float[gridSize];

                    for (int i = 0; i < gridSize; ++i) {
                        // Covered cells are seeds at distance 0. Uncovered cells start at a large
                        // value, so any path from a seed beats it.
                        localDistance[i] = rawCoverage[i] > 0.0F ? 0.0F : 8.5070587E37F;
                    }

                    // Forward pass: takes the left, up, up-left and up-right neighbours, with cost
                    // 1 for a straight step and √2 for a diagonal step.
                    for (int y = 0; y < gridH; ++y) {
                        for (int x = 0; x < gridW; ++x) {
                            int index = y * gridW + x;
                            float value = localDistance[index];
                            if (x > 0) {
                                value = Math.min(value, localDistance[index - 1] + 1.0F);
                            }

                            if (y > 0) {
                                int above = index - gridW;
                                value = Math.min(value, localDistance[above] + 1.0F);
                                if (x > 0) {
                                    value = Math.min(value, localDistance[above - 1] + 1.4142135F);
                                }

                                if (x < gridW - 1) {
                                    value = Math.min(value, localDistance[above + 1] + 1.4142135F);
                                }
                            }

                            localDistance[index] = value;
                        }
                    }

                    // Backward pass mirrors the forward one, using right and lower neighbours, so
                    // distances propagate in every direction.
                    for (int y = gridH - 1; -1 < y; --y) {
                        for (int x = gridW - 1; -1 < x; --x) {
                            int index = y * gridW + x;
                            float value = localDistance[index];
                            if (x < gridW - 1) {
                                value = Math.min(value, localDistance[index + 1] + 1.0F);
                            }

                            if (y < gridH - 1) {
                                int below = index + gridW;
                                value = Math.min(value, localDistance[below] + 1.0F);
                                if (x < gridW - 1) {
                                    value = Math.min(value, localDistance[below + 1] + 1.4142135F);
                                }

                                if (x > 0) {
                                    value = Math.min(value, localDistance[below - 1] + 1.4142135F);
                                }
                            }

                            localDistance[index] = value;
                        }
                    }

                    rawMask = new float[gridSize];

                    for (int i = 0; i < gridSize; ++i) {
                        // Smoothstep falloff: with e = clamp(d/falloff), mask = 1 - (3 - 2e)e². So
                        // d=0 gives 1, d=falloff/2 gives 0.5, and d≥falloff gives 0.
                        float eased = RangesKt.coerceIn((localDistance[i] - 0.0F) / (falloff - 0.0F), 0.0F, 1.0F);
                        rawMask[i] = 1.0F - (3.0F - eased * 2.0F) * (eased * eased);
                    }
                } else {
                    // With amount ≤ 0, the mask is 1 for cells that have a covered cell within 4
                    // cells in both x and y, and 0 elsewhere. The result is softened by two blurs.
                    rawMask = new float[gridSize];

                    for (int y = 0; y < gridH; ++y) {
                        for (int x = 0; x < gridW; ++x) {
                            float value = 0.0F;

                            // Mark cells with any covered cell within a 9x9 neighbourhood.
                            search:
                            for (int dy = -4; dy < 5; ++dy) {
                                int ny = y + dy;
                                if (ny >= 0 && ny < gridH) {
                                    for (int dx = -4; dx < 5; ++dx) {
                                        int nx = x + dx;
                                        if (nx >= 0 && nx < gridW && rawCoverage[ny * gridW + nx] > 0.0F) {
                                            value = 1.0F;
                                            break search;
                                        }
                                    }
                                }
                            }

                            rawMask[y * gridW + x] = value;
                        }
                    }

                    for (int i = 0; i < 2; ++i) {
                        WarpFieldUtils.blur(gridW, gridH, rawMask);
                    }
                }

                WarpFieldUtils.fillUncovered(gridW, gridH, rawU, rawV, rawCoverage);

                // Two blur passes on each displacement channel smooth the seams between triangles.
                for (int i = 0; i < 2; ++i) {
                    WarpFieldUtils.blur(gridW, gridH, rawU);
                    WarpFieldUtils.blur(gridW, gridH, rawV);
                }

                float[] rawField = new float[gridSize * 2];

                // Interleaves the masked displacement as x,y pairs, one pair per cell, matching
                // the two-channel texture layout.
                for (int i = 0; i < gridSize; ++i) {
                    int offset = i * 2;
                    rawField[offset] = rawU[i] * rawMask[i];
                    rawField[offset + 1] = rawV[i] * rawMask[i];
                }

                field = new WarpField(bounds, gridW, gridH, rawField);
                if (fieldTextures[0] == 0) {
                    GLES30.glGenTextures(1, fieldTextures, 0);
                }

                // The field lives on texture unit 1 with linear filtering and clamp-to-edge
                // wrapping, so sampling outside the grid repeats the edge cells.
                GLES30.glActiveTexture(33985);
                GLES30.glBindTexture(3553, fieldTextures[0]);
                GLES30.glTexParameteri(3553, 10241, 9729);
                GLES30.glTexParameteri(3553, 10240, 9729);
                GLES30.glTexParameteri(3553, 10242, 33071);
                GLES30.glTexParameteri(3553, 10243, 33071);
                // Direct native-order buffer sized at 2 floats of 4 bytes per cell, rewound to 0
                // before the upload.
                FloatBuffer buffer = ByteBuffer.allocateDirect(gridSize * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                ((Buffer)buffer.put(rawField)).position(0);
                GLES30.glPixelStorei(3317, 4);
                // Uploads the field as an RG32F texture (format RG, type FLOAT) of gridW x gridH
                // texels.
                GLES30.glTexImage2D(3553, 0, 33327, gridW, gridH, 0, 33319, 5126, buffer);
                this.field = field;
                this.lastSource = deformer;
            }
        } else {
            field = null;
        }

        // Gives the shader the field's pixel rectangle as left, top, width and height. All zeros
        // tells it there is no field.
        int regionHandle = GLES30.glGetUniformLocation(this.programId, "uRegion");
        if (field != null) {
            int fieldHandle = GLES30.glGetUniformLocation(this.programId, "uField");
            GLES30.glActiveTexture(33985);
            GLES30.glBindTexture(3553, fieldTextures[0]);
            GLES30.glUniform1i(fieldHandle, 1);
            RectF region = (RectF)field.payload;
            GLES30.glUniform4f(regionHandle, region.left, region.top, region.width(), region.height());
        } else {
            GLES30.glUniform4f(regionHandle, 0.0F, 0.0F, 0.0F, 0.0F);
        }

        // Draws the quad as a 4-vertex triangle strip.
        GlHelper.drawArrays(5, 0, 4, positionAttr, texCoordAttr);
        // Leaves unit 0 active again, so later code binding textures without calling
        // glActiveTexture does not overwrite the field binding.
        GLES30.glActiveTexture(33984);
    }

    @Override
    public final void initFilter() {
    }

    /**
     * Creates a width x height RGBA8 texture with immutable storage and attaches it to a new
     * framebuffer as colour attachment 0. Returns true only when the framebuffer is complete.
     */
    public final boolean allocateTargets() {
        int[] status = new int[2];
        // Saves the framebuffer and 2D texture bindings before creating the objects.
        GLES30.glGetIntegerv(36006, status, 0);
        GLES30.glGetIntegerv(32873, status, 1);
        GLES30.glGenTextures(1, this.distanceTextures, 0);
        GLES30.glBindTexture(3553, this.distanceTextures[0]);
        GLES30.glTexStorage2D(3553, 1, 32856, this.width, this.height);
        GLES30.glTexParameteri(3553, 10241, 9729);
        GLES30.glTexParameteri(3553, 10240, 9729);
        GLES30.glTexParameteri(3553, 10242, 33071);
        GLES30.glTexParameteri(3553, 10243, 33071);
        GLES30.glGenFramebuffers(1, this.distanceFramebuffers, 0);
        GLES30.glBindFramebuffer(36160, this.distanceFramebuffers[0]);
        GLES30.glFramebufferTexture2D(36160, 36064, 3553, this.distanceTextures[0], 0);
        int framebufferStatus = GLES30.glCheckFramebufferStatus(36160);
        // Restores the saved bindings before the status check, so both outcomes leave GL state as
        // it was found.
        GLES30.glBindFramebuffer(36160, status[0]);
        GLES30.glBindTexture(3553, status[1]);
        if (framebufferStatus == 36053) {
            return true;
        } else {
            // On failure, reads and discards the pending GL error, deletes whatever was created
            // and zeroes the handles.
            GLES30.glGetError();
            if (this.distanceFramebuffers[0] != 0) {
                GLES30.glDeleteFramebuffers(1, this.distanceFramebuffers, 0);
            }

            if (this.distanceTextures[0] != 0) {
                GLES30.glDeleteTextures(1, this.distanceTextures, 0);
            }

            this.distanceFramebuffers[0] = 0;
            this.distanceTextures[0] = 0;
            return false;
        }
    }
}
