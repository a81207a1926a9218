package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several roles chosen by kind. What primary and secondary hold, and which
 * methods apply, depends on the constructor used.
 */
public final class TaggedDispatcher2 implements ViewBinding, ModelSource, SliderChangeListener, DismissListener, MarkerSource {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedDispatcher2(int kind) {
        this.kind = kind;
        // Kind 12 (a Holder3 state), built by no file, is in unbuiltkinds/TaggedDispatcher2UnbuiltKinds.
        switch (kind) {
            case 21: {
                // The buffer starts at 512 bytes and grows as needed. The DataOutputStream writes
                // straight into it.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            }
            default: {
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            }
        }
    }

    public TaggedDispatcher2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedDispatcher2(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    /**
     * Both fields are left null.
     */
    public TaggedDispatcher2(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Note the argument order here: secondary comes before primary.
     */
    public TaggedDispatcher2(Object secondary, Object primary, boolean unused, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5 starts with secondary null. open later stores the most recently opened stream
     * there, and close() closes only that one.
     */
    public TaggedDispatcher2(AssetManager assets) {
        this.kind = 5;
        this.primary = assets;
    }

    @Override
    public InputStream open(String name) {
        try {
            // This dereference makes a null name fail with a NullPointerException before the
            // AssetManager is touched.
            name.getClass();
            // The stream is kept in secondary for close(). A later open call replaces the
            // reference.
            InputStream stream = ((AssetManager) this.primary).open(name);
            this.secondary = stream;
            stream.getClass();
            return stream;
        } catch (Throwable thrown) {
            // The helper rethrows the original Throwable unchanged, so an IOException from open
            // reaches the caller even though this method declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        InputStream stream = (InputStream) this.secondary;
        // If no asset has been opened, close() does nothing.
        if (stream != null) {
            stream.close();
        }
    }

    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void onComplete() {
        // The DismissListener role (an ElreLioFragment in primary) is built by no file: moved to
        // unbuiltkinds/TaggedDispatcher2UnbuiltKinds.
        throw new IllegalStateException("unbuilt kind " + kind);
    }

    @Override
    public Object get() {
        // The provider role (Firebase Sessions' session-configs data store) is a library kind:
        // moved to librarykinds/TaggedDispatcher2LibraryKinds.
        throw new IllegalStateException("library kind " + kind);
    }

    @Override
    public View getRoot() {
        switch (kind) {
            case 2:
                return (FrameLayout) primary;
            default:
                return (FrameLayout) primary;
        }
    }

    @Override
    public void onDismiss() {
        // Moved to unbuiltkinds/TaggedDispatcher2UnbuiltKinds with onComplete.
        throw new IllegalStateException("unbuilt kind " + kind);
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView view, int value, int displayValue, boolean fromUser) {
        switch (this.kind) {
            case 9: {
                BodySkinView skinView = (BodySkinView) this.primary;
                // The overlay is hidden on every change, not only on user moves.
                skinView.getBinding().overlay.setAlpha(0.0F);
                // The slider's labels are BodySkinBinding.slider's title/valueText, which
                // BodySkinView.configureSlider fills the same way.
                ((TextView) skinView.getBinding().slider.title).setText((String) this.secondary);
                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) skinView.getBinding().slider.valueText).setText(text);
                skinView.presenter.onValueChanged(value, fromUser);
                return;
            }
            case 8: {
                CanvasView toolView = (CanvasView) this.primary;
                BloatToolSession session = (BloatToolSession) toolView.getHost();
                ((TextView) toolView.getBloatBinding().eyesSlider.title).setText(((ControlParams) this.secondary).label);
                // Positive values get a leading "+", while zero and negatives print as-is. For
                // example, 12 gives "+12", 0 gives "0", and -5 gives "-5".
                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) toolView.getBloatBinding().eyesSlider.valueText).setText(text);
                if (fromUser) {
                    Analytics2 analytics = session.analytics;
                    EditorType editorType = EditorType.PHOTO;
                    int previous = session.lastDelta;
                    // The delta is measured from 50, so displayValue 80 gives 30. lastDelta is
                    // updated only after the event is tracked, so each event carries both the
                    // previous and the new delta.
                    int delta = displayValue - 50;
                    EventParams params = EventFactory.paramsOf((EditSession) session.model);
                    analytics.track(new SliderEvent(editorType, previous, delta, 0, params));
                    session.lastDelta = delta;
                }

                HashSet changedTools = session.changedTools;
                Analytics2 analytics = session.analytics;
                EditSession state = (EditSession) session.model;
                if (!session.locked) {
                    // This maps slider 0..100 to intensity -0.5..0.5. For example, 0 gives -0.5,
                    // 50 gives 0.0, and 75 gives 0.25. While the session is locked, neither the
                    // intensity nor the change tracking is updated.
                    session.intensity = (value - 50) / 50.0F * 0.5F;
                    session.applyIntensity();
                    // Returning to exactly zero intensity unregisters the tool change. Any other
                    // value registers it once; changeRegistered is passed in before it is set to
                    // true.
                    if (session.intensity == 0.0F) {
                        ToolKind tool = state.tool;
                        if (changedTools.contains(tool.name())) {
                            Analytics2.unregisterChange(analytics, tool.name(), state);
                        }

                        changedTools.remove(tool.name());
                    } else {
                        ToolKind tool = state.tool;
                        if (!changedTools.contains(tool.name())) {
                            analytics.registerChange(tool.name(), state, session.changeRegistered);
                            session.changeRegistered = true;
                        }

                        changedTools.add(tool.name());
                    }
                }
                return;
            }
            default:
                // Slider kinds 10, 22 and the old default are built by no file: moved to
                // unbuiltkinds/TaggedDispatcher2UnbuiltKinds.
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased. The compiler
        // therefore demands no throws clause, while the real checked exception still propagates.
        throw (T) thrown;
    }
}
