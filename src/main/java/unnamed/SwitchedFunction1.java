/*
 * Packs many unrelated Function1 callbacks into one class. The case index selects a branch, and
 * that branch casts the two captured objects to the types it needs, so a wrong pairing fails with
 * ClassCastException on invoke. The branches handle taps in list adapters, the camera control
 * panel, a preview screen's reveal, remote-config and subscription setup, mapping purchase
 * packages, and bitmap jobs started on presenter scopes. Every branch that completes returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.PresenterScopeKt;

/**
 * Runs one of thirty behaviours chosen by caseIndex. firstCaptured and secondCaptured are the two
 * values that behaviour closes over, and their types depend on the case. Any other index (above
 * 28, or a case moved to librarykinds/unbuiltkinds) reaches the default, which throws.
 */
public final class SwitchedFunction1 implements Function1 {
   /**
    * Fixed at construction. Each invoke switches on it, so the captured objects must match the
    * types that case casts to.
    */
   public final int caseIndex;
   public final Object firstCaptured;
   public final Object secondCaptured;

   public SwitchedFunction1(int caseIndex, Object firstCaptured, Object secondCaptured) {
      this.caseIndex = caseIndex;
      this.firstCaptured = firstCaptured;
      this.secondCaptured = secondCaptured;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.caseIndex) {
         case 1: {
            // Handles a tap on an option row. The clicked View argument is only null-checked.
            MultiTypeAdapter adapter = (MultiTypeAdapter) this.firstCaptured;
            BaseViewHolder holder = (ClickableViewHolder) this.secondCaptured;
            ((View) argument).getClass();
            ViewHolderState owner = (ViewHolderState) adapter.owner;
            // -1 is RecyclerView.NO_POSITION, for example a row already removed. Such taps, and
            // taps when there is no owner, are ignored.
            if (owner != null && holder.getAbsoluteAdapterPosition() != -1) {
               SwitchParam option = (SwitchParam) ((ArrayList) adapter.items).get(holder.getAbsoluteAdapterPosition());
               int position = holder.getAbsoluteAdapterPosition();
               option.getClass();
               MultiTypeAdapter optionsAdapter = owner.optionsAdapter;
               if (optionsAdapter != null) {
                  // The same position also indexes optionsAdapter's list, so the two lists are
                  // expected to line up. The name of the option there is stored in listener.
                  optionsAdapter.listener = ((SwitchParam) ((ArrayList) optionsAdapter.items).get(position)).name;
                  // Example: with row 2 highlighted and row 5 tapped, rows 2 and 5 are rebound and
                  // selectedIndex becomes 5. With nothing highlighted (-1), only row 5 is rebound.
                  // Rebinding happens on a later layout pass, so setting selectedIndex after
                  // notifying still reaches it.
                  int previousIndex = optionsAdapter.selectedIndex;
                  if (previousIndex != -1) {
                     optionsAdapter.notifyItemChanged(previousIndex);
                  }

                  optionsAdapter.notifyItemChanged(position);
                  optionsAdapter.selectedIndex = position;
               }

               FaceResizePresenter presenter = owner.owner;
               presenter.getClass();
               // Tapping the option already applied does nothing. maskResult changes only once a
               // mask is applied, so with no selected mask a later tap on the same option tries
               // again.
               if (!option.equals(presenter.maskResult)) {
                  BaseMask selectedMask = presenter.selectedMask;
                  if (selectedMask != null) {
                     presenter.applyMask(selectedMask, option.param, false);
                     presenter.maskResult = option;
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            // Starts a filter job for the delivered bitmap on the presenter's own scope.
            BodyShapeTool presenter = (BodyShapeTool) this.firstCaptured;
            ToolSelectedLambda callback = (ToolSelectedLambda) this.secondCaptured;
            Bitmap bitmap = (Bitmap) argument;
            bitmap.getClass();
            // The new job replaces any earlier handle in cancellationToken. The earlier job is not
            // cancelled here.
            presenter.cancellationToken = CoroutineLauncher2.launch(presenter, null, null, new FilterLoadCoroutine(bitmap, presenter, callback, null, 12), 3);
            return Unit.INSTANCE;
         }
         case 8: {
            View subscriptionView = (ProxySubscriptionView) this.firstCaptured;
            androidx.fragment.app.FragmentManager host = (androidx.fragment.app.FragmentManager) this.secondCaptured;
            // The argument says whether the remote config fetch succeeded. A failure is only
            // reported; the flag setup below still runs with whatever the store holds.
            boolean fetched = (Boolean) argument;
            int defaultState = ProxySubscriptionView.defaultState;
            if (!fetched) {
               BitmapUtils.getSubscriptionConfig().reportError(new ConfigFetchException("remote config fetching failed"));
            }

            PrefsStore store = BitmapUtils.getAccountStore();
            store.getClass();
            // If the A/B flag is on, try mechanics are enabled. Otherwise they are disabled and
            // monetization_test is tracked as "default", or as "default_no_trial" when
            // subscription_trial_enabled is false (that key defaults to true).
            if (((EditablePrefs) store).getBoolean("fa_monetization_ab", false, true)) {
               PrefsStore tryStore = BitmapUtils.getAccountStore();
               tryStore.getClass();
               ((EditablePrefs) tryStore).putBoolean2("use_try_mechanics", true);
            } else {
               AnalyticsTracker4 tracker = BitmapUtils.getSubscriptionConfig();
               PrefsStore trialStore = BitmapUtils.getAccountStore();
               trialStore.getClass();
               String suffix = null;
               if (!((EditablePrefs) trialStore).getBoolean("subscription_trial_enabled", true, true)) {
                  suffix = "_no_trial";
               }

               if (suffix == null) {
                  suffix = "";
               }

               tracker.trackStringProperty("monetization_test", "default".concat(suffix));
               PrefsStore tryStore = BitmapUtils.getAccountStore();
               tryStore.getClass();
               ((EditablePrefs) tryStore).putBoolean2("use_try_mechanics", false);
            }

            // This flag is set after either branch. The subscription runnable is then posted to
            // the view, so it runs on the UI thread after the current work.
            PrefsStore firstActionStore = BitmapUtils.getAccountStore();
            firstActionStore.getClass();
            ((EditablePrefs) firstActionStore).putBoolean2("should_show_subscription_on_first_action", true);
            subscriptionView.post(new SubscriptionRunnable(host, 1));
            return Unit.INSTANCE;
         }
         case 9: {
            Function1 onClick = (Function1) this.firstCaptured;
            RealtimeCameraControlsView controls = (RealtimeCameraControlsView) this.secondCaptured;
            View view = (View) argument;
            int stateCode = RealtimeCameraControlsView.DEFAULT_FLAGS;
            view.getClass();
            // The caller's click handler runs before the panel toggles, so it sees the state from
            // before the tap.
            onClick.invoke(view);
            ExpandState currentState = controls.expandState;
            ExpandState expanded = ExpandState.EXPANDED;
            // Collapsing only flips the state. Expanding also turns flash OFF and refreshes its
            // icon before the panel opens.
            if (currentState == expanded) {
               controls.expandState = ExpandState.COLLAPSED;
               controls.toggleExpanded();
            } else {
               controls.expandState = expanded;
               controls.flashMode = TriState2.OFF;
               controls.updateFlashIcon();
               controls.toggleExpanded();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            RealtimePreviewFragment fragment = (RealtimePreviewFragment) this.firstCaptured;
            ShareOptions launchArgs = (ShareOptions) this.secondCaptured;
            ((Boolean) argument).getClass();
            RealtimePreviewFragment.Companion logger = RealtimePreviewFragment.Companion;
            // The result is ignored once the fragment's lifecycle is below CREATED, so a destroyed
            // fragment's views are not touched.
            if (fragment.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
               String sourceName = null;
               // The source comes from launchArgs alone: non-null gives "video-editor", null gives
               // null, and ShareSource.fromValue maps that value to a source.
               if (launchArgs != null) {
                  sourceName = "video-editor";
               }

               ShareSource source = ShareSource.fromValue(sourceName);
               RealtimePreviewBinding binding = fragment.binding;
               if (source == ShareSource.GALLERY) {
                  binding.getClass();
                  binding.previewProcessedPicture.setAlpha(1.0F);
                  RealtimePreviewBinding animatedBinding = fragment.binding;
                  animatedBinding.getClass();
                  View container = animatedBinding.previewProcessedPicture;
                  int[] fourthRange = new int[2];
                  int[] thirdRange = new int[2];
                  int[] secondRange = new int[2];
                  int[] firstRange = new int[2];
                  // Four values animate together from 0, and only the fourth moves: it goes to
                  // 68dp in pixels, for example 204 px at density 3. Each value feeds a
                  // LayoutParamsUpdateListener with its own index, 1 to 4, on the same container.
                  int[] from = new int[]{0, 0, 0, 0};
                  int[] to = new int[]{0, 0, 0, DimensionUtils.dpToPx(68)};
                  DispatchFunction endAction = new DispatchFunction(23);
                  PreviewActionHandler actionHandler = new PreviewActionHandler(fragment, 4);
                  // Runs for the platform's short animation time with a linear interpolator. The
                  // end listener receives endAction and actionHandler.
                  long duration = container.getResources().getInteger(android.R.integer.config_shortAnimTime);
                  AnimatorSet animatorSet = new AnimatorSet();
                  firstRange[0] = from[0];
                  firstRange[1] = to[0];
                  ValueAnimator firstAnimator = ValueAnimator.ofInt(firstRange);
                  firstAnimator.addUpdateListener(new LayoutParamsUpdateListener(1, container));
                  secondRange[0] = from[1];
                  secondRange[1] = to[1];
                  ValueAnimator secondAnimator = ValueAnimator.ofInt(secondRange);
                  secondAnimator.addUpdateListener(new LayoutParamsUpdateListener(2, container));
                  thirdRange[0] = from[2];
                  thirdRange[1] = to[2];
                  ValueAnimator thirdAnimator = ValueAnimator.ofInt(thirdRange);
                  thirdAnimator.addUpdateListener(new LayoutParamsUpdateListener(3, container));
                  fourthRange[0] = from[3];
                  fourthRange[1] = to[3];
                  ValueAnimator fourthAnimator = ValueAnimator.ofInt(fourthRange);
                  fourthAnimator.addUpdateListener(new LayoutParamsUpdateListener(4, container));
                  animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator, fourthAnimator);
                  animatorSet.setDuration(duration);
                  animatorSet.setInterpolator(new LinearInterpolator());
                  animatorSet.addListener(new AnimatorEndListener(3, container, endAction, actionHandler));
                  animatorSet.start();
               } else {
                  binding.getClass();
                  binding.previewProcessedPicture.setAlpha(1.0F);
                  RealtimePreviewBinding controlsBinding = fragment.binding;
                  controlsBinding.getClass();
                  controlsBinding.panelNavigation.setAlpha(1.0F);
                  RealtimePreviewBinding progressBinding = fragment.binding;
                  progressBinding.getClass();
                  // 0 is View.VISIBLE. The picture, the navigation panel and the progress view are
                  // all shown before the presenter is asked to show the preview.
                  progressBinding.progressView.setVisibility(0);
                  fragment.getPresenter5().showPreview();
               }
            }

            return Unit.INSTANCE;
         }
         case 11: {
            RealtimePreviewPresenter presenter = (RealtimePreviewPresenter) this.firstCaptured;
            SaveInfo options = (SaveInfo) this.secondCaptured;
            boolean enabled = (Boolean) argument;
            // Starts the work on the presenter's scope with the boolean argument and the captured
            // SaveInfo. The job handle is not kept.
            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PresenterCoroutine(presenter, enabled, options, null), 3);
            return Unit.INSTANCE;
         }
         case 14: {
            MultiTypeAdapter2 adapter = (MultiTypeAdapter2) this.firstCaptured;
            BaseViewHolder holder = (DebouncedClickViewHolder) this.secondCaptured;
            ((View) argument).getClass();
            BeautyView callback = (BeautyView) adapter.callback;
            // Uses the binding position, and does nothing on NO_POSITION (-1) or when there is no
            // callback.
            if (callback != null && holder.getBindingAdapterPosition() != -1) {
               ResizeVideoMenuItem selected = (ResizeVideoMenuItem) ((ArrayList) adapter.items).get(holder.getBindingAdapterPosition());
               selected.getClass();
               List items = callback.items;
               if (items != null) {
                  // Single selection: every item in the callback's list is deactivated before the
                  // tapped one is activated. The whole list is then refreshed, since any row may
                  // have changed.
                  Iterator iterator = ((Iterable) items).iterator();

                  while(iterator.hasNext()) {
                     ((ResizeVideoMenuItem) iterator.next()).isActive = false;
                  }
               }

               selected.isActive = true;
               RecyclerAdapter listAdapter = callback.adapter;
               if (listAdapter != null) {
                  listAdapter.notifyDataSetChanged();
               }

               RecyclerView recyclerView = callback.getBinding().featureList;
               List currentItems = callback.items;
               // The scroll target is found by equality in callback.items, which may not be the
               // adapter's own list. If the item is absent, position stays -1 and nothing scrolls.
               int position = -1;
               if (currentItems != null) {
                  position = currentItems.indexOf(selected);
               }

               if (position >= 0) {
                  // Scrolls at once only when the list is laid out with no layout pending.
                  // Otherwise a layout change listener scrolls after the next layout.
                  if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                     RecyclerScrollUtil.scrollTo(recyclerView, position);
                  } else {
                     recyclerView.addOnLayoutChangeListener(new ScrollAfterLayoutListener(recyclerView, position, 0));
                  }
               }

               // The presenter is told about the selection whether or not a scroll happened.
               callback.presenter.selectItem(selected);
            }

            return Unit.INSTANCE;
         }
         case 15: {
            FaceBeautyPresenter presenter = (FaceBeautyPresenter) this.firstCaptured;
            ToolSelectedLambda callback = (ToolSelectedLambda) this.secondCaptured;
            Bitmap bitmap = (Bitmap) argument;
            bitmap.getClass();
            // Works like the filter branch, but keeps the launched job in activeJob.
            presenter.activeJob = CoroutineLauncher2.launch(presenter, null, null, new TransactionJob(bitmap, presenter, callback, null, 22), 3);
            return Unit.INSTANCE;
         }
         case 16: {
            FaceResizePresenter presenter = (FaceResizePresenter) this.firstCaptured;
            BaseMask mask = (BaseMask) this.secondCaptured;
            // True applies the mask with no parameter and clears pendingMask. False tracks an
            // analytics event and makes the mask pending, but only when it differs from the
            // pending one, so repeated false results for one mask track once.
            if ((Boolean) argument) {
               presenter.applyMask(mask, null, true);
               presenter.pendingMask = null;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(mask, presenter.pendingMask)) {
               presenter.analytics.track(DefaultInstanceHolder.INSTANCE);
               // view is a lateinit property; reading it before it is set throws
               // UninitializedPropertyAccessException.
               if (presenter.view == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               mask.getClass();
               presenter.pendingMask = mask;
            }

            return Unit.INSTANCE;
         }
         case 19: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.firstCaptured;
            SimpleFaceGalleryPresenter presenter = (SimpleFaceGalleryPresenter) this.secondCaptured;
            ArrayList<String> mediaFiles = ((Bundle) argument).getStringArrayList("media_files");
            // Takes the first path from the "media_files" list. A missing key or an empty list
            // gives null, which is still passed to the face detection job.
            String firstFile = mediaFiles != null ? (String) ListUtils.firstOrNull(mediaFiles) : null;
            CoroutineLauncher2.launch(scope, null, null, new FaceDetectionBlock(firstFile, presenter, null, 20), 3);
            return Unit.INSTANCE;
         }
         case 20: {
            BaseViewHolder holder = (ToolItemViewHolder) this.firstCaptured;
            MaskListAdapter adapter = (MaskListAdapter) this.secondCaptured;
            ((View) argument).getClass();
            // Forwards the tapped item to the listener unless the holder has no position (-1).
            if (holder.getBindingAdapterPosition() != -1) {
               ((SizeMenuOwner) adapter.listener).onItemSelected((ToolItem) adapter.items.get(holder.getBindingAdapterPosition()));
            }

            return Unit.INSTANCE;
         }
         case 23: {
            PurchaseOptions products = (PurchaseOptions) this.firstCaptured;
            OfferingsCallback callback = (OfferingsCallback) this.secondCaptured;
            Offerings offerings = (Offerings) argument;
            offerings.getClass();
            Object pairs;
            try {
               // Maps each configured product id to its package in the "t_uni_android" offering;
               // if that offering is absent, every id maps to null. For example, ids [a, b] with
               // only a present give {a=package, b=null}.
               Iterable productIds = (Iterable) ((ProductConfig) products).revenueCatIds;
               // Initial capacity is the collection's size, or 10 when productIds is not a
               // Collection.
               ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(productIds, 10));
               pairs = list;
               for (String productId : (Iterable<String>) productIds) {
                  Offering offering = (Offering) offerings.getAll().get("t_uni_android");
                  com.revenuecat.purchases.Package productPackage = offering != null ? offering.getPackage(productId) : null;
                  list.add(new Pair(productId, productPackage));
               }
            } catch (NoSuchElementException e) {
               // A missing package leaves an empty result
               pairs = kotlin.collections.EmptyList.INSTANCE;
            }

            // For a repeated id, toMap keeps the last pair.
            Map packages = kotlin.collections.MapsKt.toMap((Iterable) pairs);
            // Always reported as success with no error, even when the map is empty.
            callback.invoke(Boolean.TRUE, null, packages);
            return Unit.INSTANCE;
         }
         case 28: {
            ProgressController controller = (ProgressController) this.firstCaptured;
            ToolSelectedLambda callback = (ToolSelectedLambda) this.secondCaptured;
            Bitmap bitmap = (Bitmap) argument;
            bitmap.getClass();
            // The launched teeth job is stored in cameraController, overwriting any earlier handle
            // there.
            controller.cameraController = CoroutineLauncher2.launch(controller, null, null, new TeethProcessCoroutine(bitmap, controller, callback, null, 22), 3);
            return Unit.INSTANCE;
         }
         default:
            // Reached by any index without a case, such as 0, 2 or a negative value.
            throw new IllegalStateException("unbuilt kind " + this.caseIndex);
      }
   }
}
