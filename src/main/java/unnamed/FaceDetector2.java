/*
 * Finds the faces in a video and groups them into persons. detectFaces samples frames through a
 * FaceFrameProcessor that fills shared lists of identities, identity pairs and per-frame
 * durations. clusterPersons then links identities with a union-find parent array, using
 * isOverlapHeavy and groupByRoot. selectRepresentatives picks one thumbnail and embedding per
 * person, and each frame's crops are rewritten to root ids. The models must load before sampling,
 * and they and the sampler are released in a finally block. The class also serves its context, the
 * connectivity service, package lookups, an instant-app check and a media3 image capability value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.SystemClock;

import com.google.ai.edge.litert.LiteRtException;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import moxy.PresenterScopeKt;

public final class FaceDetector2 implements ContextProvider, FontRegistry {
    /**
     * Context used to build the detectors, the embedder and the frame sampler, and for the
     * system-service and package-manager lookups below.
     */
    public final Context context;

    public FaceDetector2(Context context, int variant) {
        switch (variant) {
            case 3:
                {
                    this.context = context;
                    return;
                }
            default:
                {
                    this.context = context;
                    return;
                }
        }
    }

    public FaceDetector2(Context context, byte unused) {
        this.context = context;
    }

    /**
     * Runs the whole pipeline for one video: build the models, sample frames, cluster the
     * collected identities, pick representatives and remap crop person ids. Only a completed run
     * also hands the representatives to the presenter. Any throwable, including the
     * IllegalStateException for a model that fails to load, leaves unchanged through the outer
     * catch, after the finally block has released everything.
     */
    public FaceDetectionResult detectFaces(final Uri videoUri, final CoroutineProvider isActive, final MultiModeCallback callback) throws LiteRtException {
        try {
            SystemClock.elapsedRealtime();

            FaceMeshDetector2 faceMeshDetector = new FaceMeshDetector2(this.context);
            LiteRtFaceDetector blazeFaceDetector = new LiteRtFaceDetector(this.context);
            EdgeFaceEmbedder edgeFaceEmbedder = new EdgeFaceEmbedder(this.context);

            // clusterPersons reads each element as a FaceIdentity whose id indexes its parent
            // array, so ids must lie in the range 0 to size-1.
            final ArrayList allIdentities = new ArrayList();
            final ArrayList allFrameResults = new ArrayList();

            // Declared outside the inner try so that the finally block closes it only if its
            // constructor returned.
            VideoFrameSampler frameSampler = null;
            try {
                frameSampler = new VideoFrameSampler(this.context, videoUri);

                // A false result from either loader aborts before any frame is read, and the
                // finally block still releases all three models.
                if (!faceMeshDetector.loadModel()) {
                    throw new IllegalStateException("Face Mesh V2 can't be created");
                }

                if (!blazeFaceDetector.initialize()) {
                    throw new IllegalStateException("BlazeFace can't be created");
                }

                edgeFaceEmbedder.initialize();

                final FaceTracker2 faceTracker = new FaceTracker2(faceMeshDetector, blazeFaceDetector);
                final long videoDurationUs = frameSampler.durationUs;
                final HashMap hashMap = new HashMap();
                final HashMap hashMap2 = new HashMap();
                // clusterPersons reads these entries as FaceIdentity pairs that are candidates for
                // linking.
                final ArrayList arrayList2 = new ArrayList();
                // isOverlapHeavy reads this list as a duration per frame index, matching the bit
                // positions in each identity's frame BitSet.
                final ArrayList arrayList3 = new ArrayList();
                // Scratch bitmap handed to the processor, which is recycled right after sampling,
                // so nothing may draw on it later.
                final Bitmap createBitmap = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);
                final Matrix matrix = new Matrix();
                final Counter counterHighestId = new Counter(0);

                // sizeCounterMaxSize starts at 0 and becomes the reported end time when the run is
                // not completed, so the processor's last write to it decides that value.
                SerializableLong sizeCounterMaxSize = new SerializableLong();
                SerializableLong sizeCounterSize = new SerializableLong();

                sizeCounterSize.value = -1L;

                LiveValue liveValueRef = new LiveValue(0);
                // Starts true, so a run counts as completed only if the processor leaves it true
                // and isActive still returns true afterwards.
                liveValueRef.flag = true;

                FloatHolder floatRef = new FloatHolder();
                floatRef.value = -1.0f;
                // All collections and holders above are passed in for the processor to fill, and
                // the code after this call only reads them.
                frameSampler.sampleFrames(new FaceFrameProcessor(isActive, liveValueRef, sizeCounterSize, sizeCounterMaxSize, faceTracker, hashMap2, createBitmap, edgeFaceEmbedder, hashMap, this, allIdentities, arrayList2, counterHighestId, matrix, allFrameResults, arrayList3, videoDurationUs, floatRef, callback));

                createBitmap.recycle();

                // For example, a flag still true but isActive returning false gives false, so the
                // presenter is not updated and the partial end time is reported.
                final boolean completed = liveValueRef.flag && (Boolean) isActive.invoke();

                final LinkedHashMap clusterPersons = clusterPersons(allIdentities, arrayList2, arrayList3, true);
                // Representatives come back ordered by cluster id and only for persons with enough
                // screen time and a thumbnail, so there can be fewer of them than clusters.
                final ArrayList faceRepresentatives = selectRepresentatives(allIdentities, clusterPersons);

                // Remap each crop's person id to its merged cluster.
                final ArrayList frameResults2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(allFrameResults, 10));
                for (final Object frameResultObj : allFrameResults) {
                    final FrameResult frameResult = (FrameResult) frameResultObj;
                    final ArrayList crops = frameResult.faces;
                    final ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(crops, 10));
                    for (final Object cropObj : crops) {
                        final CropBounds cropBounds = (CropBounds) cropObj;
                        // The crop's person id is the key here. Ids missing from the cluster map
                        // keep their own value.
                        final Integer value = (Integer) clusterPersons.get(cropBounds.person);
                        int personId = value != null ? value : cropBounds.person;
                        final RectF rectF2 = cropBounds.box;
                        // A new CropBounds is built, so the sampled frame results stay unchanged,
                        // with box and track carried over as they were.
                        arrayList7.add(new CropBounds(rectF2, cropBounds.track, personId));
                    }
                    final FrameResult frameResult2 = new FrameResult(frameResult.timeUs, arrayList7);

                    frameResults2.add(frameResult2);
                }

                SystemClock.elapsedRealtime();
                faceRepresentatives.size();

                // callback.target must be a VideoEditorPresenter, or the cast throws and the outer
                // catch rethrows it.
                if (completed) {
                    final VideoEditorPresenter presenter = (VideoEditorPresenter) callback.target;
                    kotlinx.coroutines.BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FaceDetectionCoroutine(presenter, faceRepresentatives, 1.0f, null));
                }

                long j;
                // A completed run reports videoDurationUs even if the processor stored less, while
                // a stopped run reports whatever sizeCounterMaxSize holds.
                if (completed) {
                    j = videoDurationUs;
                } else {
                    j = sizeCounterMaxSize.value;
                }
                return new FaceDetectionResult(faceRepresentatives, frameResults2, videoDurationUs, j, completed);
            } finally {
                // These releases run whether sampling finished, threw or was cut short.
                faceMeshDetector.releaseBuffers();
                blazeFaceDetector.release();
                edgeFaceEmbedder.close();
                if (frameSampler != null) {
                    frameSampler.close();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a map from each identity id to its root in a union-find parent array. Linking points
     * the larger root at the smaller, so merges in the first two phases keep the smallest id as
     * root. Phase one links given pairs, phase two repeatedly merges similar large clusters, and
     * phase three attaches small clusters to one large cluster.
     */
    public static LinkedHashMap clusterPersons(final ArrayList allIdentities, final ArrayList arrayList2, final ArrayList arrayList3, final boolean b) {
        final int size = allIdentities.size();
        final int[] array = new int[size];

        // Every identity starts as its own root.
        for (int i = 0; i < size; ++i) {
            array[i] = i;
        }

        for (final Object pairObj : arrayList2) {
            final Pair pair = (Pair) pairObj;
            final FaceIdentity identity = (FaceIdentity) pair.getFirst();
            final FaceIdentity identity2 = (FaceIdentity) pair.getSecond();

            // Overlap is tested on the two identities' own frames, not on the sets they already
            // belong to, so a pair can join sets whose other members share the screen.
            if (!isOverlapHeavy(arrayList3, identity.frames, identity2.frames)) {
                int eqIndex = identity.id;
                // Roots are found by following parent links until an index points at itself, with
                // no path compression.
                while (array[eqIndex] != eqIndex) {
                    eqIndex = array[eqIndex];
                }
                int neIndex = identity2.id;
                while (array[neIndex] != neIndex) {
                    neIndex = array[neIndex];
                }
                // Equal roots mean the pair is already linked, and nothing changes.
                if (eqIndex < neIndex) {
                    array[neIndex] = eqIndex;
                } else if (neIndex < eqIndex) {
                    array[eqIndex] = neIndex;
                }
            }
        }

        // Each pass regroups from scratch, so merged clusters get fresh summed embeddings and
        // frame sets. Each merge joins two distinct roots, so the loop ends after at most size-1
        // merges.
        while (true) {
            final ArrayList people = groupByRoot(allIdentities, array);
            final ArrayList largePeople = new ArrayList();

            for (final Object clusterObj : people) {
                final PersonCluster cluster = (PersonCluster) clusterObj;
                // Integer division sets the threshold: a total of 1,000,000 gives 1000 and counts
                // as large, while 999,999 gives 999 and does not.
                if (cluster.duration / 1000L >= 1000L) {
                    largePeople.add(cluster);
                }
            }

            boolean continueOuter = false;

            final int len2 = largePeople.size();
            for (int idx1 = 0; idx1 < len2 && !continueOuter; ++idx1) {
                for (int idx2 = idx1 + 1; idx2 < len2; ++idx2) {
                    final PersonCluster cluster1 = (PersonCluster) largePeople.get(idx1);
                    final PersonCluster cluster2 = (PersonCluster) largePeople.get(idx2);

                    final float[] embedding1 = cluster1.embedding;
                    final int id1 = cluster1.clusterId;
                    final float[] embedding2 = cluster2.embedding;
                    final int id2 = cluster2.clusterId;
                    final float sim = EmbeddingUtils.cosineSimilarity(embedding1, embedding2);

                    // Only the first qualifying pair in index order is merged before regrouping. A
                    // similarity of 0.60 with at most 700,000 of shared frame duration merges, and
                    // 0.54 never merges here.
                    if (sim >= 0.55f && !isOverlapHeavy(arrayList3, cluster1.frames, cluster2.frames)) {
                        if (b) {
                            String.format(ViewAndTextUtils.concatWithSeparators(id2, id1, "person #", " is #", ": %.3f, not on screen together"), Arrays.copyOf(new Object[] { sim }, 1));
                        }
                        int eqIndex2 = id1;
                        while (array[eqIndex2] != eqIndex2) {
                            eqIndex2 = array[eqIndex2];
                        }
                        int neIndex2 = id2;
                        while (array[neIndex2] != neIndex2) {
                            neIndex2 = array[neIndex2];
                        }
                        // clusterId is already a root, so these walks stop at once, and the two
                        // roots always differ.
                        if (eqIndex2 < neIndex2) {
                            array[neIndex2] = eqIndex2;
                        } else if (neIndex2 < eqIndex2) {
                            array[eqIndex2] = neIndex2;
                        }

                        // Ends the inner loop, and the outer for stops on continueOuter so that
                        // the while loop regroups.
                        continueOuter = true;
                        break;
                    }
                }
            }

            // No pair merged in the last pass, so the large clusters are final from here on.
            if (!continueOuter) {
                final ArrayList result = groupByRoot(allIdentities, array);
                final ArrayList largePeople2 = new ArrayList();
                final ArrayList smallPeople = new ArrayList();

                for (final Object clusterObj : result) {
                    final PersonCluster cluster = (PersonCluster) clusterObj;
                    if (cluster.duration / 1000L >= 1000L) {
                        largePeople2.add(cluster);
                    } else {
                        smallPeople.add(cluster);
                    }
                }

                // A small cluster is compared only with large clusters it does not heavily
                // overlap. Small clusters never join each other, and a join here does not change
                // the large clusters' embeddings seen by later small clusters.
                for (final Object smallObj : smallPeople) {
                    final PersonCluster smallCluster = (PersonCluster) smallObj;
                    final ArrayList onScreenWith = new ArrayList();
                    for (final Object largeObj : largePeople2) {
                        final PersonCluster largeCluster = (PersonCluster) largeObj;
                        if (!isOverlapHeavy(arrayList3, largeCluster.frames, smallCluster.frames)) {
                            onScreenWith.add(largeCluster);
                        }
                    }
                    final ArrayList arrayList10 = new ArrayList(CollectionUtils.collectionSizeOrDefault(onScreenWith, 10));
                    for (final Object candidateObj : onScreenWith) {
                        final PersonCluster candidate = (PersonCluster) candidateObj;
                        final Float sim2 = EmbeddingUtils.cosineSimilarity(candidate.embedding, smallCluster.embedding);
                        arrayList10.add(new Pair(candidate, sim2));
                    }
                    // The candidates are ordered by SortComparator(22), and the first entry is
                    // treated as best and the second as the runner-up.
                    final List sorted = kotlin.collections.CollectionsKt.sortedWith(arrayList10, new SortComparator(22));
                    final Pair pair2 = (Pair) kotlin.collections.CollectionsKt.firstOrNull(sorted);
                    if (pair2 != null) {
                        final PersonCluster bestCluster = (PersonCluster) pair2.getFirst();
                        final float bestSim = ((Number) pair2.getSecond()).floatValue();
                        final Pair pair3 = (Pair) kotlin.collections.CollectionsKt.getOrNull(sorted, 1);
                        final Float nextSim = pair3 != null ? (Float) pair3.getSecond() : null;
                        // Joining needs a best similarity of at least 0.4 and, when there is a
                        // runner-up, a lead of at least 0.1. For example, 0.62 against 0.50 joins,
                        // 0.62 against 0.55 is left out, a lone 0.45 joins and a lone 0.39 is left
                        // out.
                        final boolean shouldJoin = bestSim >= 0.4f && (nextSim == null || bestSim - (float) nextSim >= 0.1f);
                        if (shouldJoin) {
                            // smallCluster.clusterId is a root, so this moves the whole small set
                            // under the large root, which may be larger than the small ids.
                            array[smallCluster.clusterId] = bestCluster.clusterId;
                        }
                        if (b) {
                            final String s = nextSim != null ? String.format("%.3f", Arrays.copyOf(new Object[] { nextSim.floatValue() }, 1)) : "none";
                            final String s2 = shouldJoin ? "joined" : "left out";
                            String.format("%.3f, next %s \u2192 %s", Arrays.copyOf(new Object[] { bestSim, s, s2 }, 3));
                        }
                    }
                }

                // The initial capacity is never below 16.
                final int mapCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(allIdentities, 10));
                LinkedHashMap map = new LinkedHashMap(mapCapacity >= 16 ? mapCapacity : 16);
                // Roots found here reflect all three phases, and every identity in allIdentities
                // gets an entry keyed by its id.
                for (final Object identityObj : allIdentities) {
                    final FaceIdentity identity = (FaceIdentity) identityObj;
                    int eqIndex3 = identity.id;
                    while (array[eqIndex3] != eqIndex3) {
                        eqIndex3 = array[eqIndex3];
                    }
                    map.put(identity.id, eqIndex3);
                }
                return map;
            }
        }
    }

    /**
     * Sums the per-frame durations at indices set in both BitSets and reports whether the sum
     * exceeds 700,000. For example, shared bits 3 and 5 with durations 400,000 and 350,000 give
     * 750,000, which is heavy, while exactly 700,000 is not.
     */
    public static final boolean isOverlapHeavy(final ArrayList arrayList3, final BitSet bitSet, final BitSet bitSet2) {
        // The AND runs on a copy because BitSet.and changes its receiver, and the caller's frame
        // set must stay intact.
        Object bitSetClone = bitSet.clone();
        final BitSet bitSet3 = (BitSet) bitSetClone;
        bitSet3.and(bitSet2);

        long totalOverlapDurationUs = 0L;
        for (int i = bitSet3.nextSetBit(0); i >= 0; i = bitSet3.nextSetBit(i + 1)) {
            final Number item;
            // A shared bit beyond the end of the duration list adds 0 instead of throwing.
            if (i >= 0 && i < arrayList3.size()) {
                item = (Number) arrayList3.get(i);
            } else {
                item = Long.valueOf(0L);
            }
            totalOverlapDurationUs += item.longValue();
        }

        return totalOverlapDurationUs > 700000L;
    }

    /**
     * Builds one PersonCluster per root, in the order roots first appear in allIdentities. Each
     * cluster holds the root as its id, the summed visibleDuration, the union of member frames and
     * the normalized sum of member embeddings. The parent array is only read.
     */
    public static final ArrayList groupByRoot(final ArrayList allIdentities, final int[] parent) {
        final LinkedHashMap clusterMap = new LinkedHashMap();
        for (final Object identityObj : allIdentities) {
            final FaceIdentity identity = (FaceIdentity) identityObj;
            int rootIndex = identity.id;
            while (parent[rootIndex] != rootIndex) {
                rootIndex = parent[rootIndex];
            }
            final Integer rootKey = rootIndex;
            Object clusterListObj = clusterMap.get(rootKey);
            if (clusterListObj == null) {
                clusterListObj = new ArrayList();
                clusterMap.put(rootKey, clusterListObj);
            }
            ((List) clusterListObj).add(identity);
        }

        final ArrayList result = new ArrayList(clusterMap.size());
        for (final Object entryObj : clusterMap.entrySet()) {
            final Map.Entry entry = (Map.Entry) entryObj;
            final int clusterId = ((Number) entry.getKey()).intValue();
            final List members = (List) entry.getValue();
            // Only the first 512 values of each member embedding are summed, and each embedding
            // must hold at least 512.
            final float[] sumEmbedding = new float[512];

            final BitSet frameSet = new BitSet();
            for (final Object memberObj : members) {
                final FaceIdentity member = (FaceIdentity) memberObj;
                for (int dim = 0; dim < 512; ++dim) {
                    sumEmbedding[dim] += member.embedding[dim];
                }
                frameSet.or(member.frames);
            }
            long totalDuration = 0L;
            for (final Object memberObj : members) {
                totalDuration += ((FaceIdentity) memberObj).visibleDuration;
            }
            final ConcurrentHashMap compCore = EdgeFaceEmbedder.Companion.getCpuFallbackByModel();
            final float[] normalizedEmbedding = EmbeddingUtils.normalize(sumEmbedding);
            PersonCluster cluster = new PersonCluster(clusterId, totalDuration, frameSet, normalizedEmbedding);
            result.add(cluster);
        }
        return result;
    }

    /**
     * Builds one FaceRepresentative per person in ascending cluster id, through the TreeMap;
     * identities missing from the map form a person under their own id. A person is kept only if
     * the members' total visibleDuration divided by 1000 reaches 1000 and a thumbnail is found.
     * For example, members with 600,000 and 500,000 give 1100 and are kept, though either alone
     * would be dropped.
     */
    public static ArrayList selectRepresentatives(final ArrayList allIdentities, final LinkedHashMap clusterMap) {
        final LinkedHashMap clusterMergeMap = new LinkedHashMap();
        for (final Object identityObj : allIdentities) {
            final FaceIdentity identity = (FaceIdentity) identityObj;
            final Integer mappedId = (Integer) clusterMap.get(identity.id);
            final Integer clusterId;
            if (mappedId != null) {
                clusterId = mappedId.intValue();
            } else {
                clusterId = identity.id;
            }
            Object mergeListObj = clusterMergeMap.get(clusterId);
            if (mergeListObj == null) {
                mergeListObj = new ArrayList();
                clusterMergeMap.put(clusterId, mergeListObj);
            }
            ((List) mergeListObj).add(identity);
        }

        final Iterable result = new TreeMap(clusterMergeMap).entrySet();
        final ArrayList finalResults = new ArrayList();

        for (final Object entryObj : (Set) result) {
            final Map.Entry entry = (Map.Entry) entryObj;
            final Integer containerId = (Integer) entry.getKey();
            final List mergedPeople = (List) entry.getValue();
            final Iterable totalEmbedding = (Iterable) mergedPeople;

            long totalDuration = 0L;
            for (final Object person : totalEmbedding) {
                totalDuration += ((FaceIdentity) person).visibleDuration;
            }

            // Frontal identities are preferred, so when any exist, non-frontal thumbnails are
            // ignored even if no frontal one has a bitmap, and the person is then dropped.
            final ArrayList confirmedPeople = new ArrayList();
            for (final Object person : totalEmbedding) {
                final FaceIdentity identity = (FaceIdentity) person;
                if (identity.thumbnailFrontal) {
                    confirmedPeople.add(person);
                }
            }
            final Iterable preferredEmbedding = (List) (!confirmedPeople.isEmpty() ? confirmedPeople : mergedPeople);
            final ArrayList peopleWithBitmap = new ArrayList();
            for (final Object person : preferredEmbedding) {
                if (((FaceIdentity) person).thumbnail != null) {
                    peopleWithBitmap.add(person);
                }
            }

            // Pick the identity with the longest on-screen duration.
            FaceIdentity bestPerson = null;
            final Iterator iterator10 = peopleWithBitmap.iterator();
            if (!iterator10.hasNext()) {
                bestPerson = null;
            } else {
                bestPerson = (FaceIdentity) iterator10.next();
                if (iterator10.hasNext()) {
                    Long longestDuration = bestPerson.visibleDuration;
                    do {
                        final Object next10 = iterator10.next();
                        final Long nextDuration = ((FaceIdentity) next10).visibleDuration;
                        // The comparison is strict, so when durations are equal the earlier
                        // identity in the list keeps the pick.
                        if (((Comparable) longestDuration).compareTo((Comparable) nextDuration) < 0) {
                            bestPerson = (FaceIdentity) next10;
                            longestDuration = nextDuration;
                        }
                    } while (iterator10.hasNext());
                }
            }
            final FaceIdentity identityWithBestEmbedding = bestPerson;
            final Bitmap bestFacePhoto = identityWithBestEmbedding != null ? identityWithBestEmbedding.thumbnail : null;
            final long totalDurationMs = totalDuration / 1000L;

            if (totalDurationMs >= 1000L && bestFacePhoto != null) {
                // The embedding sums every member of the person, not only the frontal or thumbnail
                // ones.
                final float[] sumEmbedding = new float[512];
                for (final Object personObj : totalEmbedding) {
                    final FaceIdentity person = (FaceIdentity) personObj;
                    for (int dim = 0; dim < 512; ++dim) {
                        sumEmbedding[dim] += person.embedding[dim];
                    }
                }

                final ArrayList peopleWithTimestamps = new ArrayList();
                for (final Object person : totalEmbedding) {
                    final FaceIdentity identity = (FaceIdentity) person;
                    // Negative firstSeenMs values are skipped, the strict comparison keeps the
                    // first of equal minima, and -1 is used when no member has one.
                    if (identity.firstSeenMs >= 0L) {
                        peopleWithTimestamps.add(person);
                    }
                }

                Long earliestTimestamp = null;
                final Iterator iterator11 = peopleWithTimestamps.iterator();
                if (iterator11.hasNext()) {
                    earliestTimestamp = ((FaceIdentity) iterator11.next()).firstSeenMs;
                    Long earliest2 = earliestTimestamp;
                    while (iterator11.hasNext()) {
                        final Object next11 = iterator11.next();
                        final FaceIdentity person = (FaceIdentity) next11;
                        earliest2 = person.firstSeenMs;
                        if (((Comparable) earliestTimestamp).compareTo((Comparable) earliest2) > 0) {
                            earliestTimestamp = earliest2;
                        }
                    }
                }

                final long firstSeenUs;
                if (earliestTimestamp != null) {
                    firstSeenUs = earliestTimestamp;
                } else {
                    firstSeenUs = -1L;
                }

                final int id = containerId;
                final ConcurrentHashMap compCore = EdgeFaceEmbedder.Companion.getCpuFallbackByModel();
                final float[] normalizedEmbedding = EmbeddingUtils.normalize(sumEmbedding);
                // totalDurationMs is the integer-divided total, so it is at least 1000 at this
                // point.
                final FaceRepresentative representative = new FaceRepresentative(id, bestFacePhoto, normalizedEmbedding, totalDurationMs, firstSeenUs);
                finalResults.add(representative);
            }
        }
        return finalResults;
    }

    /**
     * Returns the context this instance was built with.
     */
    @Override
    public Object getContext() {
        return this.context;
    }

    /**
     * Returns the system ConnectivityManager, looked up by its service name.
     */
    @Override
    public Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    /**
     * The arguments reach PackageManager in the reverse order, package name first, and a missing
     * package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * As with the application lookup, the package name is passed first, and a missing package
     * throws NameNotFoundException.
     */
    public PackageInfo getPackageInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A call from this app's own uid is decided by the GMS InstantApps helper. For any other
     * caller, PackageManager is asked about the package name of the calling uid, and a null name
     * gives false.
     */
    public boolean isCallerInstantApp() {
        final int uid = Binder.getCallingUid();

        final int myUid = android.os.Process.myUid();
        final Context context = this.context;
        if (uid == myUid) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context);
        }
        final String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (packageName != null) {
            return context.getPackageManager().isInstantApp(packageName);
        }

        return false;
    }

    /**
     * A null or non-image MIME type gets create(0,0,0,0), listed image types get 4, and any other
     * image type gets 1 (media3 MimeTypes.isImage, RendererCapabilities.create).
     */
    public int getImageCodecSupport(final androidx.media3.common.Format imageFormat) {
        // imageFormat must be non-null, and only its sampleMimeType is consulted.
        final String mimeType = imageFormat.sampleMimeType;
        if (mimeType != null) {
            if (androidx.media3.common.MimeTypes.isImage(mimeType)) {
                final String mimeType2 = imageFormat.sampleMimeType;
                switch (mimeType2) {
                    case "image/bmp":
                        return androidx.media3.exoplayer.RendererCapabilities.create(4, 0, 0, 0);
                    case "image/avif":
                        // AVIF counts as fully supported only from API 34, and below that it falls
                        // through to 1 like an unlisted image type.
                        if (Build.VERSION.SDK_INT >= 34) {
                            return androidx.media3.exoplayer.RendererCapabilities.create(4, 0, 0, 0);
                        }
                        break;
                    case "image/heic":
                    case "image/heif":
                    case "image/jpeg":
                    case "image/png":
                    case "image/webp":
                        return androidx.media3.exoplayer.RendererCapabilities.create(4, 0, 0, 0);
                    default:
                        break;
                }
                return androidx.media3.exoplayer.RendererCapabilities.create(1, 0, 0, 0);
            }
        }
        return androidx.media3.exoplayer.RendererCapabilities.create(0, 0, 0, 0);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The declared
        // RuntimeException return is never produced and only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
