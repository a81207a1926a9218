package unnamed.unbuiltkinds;

import android.os.Bundle;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ReceiverActionFunction (see README: unbuilt kinds):
 * kinds that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 0 (camera session activation): CameraSession, c97, SessionItem, SessionItemTask.
 * - 9 (position sync): PositionFragment.
 * - 10 (list changes): ItemChangeHandler, ListChange, ResetChange, InsertChange, i72.
 * - 14 (photo load): PhotoOwner.
 * - 15 (project click of the projects picker): ProjectEvent, ProjectsPickerFragment, a97.
 * The project builds ReceiverActionFunction only as 2-8 and 11 (GalleryPickerFactory,
 * GalleryPickerLambda, TableInvalidationHub). Left out of the build.
 */
final class ReceiverActionFunctionUnbuiltKinds {
   public final int actionId;
   public final Object receiver;

   ReceiverActionFunctionUnbuiltKinds(Object receiver, int actionId) {
      this.receiver = receiver;
      this.actionId = actionId;
   }

   public final Object invoke(Object o1) {
         switch (this.actionId) {
            case 0: {
               boolean active = (Boolean) o1;
               CameraSession session = (CameraSession) this.receiver;
               c97 pending = session.pendingItems;
               // On deactivation, tasks are launched only when a controller exists, but
               // pending.a() and the currentItem reset run either way.
               if (active) {
                  session.onActivated();
               } else {
                  if (session.controller != null) {
                     // walk the occupied slots of the scatter set
                     Object[] elements = pending.c;
                     long[] metadata = pending.a;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long word = metadata[group];
                           // The right-hand value is 0x8080808080808080 in decimal. The masked
                           // word equals it only when every control byte in the group is empty or
                           // deleted, so groups with no occupied slot are skipped.
                           if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                              // Every group but the last is scanned for 8 slots. For the last
                              // group, group - lastGroup is 0, ~0 >>> 31 is 1, and only 7 slots
                              // are scanned.
                              int slots = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slots; slot++) {
                                 // A control byte below 128 (high bit clear) marks an occupied
                                 // slot. Its element is at group * 8 + slot.
                                 if ((0xffL & word) < 128L) {
                                    SessionItem item = (SessionItem) elements[(group << 3) + slot];
                                    CoroutineLauncher2.launch(session.sessionScope(), null, null, new SessionItemTask(session, item, null, 0), 3);
                                 }
                                 // Moves the next slot's control byte into the low 8 bits.
                                 word >>= 8;
                              }
                              // Only the last group scans fewer than 8 slots, so the walk ends
                              // there.
                              if (slots != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                     // The current item is launched with task mode 1, while pending items use mode
                     // 0.
                     SessionItem current = session.currentItem;
                     if (current != null) {
                        CoroutineLauncher2.launch(session.sessionScope(), null, null, new SessionItemTask(session, current, null, 1), 3);
                     }
                  }
                  pending.a();
                  session.currentItem = null;
               }
               return Unit.INSTANCE;
            }
            case 9: {
               int intValue = ((Number) o1).intValue();
               PositionFragment fragment = (PositionFragment) this.receiver;
               // flag the update so it is not echoed back
               fragment.syncing = true;
               fragment.positionController().setPosition(intValue);
               fragment.syncing = false;
               return Unit.INSTANCE;
            }
            case 10: {
               List list = (List) o1;
               ItemChangeHandler handler = (ItemChangeHandler) this.receiver;
               // Changes other than ResetChange and InsertChange are ignored.
               for (ListChange change : (List<ListChange>) list) {
                  if (change instanceof ResetChange) {
                     handler.reset(null);
                     continue;
                  }
                  if (change instanceof InsertChange) {
                     CoroutineLauncher2.launch(handler.scope, null, i72.UNDISPATCHED, new RippleJob((InsertChange) change, null, 22), 1);
                  }
               }
               return Unit.INSTANCE;
            }
            case 14: {
               kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
               return ((PhotoOwner) this.receiver).load(continuation);
            }
            case 15: {
               ProjectEvent project = (ProjectEvent) o1;
               String id = project.id;
               ProjectsPickerFragment fragment = (ProjectsPickerFragment) this.receiver;
               // A non-null selection mode turns a click into a toggle. A null selected set leaves
               // the selection as it is. Without selection mode, the project goes back as a
               // fragment result, but only when the arguments carry extra_result_key.
               if (fragment.projectsViewModel().selectionMode.d() != null) {
                  // toggle the project in the current selection
                  a97 selectedIds = fragment.projectsViewModel().selectedIds;
                  Set set = (Set) selectedIds.d();
                  if (set != null) {
                     selectedIds.j(set.contains(id) ? kotlin.collections.SetsKt.minus(set, id) : kotlin.collections.SetsKt.plus(set, id));
                  }
               } else {
                  Pair[] pairs = new Pair[3];
                  pairs[0] = new Pair<>("project_id", id);
                  pairs[1] = new Pair<>("project_original_path", project.originalPath);
                  pairs[2] = new Pair<>("project_kind", project.kind.name());
                  Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
                  Bundle arguments = fragment.getArguments();
                  if (arguments != null) {
                     String resultKey = arguments.getString("extra_result_key");
                     if (resultKey != null) {
                        fragment.getParentFragmentManager().Q();
                        fragment.getParentFragmentManager().a0(bundle, resultKey);
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            default:
               throw new IllegalStateException("unbuilt kind " + this.actionId);
         }
   }
}
