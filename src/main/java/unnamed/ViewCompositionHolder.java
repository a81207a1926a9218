/*
 * Per-view bundle of the objects a Compose host supplies to its content, with reference-counted
 * registration of system callbacks. The constructor reuses a previous holder's context-bound
 * objects when both views have an equal context, keeps a few objects from any previous holder, and
 * builds the rest fresh. composeContent provides these objects, the owners and a remembered
 * saveable registry as composition locals around the content. The first attach registers the
 * callbacks, and the release that brings the count to zero removes them. Configuration changes
 * prune the registry, clear the cache and refresh the states.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCompositionHolder {
    public final CompositionContext session;
    public final SystemCallbacks callbacks;
    public final Configuration configuration;
    /**
     * Kept whenever a previous holder exists; its store is cleared under the cache's lock on any
     * configuration change.
     */
    public final SharedCache cacheHolder;
    public final RouterHelper router;
    public final StateCache stateCache;
    /**
     * Its entries hold weak references to DataEntry objects and are pruned when the configuration
     * changes.
     */
    public final DataRegistry dataRegistry;

    public final ClipboardHolder clipboardHolder;
    public final EditorLogger editorLogger;
    public final AccessibilityHolder accessibilityHolder;
    public final androidx.compose.runtime.MutableState<Configuration> configurationState;

    public final ParamMapper paramMapper;
    public final androidx.compose.runtime.MutableState<ProviderHandle> providerState;
    public final ViewSlotBase viewSlot;
    public final ViewConfigHolder viewConfigHolder;
    public final DrawScope2 drawScope;
    public final View view;
    /**
     * Count of attach calls not yet matched by release; release never leaves it below 0.
     */
    public int refCount;
    public final KeyGenerator keyGenerator;
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateOwner savedStateOwner;
    public final ViewModelStoreProvider viewModelStoreOwner;
    public final ThunkInvoker thunk;

    public ViewCompositionHolder(ViewCompositionHolder viewCompositionHolder, View view, CompositionContext session, LifecycleOwner lifecycleHolder, SavedStateOwner savedStateRegistryOwner, ViewModelStoreProvider viewModelProvider) {
        // True only when a previous holder exists and its view's context equals this view's
        // context. Only then do the context-bound fields below reuse the previous objects.
        boolean areEqual = Objects2.areEqual(viewCompositionHolder != null ? viewCompositionHolder.view.getContext() : null, view.getContext());

        this.view = view;
        this.session = session;
        this.lifecycleOwner = lifecycleHolder;
        this.savedStateOwner = savedStateRegistryOwner;
        this.viewModelStoreOwner = viewModelProvider;
        this.dataRegistry = areEqual ? viewCompositionHolder.dataRegistry : new DataRegistry();
        // Unlike the context-bound fields, the cache, draw scope and router are kept from any
        // previous holder, whatever its context.
        this.cacheHolder = viewCompositionHolder != null ? viewCompositionHolder.cacheHolder : new SharedCache();
        // A copy of the current resources configuration, so later updateFrom calls change only
        // this holder's own object.
        this.configuration = areEqual ? viewCompositionHolder.configuration : new Configuration(view.getContext().getResources().getConfiguration());
        // The state gets a second copy, so updating configuration in place does not alter the
        // value the state holds.
        this.configurationState = areEqual ? viewCompositionHolder.configurationState : SnapshotStateKt.mutableStateOf(new Configuration(this.configuration), SnapshotStateKt.structuralEqualityPolicy());
        if (areEqual) {
            this.accessibilityHolder = viewCompositionHolder.accessibilityHolder;
        } else {
            Context context = view.getContext();
            this.accessibilityHolder = new AccessibilityHolder();
            // looked up but not used here
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService("accessibility");
        }
        this.editorLogger = areEqual ? viewCompositionHolder.editorLogger : new EditorLogger(7);
        this.clipboardHolder = areEqual ? viewCompositionHolder.clipboardHolder : new ClipboardHolder(view.getContext());
        this.stateCache = areEqual ? viewCompositionHolder.stateCache : new StateCache();
        this.paramMapper = areEqual ? viewCompositionHolder.paramMapper : new AppHelper(6);
        this.providerState = areEqual ? viewCompositionHolder.providerState : SnapshotStateKt.mutableStateOf(androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(view.getContext()), SnapshotStateKt.structuralEqualityPolicy());
        // Reused only when the previous holder wraps this very same view instance.
        this.viewSlot = view == (viewCompositionHolder != null ? viewCompositionHolder.view : null) ? viewCompositionHolder.viewSlot : new ViewSlot(view);
        this.viewConfigHolder = areEqual ? viewCompositionHolder.viewConfigHolder : new ViewConfigHolder(ViewConfiguration.get(view.getContext()));
        this.drawScope = viewCompositionHolder != null ? viewCompositionHolder.drawScope : new DrawScope2();
        this.keyGenerator = new KeyGenerator(2);
        this.router = viewCompositionHolder != null ? viewCompositionHolder.router : new RouterHelper(15);
        // thunk and callbacks receive this holder, and they are created after every other field
        // has been assigned.
        this.thunk = new ThunkInvoker(5, this);
        this.callbacks = new SystemCallbacks(this);
    }

    public final void composeContent(ComposeView composeView, LayoutConfiguration layoutConfiguration, Composer composerImpl, int i) {
        Map savedValues;
        composerImpl.startRestartGroup(123858079);
        // Change mask per argument: composeView adds 4 if changed or 2 if not, layoutConfiguration
        // 32 or 16, and this 256 or 128, all OR'd with the caller's mask i.
        int flags = (composerImpl.changed(composeView) ? 4 : 2) | i | (composerImpl.changed(layoutConfiguration) ? 32 : 16) | (composerImpl.changed(this) ? 256 : 128);
        // 147 keeps the three unchanged bits plus bit 1. With all arguments unchanged and i = 0
        // the mask is 146, so the body may be skipped. A changed composeView gives 148, and 148 &
        // 147 = 144, which forces execution.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            Object tag = composeView.getTag(ComposeIds.inspection_slot_table_set);
            // The tag is accepted only as a mutable set; a Kotlin read-only set, or anything that
            // is not a Set, yields null.
            Set set = (!(tag instanceof Set) || ((tag instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(tag instanceof kotlin.jvm.internal.markers.KMutableCollection))) ? null : (Set) tag;
            if (set == null) {
                // Falls back to the parent view's tag when the view itself has none.
                ViewParent parent = composeView.getParent();
                View view = parent instanceof View ? (View) parent : null;
                Object tag2 = view != null ? view.getTag(ComposeIds.inspection_slot_table_set) : null;
                set = (!(tag2 instanceof Set) || ((tag2 instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(tag2 instanceof kotlin.jvm.internal.markers.KMutableCollection))) ? null : (Set) tag2;
            }
            if (set != null) {
                // When an inspection set exists, this composition's data is added and parameter
                // and source collection is turned on. The writer's group and slot arrays are then
                // reloaded from its source.
                set.add(composerImpl.compositionData());
                composerImpl.collectParameterInfo = true;
                composerImpl.sourceMarkersEnabled = true;
                composerImpl.slotTable.collectSourceInfo();
                composerImpl.insertTable.collectSourceInfo();
                Cursor2 cursor2 = composerImpl.writer;
                Composition composition = cursor2.source;
                cursor2.groupData = composition.groupData;
                cursor2.slotData = composition.slotData;
            }
            Object remembered = composerImpl.rememberedValue();
            SavedStateOwner savedStateRegistryOwner = this.savedStateOwner;
            Object emptyValue = Composer.Companion.getEmpty();
            // Runs only on first composition: the saveable registry is built and remembered, so
            // later passes reuse it.
            if (remembered == emptyValue) {
                ViewParent parent2 = composeView.getParent();
                // The parent must be a View at this point; otherwise the cast or getTag throws.
                View view2 = (View) parent2;
                Object tag3 = view2.getTag(ComposeIds.compose_view_saveable_id_tag);
                // The key uses the string tag when present, otherwise the parent's id: id 42 with
                // no tag gives "SaveableStateRegistry:42".
                String key = Strings2.concat("SaveableStateRegistry:", (tag3 instanceof String ? (String) tag3 : null) != null ? (String) tag3 : String.valueOf(view2.getId()));
                CacheOwner savedStateRegistry = savedStateRegistryOwner.getSavedStateRegistry();
                // Restored values for this key are consumed here; with no bundle, the registry
                // starts with no saved values.
                Bundle bundle = savedStateRegistry.consumeRestored(key);
                if (bundle == null) {
                    savedValues = null;
                } else {
                    savedValues = new LinkedHashMap();
                    for (String str : bundle.keySet()) {
                        ArrayList parcelableArrayList = bundle.getParcelableArrayList(str);
                        // Each restored key must hold a parcelable list; a key without one throws
                        // here.
                        Objects.requireNonNull(parcelableArrayList);
                        savedValues.put(str, parcelableArrayList);
                    }
                }
                SaveChecks canSave = SaveChecks.canSave;
                LocalKey registryLocal = SaveableLocals.registryLocal;
                RegistryDelegate registryDelegate = new RegistryDelegate(savedValues, canSave);
                boolean registered = false;
                // A provider is registered only if the key is free. If registration throws
                // IllegalArgumentException, the registry is still used, with registered left
                // false.
                if (savedStateRegistry.getProvider(key) == null) {
                    try {
                        savedStateRegistry.registerProvider(key, new ProviderCallback(1, registryDelegate));
                        registered = true;
                    } catch (IllegalArgumentException unused) {
                        // registration refused; stays unregistered
                    }
                }
                // The eviction action receives whether this holder registered the provider, along
                // with the registry and the key.
                ForwardingRegistry newRegistry = new ForwardingRegistry(registryDelegate, new CacheEvictionAction(registered, savedStateRegistry, key));
                composerImpl.updateRememberedValue(newRegistry);
                remembered = newRegistry;
            }
            ForwardingRegistry forwardingRegistry = (ForwardingRegistry) remembered;
            Unit unit = Unit.INSTANCE;
            boolean registryChanged = composerImpl.changed(forwardingRegistry);
            Object effect = composerImpl.rememberedValue();
            // The effect function is rebuilt whenever the registry instance differs from the last
            // pass, then run keyed on Unit.
            if (registryChanged || effect == emptyValue) {
                Formatter widthHeightInfo = new Formatter(8, forwardingRegistry);
                composerImpl.updateRememberedValue(widthHeightInfo);
                effect = widthHeightInfo;
            }
            Defaults.runEffect(unit, (Function1) effect, composerImpl);
            LocalKey scrollCaptureLocal = UiLocals.scrollCaptureLocal;
            // Scroll capture counts as in progress if either the ambient local or this view
            // reports it; the non-short-circuit OR evaluates both.
            boolean scrollCaptureInProgress = ((Boolean) composerImpl.consume(scrollCaptureLocal)).booleanValue() | composeView.getScrollCaptureInProgress$ui();
            boolean viewChanged = composerImpl.changedInstance(composeView.getView());
            Object wrapper = composerImpl.rememberedValue();
            // The ViewWrapper is remembered per view instance and rebuilt only when the view
            // changes.
            if (viewChanged || wrapper == emptyValue) {
                wrapper = new ViewWrapper(composeView.getView());
                composerImpl.updateRememberedValue(wrapper);
            }
            ViewWrapper viewWrapper = (ViewWrapper) wrapper;
            // Twelve locals wrap the content block, including the inspection set, which may be
            // null.
            ProvidedEntry[] elements = {LifecycleLocals.ownerLocal.provides(this.lifecycleOwner), SavedStateLocals.ownerLocal.provides(savedStateRegistryOwner), CompositionLocals.providerLocal.provides(this.dataRegistry), CompositionLocals.dynamicLocal.provides(this.cacheHolder), CompositionLocals.mutableLocal.provides(composeView.getContext()), InspectionLocals.tablesLocal.provides(set), CompositionLocals.defaultLocal.provides(composeView.getConfiguration()), SaveableLocals.registryLocal.provides(forwardingRegistry), CompositionLocals.stableLocal.provides(composeView.getView()), scrollCaptureLocal.provides(Boolean.valueOf(scrollCaptureInProgress)), UiLocals.viewConfigurationLocal.provides(composeView.getViewConfiguration()), WrapperLocals.wrapperLocal.provides(viewWrapper)};
            Indices.provide(elements, FlowUtils2.rememberFlow(1317454175, new ContentBlock(composeView, this, layoutConfiguration), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A non-null scope is given a block built from the same arguments and mask i, so the
        // function can rerun on its own.
        if (scope != null) {
            scope.updateScope(new ContentBlock(this, composeView, layoutConfiguration, i));
        }
    }

    /**
     * Undoes one attach. Going from 2 to 1 keeps the callbacks and from 1 to 0 removes them. A
     * call at 0 is clamped back to 0 and runs the removal again.
     */
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i < 0) {
            this.refCount = 0;
        }
        if (this.refCount == 0) {
            this.view.getContext().unregisterComponentCallbacks(this.callbacks);
            // Clearing the listener detaches the thunk that attach installed.
            this.keyGenerator.listener = null;
            this.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this.callbacks);
        }
    }

    /**
     * updateFrom returns a mask of the fields that changed, and a zero mask leaves everything
     * untouched.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        int changedFlags = this.configuration.updateFrom(configuration);
        if (changedFlags != 0) {
            Iterator iterator = this.dataRegistry.entries.entrySet().iterator();
            while (iterator.hasNext()) {
                DataEntry entry = (DataEntry) ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
                // Drops entries whose DataEntry has been collected or whose flags need new
                // resources for this change. Removal goes through the iterator while iterating.
                if (entry == null || Configuration.needNewResources(changedFlags, entry.configFlags)) {
                    iterator.remove();
                }
            }
            // Publishes a fresh copy, so the state does not hold the caller's object.
            this.configurationState.setValue(new Configuration(configuration));
            SharedCache cache = this.cacheHolder;
            synchronized (cache) {
                cache.store.clear();
            }
            // The font family resolver is rebuilt from the view's context only when this bit of
            // the change mask is set.
            if ((changedFlags & 268435456) != 0) {
                this.providerState.setValue(androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(this.view.getContext()));
            }
        }
    }

    public final void attach() {
        int i = this.refCount + 1;
        this.refCount = i;
        // Only the first attach registers the callbacks, syncs the configuration, seeds the focus
        // state from hasWindowFocus, installs the thunk and adds the focus listener; later
        // attaches only count.
        if (i == 1) {
            this.view.getContext().registerComponentCallbacks(this.callbacks);
            // Compares the view's current configuration with the stored copy, so any difference is
            // applied at once.
            onConfigurationChanged(this.view.getResources().getConfiguration());
            ((MutableState) this.keyGenerator.focusState).setValue(this.view.hasWindowFocus());
            this.keyGenerator.listener = this.thunk;
            this.view.getViewTreeObserver().addOnWindowFocusChangeListener(this.callbacks);
        }
    }
}
