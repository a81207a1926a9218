/*
 * Carries out gallery, executor and event-queue actions behind one Function1, with actionId
 * choosing the branch and the inherited receiver being the object it acts on. Gallery branches
 * push new values into the GalleryViewModel's LiveData fields and then trigger loads or rebuilds
 * from them. Case 16 reorders and prunes a caller-owned mutable event list in place. Any actionId
 * without its own case falls to the default, which runs the argument on the receiver as an
 * ExecutorService. Any throwable from a branch is rethrown unchanged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.net.Uri;
import android.os.Bundle;

import com.canhub.cropper.CropImageActivity;
import com.norrebex.gradient.photo.model.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose behaviour is chosen by actionId. Each case casts receiver and the
 * argument to its own types, so pairing an actionId with other types fails with
 * ClassCastException. Most cases return Unit.INSTANCE. Case 14 returns
 * whatever load returns. Cases 1 (the image cropper's CropImageActivity) and 11 (Room's InvalidationTracker) stand in
 * librarykinds/ReceiverActionFunctionLibraryKinds. Cases 0, 9, 10, 14 and 15, which no file builds, stand in
 * unbuiltkinds/ReceiverActionFunctionUnbuiltKinds.
 */
public final class ReceiverActionFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * Read on every invoke call and fixed at construction, so one instance always performs the same
    * action.
    */
   public final int actionId;

   /**
    * flags and owner reach FunctionReferenceImpl in a different order than they arrive here.
    */
   public ReceiverActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
      // The receiver given here becomes this.receiver, which each switch branch casts to the type
      // it expects.
      super(arity, receiver, owner, name, signature, flags);
      this.actionId = actionId;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         switch (this.actionId) {
            case 2: {
               // Cases 2 and 6 behave identically: both forward the clicked Media to the fragment.
               Media media = (Media) argument;
               ((GalleryPickerFragment) this.receiver).onMediaClicked(media);
               return Unit.INSTANCE;
            }
            case 3: {
               MediaBucket bucket = (MediaBucket) argument;
               GalleryViewModel viewModel = (GalleryViewModel) this.receiver;
               // The selection is stored before the view mode is switched and before loadAlbum
               // runs, so both the screen change and the load see the new album.
               BucketSelection selection = new BucketSelection(bucket);
               viewModel.selectedAlbumFlow.setValue(selection);
               viewModel.viewModeFlow.setValue(GalleryScreen.ALBUM_CONTENT);
               viewModel.loadAlbum(selection);
               return Unit.INSTANCE;
            }
            case 4: {
               SuggestedAlbum album = (SuggestedAlbum) argument;
               GalleryViewModel viewModel = (GalleryViewModel) this.receiver;
               AlbumSelection selection = new AlbumSelection(album);
               viewModel.selectedAlbumFlow.setValue(selection);
               viewModel.viewModeFlow.setValue(GalleryScreen.ALBUM_CONTENT);
               viewModel.loadAlbum(selection);
               return Unit.INSTANCE;
            }
            case 5: {
               MediaCategory category = (MediaCategory) argument;
               GalleryPickerFragment fragment = (GalleryPickerFragment) this.receiver;
               // Branching on ordinal: 5 opens the projects picker, 6 switches the view model to
               // the album list, and any other category (for example ordinal 2) is passed to
               // selectSource.
               int ordinal = category.ordinal();
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     fragment.getViewModel().selectSource(category);
                  } else {
                     GalleryViewModel viewModel = fragment.getViewModel();
                     viewModel.viewModeFlow.setValue(GalleryScreen.ALBUMS);
                     viewModel.loadAlbumsIfNeeded();
                  }
               } else if (fragment.getChildFragmentManager().findFragmentByTag("ProjectsFragment") == null) {
                  // show the projects picker on top of the gallery
                  androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                  // Only reached when no fragment tagged ProjectsFragment exists, so repeated taps
                  // never stack a second picker.
                  androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                  // Slides in from the right on enter and out on pop-exit; zero means no animation
                  // for the other two transitions.
                  transaction.setCustomAnimations(AnimRes.slide_in_right, 0, 0, AnimRes.slide_out_right);
                  int projectsContainer = ViewIds7.projectsContainer;
                  androidx.fragment.app.Fragment projectsFragment = new ProjectsPickerFragment();
                  Bundle bundle = new Bundle();
                  bundle.putString("extra_result_key", "gallery_picker_project");
                  projectsFragment.setArguments(bundle);
                  transaction.add(projectsContainer, projectsFragment, "ProjectsFragment");
                  // Adding to the back stack lets a back press pop the picker instead of leaving
                  // the gallery.
                  transaction.addToBackStack("ProjectsFragment");
                  // Unlike commit, this does not throw if the fragment's state is already saved;
                  // the transaction can be lost on restore.
                  transaction.commitAllowingStateLoss();
               }
               return Unit.INSTANCE;
            }
            case 6: {
               Media media = (Media) argument;
               ((GalleryPickerFragment) this.receiver).onMediaClicked(media);
               return Unit.INSTANCE;
            }
            case 7: {
               AlbumSortOrder order = (AlbumSortOrder) argument;
               GalleryViewModel viewModel = (GalleryViewModel) this.receiver;
               MutableLiveData albumSortFlow = viewModel.albumSortFlow;
               // Compares by identity, so selecting the current order again changes nothing.
               if (order != albumSortFlow.getValue()) {
                  albumSortFlow.setValue(order);
                  // The album list is only rebuilt when queryLoadingFlow holds TRUE; otherwise
                  // just the new sort order is stored.
                  if (Objects.equals(viewModel.queryLoadingFlow.getValue(), Boolean.TRUE)) {
                     viewModel.albumsResultFlow.setValue(viewModel.buildAlbumItems());
                  }
               }
               return Unit.INSTANCE;
            }
            case 8: {
               MediaSortOrder order = (MediaSortOrder) argument;
               GalleryViewModel viewModel = (GalleryViewModel) this.receiver;
               MutableLiveData mediaOrderFlow = viewModel.mediaOrderFlow;
               if (order != mediaOrderFlow.getValue()) {
                  mediaOrderFlow.setValue(order);
                  // Unlike case 7, a new media order always rebuilds the results from allMedia.
                  viewModel.mediaResultsFlow.setValue(viewModel.buildMediaItems(viewModel.allMedia));
               }
               return Unit.INSTANCE;
            }
            case 13: {
               Runnable runnable = (Runnable) argument;
               ((ExecutorService) this.receiver).execute(runnable);
               return Unit.INSTANCE;
            }
            case 16: {
               // The list is mutated in place, so callers must pass a mutable list and will see
               // the reordered, trimmed result.
               List<SealedEvent> events = (List<SealedEvent>) argument;
               Iterable<SealedEvent> iterable = events;
               ArrayList<SealedEvent> prioritized = new ArrayList<>();
               for (SealedEvent event : iterable) {
                  if (event instanceof PriorityEvent) {
                     prioritized.add(event);
                  }
               }
               // Removing then reinserting the reversed priority events at index 0 keeps their
               // relative order: [A, P1, B, P2] becomes [A, B], then inserting P2 and then P1 at
               // the front gives [P1, P2, A, B].
               events.removeAll(prioritized);
               // move priority events to the front, keeping their order
               for (SealedEvent event : (List<SealedEvent>) kotlin.collections.CollectionsKt.reversed(prioritized)) {
                  events.add(0, event);
               }
               // Walks backward from the end to find the last MarkerEvent; after previous()
               // returns it, nextIndex() is that element's index.
               ListIterator<SealedEvent> iterator = events.listIterator(events.size());
               int markerIndex;
               while (true) {
                  if (!iterator.hasPrevious()) {
                     markerIndex = -1;
                     break;
                  }
                  if (iterator.previous() instanceof MarkerEvent) {
                     markerIndex = iterator.nextIndex();
                     break;
                  }
               }
               // A marker at index 0 or no marker (-1) drops nothing.
               if (markerIndex > 0) {
                  // drop everything before the last marker
                  MarkerEvent marker = (MarkerEvent) events.get(markerIndex);
                  // Always removing index 0 exactly markerIndex times leaves the marker at the
                  // front; with the marker at 3, three events are removed and it ends at 0.
                  for (int dropped = 0; dropped < markerIndex; dropped++) {
                     SealedEvent event = events.remove(0);
                     kotlinx.coroutines.CompletableDeferred job;
                     if (event instanceof CloseByIdRequest) {
                        job = ((CloseByIdRequest) event).pending;
                     } else if (event instanceof MarkerEvent) {
                        job = ((MarkerEvent) event).events;
                     } else {
                        job = null;
                     }
                     if (job != null) {
                        // A TaggedLambdaFunction built with tag 3 and the dropped event's deferred
                        // is registered to run when the marker's deferred completes.
                        marker.events.invokeOnCompletion(new TaggedLambdaFunction(3, job));
                     }
                     if (event instanceof ClipEvent) {
                        ((ClipEvent) event).handle.cancel(null);
                     }
                  }
               }
               // collect events that are superseded by a later one
               Set<Integer> duplicates = new LinkedHashSet<>();
               // This iterates the same list object as events, now reordered and trimmed, while
               // the inner loops index into it directly.
               Iterator<SealedEvent> eventIterator = iterable.iterator();
               int index = 0;
               while (eventIterator.hasNext()) {
                  // Only events after the current one are searched, so the earliest of a
                  // conflicting pair is the one recorded.
                  int next = index + 1;
                  SealedEvent event = eventIterator.next();
                  Integer laterIndex = null;
                  if (event instanceof ClipEvent) {
                     ClipEvent clip = (ClipEvent) event;
                     String id = clip.handle.id;
                     // A clip's keys are its linkedKeys plus its own id, all wrapped as LogHelper,
                     // the same wrapping applied to CloseByIdRequest keys below.
                     Set keys = kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.plus((Collection) clip.linkedKeys, new LogHelper(id)));
                     int size = events.size();
                     for (int later = next; later < size; later++) {
                        SealedEvent other = events.get(later);
                        boolean conflicts;
                        if (other instanceof CloseByIdRequest) {
                           // A later close request counts when its wrapped requestId is among the
                           // clip's keys.
                           conflicts = keys.contains(new LogHelper(((CloseByIdRequest) other).requestId));
                        } else if (other instanceof ClipEvent) {
                           ClipEvent otherClip = (ClipEvent) other;
                           String otherId = otherClip.handle.id;
                           Set otherKeys = kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.plus((Collection) otherClip.linkedKeys, new LogHelper(otherId)));
                           // A later clip counts when it has the same id or when its key set
                           // differs from this clip's.
                           conflicts = kotlin.jvm.internal.Intrinsics.areEqual(id, otherId) || !kotlin.jvm.internal.Intrinsics.areEqual(keys, otherKeys);
                        } else {
                           conflicts = false;
                        }
                        if (conflicts) {
                           laterIndex = later;
                           break;
                        }
                     }
                  } else if (event instanceof CloseByIdRequest) {
                     int size = events.size();
                     for (int later = next; later < size; later++) {
                        SealedEvent other = events.get(later);
                        // Two close requests conflict only when their requestIds are equal.
                        if (other instanceof CloseByIdRequest && kotlin.jvm.internal.Intrinsics.areEqual(((CloseByIdRequest) other).requestId, ((CloseByIdRequest) event).requestId)) {
                           laterIndex = later;
                           break;
                        }
                     }
                  }
                  if (laterIndex != null) {
                     SealedEvent laterEvent = events.get(laterIndex);
                     Objects.toString(event);
                     Objects.toString(laterEvent);
                     // Records the earlier event's index for removal; the later one stays, and the
                     // set keeps each index once.
                     duplicates.add(index);
                     // When both are close requests, a TaggedLambdaFunction built with tag 4 and
                     // the removed request is registered on the surviving request's pending
                     // deferred.
                     if (event instanceof CloseByIdRequest && laterEvent instanceof CloseByIdRequest) {
                        ((CloseByIdRequest) laterEvent).pending.invokeOnCompletion(new TaggedLambdaFunction(4, (CloseByIdRequest) event));
                     }
                  }
                  index = next;
               }
               ArrayList<SealedEvent> removed = new ArrayList<>();
               // Indices are removed in ascending order and each is shifted down by the number
               // already removed; with {1, 3}, index 1 is removed and then 3 - 1 = 2.
               for (Number number : (List<Number>) (List) kotlin.collections.CollectionsKt.sorted(duplicates)) {
                  removed.add(events.remove(number.intValue() - removed.size()));
               }
               int size = removed.size();
               // Removed clips are cancelled only after the list has been updated.
               for (int i = 0; i < size; i++) {
                  SealedEvent event = removed.get(i);
                  if (event instanceof ClipEvent) {
                     ((ClipEvent) event).handle.cancel(null);
                  }
               }
               return Unit.INSTANCE;
            }
            default: {
               Runnable runnable = (Runnable) argument;
               ((ExecutorService) this.receiver).execute(runnable);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows every throwable as-is, including checked exceptions, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so the original throwable propagates; the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
