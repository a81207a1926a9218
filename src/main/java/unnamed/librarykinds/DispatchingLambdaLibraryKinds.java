package unnamed.librarykinds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.notifications.worker.PeriodicNotifyWorker;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import moxy.PresenterScopeKt;
import org.json.JSONArray;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchingLambda that are lambdas of libraries, moved here verbatim (with the entry local only
 * kind 19 reads): kind 5 is compose-foundation's LazyListState scroll lambda ("entered drag with non-zero pending
 * scroll"), kind 18 navigation-compose's NavController saver restore (NavController.restoreState), kind 19
 * navigation-runtime's Navigator.navigate entry lambda, kind 28 kotlinx-serialization's PluginGeneratedSerialDescriptor
 * toString element lambda, kind 6 compose-foundation LazySaveableStateHolder's canBeSaved lambda
 * ({ parentRegistry?.canBeSaved(it) ?: true }, built only by ScopedStateHolder, a left-out copy of that class). No project
 * file constructs them. Left out of the build.
 * Also kind 2, the remembered key lambda of compose-foundation's pager content (built only by
 * ScrollStepLibraryKinds, a library copy).
 */
public final class DispatchingLambdaLibraryKinds implements Function1 {

    public final int caseId;
    public final Object payload;

    public DispatchingLambdaLibraryKinds(int i, Object obj) {
        this.caseId = i;
        this.payload = obj;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            float amount = 0.0F;
            BackStackEntry entry = null;
            boolean accepted = true;
            switch (this.caseId) {
                case 5: {
                    LazyScrollState scrollState = (LazyScrollState) this.payload;
                    // The input is negated here and negated again on return, so the caller gets
                    // back the part of its own delta that was consumed.
                    float delta = -(Float) obj;
                    // The scroll is applied only if the state can move that way. Otherwise nothing
                    // is consumed and 0 is returned.
                    if ((!(delta < 0.0F) || scrollState.canScrollBackward()) && (!(delta > 0.0F) || scrollState.canScrollForward())) {
                        // A drag must start with less than half a pixel of pending scroll left
                        // over.
                        if (!(Math.abs(scrollState.pendingScroll) <= 0.5F)) {
                            Assertions.fail("entered drag with non-zero pending scroll");
                        }
                        scrollState.dragging = true;
                        // Fractional deltas accumulate in pendingScroll. A layout shift is tried
                        // only once it rounds to at least one whole pixel.
                        if (Math.abs(scrollState.pendingScroll += delta) > 0.5F) {
                            float pending = scrollState.pendingScroll;
                            int round = Math.round(pending);
                            LayoutSnapshot shifted = ((LayoutSnapshot) scrollState.layoutInfo.getValue()).shiftedBy(round, !scrollState.lookahead);
                            if (shifted != null) {
                                // An approach layout, when present, must shift by the same amount.
                                // If it cannot, the direct shift is dropped and a remeasure is
                                // forced instead.
                                LayoutSnapshot approachLayout = scrollState.approachLayout;
                                if (approachLayout != null) {
                                    LayoutSnapshot shiftedApproach = approachLayout.shiftedBy(round, true);
                                    if (shiftedApproach != null) {
                                        scrollState.approachLayout = shiftedApproach;
                                    } else {
                                        shifted = null;
                                    }
                                }
                            }
                            if (shifted != null) {
                                scrollState.applyLayout(shifted, scrollState.lookahead, true);
                                scrollState.remeasureTrigger.setValue(Unit.INSTANCE);
                                scrollState.notifyScrolled(pending - scrollState.pendingScroll, shifted);
                            } else {
                                LayoutRemeasurer remeasurer = scrollState.remeasurer;
                                if (remeasurer != null) {
                                    remeasurer.forceRemeasure();
                                }
                                scrollState.notifyScrolled(pending - scrollState.pendingScroll, scrollState.currentLayout());
                            }
                        }
                        // Any pending scroll left above half a pixel is given back as unconsumed
                        // and cleared. Example: input 10 makes delta -10; if pending stays at -3,
                        // delta becomes -7 and 7 is returned.
                        if (!(Math.abs(scrollState.pendingScroll) <= 0.5F)) {
                            delta -= scrollState.pendingScroll;
                            scrollState.pendingScroll = 0.0F;
                        }
                        amount = delta;
                    }
                    return -amount;
                }
                case 6: {
                    ItemFilter itemFilter = (ItemFilter) this.payload;
                    // A null filter accepts every item.
                    return itemFilter != null ? itemFilter.accepts(obj) : accepted;
                }
                case 18: {
                    Context context = (Context) this.payload;
                    Bundle bundle = (Bundle) obj;
                    // Builds a controller and restores its state from the saved bundle, if one is
                    // given.
                    NavigationController controller = NavControllers.create(context);
                    if (bundle != null) {
                        // The class loader is set before any nested bundle is read.
                        bundle.setClassLoader(controller.context.getClassLoader());
                    }
                    NavigationState navigationState = controller.state;
                    LinkedHashMap backStackStates = navigationState.backStackStates;
                    if (bundle != null) {
                        Bundle navigatorState;
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            if (navigatorState == null) {
                                BundleErrors.missingKey("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        navigationState.navigatorState = navigatorState;
                        navigationState.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) BundleLists.get(bundle, "android-support-nav:controller:backStack")
                                .toArray(new Bundle[0]) : null;
                        backStackStates.clear();
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (intArray == null) {
                                BundleErrors.missingKey("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList == null) {
                                BundleErrors.missingKey("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int position = 0;
                            // Destination ids and back-stack ids are parallel lists read by the
                            // same position. The string list must be at least as long as the int
                            // array, and an empty string is stored as null.
                            for (int destId : intArray) {
                                int next = position + 1;
                                Integer destination = destId;
                                navigationState.backStackIdMap.put(destination,
                                        !KotlinChecks.areEqual(stringArrayList.get(position), "") ? (String) stringArrayList.get(position)
                                        : null);
                                position = next;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                BundleErrors.missingKey("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            int size = stateIds.size();
                            int position = 0;
                            while (position < size) {
                                String stateId = stateIds.get(position);
                                position++;
                                // Each listed state id has its own key with the id appended. Ids
                                // whose key is missing are skipped.
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                    ArrayList stateBundles = BundleLists.get(bundle,
                                            "android-support-nav:controller:backStackStates:" + stateId);
                                    EntryDeque entries = new EntryDeque<>(stateBundles.size());
                                    int bundleCount = stateBundles.size();
                                    int bundleIndex = 0;
                                    while (bundleIndex < bundleCount) {
                                        Bundle entryBundle = (Bundle) stateBundles.get(bundleIndex);
                                        bundleIndex++;
                                        entries.addLast(new BackStackEntryState(entryBundle));
                                    }
                                    backStackStates.put(stateId, entries);
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        // Reading with defaults false and true tells an absent key apart: absent
                        // gives false then true, so the value stays null and the result is
                        // false. A stored true or false is used as is.
                        boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean deepLinkHandled;
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            deepLinkHandled = null;
                        } else {
                            deepLinkHandled = handled;
                        }
                        controller.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                    }
                    return controller;
                }
                case 19: {
                    DestinationNavigator navigator = (DestinationNavigator) this.payload;
                    BackStackEntry backStackEntry = (BackStackEntry) obj;
                    backStackEntry.getClass();
                    EntryArguments arguments = backStackEntry.arguments;
                    Destination destination = backStackEntry.destination;
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        arguments.toBundle();
                        Destination target = navigator.navigate(destination);
                        // A null target gives null. The same destination keeps the original entry;
                        // a different one gets a new entry with the target's defaults applied to
                        // the arguments.
                        if (target != null) {
                            entry = target.equals(destination) ? backStackEntry : navigator.getNavigatorState().createEntry(target, target.withDefaults(arguments.toBundle()));
                        }
                    }
                    return entry;
                }
                case 2: {
                    TabsModel tabsModel = (TabsModel) this.payload;
                    RenderScope renderScope = (RenderScope) obj;
                    return new IndexedAction(3, tabsModel);
                }
                case 28: {
                    ClassDescriptor descriptor = (ClassDescriptor) this.payload;
                    int intValue = (Integer) obj;
                    // Formats "name: serialName" for one element. The index must be within
                    // elementNames.
                    return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptor(intValue).serialName();
                }
                default:
                    throw new IllegalStateException("library kind " + this.caseId);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
