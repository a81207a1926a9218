/*
 * Builds a 160x160 displacement texture for a face mesh and records where that square sits in the
 * frame; all calls need a current GL context. buildWarp creates the four programs and a nine-level
 * texture pyramid while carryProgram is 0. It then packs the mesh into interleaved vertex data and
 * runs drawWarpMesh, upsampleLevel for each level but the last, combineLevel from coarsest to
 * finest, and four blurPass calls. The result lands in pairedTextures[0]. release deletes the
 * programs, textures, framebuffers, renderbuffer and buffers and zeroes their ids, so the next
 * buildWarp rebuilds them.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

// GPU side of VideoMeshWarp: renders the mesh's moves into a displacement map (carry pass),
// fills it through a pyramid of levels and blurs the result.
public final class WarpMesh {

	/**
	 * Zero means not built; buildWarp checks only this id to decide whether to create all programs
	 * and GL objects.
	 */
	public int carryProgram;

	public int copyProgram;

	public int pyramidProgram;

	public int blurProgram;

	/**
	 * Side lengths of the square pyramid levels, finest first: 160, 80, 40, 20, 10, 5, 3, 2, 1.
	 */
	public final ArrayList levelSizes = new ArrayList();

	/**
	 * Index i of each of these four arrays belongs to levelSizes entry i; each level has a level
	 * and a paired texture and framebuffer, so a pass can read one while writing the other.
	 */
	public int[] levelTextures = new int[0];

	public int[] pairedTextures = new int[0];

	public int[] levelFramebuffers = new int[0];

	public int[] pairedFramebuffers = new int[0];

	/**
	 * Depth storage attached only to the level 0 framebuffer, for the depth-tested mesh draw.
	 */
	public final int[] depthRenderbuffer = new int[1];

	/**
	 * Index 0 is the interleaved vertex buffer, index 1 the element buffer shared by both index
	 * lists.
	 */
	public final int[] vertexBufferIds = new int[2];

	/**
	 * Five floats per vertex: x, y, depth, move x, move y, matching the 20-byte stride in
	 * drawWarpMesh.
	 */
	public FloatBuffer vertexData = ByteBuffers.allocateFloatBuffer(0);

	public ShortBuffer indicesPrimary = ByteBuffers.allocateShortBuffer(0);

	public ShortBuffer indicesSecondary = ByteBuffers.allocateShortBuffer(0);

	// Screen-space quad (position + uv) for the pyramid and blur passes.
	public final FloatBuffer quadBuffer;

	/**
	 * Left, bottom, width and height of the warp square as fractions of the frame, with y measured
	 * from the bottom.
	 */
	public final float[] transformParams;

	/**
	 * Largest move component as a fraction of frame width or height; vertex moves are divided by
	 * it so they span -1 to 1.
	 */
	public float maxDisplacement;

	/**
	 * True only after buildWarp finishes every pass; an early return or an exception leaves it
	 * false.
	 */
	public boolean ready;

	public WarpMesh() {
		// Four x, y, u, v vertices ordered for a triangle strip over clip space, with uv running 0
		// to 1.
		FloatBuffer quad = ByteBuffers.allocateFloatBuffer(16);
		quad.put(
				new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 1.0f, -1.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f,
						1.0f});
		quad.position(0);
		this.quadBuffer = quad;
		this.transformParams = new float[4];
	}

	/**
	 * Calling it twice does no harm: each id is zeroed or emptied, and deletion is skipped for
	 * zero ids or empty arrays.
	 */
	public final void release() {
		Iterable programs = (Iterable) ArrayUtils.listOf(new Integer[]{Integer.valueOf(
				this.carryProgram), Integer.valueOf(this.copyProgram), Integer.valueOf(this.pyramidProgram),
				Integer.valueOf(this.blurProgram)});
		ArrayList livePrograms = new ArrayList();
		Iterator it = programs.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (((Number) next).intValue() != 0) {
				livePrograms.add(next);
			}
		}
		Iterator liveIt = livePrograms.iterator();
		while (liveIt.hasNext()) {
			GLES20.glDeleteProgram(((Number) liveIt.next()).intValue());
		}
		this.carryProgram = 0;
		this.copyProgram = 0;
		this.pyramidProgram = 0;
		this.blurProgram = 0;
		int[] textures = this.levelTextures;
		int emptyId = 0;
		// All four arrays are created together with the same length, so checking one covers the
		// rest.
		if (textures.length != 0) {
			GLES20.glDeleteTextures(textures.length, textures, 0);
			int[] paired = this.pairedTextures;
			GLES20.glDeleteTextures(paired.length, paired, 0);
			int[] framebuffers = this.levelFramebuffers;
			GLES20.glDeleteFramebuffers(framebuffers.length, framebuffers, 0);
			int[] pairedBuffers = this.pairedFramebuffers;
			GLES20.glDeleteFramebuffers(pairedBuffers.length, pairedBuffers, 0);
		}
		this.levelTextures = new int[0];
		this.pairedTextures = new int[0];
		this.levelFramebuffers = new int[0];
		this.pairedFramebuffers = new int[0];
		int[] renderbuffer = this.depthRenderbuffer;
		if (renderbuffer[0] != 0) {
			GLES20.glDeleteRenderbuffers(1, renderbuffer, 0);
		}
		renderbuffer[0] = 0;
		int[] bufferIds = this.vertexBufferIds;
		// Both ids come from one glGenBuffers call, so a nonzero first id stands for the pair.
		if (bufferIds[0] != 0) {
			GLES20.glDeleteBuffers(2, bufferIds, 0);
		}
		int length = bufferIds.length;
		int index = 0;
		while(index < length) {
			bufferIds[index] = emptyId;
			index++;
		}
		this.levelSizes.clear();
		this.ready = false;
	}

	/**
	 * Expects positions and moves as x,y pairs and one depth per vertex, in the same units as
	 * width and height; indices must fit in 16 bits.
	 */
	public final void buildWarp(FaceShapeValues meshes, int width, int height) {
		this.ready = false;
		if (meshes != null) {
			float[] positions = meshes.positions;
			float strength = meshes.strength;
			float[] depths = meshes.depths;
			float[] moves = meshes.moves;
			if (width > 0 && height > 0) {
				int carry = this.carryProgram;
				ArrayList sizes = this.levelSizes;
				// Runs on first use and after release, the only times carryProgram is 0.
				if (carry == 0) {
					this.carryProgram = createProgram("\nattribute vec2 aPosition;\nattribute float aDepth;\nattribute vec2 " +
							"aMove;\nuniform float uCarries;\nvarying vec2 vMove;\nvoid main() {\n    gl_Position = vec4(aPosition * 2.0 - 1.0, aDepth * 2.0 - 1.0, 1.0);\n    vMove = aMove * uCarries;\n}\n",
							"\nprecision highp float;\nvarying vec2 vMove;\nvoid main() {\n    gl_FragColor = " +
									"vec4(vMove * 0.5 + 0.5, 1.0, 1.0);\n}\n");
					this.copyProgram = createProgram(
							"\nattribute vec2 aPosition;\nattribute vec2 aUv;\nvarying vec2 vUv;\nvoid main() {\n" +
									"    gl_Position = vec4(aPosition, 0.0, 1.0);\n    vUv = aUv;\n}\n",
							"\nprecision highp float;\nvarying vec2 vUv;\nuniform sampler2D uSource;\nvoid main() {\n" +
									"    gl_FragColor = texture2D(uSource, vUv);\n}\n");
					this.pyramidProgram = createProgram(
							"\nattribute vec2 aPosition;\nattribute vec2 aUv;\nvarying vec2 vUv;\nvoid main() {\n" +
									"    gl_Position = vec4(aPosition, 0.0, 1.0);\n    vUv = aUv;\n}\n",
							"\nprecision highp float;\nvarying vec2 vUv;\nuniform sampler2D uLevel;\nuniform " +
									"sampler2D uCoarser;\nuniform sampler2D uFade;\nuniform float uCoarsest;\nuniform" +
									" float uFinest;\nvoid main() {\n    vec4 own = texture2D(uLevel, vUv);\n    " +
									"vec2 premultiplied = own.rg * 2.0 - 1.0;\n    float coverage = own.b;\n    vec2" +
									" filled;\n    if (uCoarsest > 0.5) {\n        filled = coverage > 1e-3 ? " +
									"premultiplied / coverage : vec2(0.0);\n    } else {\n        filled = " +
									"premultiplied + (1.0 - coverage) * (texture2D(uCoarser, vUv).rg * 2.0 - 1.0);\n" +
									"    }\n    // The finest level keeps how much of it stays past the mesh for the " +
									"last blur to apply.\n    float fade = 1.0;\n    if (uFinest > 0.5) {\n        " +
									"fade = max(coverage, smoothstep(0.02, 0.35, texture2D(uFade, vUv).b));\n    }\n" +
									"    gl_FragColor = vec4(clamp(filled, -1.0, 1.0) * 0.5 + 0.5, coverage, fade);\n" +
									"}\n");
					this.blurProgram = createProgram(
							"\nattribute vec2 aPosition;\nattribute vec2 aUv;\nvarying vec2 vUv;\nvoid main() {\n" +
									"    gl_Position = vec4(aPosition, 0.0, 1.0);\n    vUv = aUv;\n}\n",
							"\nprecision highp float;\nvarying vec2 vUv;\nuniform sampler2D uSource;\nuniform vec2 " +
									"uStep;\nuniform float uApplyFade;\nvoid main() {\n    vec4 c = texture2D(uSource," +
									" vUv);\n    vec2 sum = (texture2D(uSource, vUv - 2.0 * uStep).rg + 4.0 * " +
									"texture2D(uSource, vUv - uStep).rg + 6.0 * c.rg\n        + 4.0 * texture2D(uSource" +
									", vUv + uStep).rg + texture2D(uSource, vUv + 2.0 * uStep).rg) / 16.0;\n    " +
									"if (uApplyFade > 0.5) sum = (sum - 0.5) * c.a + 0.5;\n    " +
									"gl_FragColor = vec4(sum, c.b, c.a);\n}\n");
					// Halves with rounding up until 1: 160, 80, 40, 20, 10, 5, 3, 2, 1, giving
					// nine levels.
					int size = 160;
					do {
						sizes.add(size);
						if (size == 1) {
							break;
						}
						size = (int) ((float) Math.ceil(((double) size) / 2.0d));
					} while (true);
					this.levelTextures = new int[sizes.size()];
					this.pairedTextures = new int[sizes.size()];
					this.levelFramebuffers = new int[sizes.size()];
					this.pairedFramebuffers = new int[sizes.size()];
					GLES20.glGenTextures(sizes.size(), this.levelTextures, 0);
					GLES20.glGenTextures(sizes.size(), this.pairedTextures, 0);
					GLES20.glGenFramebuffers(sizes.size(), this.levelFramebuffers, 0);
					GLES20.glGenFramebuffers(sizes.size(), this.pairedFramebuffers, 0);
					// The current framebuffer binding is saved because the attachments below
					// rebind it.
					int[] previousFramebuffer = new int[1];
					GLES20.glGetIntegerv(36006, previousFramebuffer, 0);
					int[] renderbuffer = this.depthRenderbuffer;
					GLES20.glGenRenderbuffers(1, renderbuffer, 0);
					GLES20.glBindRenderbuffer(36161, renderbuffer[0]);
					GLES20.glRenderbufferStorage(36161, 33189, 160, 160);
					int levelCount = sizes.size();
					for (int level = 0; level < levelCount; level++) {
						Iterator it = ((Iterable) ArrayUtils.listOf(new Pair[]{new Pair(Integer.valueOf(this.levelTextures[
								level]), Integer.valueOf(this.levelFramebuffers[level])), new Pair(Integer.valueOf(
								this.pairedTextures[level]), Integer.valueOf(this.pairedFramebuffers[level]))})).iterator();
						while (it.hasNext()) {
							Pair pair = (Pair) it.next();
							int texture = ((Number) pair.getFirst()).intValue();
							int framebuffer = ((Number) pair.getSecond()).intValue();
							GLES20.glBindTexture(3553, texture);
							// RGBA byte storage with no initial data; linear filtering lets the
							// copy pass blend texels when halving, and edge clamping keeps samples
							// from wrapping.
							GLES20.glTexImage2D(3553, 0, 6408, ((Number) sizes.get(level)).intValue(),
									((Number) sizes.get(level)).intValue(), 0, 6408, 5121,
									null);
							GLES20.glTexParameteri(3553, 10241, 9729);
							GLES20.glTexParameteri(3553, 10240, 9729);
							GLES20.glTexParameteri(3553, 10242, 33071);
							GLES20.glTexParameteri(3553, 10243, 33071);
							GLES20.glBindFramebuffer(36160, framebuffer);
							GLES20.glFramebufferTexture2D(36160, 36064, 3553, texture, 0);
						}
					}
					// Only level 0 receives the mesh draw, so only it gets the depth attachment.
					GLES20.glBindFramebuffer(36160, this.levelFramebuffers[0]);
					GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, this.depthRenderbuffer[0]);
					GLES20.glBindFramebuffer(36160, previousFramebuffer[0]);
					GLES20.glBindTexture(3553, 0);
					GLES20.glGenBuffers(2, this.vertexBufferIds, 0);
				}
				// Example: width 1000 and a move of 5 in x give 0.005; the largest such ratio on
				// either axis becomes maxDisplacement.
				int vertexCount = positions.length / 2;
				float largestMove = 0.0f;
				for (int vertex = 0; vertex < vertexCount; vertex++) {
					int index = vertex * 2;
					largestMove = Math.max(Math.max(largestMove, Math.abs(moves[index] / ((float) width))), Math.abs(moves[index +
							1] / ((float) height)));
				}
				// If no move reaches 1e-6 of the frame there is nothing to warp, and the method
				// returns with ready false.
				if (!(largestMove < 1.0E-6f)) {
					this.maxDisplacement = largestMove;
					float minY = Float.MAX_VALUE;
					float minDepth = Float.MAX_VALUE;
					float maxX = -Float.MAX_VALUE;
					float maxY = -Float.MAX_VALUE;
					float minX = Float.MAX_VALUE;
					float maxDepth = -Float.MAX_VALUE;
					for (int vertex = 0; vertex < vertexCount; vertex++) {
						int index = vertex * 2;
						minX = Math.min(minX, positions[index]);
						maxX = Math.max(maxX, positions[index]);
						int yIndex = index + 1;
						minY = Math.min(minY, positions[yIndex]);
						maxY = Math.max(maxY, positions[yIndex]);
						minDepth = Math.min(minDepth, depths[vertex]);
						maxDepth = Math.max(maxDepth, depths[vertex]);
					}
					// The margin on each side is strength*1.2+0.06 of the extent; strength 0.5 and
					// extent 100 give 0.66, so side is 232, centred on the mesh bounds.
					float extent = Math.max(maxX - minX, maxY - minY);
					float side = extent * (((strength * 1.2f) + 0.06f) * 2.0f + 1.0f);
					float halfSide = side / 2.0f;
					float left = ((minX + maxX) / 2.0f) - halfSide;
					float top = ((minY + maxY) / 2.0f) - halfSide;
					float[] params = this.transformParams;
					// Example: a 1000x800 frame, centre (500, 400) and side 232 give left 384, top
					// 284, so 0.384, 1-516/800 = 0.355, 0.232 and 0.29.
					params[0] = left / ((float) width);
					params[1] = 1.0f - ((top + side) / ((float) height));
					params[2] = side / ((float) width);
					params[3] = side / ((float) height);
					float depthRange = maxDepth - minDepth;
					int pointCount = positions.length / 2;
					if (this.vertexData.capacity() < pointCount * 5) {
						this.vertexData = ByteBuffers.allocateFloatBuffer(pointCount * 5);
					}
					this.vertexData.clear();
					for (int vertex = 0; vertex < pointCount; vertex++) {
						int index = vertex * 2;
						// Positions map into 0..1 inside the square with y flipped; depth spreads
						// over 0.05..0.95, or is 0.5 for a flat mesh; the y move is negated to
						// follow the flipped axis.
						this.vertexData.put((positions[index] - left) / side);
						this.vertexData.put(1.0f - ((positions[index + 1] - top) / side));
						this.vertexData.put(depthRange > 0.001f ? (((depths[vertex] - minDepth) / depthRange) * 0.9f) + 0.050000012f : 0.5f);
						this.vertexData.put((moves[index] / ((float) width)) / this.maxDisplacement);
						this.vertexData.put((-(moves[index + 1] / ((float) height))) / this.maxDisplacement);
					}
					this.vertexData.position(0);
					this.indicesPrimary = fillIndexBuffer(this.indicesPrimary, meshes.primaryIndices);
					this.indicesSecondary = fillIndexBuffer(this.indicesSecondary, meshes.secondaryIndices);
					// Framebuffer, viewport, program and scissor state are saved for both exit
					// paths to restore; blending and face culling are turned off and not turned
					// back on.
					int[] savedFramebuffer = new int[1];
					int[] savedViewport = new int[4];
					int[] savedProgram = new int[1];
					GLES20.glGetIntegerv(36006, savedFramebuffer, 0);
					GLES20.glGetIntegerv(2978, savedViewport, 0);
					GLES20.glGetIntegerv(35725, savedProgram, 0);
					boolean scissorEnabled = GLES20.glIsEnabled(3089);
					GLES20.glDisable(3089);
					GLES20.glDisable(3042);
					GLES20.glDisable(2884);
					try {
						drawWarpMesh(meshes);
						// Each copy writes level+1 from level, so the loop stops one short of the
						// coarsest level.
						int downsampleCount = sizes.size() - 1;
						for (int level = 0; level < downsampleCount; level++) {
							upsampleLevel(level);
						}
						// Expresses extent*strength in level-0 texels (side/160 each), takes its
						// logarithm via LN_2, adds 1 and clamps to 1..8; extent 100, strength 0.5
						// and side 232 give about 34.5 texels.
						int fadeLevel = kotlin.ranges.RangesKt.coerceIn(MathUtils.toInt((float) (Math.log(Math.max((extent * strength) / (side / 160.0f), 1.0f))
								/ MathConstants2.LN_2) + 1.0f), 1, sizes.size() - 1);
						// Coarsest to finest, because each level reads the paired texture written
						// one level coarser in the previous iteration.
						int level = sizes.size() - 1;
						if (-1 < level) {
							do {
								combineLevel(level, fadeLevel);
								level--;
							} while (-1 < level);
						}
						// Each pass reads one level 0 texture and writes the other, so the result
						// ends in pairedTextures[0]; only the last vertical pass applies the fade.
						for (int pass = 0; pass < 2; pass++) {
							blurPass(this.pairedTextures[0], this.levelFramebuffers[0], 1.0f, 0.0f, false);
							blurPass(this.levelTextures[0], this.pairedFramebuffers[0], 0.0f, 1.0f, pass == 1);
						}
						GLES20.glDisable(2929);
						GLES20.glBindBuffer(34962, 0);
						GLES20.glBindBuffer(34963, 0);
						GLES20.glBindFramebuffer(36160, savedFramebuffer[0]);
						GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2], savedViewport[3]);
						GLES20.glUseProgram(savedProgram[0]);
						if (scissorEnabled) {
							GLES20.glEnable(3089);
						}
						this.ready = true;
					} catch (Throwable th) {
						GLES20.glDisable(2929);
						GLES20.glBindBuffer(34962, 0);
						GLES20.glBindBuffer(34963, 0);
						GLES20.glBindFramebuffer(36160, savedFramebuffer[0]);
						GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2], savedViewport[3]);
						GLES20.glUseProgram(savedProgram[0]);
						if (scissorEnabled) {
							GLES20.glEnable(3089);
						}
						throw th;
					}
				}
			}
		}
	}

	/**
	 * Returns the linked program id, or 0 after logging the link log; the shaders can be deleted
	 * right after linking because the program holds them until it is deleted.
	 */
	public static int createProgram(String vertexSource, String fragmentSource) {
		int glCreateProgram = GLES20.glCreateProgram();
		int vertexShader = compileShader(35633, vertexSource);
		int fragmentShader = compileShader(35632, fragmentSource);
		GLES20.glAttachShader(glCreateProgram, vertexShader);
		GLES20.glAttachShader(glCreateProgram, fragmentShader);
		GLES20.glLinkProgram(glCreateProgram);
		GLES20.glDeleteShader(vertexShader);
		GLES20.glDeleteShader(fragmentShader);
		int[] status = new int[1];
		GLES20.glGetProgramiv(glCreateProgram, 35714, status, 0);
		if (status[0] != 0) {
			return glCreateProgram;
		}
		Logger3.tree.log(6,
				Strings2.concat("VideoMeshWarp program: ", GLES20.glGetProgramInfoLog(glCreateProgram)));
		return 0;
	}

	/**
	 * Returns the compiled shader id, or 0 after logging the compile log.
	 */
	public static int compileShader(int type, String source) {
		int glCreateShader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(glCreateShader, source);
		GLES20.glCompileShader(glCreateShader);
		int[] status = new int[1];
		GLES20.glGetShaderiv(glCreateShader, 35713, status, 0);
		if (status[0] != 0) {
			return glCreateShader;
		}
		Logger3.tree.log(6, Strings2.concat("VideoMeshWarp shader: ", GLES20.glGetShaderInfoLog(glCreateShader)));
		return 0;
	}

	/**
	 * Reuses the buffer when it has room, else allocates one of exactly the needed length, and
	 * rewinds it for GL. Ints are narrowed to shorts: 32768..65535 survive because draws read
	 * unsigned shorts, and higher bits are lost.
	 */
	public static ShortBuffer fillIndexBuffer(ShortBuffer shortBuffer, int[] indices) {
		ShortBuffer target = shortBuffer;
		if (target.capacity() < indices.length) {
			target = ByteBuffers.allocateShortBuffer(indices.length);
		}
		target.clear();
		for (int index : indices) {
			target.put((short) index);
		}
		target.position(0);
		return target;
	}

	/**
	 * Clears level 0 to zero move (0.5 in r and g) with zero coverage in b and a, then draws the
	 * mesh with depth testing so the nearest surface wins.
	 */
	public final void drawWarpMesh(FaceShapeValues meshes) {
		GLES20.glBindFramebuffer(36160, this.levelFramebuffers[0]);
		GLES20.glViewport(0, 0, 160, 160);
		GLES20.glClearColor(0.5f, 0.5f, 0.0f, 0.0f);
		GLES20.glClearDepthf(1.0f);
		GLES20.glClear(16640);
		GLES20.glEnable(2929);
		GLES20.glDepthFunc(513);
		GLES20.glDepthMask(true);
		GLES20.glUseProgram(this.carryProgram);
		int[] bufferIds = this.vertexBufferIds;
		GLES20.glBindBuffer(34962, bufferIds[0]);
		// Uploads 20 bytes per vertex; buildWarp must have filled vertexData for this same mesh
		// first.
		GLES20.glBufferData(34962, (meshes.positions.length / 2) * 20, this.vertexData, 35040);
		int positionAttrib = GLES20.glGetAttribLocation(this.carryProgram, "aPosition");
		int depthAttrib = GLES20.glGetAttribLocation(this.carryProgram, "aDepth");
		int moveAttrib = GLES20.glGetAttribLocation(this.carryProgram, "aMove");
		GLES20.glEnableVertexAttribArray(positionAttrib);
		GLES20.glVertexAttribPointer(positionAttrib, 2, 5126, false, 20, 0);
		GLES20.glEnableVertexAttribArray(depthAttrib);
		GLES20.glVertexAttribPointer(depthAttrib, 1, 5126, false, 20, 8);
		GLES20.glEnableVertexAttribArray(moveAttrib);
		GLES20.glVertexAttribPointer(moveAttrib, 2, 5126, false, 20, 12);
		int carriesUniform = GLES20.glGetUniformLocation(this.carryProgram, "uCarries");
		GLES20.glBindBuffer(34963, bufferIds[1]);
		// The primary list keeps its moves with uCarries 1; the secondary list uses 0, writing
		// zero move with full coverage, and can hide primary triangles behind it. Empty lists are
		// skipped.
		Iterator it = ((Iterable) ArrayUtils.listOf(
				new TripleValue[]{new TripleValue(this.indicesPrimary, Integer.valueOf(meshes.primaryIndices.length), Float.valueOf(1.0f)), new TripleValue(this.indicesSecondary, Integer.valueOf(meshes.secondaryIndices.length), Float.valueOf(0.0f))})).iterator();
		while (it.hasNext()) {
			TripleValue triple = (TripleValue) it.next();
			ShortBuffer shortBuffer = (ShortBuffer) triple.first;
			int indexCount = ((Number) triple.second).intValue();
			float carries = ((Number) triple.third).floatValue();
			if (indexCount != 0) {
				GLES20.glBufferData(34963, indexCount * 2, shortBuffer, 35040);
				GLES20.glUniform1f(carriesUniform, carries);
				GLES20.glDrawElements(4, indexCount, 5123, 0);
			}
		}
		GLES20.glDisableVertexAttribArray(positionAttrib);
		GLES20.glDisableVertexAttribArray(depthAttrib);
		GLES20.glDisableVertexAttribArray(moveAttrib);
		GLES20.glDisable(2929);
	}

	/**
	 * Copies level into the next smaller level; bilinear sampling blends texels, so b becomes a
	 * coverage fraction and rg a coverage-weighted move.
	 */
	public final void upsampleLevel(int level) {
		GLES20.glBindFramebuffer(36160, this.levelFramebuffers[level + 1]);
		GLES20.glViewport(0, 0, ((Number) this.levelSizes.get(level + 1)).intValue(),
				((Number) this.levelSizes.get(level + 1)).intValue());
		GLES20.glUseProgram(this.copyProgram);
		bindSampler("uSource", this.copyProgram, 0, this.levelTextures[level]);
		drawQuad(this.copyProgram);
	}

	/**
	 * Writes paired[level]: the coarsest level divides its move by coverage, the others fill
	 * uncovered parts from the coarser paired result, and level 0 also stores in alpha a fade from
	 * the coverage at fadeLevel.
	 */
	public final void combineLevel(int level, int fadeLevel) {
		GLES20.glBindFramebuffer(36160, this.pairedFramebuffers[level]);
		GLES20.glViewport(0, 0, ((Number) this.levelSizes.get(level)).intValue(),
				((Number) this.levelSizes.get(level)).intValue());
		GLES20.glUseProgram(this.pyramidProgram);
		bindSampler("uLevel", this.pyramidProgram, 0, this.levelTextures[level]);
		// Clamping keeps the index in range at the coarsest level, where the shader does not
		// sample uCoarser.
		bindSampler("uCoarser", this.pyramidProgram, 1,
				this.pairedTextures[Math.min(level + 1, this.levelSizes.size() - 1)]);
		bindSampler("uFade", this.pyramidProgram, 2, this.levelTextures[fadeLevel]);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(this.pyramidProgram, "uCoarsest"),
				level == this.levelSizes.size() - 1 ? 1.0f : 0.0f);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(this.pyramidProgram, "uFinest"),
				level == 0 ? 1.0f : 0.0f);
		drawQuad(this.pyramidProgram);
		GLES20.glActiveTexture(33984);
	}

	/**
	 * Blurs rg with weights 1-4-6-4-1 along uStep, one texel of 160 per unit; b and a pass
	 * through, and applyFade scales the move toward zero by alpha.
	 */
	public final void blurPass(int texture, int framebuffer, float stepX, float stepY, boolean applyFade) {
		GLES20.glBindFramebuffer(36160, framebuffer);
		GLES20.glViewport(0, 0, 160, 160);
		GLES20.glUseProgram(this.blurProgram);
		bindSampler("uSource", this.blurProgram, 0, texture);
		GLES20.glUniform2f(GLES20.glGetUniformLocation(this.blurProgram, "uStep"), stepX / 160.0f, stepY / 160.0f);
		GLES20.glUniform1f(GLES20.glGetUniformLocation(this.blurProgram, "uApplyFade"), applyFade ? 1.0f : 0.0f);
		drawQuad(this.blurProgram);
	}

	/**
	 * Unbinds the array buffer so the pointers read quadBuffer from client memory; both attributes
	 * use a 16-byte stride, with uv two floats in.
	 */
	public final void drawQuad(int program) {
		GLES20.glBindBuffer(34962, 0);
		int positionAttrib = GLES20.glGetAttribLocation(program, "aPosition");
		int uvAttrib = GLES20.glGetAttribLocation(program, "aUv");
		FloatBuffer floatBuffer = this.quadBuffer;
		floatBuffer.position(0);
		GLES20.glEnableVertexAttribArray(positionAttrib);
		GLES20.glVertexAttribPointer(positionAttrib, 2, 5126, false, 16, floatBuffer);
		floatBuffer.position(2);
		GLES20.glEnableVertexAttribArray(uvAttrib);
		GLES20.glVertexAttribPointer(uvAttrib, 2, 5126, false, 16, floatBuffer);
		GlHelper.drawArrays(5, 0, 4, positionAttrib, uvAttrib);
		floatBuffer.position(0);
	}

	/**
	 * The program must already be in use, since glUniform1i applies to the current program.
	 */
	public static void bindSampler(String name, int program, int unit, int texture) {
		GLES20.glActiveTexture(33984 + unit);
		GLES20.glBindTexture(3553, texture);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(program, name), unit);
	}
}
