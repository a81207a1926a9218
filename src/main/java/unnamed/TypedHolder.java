package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

/**
 * One holder whose type picks its role and whose value holds that role's object; each method casts
 * value to the class it expects, so calling a method meant for another role throws
 * ClassCastException.
 */
public final class TypedHolder implements ScaleChangeListener, OnApplyWindowInsetsListener, Disposable, SliderChangeListener,
        ResponseCallback, SessionState, CipherSource, FieldWriter, ComponentProvider {
    /**
     * Set only by getInstance, which creates it once under the class lock.
     */
    public static TypedHolder instance;
    public static final BasicInfoSource FALLBACK_SOURCE = new BasicInfoSource(1);
    // Selects which role this holder plays
    public final int type;
    /**
     * The class of this object depends on type; each constructor sets it exactly once.
     */
    public final Object value;

    /**
     * Types 2, 6, 9, 16, 20, 22 and 24 each build their own value; any other type builds the
     * composite message info source.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.value = new HashMap<>();
                return;
            case 9:
                this.value = new CopyOnWriteArrayList<>();
                return;
            case 20:
                this.value = new StateContainer();
                return;
            case 22:
                this.value = StateFlows.create(Statuses.INITIAL);
                return;
            default:
                {
                    MessageInfoSource descriptorSource;
                    try {
                        // Any failure here, whether the class is absent, the method is missing or
                        // the call throws, falls back to FALLBACK_SOURCE instead of failing
                        // construction.
                        descriptorSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        descriptorSource = FALLBACK_SOURCE;
                    }
                    // GENERATED is listed ahead of the descriptor source.
                    MessageInfoSource[] sources = {BasicInfoSource.GENERATED, descriptorSource};
                    CompositeInfoSource composite = new CompositeInfoSource();
                    composite.sources = sources;
                    Charset charset = ProtoInternal.UTF_8;
                    this.value = composite;
                    return;
                }
        }
    }

    /**
     * Always builds the shared instance from the application context, so a caller's Activity
     * context is never held. Both synchronized blocks take the same class monitor, and the inner
     * one simply re-enters it.
     */
    public static TypedHolder getInstance(Context context) {
        Class<TypedHolder> lock;
        Class outerLock = lock = TypedHolder.class;
        TypedHolder holder;
        synchronized (lock) {
            Context applicationContext = context.getApplicationContext();
            synchronized (outerLock) {
                holder = TypedHolder.instance;
                if (holder == null) {
                    holder = new TypedHolder(applicationContext);
                    TypedHolder.instance = holder;
                }
            }
        }
        return holder;
    }

    public void release(SessionEventDispatcher dispatcher) {}

    /**
     * An unattached node is reported before the set is touched; if the report returns, the removal
     * still runs.
     */
    public boolean remove(TreeNode node) {
        if (!node.isAttached()) {
            StateErrors.report("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) value).remove(node);
    }

    /**
     * Lock-free update that retries until compareAndSet wins. Idle and INITIAL are always
     * replaced. A ranked status is replaced only by a strictly higher rank: rank 2 gives way to 3
     * but not to 2. A held status is kept. For a status that is kept, continue jumps to the loop
     * condition and writes the same value back, so a concurrent change still forces a retry.
     */
    public void update(Status status) {
        MutableValueFlow flow = (MutableValueFlow) this.value;
        Object expected;
        Status next;
        do {
            Object snapshot;
            expected = snapshot = flow.getValue();
            next = (Status) snapshot;
            if (next instanceof IdleStatus ? false : !Checks.equal(next, Statuses.INITIAL)) {
                if (!(next instanceof RankedStatus)) {
                    if (next instanceof HeldStatus) {
                        continue;
                    }
                    // Any other status kind is not expected here, and the method returns without
                    // writing.
                    Unreachables.fail();
                    return;
                }
                if (status.rank <= next.rank) {
                    continue;
                }
            }
            next = status;
        } while (!flow.compareAndSet(expected, next));
    }

    @Override
    public void onScaleChanged(float scale) {
        ((AdjustFragment) value).getPreview().zoomView.setScale(scale);
    }

    /**
     * Runs under both this holder's monitor and the storage lock, so no read made through the
     * storage lock can interleave with the clear.
     */
    public synchronized void clear() {
        SignInStorage storage = (SignInStorage) this.value;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object create() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CipherProvider) value).obtain(null);
    }

    @Override
    public void dispose() {
        BrushFragment fragment = (BrushFragment) this.value;
        if (fragment.getBinding().drawingView.getCurrentMode() == DrawMode.BRUSH) {
            fragment.getBinding().brushTool.button.setEnabled(true);
            Drawable drawable = fragment.getBinding().brushTool.icon.getDrawable();
            Context context = fragment.rootView().getContext();
            drawable.setTint(ThemeColors.resolve(EditorAttrs.colorEditorIcon, -1, context));
            TextView label = fragment.getBinding().brushTool.label;
            Context labelContext = fragment.rootView().getContext();
            label.setTextColor(ThemeColors.resolve(EditorAttrs.colorEditorText, -1, labelContext));
        }
        fragment.updateUndoRedo(fragment.getBinding().drawingView.getUndoCount(), fragment.getBinding().drawingView.getRedoCount());
    }

    @Override
    public void onResponse(RemoteCall call, RemoteResponse response) {
        // Only a successful raw response completes normally, even if the body is null; every other
        // status fails the future with the response attached.
        boolean successful = response.raw.successful;
        CompletableFuture future = (CallFuture) this.value;
        if (successful) {
            future.complete(response.body);
            return;
        }
        future.completeExceptionally(new HttpStatusException(response));
    }

    @Override
    public Object get() {
        Component component = (Component) ((ComponentHolder) value).instance;
        Checks.checkNotNull(component);
        return component;
    }

    @Override
    public void onFailure(RemoteCall call, Throwable e) {
        ((CallFuture) value).completeExceptionally(e);
    }

    public void acquire(SessionEventDispatcher dispatcher) {}

    /**
     * The old edge-to-edge callback is removed before a new one is built for these insets, so only
     * one stays in a0. The contains check keeps the new one from being added twice. Insets are
     * returned unconsumed.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        SheetDialog dialog = (SheetDialog) this.value;
        EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
        if (callback != null) {
            dialog.behavior.a0.remove(callback);
        }
        (dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.container, insets)).setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        EdgeToEdgeCallback added = dialog.edgeToEdgeCallback;
        ArrayList callbacks = behavior.a0;
        if (!callbacks.contains(added)) {
            callbacks.add(added);
        }
        return insets;
    }

    /**
     * An unattached node is reported before the set is touched; if the report returns, the add
     * still runs.
     */
    public void add(TreeNode node) {
        if (!node.isAttached()) {
            StateErrors.report("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) value).add(node);
    }

    public Status current() {
        return (Status) ((MutableValueFlow) value).getValue();
    }

    public SessionError getError() {
        return (SessionError) value;
    }

    @Override
    public String toString() {
        switch (type) {
            case 24:
                return ((NodeTreeSet) value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Types 8 and default share the same code; type 13 differs in when layers change and in
     * syncing the slider.
     */
    @Override
    public void onSliderValueChanged(SimpleSliderView view, int progress, int displayValue, boolean fromUser) {
        int mode = this.type;
        Object target = this.value;
        switch (mode) {
            case 8:
                {
                    AdjustFragment fragment = (AdjustFragment) target;
                    AdjustPresenter presenter = (AdjustPresenter) fragment.presenter;
                    String label = displayValue > 0 ? Texts.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                    ((TextView) fragment.getControls().sliderRow.valueText).setText(label);
                    if (fromUser) {
                        HistoryRecorder history = presenter.history;
                        SourceType source = SourceType.PHOTO;
                        int previous = presenter.lastOffset;
                        // Offsets are relative to 50: a display value of 70 records 20, alongside
                        // the previous offset for undo.
                        int offset = displayValue - 50;
                        ArrayList registry = LayerSnapshots.ALL;
                        LayerSnapshot snapshot = LayerSnapshots.capture((Layer) presenter.layer);
                        history.record(new OffsetAction(source, previous, offset, 0, snapshot));
                        presenter.lastOffset = offset;
                    }
                    // Progress maps to opacity as a fraction: 40 gives 0.4, with opacityPercent
                    // 40.
                    float opacity = progress / 100.0F;
                    HashSet active = presenter.activeLayers;
                    HistoryRecorder history = presenter.history;
                    Layer layer = (Layer) presenter.layer;
                    presenter.opacity = opacity;
                    presenter.opacityPercent = (int) (100.0F * opacity);
                    AdjustFragment attached = (AdjustFragment) presenter.view;
                    if (attached == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    attached.getControls().overlay.setAlpha(opacity);
                    // Opacity 0 takes the layer out of history and the active set. Any other value
                    // adds it once, passing false for the first add and true afterwards.
                    if (opacity == 0.0F) {
                        LayerKind kind = layer.kind;
                        if (active.contains(kind.name())) {
                            HistoryRecorder.removeLayer(history, kind.name(), layer);
                        }
                        active.remove(kind.name());
                    } else {
                        LayerKind kind = layer.kind;
                        if (!active.contains(kind.name())) {
                            history.addLayer(kind.name(), layer, presenter.layerAdded);
                            presenter.layerAdded = true;
                        }
                        active.add(kind.name());
                    }
                    return;
                }
            case 13:
                {
                    OpacityFragment fragment = (OpacityFragment) target;
                    OpacityPresenter presenter = (OpacityPresenter) fragment.presenter;
                    String label = displayValue > 0 ? Texts.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                    ((TextView) fragment.getControls().sliderRow.valueText).setText(label);
                    if (fromUser) {
                        HistoryRecorder history = presenter.history;
                        SourceType source = SourceType.PHOTO;
                        int previous = presenter.lastOffset;
                        int offset = displayValue - 50;
                        ArrayList registry = LayerSnapshots.ALL;
                        LayerSnapshot snapshot = LayerSnapshots.capture((Layer) presenter.layer);
                        history.record(new OffsetAction(source, previous, offset, 0, snapshot));
                        presenter.lastOffset = offset;
                    }
                    float opacity = progress / 100.0F;
                    HashSet active = presenter.activeLayers;
                    HistoryRecorder history = presenter.history;
                    Layer layer = (Layer) presenter.layer;
                    presenter.opacity = opacity;
                    // Here only user changes alter layer membership.
                    if (fromUser) {
                        if (opacity == 0.0F) {
                            LayerKind kind = layer.kind;
                            if (active.contains(kind.name())) {
                                HistoryRecorder.removeLayer(history, kind.name(), layer);
                            }
                            active.remove(kind.name());
                        } else {
                            LayerKind kind = layer.kind;
                            if (!active.contains(kind.name())) {
                                history.addLayer(kind.name(), layer, presenter.layerAdded);
                                presenter.layerAdded = true;
                            }
                            active.add(kind.name());
                        }
                    }
                    // A user change pushes an undo action and clears redo. A programmatic change
                    // instead moves the slider and label to the rounded-down percent.
                    if (fromUser) {
                        AbstractCollection undoStack = presenter.undoStack;
                        OpacityAttribute attribute = OpacityAttribute.ALPHA;
                        undoStack.add(new OpacityAction(opacity));
                        presenter.redoStack.clear();
                    } else {
                        OpacityFragment attached = presenter.view;
                        if (attached == null) {
                            Checks.throwUninitialized("view");
                            throw null;
                        }
                        SimpleSliderView slider = (SimpleSliderView) attached.getControls().sliderRow.slider;
                        int percent = (int) (100.0F * opacity);
                        slider.setProgress(percent);
                        ((TextView) attached.getControls().sliderRow.valueText).setText(String.valueOf(percent));
                    }
                    BlendEffect effect = presenter.effect;
                    if (effect != null) {
                        // Effect strength is capped at 0.4 of opacity: opacity 0.5 gives 0.2.
                        effect.strength = 0.4F * opacity;
                    }
                    ((Renderer) presenter.renderer).requestRender();
                    return;
                }
            default:
                {
                    AdjustFragment fragment = (AdjustFragment) target;
                    AdjustPresenter presenter = (AdjustPresenter) fragment.presenter;
                    String label = displayValue > 0 ? Texts.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                    ((TextView) fragment.getControls().sliderRow.valueText).setText(label);
                    if (fromUser) {
                        HistoryRecorder history = presenter.history;
                        SourceType source = SourceType.PHOTO;
                        int previous = presenter.lastOffset;
                        int offset = displayValue - 50;
                        ArrayList registry = LayerSnapshots.ALL;
                        LayerSnapshot snapshot = LayerSnapshots.capture((Layer) presenter.layer);
                        history.record(new OffsetAction(source, previous, offset, 0, snapshot));
                        presenter.lastOffset = offset;
                    }
                    float opacity = progress / 100.0F;
                    HashSet active = presenter.activeLayers;
                    HistoryRecorder history = presenter.history;
                    Layer layer = (Layer) presenter.layer;
                    presenter.opacity = opacity;
                    presenter.opacityPercent = (int) (100.0F * opacity);
                    AdjustFragment attached = (AdjustFragment) presenter.view;
                    if (attached == null) {
                        Checks.throwUninitialized("view");
                        throw null;
                    }
                    attached.getControls().overlay.setAlpha(opacity);
                    if (opacity == 0.0F) {
                        LayerKind kind = layer.kind;
                        if (active.contains(kind.name())) {
                            HistoryRecorder.removeLayer(history, kind.name(), layer);
                        }
                        active.remove(kind.name());
                    } else {
                        LayerKind kind = layer.kind;
                        if (!active.contains(kind.name())) {
                            history.addLayer(kind.name(), layer, presenter.layerAdded);
                            presenter.layerAdded = true;
                        }
                        active.add(kind.name());
                    }
                    return;
                }
        }
    }

    public int getState() {
        return 1;
    }

    /**
     * The returned set is a view backed by the map, so keys added later show up in it.
     */
    public synchronized Set keySet() {
        Set set = ((HashMap) value).keySet();
        return set;
    }

    /**
     * Type 0. Options are looked up only when a non-empty default account is stored, under a key
     * derived from that account.
     */
    public TypedHolder(Context context) {
        type = 0;
        value = SignInStorage.getInstance(context);
        ((SignInStorage) value).init();
        String account = ((SignInStorage) value).read("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(account)) {
            String options = ((SignInStorage) value).read(SignInStorage.keyFor("googleSignInOptions", account));
            if (options != null) {
                try {
                    GoogleSignInOptions.e(options);
                } catch (JSONException e) {
                    // Stored options that fail to parse are ignored
                }
            }
        }
    }

    public TypedHolder(CodedOutput output) {
        type = 18;
        ProtoInternal.checkNotNull(output, "output");
        this.value = output;
        // Links back so the output's writer is this holder; output must be non-null.
        output.writer = this;
    }

    public TypedHolder(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shape, Rect insets) {
        type = 14;
        // Every inset must be non-negative; of the arguments, only the shape becomes value.
        ArgumentChecks.checkNonNegative(insets.left);
        ArgumentChecks.checkNonNegative(insets.top);
        ArgumentChecks.checkNonNegative(insets.right);
        ArgumentChecks.checkNonNegative(insets.bottom);
        this.value = shape;
    }

    public TypedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

}
