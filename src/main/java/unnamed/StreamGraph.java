/*
 * Builds a description of camera stream outputs from a GraphConfig: one StreamNode per distinct
 * StreamSpec, one OutputNode per spec entry in each OutputSpec, and one OutputGroup per
 * OutputSpec. The constructor does all the work in a fixed order: shared-group ids, stream nodes,
 * output nodes and groups, extra nodes, then two reorderings of the group list. The lookup methods
 * only read the collections it leaves behind. Every id is taken by incrementAndGet on a static
 * counter, so later graphs in the same process never get earlier numbers again. close releases
 * whatever the executors record holds.
 */
package unnamed;

import kotlinx.atomicfu.AtomicInt;
import kotlinx.atomicfu.AtomicFU;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class StreamGraph implements AutoCloseable {

    /**
     * Static counters shared by all instances; each incrementAndGet hands out the next id starting
     * from 1, so groups, outputs, extras, streams and shared groups each have their own sequence.
     */
    public static final AtomicInt groupIds = AtomicFU.atomic(0);
    public static final AtomicInt outputIds = AtomicFU.atomic(0);
    public static final AtomicInt extraIds = AtomicFU.atomic(0);
    public static final AtomicInt streamIds = AtomicFU.atomic(0);
    public static final AtomicInt sharedGroupIds = AtomicFU.atomic(0);

    /**
     * Modes whose groups are moved toward the end when no group holds a region-1 output;
     * membership is tested with ListUtils.contains against each OutputNode's mode.
     */
    public static final List preferredModes = ArrayUtils.listOf(new ModeDispatcher3[]{ModeDispatcher3.sMode4b, ModeDispatcher3.sMode4c});

    /**
     * Orders the groups that hold a preferred mode before they are appended after the others.
     */
    public static final SortComparator modeComparator = new SortComparator(15);

    /**
     * The constructor wraps each output's format in a new StreamFormat and calls contains, so
     * matching depends on StreamFormat's equals.
     */
    public static final List preferredFormats = ArrayUtils.listOf(new StreamFormat[]{new StreamFormat(0), new StreamFormat(34)});

    public static final SortComparator formatComparator = new SortComparator(16);

    public final GraphConfig config;
    public final List extras;
    public final ArrayList groups;
    /**
     * Keyed by OutputSpec in config.outputs order, the LinkedHashMap insertion order, which the
     * later reordering of groups does not change.
     */
    public final LinkedHashMap groupsByOutput;
    /**
     * Distinct StreamNodes sorted by an OfferComparator that is given this graph.
     */
    public final List sortedStreams;
    /**
     * Maps each OutputNode back to the StreamNode it was copied from; several OutputNodes point to
     * the same StreamNode when outputs share a spec.
     */
    public final LinkedHashMap streamsByNode;
    /**
     * Every OutputNode, flattened in final group order.
     */
    public final ArrayList allNodes;
    public final ActiveRecord executors;

    public StreamGraph(StreamConfig streamConfig, GraphConfig graphConfig, Logger5 logger5, ServiceBinder serviceBinder) {
        // The getClass calls act as null checks: a null streamConfig or serviceBinder throws
        // NullPointerException here.
        streamConfig.getClass();
        serviceBinder.getClass();
        this.config = graphConfig;
        ArrayList streams = new ArrayList<>();
        LinkedHashMap streamNodes = new LinkedHashMap<>();
        ArrayList groupList = new ArrayList<>();
        LinkedHashMap outputGroups = new LinkedHashMap<>();

        // Stream modes are only honoured when the hardware level is neither 0 nor 4.
        boolean useModes;
        // Modes are considered only in operating mode 0 with a config that StreamConfigDefaults
        // does not mark unsupported. A missing hardware level counts as allowed, because null
        // passes both the 0 test and the 4 test. Every other path leaves useModes false, which
        // later gives every StreamNode a null mode.
        if (graphConfig.operatingMode == 0) {
            StreamConfig.DEFAULT_CONFIG.getClass();
            if (!StreamConfigDefaults.isUnsupported(streamConfig)) {
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
                key.getClass();
                // The cast requires streamConfig to be a CameraMetadataAccessor; any other
                // StreamConfig throws ClassCastException here.
                CameraMetadataAccessor metadata = (CameraMetadataAccessor) streamConfig;
                Integer level = (Integer) metadata.get(key);
                if (level == null || level.intValue() != 0) {
                    Integer levelAgain = (Integer) metadata.get(key);
                    useModes = levelAgain == null || levelAgain.intValue() != 4;
                } else {
                    useModes = false;
                }
            } else {
                useModes = false;
            }
        } else {
            useModes = false;
        }

        // Every list of outputs that share a group gets one fresh id.
        LinkedHashMap sharedGroupIdsByOutput = new LinkedHashMap<>();
        // Each list in sharedOutputGroups must be non-empty, and each OutputSpec may appear in at
        // most one list; breaking either rule fails through Logger3.illegalState.
        for (List sharedOutputs : (List<List>) graphConfig.sharedOutputGroups) {
            if (sharedOutputs.isEmpty()) {
                Logger3.illegalState("Check failed.");
                throw null;
            }
            ArrayList allSpecs = new ArrayList<>();
            for (OutputSpec output : (Iterable<OutputSpec>) this.config.outputs) {
                kotlin.collections.CollectionsKt.addAll(allSpecs, (Iterable) output.streams);
            }
            ArrayList usedIds = new ArrayList<>();
            int specCount = allSpecs.size();
            for (int index = 0; index < specCount; index++) {
                allSpecs.get(index);
            }
            ArrayList takenIds = new ArrayList<>();
            Iterator iterator = usedIds.iterator();
            if (iterator.hasNext()) {
                throw GlHelper.errorFor(iterator);
            }
            AtomicInt operatorIdGen = sharedGroupIds;
            operatorIdGen.getClass();
            // One id per shared list, so every output in a list gets the same number; e.g. lists
            // [o1, o2] and [o3] on a counter at 0 give o1 and o2 id 1 and o3 id 2.
            int sharedId = operatorIdGen.incrementAndGet();
            while (takenIds.contains(sharedId)) {
                sharedId = operatorIdGen.incrementAndGet();
            }
            for (OutputSpec output : (List<OutputSpec>) sharedOutputs) {
                if (sharedGroupIdsByOutput.containsKey(output)) {
                    Logger3.illegalState("Check failed.");
                    throw null;
                }
                sharedGroupIdsByOutput.put(output, sharedId);
            }
        }

        // Streams are deduplicated by StreamSpec key: a spec listed in two outputs yields a single
        // StreamNode, whose id and shared-group number come from the first output that lists it.
        for (OutputSpec output : (List<OutputSpec>) this.config.outputs) {
            for (StreamSpec nodeSpec : (List<StreamSpec>) output.streams) {
                if (streamNodes.containsKey(nodeSpec)) {
                    continue;
                }
                AtomicInt vertexIdGen = streamIds;
                vertexIdGen.getClass();
                int streamId = vertexIdGen.incrementAndGet();
                Size size = nodeSpec.size;
                int format = nodeSpec.format;
                String id = nodeSpec.cameraId;
                // A spec without its own camera id inherits the graph-wide config.cameraId.
                if (id == null) {
                    id = this.config.cameraId;
                }
                // Null when the output is in no shared list.
                Integer num = (Integer) sharedGroupIdsByOutput.get(output);
                ModeDispatcher3 mode;
                // Only a ModeStreamSpec carries a mode; plain specs get null, and so does every
                // spec when useModes is false.
                if (useModes) {
                    ModeStreamSpec view;
                    if (nodeSpec instanceof ModeStreamSpec) {
                        view = (ModeStreamSpec) nodeSpec;
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        mode = view.mode;
                    } else {
                        mode = null;
                    }
                } else {
                    mode = null;
                }
                MirrorValue mirror = nodeSpec.mirror;
                ProjectionValue projection2d = nodeSpec.projection;
                RegionValue region2d = nodeSpec.region;
                SpatialValue projectionSp = nodeSpec.spatial;
                List keyValue = nodeSpec.keyValues;
                StreamNode streamNode = new StreamNode(streamId, size, format, id, num, mode, mirror, projection2d, region2d, projectionSp, keyValue);
                streamNodes.put(nodeSpec, streamNode);
                streams.add(streamNode);
            }
        }

        LinkedHashMap streamsByOutputNode = new LinkedHashMap<>();
        int outputCount = ((Collection) this.config.outputs).size();
        // Unlike stream nodes, an OutputNode is created for every entry of a spec, so the same
        // spec in two outputs gives two OutputNodes mapped to one StreamNode.
        for (int index = 0; index < outputCount; index++) {
            OutputSpec output = (OutputSpec) this.config.outputs.get(index);
            Iterable specs = (Iterable) output.streams;
            ArrayList nodes = new ArrayList<>(CollectionUtils.sizeOrDefault(specs, 10));
            for (StreamSpec presetSpec : (Iterable<StreamSpec>) specs) {
                Object found = streamNodes.get(presetSpec);
                // Every spec was registered by the previous loop; a missing one would make found
                // null and throw NullPointerException here.
                found.getClass();
                StreamNode sinkNode = (StreamNode) found;
                AtomicInt nodeIdGen = outputIds;
                nodeIdGen.getClass();
                int nodeIndex = nodeIdGen.incrementAndGet();
                Size sinkSize = sinkNode.size;
                int sinkFormat = sinkNode.format;
                String sinkCameraId = sinkNode.cameraId;
                MirrorValue sinkMirror = sinkNode.mirror;
                ProjectionValue sinkProjection2d = sinkNode.projection;
                RegionValue sinkRegion2d = sinkNode.region;
                ModeDispatcher3 sinkMode = sinkNode.mode;
                SpatialValue sinkProjectionSp = sinkNode.spatial;
                OutputNode node = new OutputNode(nodeIndex, sinkFormat, sinkMode, sinkProjection2d, sinkMirror, sinkRegion2d, sinkProjectionSp, sinkSize, sinkCameraId);
                streamsByOutputNode.put(node, sinkNode);
                nodes.add(node);
            }
            AtomicInt groupIdGen = groupIds;
            groupIdGen.getClass();
            // One group per OutputSpec, holding that output's nodes in spec order, with its id
            // from the separate group counter.
            int groupId = groupIdGen.incrementAndGet();
            OutputGroup sinkGroup = new OutputGroup(nodes, groupId);
            outputGroups.put(output, sinkGroup);
            groupList.add(sinkGroup);
            int nodeCount = nodes.size();
            // The back-link from each node to its group is set only now, because OutputGroup takes
            // the finished node list.
            for (int nodePos = 0; nodePos < nodeCount; nodePos++) {
                OutputNode node = (OutputNode) nodes.get(nodePos);
                node.getClass();
                node.group = sinkGroup;
            }
            // Each StreamNode also records the groups that use it.
            for (StreamSpec layoutSpec : (List<StreamSpec>) output.streams) {
                Object streamNode = streamNodes.get(layoutSpec);
                streamNode.getClass();
                ((StreamNode) streamNode).groups.add(sinkGroup);
            }
        }

        ArrayList extraConfigs = this.config.extraConfigs;
        List extraList;
        // Without extraConfigs the shared EmptyListHolder list is used; otherwise each IndexedItem
        // becomes an ExtraNode that keeps the item's index and gets a fresh extra id.
        if (extraConfigs != null) {
            ArrayList indexedGroups = new ArrayList<>(CollectionUtils.sizeOrDefault(extraConfigs, 10));
            extraList = indexedGroups;
            int extraCount = extraConfigs.size();
            for (int index = 0; index < extraCount; index++) {
                IndexedItem presetSpec = (IndexedItem) extraConfigs.get(index);
                AtomicInt edgeIdGen = extraIds;
                edgeIdGen.getClass();
                int streamId = edgeIdGen.incrementAndGet();
                presetSpec.getClass();
                int streamIndex = presetSpec.index;
                indexedGroups.add(new ExtraNode(streamId, streamIndex));
            }
        } else {
            extraList = EmptyListHolder.INSTANCE;
        }
        this.extras = extraList;

        // Groups holding a region-1 output go last; otherwise preferred modes, then preferred formats, go last in sorted order.
        ArrayList hidden = new ArrayList<>();
        ArrayList remaining = new ArrayList<>();
        // The partition keeps the relative order inside each part; e.g. [A, B, C] with only B
        // holding a region-1 output becomes [A, C, B].
        for (Object gridSpec : groupList) {
            boolean matches = false;
            for (Object item : ((OutputGroup) gridSpec).outputs) {
                RegionValue region2d = ((OutputNode) item).region;
                if (region2d != null && RegionValue.valueEquals(region2d.value, 1L)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                hidden.add(gridSpec);
            } else {
                remaining.add(gridSpec);
            }
        }
        // The mode rule, and below it the format rule, runs only when the earlier rule matched no
        // group, so at most one of the three rules reorders the list.
        if (!hidden.isEmpty()) {
            groupList = ListUtils.plus(remaining, hidden);
        } else {
            ArrayList present = new ArrayList<>();
            ArrayList missing = new ArrayList<>();
            for (Object gridSpec : groupList) {
                boolean matches = false;
                for (Object node : ((OutputGroup) gridSpec).outputs) {
                    if (ListUtils.contains((Iterable) preferredModes, ((OutputNode) node).mode)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    present.add(gridSpec);
                } else {
                    missing.add(gridSpec);
                }
            }
            if (!present.isEmpty()) {
                // Groups without a preferred mode keep their order at the front, and the matching
                // groups follow in modeComparator order.
                groupList = ListUtils.plus(missing, (Collection) ListUtils.sortedWith(present, modeComparator));
            } else {
                ArrayList excluded = new ArrayList<>();
                ArrayList included = new ArrayList<>();
                for (Object gridSpec : groupList) {
                    boolean matches = false;
                    for (Object node : ((OutputGroup) gridSpec).outputs) {
                        StreamFormat format = new StreamFormat(((OutputNode) node).format);
                        if (preferredFormats.contains(format)) {
                            matches = true;
                            break;
                        }
                    }
                    if (matches) {
                        excluded.add(gridSpec);
                    } else {
                        included.add(gridSpec);
                    }
                }
                // Same shape as the mode rule: non-matching groups first in their existing order,
                // then matching ones sorted by formatComparator; when nothing matches, groupList
                // stays as it was.
                if (!excluded.isEmpty()) {
                    groupList = ListUtils.plus(included, (Collection) ListUtils.sortedWith(excluded, formatComparator));
                }
            }
        }

        // Groups holding a region-3 output go first; otherwise those holding a spatial-1 output do.
        ArrayList active = new ArrayList<>();
        ArrayList archived = new ArrayList<>();
        // This second partition works on the result of the first, so a group sent to the end for a
        // region-1 output comes back to the front if it also holds a region-3 output; e.g. [A, B,
        // C] with C holding region 3 becomes [C, A, B].
        for (Object sinkGroup : groupList) {
            boolean matches = false;
            for (Object next : ((OutputGroup) sinkGroup).outputs) {
                RegionValue region2d = ((OutputNode) next).region;
                if (region2d != null && RegionValue.valueEquals(region2d.value, 3L)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                active.add(sinkGroup);
            } else {
                archived.add(sinkGroup);
            }
        }
        if (!active.isEmpty()) {
            groupList = ListUtils.plus(active, archived);
        } else {
            // Spatial-1 ordering is tried only when no group holds a region-3 output.
            ArrayList activeQs = new ArrayList<>();
            ArrayList specs = new ArrayList<>();
            for (Object next : groupList) {
                boolean matches = false;
                for (Object spec : ((OutputGroup) next).outputs) {
                    SpatialValue qs = ((OutputNode) spec).spatial;
                    if (qs != null && SpatialValue.valueEquals(qs.value, 1L)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    activeQs.add(next);
                } else {
                    specs.add(next);
                }
            }
            if (!activeQs.isEmpty()) {
                groupList = ListUtils.plus(activeQs, specs);
            }
        }

        // Final ordered list; findGroupById and allNodes follow this order.
        this.groups = groupList;

        ArrayList indexedGroups = new ArrayList<>(CollectionUtils.sizeOrDefault(this.groups, 10));
        for (Object sinkGroup : this.groups) {
            int groupId = ((OutputGroup) sinkGroup).id;
            indexedGroups.add(new GroupKey(groupId));
        }
        ListUtils.toSet(indexedGroups);

        this.groupsByOutput = outputGroups;
        // this is handed to the comparator while construction is still under way: config, extras,
        // groups and groupsByOutput are set by now, but streamsByNode, allNodes and executors are
        // not.
        this.sortedStreams = ListUtils.sortedWith(streams, new OfferComparator(7, this));
        this.streamsByNode = streamsByOutputNode;

        ArrayList collection = new ArrayList<>();
        for (Object groupSpec : this.groups) {
            kotlin.collections.CollectionsKt.addAll(collection, ((OutputGroup) groupSpec).outputs);
        }
        this.allNodes = collection;
        ActiveRecord recordBuilder = new ActiveRecord<>();
        for (OutputSpec output : (List<OutputSpec>) this.config.outputs) {
            output.getClass();
        }
        this.executors = recordBuilder.build();
    }

    /**
     * Linear scan in final group order; returns the first group with that id, or null when none
     * matches.
     */
    public final OutputGroup findGroupById(int id) {
        for (Object next : this.groups) {
            if (((OutputGroup) next).id == id) {
                return (OutputGroup) next;
            }
        }
        return null;
    }

    @Override
    public final void close() {
        // Each value is handled by kind: AutoCloseable values are closed, the common ForkJoinPool
        // is left running, other ExecutorServices are shut down and awaited, and any other kind
        // goes to MultiAdapter.throwIllegalArgument, after which the loop stops.
        for (ManagedResource watcher : (Iterable<ManagedResource>) (ValueCollection) this.executors.values()) {
            if (watcher instanceof AutoCloseable) {
                watcher.close();
                continue;
            }
            if (!(watcher instanceof ExecutorService)) {
                MultiAdapter.throwIllegalArgument();
                break;
            }
            ExecutorService service = (ExecutorService) watcher;
            // The common pool belongs to the whole process, so it is skipped rather than shut
            // down.
            if (service == ForkJoinPool.commonPool()) {
                continue;
            }
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until the service terminates. The first interrupt
                // triggers shutdownNow, and later interrupts are swallowed. The thread's interrupt
                // flag is restored once the wait is over.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Searches groupsByOutput in config.outputs order and returns the OutputSpec whose group has
     * groupId; the do-while sets result to null as soon as the iterator runs out, so an empty map
     * or no match both give null.
     */
    public final OutputSpec findSinkByGroupId(final int groupId) {
        Iterator iterator = ((Iterable) this.groupsByOutput.entrySet()).iterator();
        Object result;
        do {
            if (!iterator.hasNext()) {
                result = null;
                break;
            }
            result = iterator.next();
        } while (((OutputGroup) ((Map.Entry) result).getValue()).id != groupId);
        Map.Entry entry = (Map.Entry) result;
        return entry != null ? (OutputSpec) entry.getKey() : null;
    }

    @Override
    public final String toString() {
        // Shows only the output-to-group map.
        return "StreamGraph(" + this.groupsByOutput + ")";
    }
}
