package unnamed.librarykinds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.LinearLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.elrelio.model.RemoteTool;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.persona.ui.widget.CustomMotionLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.*;

/**
 * Kinds of unnamed.FilterResult that are lambdas of libraries, moved here verbatim: kind 18 is work-runtime's
 * WorkManagerImpl cancel-by-id block (CancelWorkRunnable in a transaction, then Schedulers.schedule), kind 26
 * kotlinx-serialization's EnumSerializer descriptor factory (one element per enum constant), kind 20 compose-runtime's
 * composition error context (slot-table search for the failing key; built only by JobRunner, a left-out copy of
 * compose-runtime's remembered coroutine scope exception handler). No project file
 * constructs them. Left out of the build.
 * Also moved: kinds 13, 14 and 15, camera-camera2-pipe's availability-callback channel closers (awaitClose
 * unregistering CameraAvailabilityBridge, its copy, from the CameraManager); built by no file in the tree.
 * Also moved: kind 3, compose-foundation's BackgroundNode.getOutline lambda (tmpOutline =
 * shape.createOutline(size, layoutDirection, scope)), and kind 4, work-runtime's ConstraintController.track
 * awaitClose lambda (ConstraintTracker.removeListener under its lock, then stopTracking unregisters the receiver).
 */
public final class FilterResultLibraryKinds implements Function0 {

    public final int kind;
    public final Object first, second;

    public FilterResultLibraryKinds(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The locals kind 20 shares with the hub's invoke.
        SlotLocation location = null;
        Object result = null;
        switch (kind) {
            // Kinds 13 and 15 both unregister the callback passed as second and differ only in the
            // type they cast it to.
            case 13:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraAvailabilityCallback) second);
                return Unit.INSTANCE;
            case 14: {
                    final CameraFilter filt7 = (CameraFilter) first;
                    final CameraAvailabilityBridge bridge4 = (CameraAvailabilityBridge) second;
                    filt7.cameraManager.unregisterAvailabilityCallback(bridge4);
                    return Unit.INSTANCE;
                }
            case 15:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraAvailabilityBridge) second);
                return Unit.INSTANCE;
            case 20: {
                    final ScopeContextElement se2 = (ScopeContextElement) first;
                    final Object key2 = second;
                    final CompositionHost host = se2.scope;
                    final SlotStore slots = host.slots;
                    final SlotCursor reader = slots.openReader();
                    // looks for the group node or the group slot that holds the key
                    search: {
                        matched: {
                            // The finally block closes the reader on every exit: a node hit, a
                            // slot hit, a full scan with no hit, or an exception.
                            try {
                                int next;
                                // Keys are matched by reference (!=), not equals, so an equal but
                                // distinct key object is not found. A node group is a hit when its
                                // node is the key or a DispatchTask2 carrying it. Otherwise that
                                // group's slots are scanned as well.
                                groups: for (int group = 0; group < slots.groupsSize; group = next) {
                                    nodeCheck: {
                                        if (reader.isNode(group)) {
                                            final Object node = reader.node(group);
                                            if (node != key2) {
                                                DispatchTask2 task;
                                                if (node instanceof DispatchTask2) {
                                                    task = (DispatchTask2) node;
                                                } else {
                                                    task = null;
                                                }
                                                if ((task != null ? task.key : null) != key2) {
                                                    break nodeCheck;
                                                }
                                            }
                                            // A node hit carries a null slot index, which tells a
                                            // match on the group itself apart from a match inside
                                            // its slots.
                                            location = new SlotLocation(group, null);
                                            break matched;
                                        }
                                    }
                                    final int[] groupData = reader.groups;
                                    final int start = SlotGroups.dataIndex(group, groupData);
                                    next = group + 1;
                                    // count runs from this group's data index to the value stored
                                    // for the next group, or to slotsSize for the last group. With
                                    // a start of 10 and a next value of 13, slots 0, 1 and 2 are
                                    // checked.
                                    final int count = (next < reader.groupCount ? groupData[next * 5 + 4] : reader.slotsSize) - start;
                                    int slot = 0;
                                    while (slot < count) {
                                        final Object value = reader.slot(group, slot);
                                        if (value != key2) {
                                            DispatchTask2 task;
                                            if (value instanceof DispatchTask2) {
                                                task = (DispatchTask2) value;
                                            } else {
                                                task = null;
                                            }
                                            if ((task != null ? task.key : null) != key2) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        final Integer slotIndex = slot;
                                        location = new SlotLocation(group, slotIndex);
                                        result = location;
                                        break groups;
                                    }
                                }
                                break search;
                            } finally {
                                reader.close();
                            }
                        }
                        // This line is reached only through break matched. A slot hit has already
                        // set result, and a miss leaves result null by way of break search.
                        result = location;
                    }
                    // No match yields the empty list. A match yields the host's items followed by
                    // the path collected for the found group and slot, read through a second
                    // reader that is also closed in finally.
                    List found;
                    if (result != null) {
                        final int foundGroup = location.group;
                        final Integer foundSlot = location.slotIndex;
                        final SlotCursor reader2 = slots.openReader();
                        ArrayList path;
                        try {
                            path = SlotPaths.collect(reader2, foundGroup, foundSlot);
                        } finally {
                            reader2.close();
                        }
                        found = CollectionUtils.plus((Iterable) host.getItems(), path);
                    } else {
                        found = EmptyItems.INSTANCE;
                    }
                    final boolean composing = host.composing;
                    return new SlotQueryResult(found, composing);
                }
            case 18: {
                    final WorkController wm = (WorkController) first;
                    final UUID wuid2 = (UUID) second;
                    final AnalyticsDatabase db3 = wm.database;
                    final DispatchRunnable12 runTask2 = new DispatchRunnable12(9, wm, wuid2);
                    db3.runInTransaction(new ActionWrapper(1, runTask2));
                    // Scheduling runs only after runInTransaction returns, so it follows the
                    // transactional work.
                    WorkScheduler.enqueue(wm.context, wm.database, wm.config);
                    return Unit.INSTANCE;
                }
            case 26: {
                    final EnumCoder coder = (EnumCoder) first;
                    final String serialName = (String) second;
                    TypeShape shape = (EnumShape) coder.shape;
                    // A missing shape is built from coder.values in array order and sized to the
                    // array's length. It is returned but not stored in coder.shape, so the next
                    // call with a null shape builds another one.
                    if (shape == null) {
                        final Enum[] values = (Enum[]) coder.values;
                        final int length = values.length;
                        shape = new EnumShape(serialName, length);
                        for (Enum e : values) {
                            shape.addElement(e.name(), false);
                        }
                    }
                    return shape;
                }
            case 3: {
                    final PainterHolder holder2 = (PainterHolder) first;
                    final DrawScope2 scope = (DrawScope2) second;
                    holder2.painter = holder2.painterFactory.create(scope.size.getValue(), scope.getLayoutDirection(), scope);
                    return Unit.INSTANCE;
                }
            case 4: {
                    final ReceiverRegistry registry = (ReceiverRegistry) first;
                    final ReceiverListener listener2 = (ReceiverListener) second;
                    final CollectionRegistration reg2 = registry.registration;
                    // Removal, the emptiness check and unregistering all happen under reg2.lock.
                    // remove returns false for a listener that is not present, so removing the
                    // same listener twice never unregisters again.
                    synchronized (reg2.lock) {
                        // the receiver is dropped once its last listener is gone
                        if (reg2.listeners.remove(listener2) && reg2.listeners.isEmpty()) {
                            AppUtils.getInstance();
                            int tag = ReceiverTags.value;
                            reg2.context.unregisterReceiver(reg2.receiver);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
