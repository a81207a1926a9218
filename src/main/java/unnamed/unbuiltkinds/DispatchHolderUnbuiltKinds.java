package unnamed.unbuiltkinds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchHolder (see README: unbuilt kinds):
 * kind 12 of onSliderValueChanged (a colour tool's intensity slider on a ToolPanel with a
 * FaceColorPresenter). No file constructs DispatchHolder 12 (the project builds kinds 2, 7-10, 17,
 * 20, 23-27 and 29); its body needs FaceColorPresenter, ToolAnalytics, TrackedTool, AlphaChange,
 * ColorAdjustment, ToolFeature and a ToolPanel with presenter and valueRow, which stand nowhere
 * (unnamed.ToolPanel has neither). Left out of the build.
 *
 * Also kind 19 of the DispatchHolder(int) constructor (ClientWrapper, Client) and the
 * DispatchHolder(CallbackSource) constructor (kind 3; CallbackSource, SourceCallback): built by no file;
 * refreshUndoRedoState (an EditorToolPage's SelectionToolPresenter: EditorState, ToolFeature, EditMode): called by no
 * file; onColorSelected for a BorderToolView (ItemAdapter, TextureItem): no file builds a DispatchHolder around a
 * BorderToolView. Those classes stand nowhere.
 *
 * Also getCount and renderBitmap (the BitmapRenderer2 role: face detection through
 * SuspendBlock(this, bitmap, null, 8)). Its one builder is ServiceFactory4UnbuiltKinds provider 8
 * (`new DispatchHolder(7, new DispatchEntry())` handed to FilterRepository2), itself unbuilt; no built file hands a
 * DispatchHolder on as a BitmapRenderer2. SuspendBlock stands nowhere under any name.
 */
public final class DispatchHolderUnbuiltKinds implements BitmapRenderer2 {
    public final int kind;
    public final Object target;

    public DispatchHolderUnbuiltKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSliderValueChanged(SimpleSliderView slider, int value, int magnitude, boolean fromUser) {
        switch (this.kind) {
            case 12: {
                ToolPanel toolPanel = (ToolPanel) this.target;
                FaceColorPresenter presenter = (FaceColorPresenter) toolPanel.presenter;
                // Positive values get a leading "+"; zero and negative values print as they are.
                String valueText = magnitude > 0 ? ViewAndTextUtils.withPrefix(magnitude, "+") : String.valueOf(magnitude);
                ((TextView) toolPanel.getBinding().valueRow.valueLabel).setText(valueText);
                if (fromUser) {
                    AnalyticsTracker2 tracker = presenter.analytics;
                    EditorType mediaType = EditorType.PHOTO;
                    int previousValue = presenter.lastValue;
                    // The tracked value is centred on 50: magnitude 70 is logged as 20 and kept as
                    // lastValue for the next event.
                    int newValue = magnitude - 50;
                    TrackedTool tool = ToolAnalytics.toolOf((EditorState) presenter.state);
                    tracker.track(new AllAttemptsFailedEvent(mediaType, previousValue, newValue, 0, tool));
                    presenter.lastValue = newValue;
                }
                float fraction = value / 100.0F;
                HashSet updatedFeatures = presenter.reportedFeatures;
                AnalyticsTracker2 analytics = presenter.analytics;
                EditorState editorState = (EditorState) presenter.state;
                if (fromUser) {
                    // A slider back at 0 counts as a reset. The feature is reported as used again
                    // the next time it moves away from 0.
                    if (fraction == 0.0F) {
                        ToolFeature feature = editorState.feature;
                        if (updatedFeatures.contains(feature.name())) {
                            AnalyticsTracker2.trackFeatureReset(analytics, feature.name(), editorState);
                        }
                        updatedFeatures.remove(feature.name());
                    } else {
                        ToolFeature feature = editorState.feature;
                        if (!updatedFeatures.contains(feature.name())) {
                            analytics.trackFeatureUsed(feature.name(), editorState, presenter.hasChanges);
                            presenter.hasChanges = true;
                        }
                        updatedFeatures.add(feature.name());
                    }
                }
                // Only user moves are pushed for undo, and each one clears the redo stack.
                if (fromUser) {
                    AbstractCollection undoStack = presenter.undoStack;
                    undoStack.add(new AlphaChange(fraction));
                    presenter.redoStack.clear();
                }
                // Values above the middle are amplified, values below are damped
                float offset = fraction - 0.5F;
                ColorAdjustment adjustment = presenter.adjustment;
                if (adjustment != null) {
                    // Value 80 gives fraction 0.8, offset 0.3 and strength 0.6. Value 20 gives
                    // offset -0.3 and strength -0.1. For values 0 to 100, strength spans about
                    // -0.167 to 1.0.
                    adjustment.strength = offset > 0.0F ? offset * 2.0F : offset / 3.0F;
                }
                ((MediaEditView) presenter.view).refresh();
                return;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }

    /** The DispatchHolder(int) constructor's kind 19. */
    public DispatchHolderUnbuiltKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.target = new ClientWrapper(Client.DEFAULT);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    public DispatchHolderUnbuiltKinds(CallbackSource source) {
        this.kind = 3;
        this.target = new java.util.concurrent.atomic.AtomicReference<>();
        // target is assigned before registering, so the callback never sees it unset.
        source.register(new SourceCallback(3, this));
    }

    public void refreshUndoRedoState() {
        EditorToolPage page = (EditorToolPage) this.target;
        SelectionToolPresenter presenter = (SelectionToolPresenter) page.presenter;
        HashSet reportedFeatures = presenter.reportedFeatures;
        EditorState editorState = (EditorState) presenter.state;
        ToolFeature feature = editorState.feature;
        // Each feature name is reported to analytics only once. hasChanges is passed as it was,
        // then set to true.
        if (!reportedFeatures.contains(feature.name())) {
            String featureName = feature.name();
            presenter.analytics.trackFeatureUsed(featureName, editorState, presenter.hasChanges);
            presenter.hasChanges = true;
        }
        reportedFeatures.add(feature.name());
        if (page.getBinding().canvas.getCurrentMode() == EditMode.BRUSH) {
            page.getBinding().brushButton.root.setEnabled(true);
            Drawable background = page.getBinding().brushButton.icon.getDrawable();
            Context context = page.getContentView().getContext();
            background.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context));
            TextView textView = page.getBinding().brushButton.label;
            Context context2 = page.getContentView().getContext();
            textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context2));
        }
        // Undo and redo counts are read from the canvas after the updates above.
        page.updateUndoRedo(page.getBinding().canvas.getUndoCount(), page.getBinding().canvas.getRedoCount());
    }

    public void onColorSelected(ColorModel colorModel, ToolState toolState) {
        BorderToolFragment fragment = ((BorderToolView) this.target).fragment;
        int nextColorIndex = colorModel.index;
        BorderToolView borderToolView = fragment.view;
        // fragment.view must be set. Each lookup reports an uninitialized "view" property
        // otherwise.
        if (borderToolView == null) {
            Objects2.throwUninitializedProperty("view");
            throw null;
        }
        int color = colorModel.color;
        borderToolView.getBinding().borderPreview.setBorderColor(color);
        ((ColorModel) fragment.colorItems.get(fragment.scrollY)).active = false;
        colorModel.active = true;
        BorderToolView borderToolView2 = fragment.view;
        if (borderToolView2 == null) {
            Objects2.throwUninitializedProperty("view");
            throw null;
        }
        int previousColorIndex = fragment.scrollY;
        ItemAdapter previousAdapter = borderToolView2.getBinding().colorList.getAdapter();
        if (previousAdapter != null) {
            previousAdapter.notifyItemChanged(previousColorIndex);
        }
        BorderToolView borderToolView3 = fragment.view;
        if (borderToolView3 == null) {
            Objects2.throwUninitializedProperty("view");
            throw null;
        }
        ItemAdapter nextAdapter = borderToolView3.getBinding().colorList.getAdapter();
        if (nextAdapter != null) {
            nextAdapter.notifyItemChanged(nextColorIndex);
        }
        TextureItem selectedTexture = fragment.selectedTexture;
        // Picking a color deselects any active texture and refreshes that texture's row.
        if (selectedTexture != null) {
            selectedTexture.active = false;
            BorderToolView borderToolView4 = fragment.view;
            if (borderToolView4 == null) {
                Objects2.throwUninitializedProperty("view");
                throw null;
            }
            int textureIndex = fragment.selectedTextureIndex;
            ItemAdapter textureAdapter = borderToolView4.getBinding().textureList.getAdapter();
            if (textureAdapter != null) {
                textureAdapter.notifyItemChanged(textureIndex);
            }
        }
        fragment.selectedColor = colorModel;
        fragment.scrollY = nextColorIndex;
    }

    @Override
    public Integer getCount() {
        return null;
    }

    @Override
    public WeightedValues renderBitmap(Bitmap displayBitmap, Long bitmapKey) {
        DetectedFace detectedFace = null;
        SuspendBlock detection = new SuspendBlock(this, displayBitmap, null, 8);
        // Face detection blocks the calling thread until it finishes.
        FaceModel faceModel = (FaceModel) Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, detection);
        if (faceModel != null) {
            detectedFace = new DetectedFace(-1, faceModel);
        }
        // At most one face is returned, with id -1 and infinite weight.
        List faceModels = detectedFace != null ? ListUtil.listOf(detectedFace) : kotlin.collections.EmptyList.INSTANCE;
        return new WeightedValues(faceModels, Double.POSITIVE_INFINITY);
    }
}
