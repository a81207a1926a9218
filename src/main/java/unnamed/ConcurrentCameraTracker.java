/*
 * Works out which groups of cameras may run at the same time, given a list of available camera
 * ids. accept reads the groups from CameraManager2.getConcurrentCameraIds, keeps a group only if
 * every id in it is in the list and its first two cameras pass isCameraCapabilitySupported, then
 * replaces concurrentSets in one step under lock. setCameraInfo stores the repository and then
 * runs accept over every camera id the manager reports. The lock guards concurrentSets, generation
 * and cameraInfo.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConcurrentCameraTracker implements ListConsumer {

    public final CameraManager2 settings;


    /**
     * Monitor held while concurrentSets, generation or cameraInfo is written, so readers holding
     * it see a complete result.
     */
    public final Object lock;


    /**
     * The accepted groups from the last successful accept; each entry is one group (a Set) of
     * cameras.
     */
    public final ArrayList concurrentSets;


    public EmptyList fallback;


    public CameraRepository cameraInfo;


    /**
     * Goes up by one on each successful accept, so a reader can tell the group list has been
     * replaced.
     */
    public int generation;


    public boolean initialized;

    public ConcurrentCameraTracker(CameraGraphSession cameraGraphSession, CameraManager2 cameraManager) {
        // Fails with NullPointerException at once if no manager is given.
        cameraManager.getClass();
        this.settings = cameraManager;
        this.lock = new Object();
        RuntimeInit.ensure();
        this.fallback = EmptyList.INSTANCE;
        this.concurrentSets = new ArrayList();
    }

    @Override
    public final void accept(List list) {
        try {
            list.getClass();
            Set linkedHashSet = new LinkedHashSet();
            LinkedHashMap map = new LinkedHashMap();
            try {
                // The manager may return null; that is treated as no groups, which leaves
                // concurrentSets empty after publishing.
                Set cameraIdWithCharacteristics = CameraManager2.getConcurrentCameraIds(this.settings);
                if (cameraIdWithCharacteristics == null) {
                    cameraIdWithCharacteristics = EmptySet.INSTANCE;
                }
                for (Set set : (Set<Set>) cameraIdWithCharacteristics) {
                    Iterable iterable = set;
                    // Presized from the group's size when it is known, otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (CameraPreconditions camera : (Iterable<CameraPreconditions>) iterable) {
                        arrayList.add(camera.id);
                    }
                    Set ids = ListUtils.toSet(arrayList);
                    // A group naming any camera that is not in the given list is dropped whole.
                    if (!list.containsAll((Collection) ids)) {
                        if (LogUtil.isLoggable(5, "CXCP")) {
                            Objects.toString(ids);
                            list.toString();
                        }
                        continue;
                    }
                    List list2 = ListUtils.toList(set);
                    // Groups with fewer than two cameras are never added; only the first two in
                    // iteration order are checked.
                    if (list2.size() >= 2) {
                        String str = ((CameraPreconditions) list2.get(0)).id;
                        String str2 = ((CameraPreconditions) list2.get(1)).id;
                        try {
                            // Both cameras must pass; if the check throws, the exception is caught
                            // below and only this group is skipped.
                            if (CameraUtils.isCameraCapabilitySupported(this.settings, str) && CameraUtils.isCameraCapabilitySupported(this.settings, str2)) {
                                linkedHashSet.add(set);
                                // Records each camera's partners in both directions, so group {A,
                                // B} gives A -> [B] and B -> [A].
                                if (!map.containsKey(str)) {
                                    map.put(str, new ArrayList());
                                }
                                Object list3 = map.get(str);
                                list3.getClass();
                                ((List) list3).add(str2);
                                if (!map.containsKey(str2)) {
                                    map.put(str2, new ArrayList());
                                }
                                Object list4 = map.get(str2);
                                list4.getClass();
                                ((List) list4).add(str);
                            }
                        } catch (CameraCapabilityException e) {
                            if (LogUtil.isLoggable(5, "CXCP")) {
                                Objects.toString(set);
                                e.getMessage();
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                // Any other failure aborts before publishing, so the previous concurrentSets and
                // generation stay as they were.
                throw new RenderException2("Failed to retrieve concurrent camera id info for camera-pipe.", e2);
            }
            // Clearing and refilling under one lock means a reader holding the lock never sees a
            // half-filled list.
            synchronized (this.lock) {
                this.concurrentSets.clear();
                this.concurrentSets.addAll(linkedHashSet);
                this.generation++;
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    public final void setCameraInfo(CameraRepository cameraInfo) {
        cameraInfo.getClass();
        // Stored under the lock that guards the other shared state.
        synchronized (this.lock) {
            this.cameraInfo = cameraInfo;
        }
        // A null id list becomes an empty one, so accept then keeps no groups.
        ArrayList cameras = CameraManager2.getCameraIds(this.settings);
        List modes;
        if (cameras != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(cameras, 10));
            modes = arrayList;
            int size = cameras.size();
            int i = 0;
            while (i < size) {
                Object camera = cameras.get(i);
                i++;
                arrayList.add(((CameraPreconditions) camera).id);
            }
        } else {
            modes = EmptyList.INSTANCE;
        }
        accept(modes);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
