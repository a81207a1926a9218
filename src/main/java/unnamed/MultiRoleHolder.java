/*
 * One listener object that serves several callback interfaces, its role chosen by the integer kind
 * and the object held in target. Each callback casts target to the type its role expects, so a
 * holder must be built with a kind and target that match the callback it is registered for, or the
 * cast throws ClassCastException. onSliderValueChanged and onEvent branch on kind, while
 * onScaleChanged and dispose ignore kind and always treat target as a FaceToolPanel or a
 * MaskEditorView. The int-only constructor fills target itself for some kinds; the other
 * constructors store the target they are given.
 */
package unnamed;

import com.facebook.FacebookSdk;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import java.util.Iterator;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;


public final class MultiRoleHolder implements SliderChangeListener, ScaleChangeListener, Disposable, LampColorPickerListener, EventListener3 {

    /**
     * Selects the role; onSliderValueChanged and onEvent read it to pick a branch, and the
     * int-only constructor reads it to build target.
     */
    public final int kind;

    /**
     * Not final. Its runtime type must match what the callback in use casts it to for this kind.
     */
    public Object target;
    
    /**
     * Builds target according to kind: 24 gets an async handler on the main looper, and 7 an empty
     * AtomicReference. Kind 9 leaves target null. Any other kind opens the shared preferences, so
     * FacebookSdk must already hold a context. (Kind 18's camera-camera2 quirk lookup and kind 23,
     * media3's HTTP data source factory, stand in librarykinds/MultiRoleHolderLibraryKinds.)
     */
    public MultiRoleHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                this.target = Handler.createAsync(Looper.getMainLooper());
                break;
            case 7:
                this.target = new AtomicReference<Object>(null);
                break;
            // target stays null for this kind, so any callback that dereferences it throws
            // NullPointerException.
            case 9:
                break;
            default:
                final SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                // A null preferences object fails here at construction instead of later, when
                // target is first used.
                this.target = Objects.requireNonNull(sharedPreferences);
                break;
        }
    }

    /**
     * mediaHelper is not stored. kind is fixed at 0, which has no case of its own, so slider
     * changes from this holder reach the default branch of onSliderValueChanged.
     */
    public MultiRoleHolder(final DispatchHolder target, final MediaHelper mediaHelper) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Forwards zoomScale to the eraser binding's drawing view whatever the kind.
     */
    @Override
    public void onScaleChanged(float zoomScale) {
        ((FaceToolPanel) this.target).getEraserBinding().drawingView.setZoomScale(zoomScale);
    }

    @Override
    public void dispose() {
            // MaskEditorView builds this role as kind 27, its mask view's drawing listener.
            // Restores the brush button's enabled state and colors only when the mask view is in
            // brush mode.
            MaskEditorView maskEditorView = (MaskEditorView) this.target;
            if (maskEditorView.getBinding().maskView.getCurrentMode() == ToolType3.BRUSH) {
                maskEditorView.getBinding().brushButton.root.setEnabled(true);
                Drawable drawable = maskEditorView.getBinding().brushButton.icon.getDrawable();
                Context context = maskEditorView.getView().getContext();
                // getClass() serves only as a null check: a null context throws before
                // resolveColor is called.
                context.getClass();
                drawable.setTint(ColorUtils4.resolveColor(R.attr.colorEditorIcon, -1, context));
                TextView textView = maskEditorView.getBinding().brushButton.label;
                Context labelContext = maskEditorView.getView().getContext();
                labelContext.getClass();
                textView.setTextColor(ColorUtils4.resolveColor(R.attr.colorEditorText, -1, labelContext));
            }
    }

    /**
     * Only kind 12 acts; every other kind returns without touching t or state.
     */
    @Override
    public void onEvent(FilterItem3 t, ToolState state) {
        // BorderTextureLambda builds this role as kind 12, the border list's item listener.
        switch (this.kind) {
            case 12: {
                    // Null checks: both t and state must be non-null, even though state is not
                    // used further.
                    t.getClass();
                    state.getClass();
                    BorderToolFragment panel = ((BorderToolView) this.target).fragment;
                    panel.getClass();
                    // t.id is used as the item's adapter position and becomes selectedIndex at the
                    // end, after the old index has been used for the refresh.
                    int newIndex = t.id;
                    panel.source.load(t.imageUrl, new BorderTextureLambda(panel, 1));
                    ((FilterItem3) panel.pendingItems.get(panel.selectedIndex)).isActive = false;
                    // The old item is deactivated before t is activated, so if t is already the
                    // selected item it still ends active.
                    t.isActive = true;
                    BorderToolView view = panel.view;
                    // panel.view must be set before a border item is picked; a null view is
                    // reported through throwUninitialized.
                    if (view == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    // The old and the new positions are both refreshed so the adapter redraws the
                    // deselected and the selected item. When they are equal, the same position is
                    // notified twice.
                    final int index = panel.selectedIndex;
                    RecyclerView.Adapter adapter = view.getBinding().bordersRecycler.getAdapter();
                    // A recycler without an adapter only skips the redraw; the selection state
                    // below still changes.
                    if (adapter != null) {
                        adapter.notifyItemChanged(index);
                    }
                    BorderToolView view2 = panel.view;
                    if (view2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    RecyclerView.Adapter adapter1 = view2.getBinding().bordersRecycler.getAdapter();
                    if (adapter1 != null) {
                        adapter1.notifyItemChanged(newIndex);
                    }
                    // Picking a border deactivates any selected color and redraws its row, with
                    // modelId as the adapter position. selectedColor itself is not cleared.
                    final ColorModel colorModel = panel.selectedColor;
                    if (colorModel != null) {
                        colorModel.active = false;
                        BorderToolView view3 = panel.view;
                        if (view3 == null) {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                        int colorIndex = colorModel.modelId;
                        RecyclerView.Adapter colorAdapter = view3.getBinding().colorList.getAdapter();
                        if (colorAdapter != null) {
                            colorAdapter.notifyItemChanged(colorIndex);
                        }
                    }
                    // renderJob and selectedIndex are updated last, because the notifications
                    // above need selectedIndex to still hold the old position.
                    panel.renderJob = t;
                    panel.selectedIndex = newIndex;
                return;
            }
        }
    }

    /**
     * Kind 10 drives the lift intensity, 11 the brush preview size and 5 the anti-glare overlay,
     * and any other kind the luminance slider of CanvasView. progress drives the visual changes
     * and value the displayed text.
     */
    @Override
    public void onSliderValueChanged(final SimpleSliderView sliderView, final int progress, final int value, final boolean fromUser) {
        final int kind = this.kind;
        // Fallbacks that the default branch uses when a nullable alpha or option is null.
        final int noAlpha = 0;
        final GroupParam noOption = null;
        final float hiddenAlpha = 0.0F;
        switch (kind) {
            case 10: {
                sliderView.getClass();
                String text = String.valueOf(value);
                final LamaToolView liftToolView = (LamaToolView) this.target;
                final BeautyEditorPresenter presenter = liftToolView.editor;
                liftToolView.getBinding().intensitySlider.valueText.setText(text);
                // The event carries the previous strength, and strengthPercent is updated to the new
                // value only afterwards.
                if (fromUser) {
                    AnalyticsTracker2 analytics = presenter.analytics;
                    EditorType mediaType = EditorType.PHOTO;
                    int intensity = presenter.strengthPercent;
                    ClipInfo currentMonetization = presenter.currentMonetization();
                    analytics.dispatchEvent(new AllAttemptsFailedEvent(mediaType, intensity, value, 100, currentMonetization));
                    presenter.strengthPercent = value;
                }
                // Converts progress to a fraction, e.g. progress 40 gives 0.4, used as both the
                // mask strength and the preview picture's alpha.
                float newMaskStrength = progress / 100.0F;
                presenter.applyIntensity(newMaskStrength, true, true);
                liftToolView.getBinding().eraserPreviewProcessedPicture.setAlpha(newMaskStrength);
                return;
            }
            case 11: {
                sliderView.getClass();
                final FaceToolPanel panel = (FaceToolPanel) this.target;
                if (fromUser) {
                    // Hides the brush preview (INVISIBLE, 4) while the user drags and shows it
                    // (VISIBLE, 0) for changes made in code.
                    panel.getGarmerixBinding().brushPreview.setVisibility(4);
                } else {
                    panel.getGarmerixBinding().brushPreview.setVisibility(0);
                }
                // The preview size is set through the presenter's view rather than through panel,
                // so that view must be initialised.
                final FaceToolPanel presenterView = ((GarmerixFixToolPresenter) panel.getHost()).view;
                if (presenterView == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // Clamps the fraction to at least 0.1: progress 5 gives 0.05, which is raised to
                // 0.1, while progress 60 stays 0.6.
                float newProgress = Math.max(0.1F, progress / 100.0F);
                presenterView.getGarmerixBinding().brushPreview.setProgress(newProgress);
                return;
            }
            case 5: {
                    final EditorToolPage antiGlarePage = (EditorToolPage) this.target;
                    sliderView.getClass();
                    String label;
                    // Positive values go through withPrefix with "+"; zero and negative values are
                    // shown as plain numbers such as -15.
                    if (value > 0) {
                        label = ViewAndTextUtils.withPrefix(value, "+");
                    } else {
                        label = String.valueOf(value);
                    }
                    ((TextView) antiGlarePage.getAntiGlareBinding().intensitySlider.valueText).setText(label);
                    View overlay = antiGlarePage.getAntiGlareBinding().overlay;
                    // The same fraction sets the overlay's alpha and is stored as the presenter's
                    // intensity, e.g. progress 30 gives 0.3.
                    float strength = progress / 100.0F;
                    overlay.setAlpha(strength);
                    ((AntiGlareToolPresenter) antiGlarePage.host).intensity = strength;
                    return;
                }
             // Reached by every kind other than 10, 11 and 5, including 0 and 9.
             default: {
                    Float fullAlpha = 1.0F;
                    sliderView.getClass();
                    final CanvasView adjustPage = (CanvasView) this.target;
                    Drawable background = adjustPage.getEltaNixBinding().eltaNixContainer.getBackground();
                    // While the user drags, the container background gets alpha 153 (of 0–255),
                    // and the three color groups and the before/after button become fully opaque.
                    // Otherwise all of them go to 0. The luminance group is always set to 1.
                    Integer backgroundAlpha = 153;
                    if (!fromUser) {
                        backgroundAlpha = null;
                    }
                    background.setAlpha(backgroundAlpha != null ? backgroundAlpha.intValue() : noAlpha);
                    ConstraintLayout rootLayout = adjustPage.getEltaNixBinding().root;
                    rootLayout.getClass();
                    Group headerGroup = adjustPage.getEltaNixBinding().groupEltaNixColors;
                    Float headerAlpha;
                    if (fromUser) {
                        headerAlpha = fullAlpha;
                    } else {
                        headerAlpha = null;
                    }
                    CanvasView.setGroupAlpha(rootLayout, headerGroup, headerAlpha != null ? headerAlpha.floatValue() : 0.0F);
                    ConstraintLayout rootLayout1 = adjustPage.getEltaNixBinding().root;
                    rootLayout1.getClass();
                    Group toolsGroup = adjustPage.getEltaNixBinding().groupEltaNixHue;
                    Float toolsAlpha;
                    if (fromUser) {
                        toolsAlpha = fullAlpha;
                    } else {
                        toolsAlpha = null;
                    }
                    CanvasView.setGroupAlpha(rootLayout1, toolsGroup, toolsAlpha != null ? toolsAlpha.floatValue() : 0.0F);
                    ConstraintLayout rootLayout2 = adjustPage.getEltaNixBinding().root;
                    rootLayout2.getClass();
                    Group actionsGroup = adjustPage.getEltaNixBinding().groupEltaNixSaturation;
                    Float actionsAlpha;
                    if (fromUser) {
                        actionsAlpha = fullAlpha;
                    } else {
                        actionsAlpha = null;
                    }
                    CanvasView.setGroupAlpha(rootLayout2, actionsGroup, actionsAlpha != null ? actionsAlpha.floatValue() : 0.0F);
                    ConstraintLayout rootLayout3 = adjustPage.getEltaNixBinding().root;
                    rootLayout3.getClass();
                    CanvasView.setGroupAlpha(rootLayout3, adjustPage.getEltaNixBinding().groupEltaNixLuminance, 1.0F);
                    View toolbar = (FrameLayout) adjustPage.getEltaNixBinding().btnBeforeAfter.getRoot();
                    if (!fromUser) {
                        // fullAlpha is nulled only here, after the three group alphas have already
                        // read it.
                        fullAlpha = null;
                    }
                    toolbar.setAlpha(fullAlpha != null ? fullAlpha.floatValue() : hiddenAlpha);
                    // The slider's tag must be its GroupParam; a missing tag throws.
                    Object tag = sliderView.getTag();
                    tag.getClass();
                    GroupParam option = (GroupParam) tag;
                    String text = value > 0 ? ViewAndTextUtils.withPrefix(value, "+") : String.valueOf(value);
                    adjustPage.getEltaNixBinding().luminanceValue.setText(text);
                    IxdaZaEltaNixTool presenter = (IxdaZaEltaNixTool) adjustPage.getHost();
                    String optionId = option.key;
                    presenter.getClass();
                    // The option's key and the channel name "luminance" select which value
                    // progress replaces.
                    ToolBuilder state = presenter.updateHslChannel(progress, optionId, "luminance");
                    // The updated item with this option id is looked up. If it is absent or not a
                    // GroupParam, null goes to the renderer. The state becomes the tool's
                    // adjustParams only after the circles are rebound and the params pushed.
                    Iterator iterator = ((Iterable) state.items).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Objects2.areEqual(((ValueHolder3) found).getDescription(), optionId));
                    GroupParam selected = found instanceof GroupParam ? (GroupParam) found : noOption;
                    presenter.getEltaNixView().bindColorCircles(state, selected);
                    presenter.applyEltaNixParams();
                    presenter.setAdjustParams(state);
                    return;
            }
        }
    }

    /**
     * General constructor: no kind-specific setup runs, so the caller must pass the object that
     * the callback for that kind casts to.
     */
    public MultiRoleHolder(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

}
