package unnamed.unbuiltkinds;

import unnamed.*;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import javax.crypto.NoSuchPaddingException;

/**
 * Moved verbatim from unnamed.TypedHolder (see README: unbuilt kinds): kinds and
 * roles that no file constructs and whose bodies need classes that stand nowhere under any name.
 * - Types 20 and 22 of the int constructor, with update(Status) and current() (the type 22
 *   status flow): need StateContainer, StateFlows, Statuses, Status, IdleStatus, RankedStatus,
 *   HeldStatus, MutableValueFlow, Unreachables.
 * - create() (the CipherSource role): needs CipherSource, CipherProvider.
 * - get() (the ComponentProvider role over a ComponentHolder): needs Component, ComponentHolder.
 * - onScaleChanged (ScaleChangeListener) and onSliderValueChanged kinds 8, 13 and default
 *   (SliderChangeListener): need AdjustFragment, AdjustPresenter, OpacityFragment,
 *   OpacityPresenter, HistoryRecorder, Layer, LayerKind, LayerSnapshot(s), OffsetAction,
 *   SourceType, OpacityAction, OpacityAttribute, BlendEffect, Renderer, Texts.
 * The project builds TypedHolder only as types 3, 10, 19 and 25 (and 9 in the BandwidthEstimator
 * library copy). Left out of the build.
 */
final class TypedHolderUnbuiltKinds {
    public final int type;
    public final Object value;

    /**
     * Types 2, 6, 9, 16, 20, 22 and 24 each build their own value; any other type builds the
     * composite message info source.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 20:
                this.value = new StateContainer();
                return;
            case 22:
                this.value = StateFlows.create(Statuses.INITIAL);
                return;
            default:
                throw null;
        }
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

    public Status current() {
        return (Status) ((MutableValueFlow) value).getValue();
    }

    @Override
    public Object create() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CipherProvider) value).obtain(null);
    }

    @Override
    public Object get() {
        Component component = (Component) ((ComponentHolder) value).instance;
        Checks.checkNotNull(component);
        return component;
    }

    @Override
    public void onScaleChanged(float scale) {
        ((AdjustFragment) value).getPreview().zoomView.setScale(scale);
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
}
