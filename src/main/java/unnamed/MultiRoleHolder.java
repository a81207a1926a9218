package unnamed;

import androidx.compose.runtime.CompositionContext;
import com.facebook.FacebookSdk;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.core.CameraIdentifier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

/**
 * One object serving many callback roles. Each method casts target to the type its role needs, so
 * target must match the role the instance is registered for. The kind field selects the
 * constructor setup and the slider branch.
 */
public final class MultiRoleHolder implements ContentQuerier, SliderChangeListener, ScaleChangeListener, ResultListener3<ToolResult>, EventListener3, CipherProvider, ResultCallback7, javax.inject.Provider, DataSourceFactory, Disposable, AuxiliaryRole, LampColorPickerListener {

    /**
     * The only projection column of the thumbnail query.
     */
    public static final String[] dataColumns = {"_data"};

    public final int kind;

    public Object target;
    
    /**
     * Builds target according to kind: 23 gets a Holder3, 18 the quirk from the device quirks, 24
     * an async handler on the main looper, and 7 an empty AtomicReference. Kind 9 leaves target
     * null. Any other kind opens the shared preferences, so FacebookSdk must already hold a context.
     */
    public MultiRoleHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.target = new Holder3(29);
                break;
            case 18:
                CameraQuirks quirks = CameraDeviceQuirks.quirks;
                CloseCameraDeviceOnCameraGraphCloseQuirk pQuirk = (CloseCameraDeviceOnCameraGraphCloseQuirk) CameraDeviceQuirks.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                this.target = pQuirk;
                break;
            case 24:
                this.target = Handler.createAsync(Looper.getMainLooper());
                break;
            case 7:
                this.target = new AtomicReference<Object>(null);
                break;
            case 9:
                break;
            default:
                final SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                // A null preferences object throws here rather than on later use.
                this.target = Objects.requireNonNull(sharedPreferences);
                break;
        }
    }

    /**
     * Always kind 0, with the given holder as target; parseStream reads the target as its fetcher.
     */
    public MultiRoleHolder(final DispatchHolder target, final MediaHelper mediaHelper) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public void onResult(ToolResult result) {
        // A null result is ignored.
        if (result != null) {
            EditorToolPage editorToolPage = (EditorToolPage) this.target;
            editorToolPage.controller.applyResult(result);
        }
    }

    @Override
    public void onScaleChanged(float zoomScale2) {
        ((FaceToolPanel) this.target).getEraserBinding().drawingView.setZoomScale(zoomScale2);
    }

    public void prepare() {
        // Has no effect beyond failing when target is null or not a CompositionContext.
        CompositionContext sessionBase2 = (CompositionContext) this.target;
        sessionBase2.getClass();
    }

    @Override
    public Object createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        ParamApplier auth = (ParamApplier) this.target;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        List<Provider> providers = new ArrayList<>();
        for (int i = 0; i < providerNames.length; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception throwable = null;
        for (final Provider provider : providers) {
            try {
                return auth.createFor(provider);
            } catch (Exception e) {
                if (throwable == null) {
                    throwable = e;
                }
            }
        }
        return auth.createFor(null);
    }

    @Override
    public void dispose() {
            // Restores the brush button's enabled state and colors only when the mask view is in
            // brush mode.
            MaskEditorView maskEditorView = (MaskEditorView) this.target;
            if (maskEditorView.getBinding().maskView.getCurrentMode() == ToolType3.BRUSH) {
                maskEditorView.getBinding().brushButton.root.setEnabled(true);
                Drawable drawable = maskEditorView.getBinding().brushButton.icon.getDrawable();
                Context context = maskEditorView.requireView().getContext();
                context.getClass();
                drawable.setTint(ColorUtils4.resolveColor(R.attr.colorEditorIcon, -1, context));
                TextView textView = maskEditorView.getBinding().brushButton.label;
                Context context2 = maskEditorView.requireView().getContext();
                context2.getClass();
                textView.setTextColor(ColorUtils4.resolveColor(R.attr.colorEditorText, -1, context2));
            }
    }

    @Override
    public StreamDataSource createDataSource() {
        // Creates a new data source on every call, over target as a Holder3.
        HolderDataSource dataSource = new HolderDataSource((Holder3) target);
        return dataSource;
    }

    @Override
    public Object get() {
        final Context applicationContext = (Context) ((ContextHolder) target).context;
        return new DataHolder(applicationContext, new StorageConfig(1), new TaskConfig(0));
    }

    @Override
    public void onSuccess(final Object obj) {
        final List cameraInfo = (List) obj;
        CameraPresenceProvider presenceProvider = (CameraPresenceProvider) this.target;
        if (!presenceProvider.started.get()) {
            return;
        }
        PreviewViewHolder cameraPresenceConfig = presenceProvider.cameraSource;
        if (cameraPresenceConfig == null) {
            return;
        }
        CameraProviderHandle processCameraProvider = presenceProvider.cameraProvider;
        if (processCameraProvider == null) {
            return;
        }
        PresencePolicy useCaseGroupPublisher = presenceProvider.policy;
        if (useCaseGroupPublisher == null) {
            return;
        }
        List list;
        if (cameraInfo != null) {
            final Iterable cameras = (Iterable) cameraInfo;
            final ArrayList list3 = new ArrayList(CollectionUtils.sizeOrDefault(cameras, 10));
            list = list3;
            for (final CameraIdentifier camera : (Iterable<CameraIdentifier>) cameras) {
                list3.add(camera.getInternalId());
            }
        } else {
            list = EmptyLists.EMPTY;
        }
        // Veto check: the ids that would disappear are offered to the policy. If the policy allows
        // skipping in the current camera state, the whole update is dropped. Errors here are only
        // logged, and the update goes ahead.
        try {
            final List cameraPresenceCache = presenceProvider.currentCameras;
            list.getClass();
            final List available;
            // A closed source reports nothing available, so every current camera counts as
            // removed.
            if (((AtomicBoolean) cameraPresenceConfig.closed).get()) {
                available = EmptyLists.EMPTY;
            } else {
                available = ListUtils.toList(cameraPresenceConfig.filterAvailable(list));
            }
            available.getClass();
            final Iterable iterable = (Iterable) available;
            final ArrayList list5 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (final String str : (Iterable<String>) iterable) {
                str.getClass();
                list5.add(CameraIds.create(str, null, null));
            }
            final Set removedCameras = kotlin.collections.SetsKt.minus(ListUtils.toSet((Iterable) cameraPresenceCache), (Iterable) ListUtils.toSet(list5));
            if (!((Collection) removedCameras).isEmpty() && useCaseGroupPublisher.allowsSkip(processCameraProvider.getCameraState(), removedCameras)) {
                LogUtil.isLoggable(5, "CameraPresencePrvdr");
                return;
            }
        }
        catch (final Exception ex) {
            LogUtil.isLoggable(5, "CameraPresencePrvdr");
        }
        // The source must accept the new list before anything is published. If it fails, nothing
        // else changes.
        try {
            cameraPresenceConfig.updateCameras(list);
        }
        catch (final Exception ex2) {
            LogUtil.isLoggable(5, "CameraPresencePrvdr");
            return;
        }
        final Set cameraIdSet = cameraPresenceConfig.getCameraIds();
        cameraIdSet.getClass();
        final Iterable iterable2 = (Iterable) cameraIdSet;
        final ArrayList list7 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
        for (final String str2 : (Iterable<String>) iterable2) {
            str2.getClass();
            list7.add(CameraIds.create(str2, null, null));
        }
        // Nothing is published when the resulting ids equal the current ones. The diff below is
        // taken against a copy of the current list. For example, previous {A, B} and new {B, C}
        // give remove {A} and add {C}.
        if (!list7.equals(((CameraPresenceProvider) this.target).currentCameras)) {
            final CameraPresenceProvider provider = (CameraPresenceProvider) this.target;
            final List cloneForCompare = ListUtils.toList((Iterable) provider.currentCameras);
            if (!list7.equals(cloneForCompare)) {
                int index;
                // A pending scheduled task is cancelled under the lock without interrupting it, so
                // it cannot run against the list being replaced.
                synchronized (provider.lock) {
                    final ScheduledFuture pending = provider.pendingTask;
                    index = 0;
                    if (pending != null) {
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                        final Future pendingTask = provider.pendingTask;
                        pendingTask.getClass();
                        pendingTask.cancel(false);
                        provider.pendingTask = null;
                    }
                }
                final Iterable iterable3 = (Iterable) cloneForCompare;
                final Set previousSet = ListUtils.toSet(iterable3);
                final Set currentSet = ListUtils.toSet(list7);
                final Set camerasToAdd = kotlin.collections.SetsKt.minus(currentSet, (Iterable) previousSet);
                final Set camerasToRemove = kotlin.collections.SetsKt.minus(previousSet, (Iterable) currentSet);
                ArrayList callbacks = new ArrayList();
                ArrayList cameraIds = new ArrayList(CollectionUtils.sizeOrDefault(list7, 10));
                int size = list7.size();
                while (index < size) {
                    Object item = list7.get(index);
                    index++;
                    cameraIds.add(((CameraIdentifier) item).getInternalId());
                }
                // Order: removals, then the camera provider, then each listener, then the new list
                // is stored, then additions and the change notice. Every consumer that got the new
                // ids is recorded so a failure can be undone.
                try {
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToRemove) {
                        provider.removeCamera(camera.getInternalId());
                    }
                    final CameraProviderHandle cameraProvider3 = provider.cameraProvider;
                    if (cameraProvider3 != null) {
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                        cameraProvider3.accept(cameraIds);
                        callbacks.add(cameraProvider3);
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                    }
                    if (!provider.listeners.isEmpty()) {
                        provider.listeners.size();
                        LogUtil.isLoggable(3, "CameraPresencePrvdr");
                        // The copy-on-write list is iterated over a snapshot, so listeners added
                        // or removed meanwhile do not affect this pass.
                        for (ListConsumer listConsumer : (CopyOnWriteArrayList<ListConsumer>) provider.listeners) {
                            listConsumer.accept(cameraIds);
                            callbacks.add(listConsumer);
                        }
                    }
                    provider.currentCameras = list7;
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToAdd) {
                        provider.addCamera(camera.getInternalId());
                    }
                    provider.notifyChanged(camerasToAdd, camerasToRemove);
                }
                catch (Exception e) {
                    LogUtil.isErrorLoggable("CameraPresencePrvdr");
                    ArrayList filteredCameras = new ArrayList(CollectionUtils.sizeOrDefault(iterable3, 10));
                    for (CameraIdentifier camera : (Iterable<CameraIdentifier>) iterable3) {
                        filteredCameras.add(camera.getInternalId());
                    }
                    // Roll back the listeners that were already notified, newest first
                    Iterator iterator10 = new ReversedList(callbacks).iterator();
                    while (true) {
                        ReversedIterator reversed = (ReversedIterator) iterator10;
                        if (!((ListIterator) reversed.delegate).hasPrevious()) {
                            break;
                        }
                        final ListConsumer listConsumer2 = (ListConsumer) ((ListIterator) reversed.delegate).previous();
                        try {
                            listConsumer2.accept(filteredCameras);
                        }
                        catch (final Exception ex3) {
                            Objects.toString(listConsumer2);
                            LogUtil.isErrorLoggable("CameraPresencePrvdr");
                        }
                    }
                    // Camera registrations are reverted: removed ones are added back and added
                    // ones are removed again.
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToRemove) {
                        provider.addCamera(camera.getInternalId());
                    }
                    for (CameraIdentifier camera : (Set<CameraIdentifier>) camerasToAdd) {
                        provider.removeCamera(camera.getInternalId());
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onEvent(FilterItem3 t, ToolState state) {
            t.getClass();
            state.getClass();
            BorderToolFragment panel = ((BorderToolView) this.target).presenter;
            panel.getClass();
            int newIndex = t.id;
            panel.textureLoader.load(t.imageUrl, new BorderTextureLambda(panel, 1));
            ((FilterItem3) panel.items.get(panel.selectedIndex)).isActive = false;
            t.isActive = true;
            BorderToolView view = panel.view;
            if (view == null) {
                Objects2.throwUninitialized("view");
                throw null;
            }
            final int index = panel.selectedIndex;
            ItemAdapter adapter = view.getBinding().textureList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(index);
            }
            BorderToolView view2 = panel.view;
            if (view2 == null) {
                Objects2.throwUninitialized("view");
                throw null;
            }
            ItemAdapter adapter1 = view2.getBinding().textureList.getAdapter();
            if (adapter1 != null) {
                adapter1.notifyItemChanged(newIndex);
            }
            final ColorModel colorModel = panel.colorModel;
            if (colorModel != null) {
                colorModel.selected = false;
                BorderToolView view3 = panel.view;
                if (view3 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                int colorIndex = panel.colorIndex;
                ItemAdapter adapter2 = view3.getBinding().colorList.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(colorIndex);
                }
            }
            panel.currentItem = t;
            panel.selectedIndex = newIndex;
    }

    
    @Override
    public void onError(final Throwable t) {
        t.getClass();
        CameraPresenceProvider presenceProvider = (CameraPresenceProvider) this.target;
        if (presenceProvider.started.get()) {
            LogUtil.isErrorLoggable("CameraPresencePrvdr");
            final PresenceFetcher fetcher = presenceProvider.fetcher;
            if (fetcher != null) {
                fetcher.fetchPresence();
            }
        }
    }

    @Override
    public Cursor query2(Uri uri) {
        final String [] columns = { uri.getLastPathSegment() };
        final ContentResolver resolver = (ContentResolver)target;
        Cursor query = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                                        MultiRoleHolder.dataColumns, "kind = 1 AND video_id = ?",
                                        columns, null);
        return query;
    }

    @Override
    public void onSliderValueChanged(final SimpleSliderView sliderView, final int progress, final int value, final boolean fromUser) {
        final int kind = this.kind;
        final int noAlpha = 0;
        final AdjustOption noOption = null;
        final float hiddenAlpha = 0.0F;
        switch (kind) {
            case 13: {
                final ToolIntensityPage intensityPage = (ToolIntensityPage) this.target;
                sliderView.getClass();
                String str = value > 0 ? ViewAndTextUtils.withPrefix(value, "+") : String.valueOf(value);
                ((TextView) intensityPage.getIntensityBinding().intensitySlider.valueLabel).setText(str);
                final ToolEditPresenter presenter = (ToolEditPresenter) intensityPage.host;
                final float newStrength = progress / 100.0F;
                final HashSet appliedTools = presenter.appliedTools;
                final AnalyticsTracker2 analytics = presenter.analytics;
                final EditorTool tool = (EditorTool) presenter.tool;
                // Analytics count the tool as applied the first time a user move leaves zero. They
                // count it as removed when a user sets it back to zero.
                if (fromUser) {
                    if (newStrength == 0.0F) {
                        ToolKind type = tool.type;
                        if (appliedTools.contains(type.name())) {
                            AnalyticsTracker2.trackToolRemoved(analytics, type.name(), tool);
                        }
                        appliedTools.remove(type.name());
                    } else {
                        ToolKind type = tool.type;
                        if (!appliedTools.contains(type.name())) {
                            analytics.trackToolApplied(type.name(), tool, presenter.toolTracked);
                            presenter.toolTracked = true;
                        }
                        appliedTools.add(type.name());
                    }
                }
                // Only user changes push an undo entry, and each one clears the redo stack.
                // Rendering is requested either way.
                if (fromUser) {
                    final AbstractCollection undoStack = presenter.undoStack;
                    final EditAction action = EditAction.ALPHA;
                    undoStack.add(new AlphaEdit(newStrength));
                    presenter.redoStack.clear();
                }
                final MaskState maskState = presenter.maskState;
                if (maskState != null) {
                    maskState.alpha = newStrength;
                }
                ((RenderView) presenter.view).requestRender();
                return;
            }
            case 10: {
                sliderView.getClass();
                String text = String.valueOf(value);
                final LamaToolView liftToolView = (LamaToolView) this.target;
                final BeautyEditorPresenter presenter = liftToolView.editor;
                liftToolView.getBinding().intensitySlider.valueText.setText(text);
                // The event carries the previous strength, and lastStrength is updated to the new
                // value only afterwards.
                if (fromUser) {
                    AnalyticsTracker2 analytics = presenter.analytics;
                    MediaType2 mediaType = MediaType2.PHOTO;
                    int intensity = presenter.lastStrength;
                    ClipInfo currentMonetization = presenter.currentMonetization();
                    analytics.dispatchEvent(new AllAttemptsFailedEvent(mediaType, intensity, value, 100, currentMonetization));
                    presenter.lastStrength = value;
                }
                float newMaskStrength = progress / 100.0F;
                presenter.onMaskStrengthChanged(newMaskStrength, true, true);
                liftToolView.getBinding().eraserPreviewProcessedPicture.setAlpha(newMaskStrength);
                return;
            }
            case 11: {
                sliderView.getClass();
                final FaceToolPanel panel = (FaceToolPanel) this.target;
                // The brush preview is hidden while the user drags and shown for programmatic
                // changes.
                if (fromUser) {
                    panel.getGarmerixBinding().brushPreview.setVisibility(4);
                } else {
                    panel.getGarmerixBinding().brushPreview.setVisibility(0);
                }
                final FaceToolPanel presenterView = ((GarmerixFixToolPresenter) panel.host).view;
                if (presenterView == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // The preview size never goes below 0.1: progress 5 gives 0.1, and 60 gives 0.6.
                float newProgress = Math.max(0.1F, progress / 100.0F);
                presenterView.getGarmerixBinding().brushPreview.setProgress(newProgress);
                return;
            }
            case 5: {
                    final EditorToolPage intensityView2 = (EditorToolPage) this.target;
                    sliderView.getClass();
                    String str2;
                    if (value > 0) {
                        str2 = ViewAndTextUtils.withPrefix(value, "+");
                    } else {
                        str2 = String.valueOf(value);
                    }
                    ((TextView) intensityView2.getAntiGlareBinding().intensitySlider.valueText).setText(str2);
                    View overlay = intensityView2.getAntiGlareBinding().overlay;
                    float newStrength2 = progress / 100.0F;
                    overlay.setAlpha(newStrength2);
                    ((AntiGlareToolPresenter) intensityView2.host).intensity = newStrength2;
                    return;
                }
             default: {
                    Float fullAlpha = 1.0F;
                    sliderView.getClass();
                    final AdjustToolPage adjustPage = (AdjustToolPage) this.target;
                    Drawable background = adjustPage.getBinding().sliderBackground.getBackground();
                    // While the user drags, the slider background alpha is 153 on the 0..255
                    // scale, and the header, tools, actions and toolbar are opaque. Otherwise all
                    // of these are set to 0. The slider group always stays at 1.
                    Integer backgroundAlpha = 153;
                    if (!fromUser) {
                        backgroundAlpha = null;
                    }
                    background.setAlpha(backgroundAlpha != null ? backgroundAlpha.intValue() : noAlpha);
                    ConstraintLayout rootLayout = adjustPage.getBinding().rootLayout;
                    rootLayout.getClass();
                    Group headerGroup = adjustPage.getBinding().headerGroup;
                    Float headerAlpha;
                    if (fromUser) {
                        headerAlpha = fullAlpha;
                    } else {
                        headerAlpha = null;
                    }
                    AdjustToolPage.setGroupAlpha(rootLayout, headerGroup, headerAlpha != null ? headerAlpha.floatValue() : 0.0F);
                    ConstraintLayout rootLayout1 = adjustPage.getBinding().rootLayout;
                    rootLayout1.getClass();
                    Group toolsGroup = adjustPage.getBinding().toolsGroup;
                    Float toolsAlpha;
                    if (fromUser) {
                        toolsAlpha = fullAlpha;
                    } else {
                        toolsAlpha = null;
                    }
                    AdjustToolPage.setGroupAlpha(rootLayout1, toolsGroup, toolsAlpha != null ? toolsAlpha.floatValue() : 0.0F);
                    ConstraintLayout rootLayout2 = adjustPage.getBinding().rootLayout;
                    rootLayout2.getClass();
                    Group actionsGroup = adjustPage.getBinding().actionsGroup;
                    Float actionsAlpha;
                    if (fromUser) {
                        actionsAlpha = fullAlpha;
                    } else {
                        actionsAlpha = null;
                    }
                    AdjustToolPage.setGroupAlpha(rootLayout2, actionsGroup, actionsAlpha != null ? actionsAlpha.floatValue() : 0.0F);
                    ConstraintLayout rootLayout3 = adjustPage.getBinding().rootLayout;
                    rootLayout3.getClass();
                    AdjustToolPage.setGroupAlpha(rootLayout3, adjustPage.getBinding().sliderGroup, 1.0F);
                    View toolbar = (FrameLayout) adjustPage.getBinding().toolbar.container;
                    if (!fromUser) {
                        fullAlpha = null;
                    }
                    toolbar.setAlpha(fullAlpha != null ? fullAlpha.floatValue() : hiddenAlpha);
                    // The slider's tag must be its AdjustOption; a missing tag throws.
                    Object tag = sliderView.getTag();
                    tag.getClass();
                    AdjustOption option = (AdjustOption) tag;
                    String text = value > 0 ? ViewAndTextUtils.withPrefix(value, "+") : String.valueOf(value);
                    adjustPage.getBinding().valueLabel.setText(text);
                    AdjustPresenter presenter = (AdjustPresenter) adjustPage.host;
                    String optionId = option.id;
                    presenter.getClass();
                    AdjustmentState state = presenter.updateAdjustment(progress, optionId, "luminance");
                    // The updated item with this option id is looked up. If it is absent or not an
                    // AdjustOption, null goes to the renderer. The state becomes current only
                    // after rendering and notifying.
                    Iterator iterator = ((Iterable) state.items).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Objects2.areEqual(((AdjustmentItem) found).getId(), optionId));
                    AdjustOption selected = found instanceof AdjustOption ? (AdjustOption) found : noOption;
                    presenter.getRenderer().applyAdjustment(state, selected);
                    presenter.notifyChanged();
                    presenter.currentAdjustment = state;
                    return;
            }
        }
    }

    /**
     * Kind 14, with target set to the settings file under the store's root directory.
     */
    public MultiRoleHolder(final FileStore fileStore) {
        this.kind = 14;
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * No setup; target is used as passed.
     */
    public MultiRoleHolder(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

}
