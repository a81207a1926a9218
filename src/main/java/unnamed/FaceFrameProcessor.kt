/*
 * Turns each decoded video frame into face tracks, face identities, per-frame crop bounds and
 * progress updates for the video editor presenter. Each call receives a pixel reader and a
 * timestamp. It first refines the landmarks of existing tracks, then runs the detector to start
 * new tracks, then aligns and embeds faces to match them against known identities. State that
 * carries over between calls lives in the constructor arguments: the tracker, the per-track
 * embedding times, the identity map and lists, the frame counter and the timestamp holders. The
 * instance must therefore be fed one video's frames in order. After a frame it may cluster the
 * identities and launch a coroutine on the presenter's scope.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Build
import android.os.SystemClock

import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter

import moxy.presenterScope

/**
 * Processes one decoded video frame.
 *
 * Tracks the faces already known, detects new ones while fewer than six are tracked, embeds
 * faces to group them into identities, and collects per-identity statistics and thumbnails.
 *
 * Returns false when processing is disabled, null when the embedder cannot run, true otherwise.
 */
@Suppress("CognitiveComplexMethod", "LongParameterList", "ComplexMethod", "MagicNumber")
internal class FaceFrameProcessor(
    val enabledCheck: CoroutineProvider,
    val trackingState: LiveValue,
    val previousTimestamp: SerializableLong,
    val latestTimestamp: SerializableLong,
    val tracker: FaceTracker2,
    val lastSeenByTrack: HashMap<Int, Long>,
    val frameBitmap: Bitmap,
    val embedder: EdgeFaceEmbedder,
    val identitiesById: HashMap<Int, FaceIdentity>,
    detector: FaceDetector2,
    val activeBoxes: ArrayList<FaceIdentity>,
    val candidateBoxes: ArrayList<Pair<FaceIdentity, FaceIdentity>>,
    val frameCounter: Counter,
    val scratchMatrix: Matrix,
    val frameResults: ArrayList<FrameResult>,
    val timestamps: ArrayList<Long>,
    val videoDuration: Long,
    val progressState: FloatHolder,
    val presenterHolder: MultiModeCallback,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * codec is cast to EglPixelReader and frame to Long, so an argument of another type throws
     * ClassCastException. generation is not read. Timestamps behave as microseconds here: dividing
     * by 1000 gives timestampMs, and 500_000 is treated as 500 ms.
     */
    override fun invoke(codec: Any?, frame: Any?, generation: Any?): Any? {
        val modelName = embedder.modelName
        val pixels = embedder.pixels
        val normalizedBoxes = codec as EglPixelReader
        val timestamp = frame as Long
        val rotatedH = normalizedBoxes.env.rotatedHeight
        val rotatedW = normalizedBoxes.env.rotatedWidth
        // enabledCheck is invoked and cast to Boolean on every call. When it is false, the
        // tracking flag is cleared and false is returned before any timestamp or track state
        // changes.
        if (!(enabledCheck() as Boolean)) {
            trackingState.flag = false
            return false
        }

        // End of stream: nothing to process for this callback.
        if (timestamp < 0) {
            return true
        }
        val previous = previousTimestamp.value
        // frameDelta is the gap since the previous frame. It is 0 on the first frame, when
        // previous is still negative, and is clamped to 0..100000. For example, 1_000_000 then
        // 1_033_333 gives 33_333, while a 250_000 jump counts only 100_000 toward visible
        // durations.
        val frameDelta = if (previous < 0) 0L else (timestamp - previous).coerceIn(0L, 100000L)
        previousTimestamp.value = timestamp
        latestTimestamp.value = timestamp

        val timestampMs = timestamp / 1000
        // Collects one entry per track that has an identity; the list becomes this frame's
        // FrameResult.
        val cropBounds = ArrayList<CropBounds>()

        // ── 1. Track existing faces ───────────────────────────────────────────
        // Faces whose landmarks can no longer be refined are dropped.
        val trackedFaces = tracker.tracks
        // An explicit iterator is used so that tracks whose refinement fails can be removed during
        // the loop.
        val trackedIterator = trackedFaces.iterator()
        while (trackedIterator.hasNext()) {
            val face = trackedIterator.next()
            // The search region is built from the track's landmarks of the previous frame, so a
            // face is followed by re-running the landmark step around where it last was. A null
            // result drops the track.
            val shifted = tracker.trackLandmarks(normalizedBoxes, FaceTracker2.regionFromLandmarks(face.landmarks))
            if (shifted != null) {
                face.landmarks = shifted
            } else {
                trackedIterator.remove()
            }
        }
        tracker.cleanUpTracks()

        // ── 2. Detect new faces while fewer than 6 are tracked ────────────────
        if (trackedFaces.size < 6 && (trackedFaces.isEmpty() || timestamp - tracker.lastDetectionTime >= 0)) {
            tracker.lastDetectionTime = timestamp
            val inverse = tracker.inverseMatrix
            val preprocessStart = SystemClock.elapsedRealtime()
            val detectorModel = tracker.detector
            val inputSize = detectorModel.mode.inputSize
            val inputSizeF = inputSize.toFloat()
            // Fit the frame into the square detector input, centred.
            val scale = inputSizeF / Math.max(rotatedW, rotatedH)
            val toInput = tracker.detectionMatrix
            toInput.setScale(scale, scale)
            toInput.postTranslate((inputSizeF - rotatedW * scale) / 2.0f, (inputSizeF - rotatedH * scale) / 2.0f)
            val input = tracker.inputBuffer
            val pixelBuffer = normalizedBoxes.readPixels(toInput, inputSize, inputSize, 2)
            // Maps each 0..255 channel value v to v*2/255 - 1, so 0 becomes -1 and 255 becomes 1.
            PixelConverter.toFloats(pixelBuffer, inputSize * inputSize, input, 0.007843138f, -1.0f)
            tracker.preprocessTimes.add(SystemClock.elapsedRealtime() - preprocessStart)
            val inferenceStart = SystemClock.elapsedRealtime()
            val compiled = detectorModel.model
            // Without a compiled detector model, no detections are produced and no new tracks can
            // start.
            val detections: Iterable<Detection> = if (compiled == null) {
                emptyList()
            } else {
                detectorModel.inputBuffers[0].writeFloat(input)
                compiled.run(detectorModel.inputBuffers, detectorModel.outputBuffers)
                val boxes = detectorModel.outputBuffers[detectorModel.regressorIdx].readFloat()
                val scores = detectorModel.outputBuffers[detectorModel.scoreIdx].readFloat()
                val candidates = ArrayList<Detection>()
                for (anchor in 0 until detectorModel.anchorCount) {
                    // Sigmoid of the clamped logit.
                    val score = 1.0f / (Math.exp((-scores[anchor].coerceIn(-100.0f, 100.0f)).toDouble()).toFloat() + 1.0f)
                    if (score < 0.5f) continue
                    // Each anchor owns 16 regressor floats: centre x, centre y, width, height,
                    // then six keypoints as x,y pairs.
                    val offset = anchor * 16
                    val anchorX = detectorModel.anchorPairs[anchor * 2]
                    val anchorY = detectorModel.anchorPairs[anchor * 2 + 1]
                    // Regressor offsets are in input pixels. Dividing by inputSizeF puts them in
                    // the anchors' units before the anchor is added. For example, offset 12.8 with
                    // input 128 and anchor x 0.5 gives a centre of 0.6.
                    val centerX = boxes[offset] / inputSizeF + anchorX
                    val centerY = boxes[offset + 1] / inputSizeF + anchorY
                    val width = boxes[offset + 2] / inputSizeF
                    val height = boxes[offset + 3] / inputSizeF
                    val keypoints = FloatArray(12)
                    for (k in 0 until 12) {
                        // Even k are x values and take anchorX; odd k are y values and take
                        // anchorY.
                        keypoints[k] = boxes[offset + 4 + k] / inputSizeF + (if (k % 2 == 0) anchorX else anchorY)
                    }
                    val halfW = width / 2.0f
                    val halfH = height / 2.0f
                    candidates.add(
                        Detection(score, RectF(centerX - halfW, centerY - halfH, centerX + halfW, centerY + halfH), keypoints),
                    )
                }
                // Weighted non-maximum suppression: overlapping boxes are averaged by score.
                val remaining = ArrayList(candidates.sortedByDescending { it.score })
                val merged = ArrayList<Detection>()
                while (remaining.isNotEmpty()) {
                    val top = remaining.first()
                    val cluster = ArrayList<Detection>()
                    for (candidate in remaining) {
                        if (RectOverlap.iou(candidate.box, top.box) > 0.3f) {
                            cluster.add(candidate)
                        }
                    }
                    // Every member of the cluster is removed, so each candidate contributes to
                    // exactly one merged detection.
                    remaining.removeAll(cluster)
                    val box = FloatArray(4)
                    val keypoints = FloatArray(12)
                    var totalScore = 0.0f
                    // Each coordinate is a score-weighted mean. With scores 0.9 and 0.6 and lefts
                    // 0.40 and 0.45, left = (0.36 + 0.27) / 1.5 = 0.42.
                    for (member in cluster) {
                        val weight = member.score
                        totalScore += weight
                        val memberBox = member.box
                        box[0] += memberBox.left * weight
                        box[1] += memberBox.top * weight
                        box[2] += memberBox.right * weight
                        box[3] += memberBox.bottom * weight
                        for (k in 0 until 12) {
                            keypoints[k] += member.score * member.keypoints[k]
                        }
                    }
                    for (k in 0 until 4) {
                        box[k] /= totalScore
                    }
                    for (k in 0 until 12) {
                        keypoints[k] /= totalScore
                    }
                    // The merged detection keeps the top candidate's score, not an average.
                    merged.add(Detection(top.score, RectF(box[0], box[1], box[2], box[3]), keypoints))
                }
                merged
            }
            tracker.inferenceTimes.add(SystemClock.elapsedRealtime() - inferenceStart)

            // Map detections from the detector input back to frame coordinates.
            toInput.invert(inverse)
            val mapped = ArrayList<Detection>(if (detections is Collection<*>) detections.size else 10)
            for (detection in detections) {
                val sourceBox = detection.box
                val sourceKeypoints = detection.keypoints
                val corners = floatArrayOf(
                    sourceBox.left * inputSizeF,
                    sourceBox.top * inputSizeF,
                    sourceBox.right * inputSizeF,
                    sourceBox.bottom * inputSizeF,
                )
                val points = FloatArray(sourceKeypoints.size)
                for (k in sourceKeypoints.indices) {
                    points[k] = sourceKeypoints[k] * inputSizeF
                }
                inverse.mapPoints(corners)
                inverse.mapPoints(points)
                mapped.add(Detection(detection.score, RectF(corners[0], corners[1], corners[2], corners[3]), points))
            }

            // Start a track for every detection that does not overlap an existing one.
            for (detection in mapped) {
                if (trackedFaces.size >= 6) {
                    break
                }
                var overlapsTrack = false
                for (tracked in trackedFaces) {
                    // A detection is compared with the bounds of each track's landmarks, so a face
                    // already being tracked does not start a second track.
                    if (RectOverlap.iou(FaceTracker2.boundsOf(tracked.landmarks), detection.box) > 0.3f) {
                        overlapsTrack = true
                        break
                    }
                }
                if (overlapsTrack) continue
                val box = detection.box
                val centerX = box.centerX()
                val centerY = box.centerY()
                // The crop square is 1.5 times the longer box side; a 100x120 box gives a
                // 180-pixel square centred on the box. Its angle comes from keypoints 0 and 1.
                val side = Math.max(box.width(), box.height()) * 1.5f
                val angle = FaceTracker2.angleBetween(0, 1, detection.keypoints)
                val landmarks = tracker.trackLandmarks(normalizedBoxes, FaceCropRegion(centerX, centerY, side, angle, 1))
                if (landmarks != null) {
                    // The post-increment gives each new track an id that no earlier track of this
                    // tracker used.
                    val id = tracker.nextTrackId++
                    trackedFaces.add(TrackedFace(id, landmarks))
                }
            }
            tracker.cleanUpTracks()
        }

        // ── 3. Embed faces and assign identities ──────────────────────────────
        // Set when an identity changed or a thumbnail was refreshed in this frame.
        var newFacesThisFrame = 0

        val active = this.activeBoxes
        val pendingLinks = this.candidateBoxes

        for (rawTrack in trackedFaces) {
            val trackId = rawTrack.id
            // ── 3a. Frontal check ─────────────────────────────────────────────
            val lastIdentityFrame = lastSeenByTrack[trackId]
            val geomKpts = rawTrack.landmarks
            // Floats 936/937 and 946/947 are the x,y of points 468 and 473. These are the same two
            // points used as the first alignment pair below.
            val vx = geomKpts[936]
            val vy = geomKpts[937]
            val hx = geomKpts[946]
            val hy = geomKpts[947]
            val dx = hx - vx
            val dy = hy - vy
            val eyeDist = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
            // When the two points are less than 24 pixels apart, isFrontal stays false. A known
            // track this small is therefore never re-embedded.
            val canCheckFrontal = !(eyeDist < 24.0f)
            var isFrontal = false
            if (canCheckFrontal) {
                val eyeMidX = (vx + hx) / 2.0f
                val eyeMidY = (vy + hy) / 2.0f

                val noseX = geomKpts[2]
                val noseY = geomKpts[3]
                // Projects the offset of point 1 from the pair's midpoint onto the pair's axis and
                // divides by the squared distance between the pair. With dx 100 and dy 0, a point
                // 20 px to the side gives 2000/10000 = 0.2, which counts as frontal; 30 px gives
                // 0.3, which does not.
                isFrontal = Math.abs(((noseY - eyeMidY) * dy + (noseX - eyeMidX) * dx) / (eyeDist * eyeDist)) <= 0.25f
            }
            // Re-embed a new track at once, a known one at most every 500 ms and only when frontal.
            if (lastIdentityFrame == null || timestamp - lastIdentityFrame >= 500_000L && isFrontal) {
                // Stored before embedding, so if embedding throws, the next attempt for this track
                // still waits the full interval.
                lastSeenByTrack[trackId] = timestamp
                // Each pair is ordered left to right (by x), as the template's points are.
                val leftEyePoints = arrayOf(
                    pointAt(468, geomKpts),
                    pointAt(473, geomKpts),
                )
                val leftEye = leftEyePoints.sortedBy { it[0] }
                val rightEyePoints = arrayOf(
                    pointAt(61, geomKpts),
                    pointAt(291, geomKpts),
                )
                val rightEye = rightEyePoints.sortedBy { it[0] }
                // The four points must keep this order because they pair row by row with the
                // template's reference landmarks.
                val referencePoints = arrayOf(
                    leftEye[0],
                    leftEye[1],
                    rightEye[0],
                    rightEye[1],
                )
                val template = AlignmentMath.REFERENCE_LANDMARKS
                val targets = Array(4) { doubleArrayOf(template[it][0].toDouble(), template[it][1].toDouble()) }
                // The result maps the face points onto the template; the error check below applies
                // it to referencePoints and compares the result with the template.
                val vArcTransformCandidate = AlignmentMath.estimateSimilarityTransform(targets, referencePoints)
                // Also fit against the mirrored template and flip the result back.
                val mirroredTargets = Array(4) { doubleArrayOf(-template[it][0].toDouble(), template[it][1].toDouble()) }
                val mirroredTransform = AlignmentMath.estimateSimilarityTransform(mirroredTargets, referencePoints)
                val flip = arrayOf(
                    doubleArrayOf(-1.0, 0.0, 0.0),
                    doubleArrayOf(0.0, 1.0, 0.0),
                    doubleArrayOf(0.0, 0.0, 1.0),
                )
                // Multiplying on the right by flip negates column 0 of the mirrored fit. That
                // column becomes the x row of the matrix below, so the template's mirrored x is
                // turned back.
                val arcTransformCandidate = Array(3) { row ->
                    val source = mirroredTransform[row]
                    DoubleArray(3) { col ->
                        source[0] * flip[0][col] + source[1] * flip[1][col] + source[2] * flip[2][col]
                    }
                }
                // The fit with the smaller residual wins, and a tie keeps the direct fit.
                val arcTransform = if (
                    AlignmentMath.computeAlignmentError(AlignmentMath.applyTransform(vArcTransformCandidate, referencePoints), template) <=
                    AlignmentMath.computeAlignmentError(AlignmentMath.applyTransform(arcTransformCandidate, referencePoints), template)
                ) {
                    vArcTransformCandidate
                } else {
                    arcTransformCandidate
                }
                val matrix = Matrix()
                // arcTransform is laid out transposed relative to android.graphics.Matrix, so its
                // columns fill the first two matrix rows. The fixed 0,0,1 row keeps the map
                // affine.
                matrix.setValues(floatArrayOf(
                    arcTransform[0][0].toFloat(),
                    arcTransform[1][0].toFloat(),
                    arcTransform[2][0].toFloat(),
                    arcTransform[0][1].toFloat(),
                    arcTransform[1][1].toFloat(),
                    arcTransform[2][1].toFloat(),
                    0f, 0f, 1f,
                ))
                // frameBitmap is reused for every embedding, and its size sets the crop size read
                // from the frame.
                val dst = frameBitmap
                val w = dst.width
                val h = dst.height
                dst.copyPixelsFromBuffer(normalizedBoxes.readPixels(matrix, w, h, 8))
                dst.setHasAlpha(false)

                val buf: FloatArray = embedder.inputValues
                val interp: CompiledModel? = embedder.compiledModel
                if (interp == null) {
                    error("EdgeFaceEmbedder not initialised")
                    return null
                }
                // The embedder takes only 112x112 input; any other size fails the frame with an
                // IllegalArgumentException.
                if (dst.width != 112 || dst.height != 112) {
                    throw IllegalArgumentException("Expected 112x112, got ${dst.width}x${dst.height}")
                    return null
                }
                // px holds 112*112 = 12544 colours, and buf needs 3 floats per pixel, 37632 in
                // all. Channels are written as raw 0..255 values in R,G,B order, unlike the
                // detector input, which is scaled to -1..1.
                val px: IntArray = pixels
                dst.getPixels(px, 0, 112, 0, 0, 112, 112)
                var i = 0
                for (color in px) {
                    val base = i * 3
                    buf[base] = ((color shr 16) and 0xFF).toFloat()
                    buf[base + 1] = ((color shr 8) and 0xFF).toFloat()
                    buf[base + 2] = (color and 0xFF).toFloat()
                    i++
                }
                // A GPU failure switches the embedder to the CPU for good.
                var verifyGpu = true
                var emb = try {
                    embedder.runInference(interp)
                } catch (e: Throwable) {
                    // Only GPU failures trigger the fallback; any other failure propagates and
                    // fails the frame.
                    if (embedder.accelerator != Accelerator.GPU) {
                        throw e
                    }
                    Logger3.ensureInitialized()
                    Logger3.instance.logThrowable("EdgeFaceEmbedder: $modelName failed on the GPU, the CPU from now on", 4, e)
                    embedder.close()
                    embedder.loadModel(Accelerator.CPU)
                    val cpuModel = embedder.compiledModel
                    if (cpuModel == null) {
                        error("Required value was null.")
                        return null
                    }
                    verifyGpu = false
                    embedder.runInference(cpuModel)
                }
                // The first GPU embedding of a model is checked once against a CPU run.
                if (verifyGpu && embedder.accelerator == Accelerator.GPU && EdgeFaceEmbedder.cpuFallbackByModel[modelName] == null) {
                    val cpuEmbedding: FloatArray? = try {
                        // The reference run uses the same buf, so both embeddings come from
                        // identical pixels. use closes the model and the finally block closes
                        // every buffer.
                        CompiledModel.create(embedder.context.assets, modelName, CompiledModel.Options(Accelerator.CPU)).use { cpuModel ->
                            val inputs = cpuModel.createInputBuffers()
                            val outputs = cpuModel.createOutputBuffers()
                            try {
                                inputs[0].writeFloat(buf)
                                cpuModel.run(inputs, outputs)
                                EmbeddingUtils.normalize(outputs[0].readFloat())
                            } finally {
                                for (buffer in inputs) {
                                    buffer.close()
                                }
                                for (buffer in outputs) {
                                    buffer.close()
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        Logger3.ensureInitialized()
                        Logger3.instance.logThrowable("EdgeFaceEmbedder: no CPU model to check the GPU against", 4, e)
                        null
                    }
                    if (cpuEmbedding != null) {
                        val similarity = EmbeddingUtils.cosineSimilarity(emb, cpuEmbedding)
                        val agree = similarity >= 0.99f
                        EdgeFaceEmbedder.cpuFallbackByModel[modelName] = agree
                        val message = String.format("EdgeFaceEmbedder: GPU and CPU embeddings agree at %.4f", similarity)
                        Logger3.ensureInitialized()
                        Logger3.instance.logMessage(4, message)
                        // On disagreement, the mismatch is reported, the embedder is reloaded on
                        // the CPU, and this frame uses the CPU embedding.
                        if (!agree) {
                            val report = String.format(
                                "EdgeFace: the GPU computes it wrong (%.4f) on ${Build.MODEL}, ${AcceleratorConfig.glRenderer.value}",
                                similarity,
                            )
                            FirebaseCrashlytics.getInstance().recordException(IllegalStateException(report))
                            embedder.close()
                            embedder.loadModel(Accelerator.CPU)
                            emb = cpuEmbedding
                        }
                    }
                }

                // Identities already held by the other tracks cannot be taken by this one.
                val forbidden = HashSet<FaceIdentity>()
                for (rawTrackMatch in trackedFaces) {
                    val siblingIdentity = identitiesById[rawTrackMatch.id]
                    if (rawTrackMatch.id != trackId && siblingIdentity != null) {
                        forbidden.add(siblingIdentity)
                    }
                }
                // A track keeps its previous identity while no other track holds it and the cosine
                // similarity is at least 0.55. Otherwise the best free identity is searched for.
                val prev = identitiesById[trackId]
                val faceIdentity = if (
                    prev != null &&
                    prev !in forbidden &&
                    EmbeddingUtils.cosineSimilarity(prev.embedding, emb) >= 0.55f
                ) {
                    prev
                } else {
                    val matches: List<FaceIdentity> = active.filterNot { it in forbidden }
                    val best: FaceIdentity? = if (matches.isEmpty()) {
                        null
                    } else {
                        var bestMatch: FaceIdentity = matches[0]
                        var bestMatchValue = EmbeddingUtils.cosineSimilarity(bestMatch.embedding, emb)
                        // The list is not empty, so starting at 1 is safe.
                        for (index in 1 until matches.size) {
                            val v = EmbeddingUtils.cosineSimilarity(matches[index].embedding, emb)
                            // The strict comparison keeps the earliest identity in active when
                            // similarities tie.
                            if (java.lang.Float.compare(bestMatchValue, v) < 0) {
                                bestMatch = matches[index]
                                bestMatchValue = v
                            }
                        }
                        bestMatch
                    }
                    if (best != null && EmbeddingUtils.cosineSimilarity(best.embedding, emb) >= 0.55f) {
                        best
                    } else {
                        // Brand-new person, not seen before in this video.
                        val ri = active.size
                        val fi = FaceIdentity(ri, trackId)
                        active.add(fi)
                        fi
                    }
                }
                // Accumulate the raw embeddings, then store the normalised sum.
                val acc = faceIdentity.embeddingSum
                for (k in acc.indices) acc[k] += emb[k]
                faceIdentity.embedding = EmbeddingUtils.normalize(acc)
                // Remember this track's identity for the next tick.
                identitiesById[trackId] = faceIdentity
                // When a track leaves the identity it created, the old and new identities are
                // recorded as a pair for clusterPersons to consider.
                if (prev != null && prev !== faceIdentity && prev.trackId == trackId) {
                    val keptRep = prev
                    val droppedRep = faceIdentity
                    pendingLinks.add(
                        Pair(
                            first = keptRep,
                            second = droppedRep,
                        ),
                    )
                    newFacesThisFrame = 1
                }
            }
            // ── 3b. Statistics for the track's identity ───────────────────────
            val face = identitiesById[trackId] ?: continue
            val currentFrame = frameCounter.count
            // The lastFrame guard adds frameDelta at most once per frame for each identity.
            if (face.lastFrame != currentFrame) {
                face.lastFrame = currentFrame
                face.frames.set(currentFrame)
                face.visibleDuration += frameDelta
                if (face.firstSeenMs < 0) face.firstSeenMs = timestampMs
            }
            // ── 3c. Face bounds and thumbnail ─────────────────────────────────
            val kp = rawTrack.landmarks
            // Grows to the bounding box of all landmark points, in frame pixels.
            val tk = RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE)
            for (pointIndex in 0 until kp.size / 2) {
                tk.union(kp[pointIndex * 2], kp[pointIndex * 2 + 1])
            }
            // A thumbnail is made once, and replaced when a frontal view follows a non-frontal one.
            val thumbnail = face.thumbnail
            // A thumbnail is also replaced when a frontal view follows a non-frontal one.
            if (thumbnail == null || (!face.thumbnailFrontal && isFrontal)) {
                // The side is 1.6 times the longer landmark side, capped at the shorter frame
                // side. The centre is clamped so the square stays inside the frame. For example, a
                // 200x250 box gives 400, and a centre x of 100 becomes 200.
                val side = Math.min(Math.max(tk.width(), tk.height()) * 1.6f, Math.min(rotatedW, rotatedH).toFloat())
                val halfSrc = side / 2.0f
                val cx = tk.centerX().coerceIn(halfSrc, rotatedW - halfSrc)
                val cy = tk.centerY().coerceIn(halfSrc, rotatedH - halfSrc)
                // Translating first moves the square's corner to 0,0, then scaling fills 256
                // pixels. A 400-pixel side gives a scale of 0.64.
                val scale = 256.0f / side
                val model = scratchMatrix
                model.setTranslate(halfSrc - cx, halfSrc - cy)
                model.postScale(scale, scale)
                val face256 = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
                face256.copyPixelsFromBuffer(normalizedBoxes.readPixels(model, face256.width, face256.height, 8))
                face256.setHasAlpha(false)
                face.thumbnail = face256
                face.thumbnailFrontal = isFrontal
                newFacesThisFrame = 1
            }
            // Bounds are stored as fractions of the rotated frame size, independent of resolution.
            val normLeft = tk.left / rotatedW.toFloat()
            val normTop = tk.top / rotatedH.toFloat()
            val normRight = tk.right / rotatedW.toFloat()
            val normBottom = tk.bottom / rotatedH.toFloat()
            cropBounds.add(CropBounds(RectF(normLeft, normTop, normRight, normBottom), trackId, face.id))
        }
        val frameResult = FrameResult(timestamp, cropBounds)
        frameResults.add(frameResult)
        timestamps.add(frameDelta)
        // The counter advances only after the frame is recorded, so currentFrame above was this
        // frame's index.
        frameCounter.count++
        val duration = this.videoDuration
        // For example, timestamp 15_000_000 of a 60_000_000 duration gives 0.25. A non-positive
        // duration always reports 0.
        val progress =
            if (duration > 0) (timestamp.toFloat() / duration).coerceIn(0.0f, 1.0f) else 0.0f
        val sinceUpdate = progress - progressState.value
        // Publish on identity changes or at least every 1% of progress.
        if (newFacesThisFrame != 0 || sinceUpdate >= 0.01f) {
            progressState.value = progress
            // Identities are regrouped using the recorded links and frame deltas, then
            // representatives are chosen and sent to the presenter on its scope. The holder's
            // target must be a VideoEditorPresenter, or the cast throws.
            val ident = FaceDetector2.selectRepresentatives(active, FaceDetector2.clusterPersons(active, pendingLinks, timestamps, false))
            val presenter = presenterHolder.target as VideoEditorPresenter
            CoroutineLauncher2.launch(presenter.presenterScope, null, null, FaceDetectionCoroutine(presenter, ident, progress, null), 3)
        }
        return true
    }
}

/** Point [index] of flat x,y landmark pairs, as {x, y}. */
private fun pointAt(index: Int, landmarks: FloatArray): FloatArray =
    floatArrayOf(landmarks[index * 2], landmarks[index * 2 + 1])
