/*
 * Drives three photo-edit tools from one presenter, picked by variant. The eleven-argument
 * constructor builds the blur (0) or zoom blur (1) tool model, and the eight-argument one builds
 * VHS (2). Every override switches on variant, so blur and zoom blur share one path and VHS
 * another. For the blur tools, refreshView launches a render coroutine and keeps its Job in work,
 * which cancelRenderJob, createRenderState and onDismissRequested then read. For VHS, work holds
 * an overlay bitmap that buildPreviewState stacks over a VHS layer. The model lives in tool and is
 * swapped through setRenderState.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

// One presenter for three tools: blur (variant 0), zoom blur (variant 1) and VHS (variant 2).
public final class BlurTool extends BaseEffectPresenter {
    // The running render job for the blur tools, the overlay bitmap for the VHS tool.
    public Object work;
    /**
     * Fixed at construction, and every override below branches on it; the value 2 is only ever set
     * by the second constructor.
     */
    public final int variant;
    public final Context context;
    public final Bitmap bitmap;
    /**
     * Gets the segmentation fetch for the blur tools and the renderer for VHS.
     */
    public final Object resource;
    public final ResourceHolder3 analytics;
    /**
     * The tool model with its controls: createState hands it out, setRenderState replaces it, and
     * buildPreviewState reads the VHS parameters from it.
     */
    public ToolState tool;

    /**
     * Builds the blur tools; the variant argument picks the model, and any value other than 1 gets
     * the plain blur model with a single size control.
     */
    public BlurTool(Context context, EditSession editorHost, MediaEditView view, ImageFetchOperation renderer, Bitmap bitmap,
            DownloadableFontInitializer history, StringResources strings, CropScope session, ResourceHolder3 analytics,
            SegmentationFetchOperation resource, int variant) {
        super(context, editorHost, view, bitmap, renderer, history, analytics);
        this.variant = variant;
        this.context = context;
        this.bitmap = bitmap;
        this.analytics = analytics;
        this.resource = resource;
        switch (variant) {
            case 1:
                {
                    String label = strings.getString(R.string.label_edit_tool_zoom_blur);
                    int icon = R.drawable.ic_face_fx;
                    FeatureType type = FeatureType.ZOOM_BLUR;
                    String variantLabel = strings.getString(R.string.label_edit_tool_zoom_blur);
                    int variantIcon = R.drawable.ic_face_fx;
                    ToolBuilder toolVariant = new ToolBuilder(type, variantLabel, variantIcon);
                    // Zoom blur carries the same size control as plain blur, plus a center control
                    // starting at point (0.5, 0.5).
                    toolVariant.addControls(
                            new ControlParams("size", strings.getString(R.string.label_edit_param_blur_size), 0, 0, 100, 50),
                            new CenterControl(new PointF(0.5F, 0.5F)));
                    List variants = ListFactory.listOf(toolVariant);
                    tool = new FilterGroupToolModel(type, label, "ZOOM_BLUR", icon, variants);
                    return;
                }
            default:
                {
                    String label = strings.getString(R.string.label_tool_blur);
                    int icon = R.drawable.ic_face_blur;
                    FeatureType type = FeatureType.BLUR;
                    String variantLabel = strings.getString(R.string.label_tool_blur);
                    int variantIcon = R.drawable.ic_face_blur;
                    ToolBuilder toolVariant = new ToolBuilder(type, variantLabel, variantIcon);
                    toolVariant.addControls(
                            new ControlParams("size", strings.getString(R.string.label_edit_param_blur_size), 0, 0, 100, 50));
                    List variants = ListFactory.listOf(toolVariant);
                    tool = new FilterGroupToolModel(type, label, "BLUR", icon, variants);
                    return;
                }
        }
    }

    /**
     * Builds the VHS tool: variant is fixed at 2 and the renderer is also kept as resource.
     */
    public BlurTool(Context context, EditSession editorHost, MediaEditView view, Bitmap bitmap, ImageFetchOperation renderer,
            DownloadableFontInitializer history, StringResources strings, ResourceHolder3 analytics) {
        super(context, editorHost, view, bitmap, renderer, history, analytics);
        variant = 2;
        this.context = context;
        this.bitmap = bitmap;
        this.resource = renderer;
        this.analytics = analytics;
        String label = strings.getString(R.string.label_edit_tool_vhs);
        int icon = R.drawable.ic_face_fx;
        FeatureType type = FeatureType.VHS;
        String variantLabel = strings.getString(R.string.label_edit_tool_vhs);
        int variantIcon = R.drawable.ic_face_fx;
        ToolBuilder toolVariant = new ToolBuilder(type, variantLabel, variantIcon);
        // The three controls named noise, offset and alpha form the VHS model from which
        // buildPreviewState gathers the parameter map handed to the VHS layer.
        toolVariant.addControls(
                new ControlParams("noise", strings.getString(R.string.label_edit_param_vhs_noise), 0, 0, 100, 25),
                new ControlParams("offset", strings.getString(R.string.label_edit_param_vhs_offset), -50, 0, 50, 8),
                new ControlParams("alpha", strings.getString(R.string.label_edit_param_vhs_transparency), 0, 0, 100, 0));
        List variants = ListFactory.listOf(toolVariant);
        tool = new FilterGroupToolModel(type, label, "VHS", icon, variants);
    }

    /**
     * VHS attaches through a coroutine launched on this presenter with the caller's callback,
     * while the blur tools use the base attach directly.
     */
    @Override
    public void attachView(Function1 callback) {
        switch (variant) {
            case 2:
                {
                    CoroutineLauncher2.launch(this, null, null, new SuspendTaskLambda(this, callback, null, 28), 3);
                    return;
                }
            default:
                super.attachView(callback);
                return;
        }
    }

    /**
     * Blur tools show the placeholder, signal load start and launch a render coroutine whose Job
     * is kept in work. VHS refreshes through the base and then emits a preview built from the
     * current parameters straight away.
     */
    @Override
    public final void refreshView() {
        switch (variant) {
            case 0:
                PlaceholderHost.showWithDefaults(getView(), null, 3);
                ((ImageLoadListener) getView()).onStart();
                work = CoroutineLauncher2.launch(this, null, null, new FilterRenderLambda(this, null, 29), 3);
                return;
            case 1:
                PlaceholderHost.showWithDefaults(getView(), null, 3);
                ((ImageLoadListener) getView()).onStart();
                work = CoroutineLauncher2.launch(this, null, null, new FilterRenderLambda(this, null, 29), 3);
                return;
            default:
                super.refreshView();
                emitPreview(buildPreviewState(null));
                return;
        }
    }

    /**
     * Every variant returns the same stored model; the switch only follows the per-variant layout
     * of the other overrides.
     */
    @Override
    public final ToolState createState() {
        switch (variant) {
            case 0:
                return tool;
            case 1:
                return tool;
            default:
                return tool;
        }
    }

    @Override
    public final void setRenderState(ToolState tool) {
        switch (variant) {
            case 0:
                this.tool = tool;
                return;
            case 1:
                this.tool = tool;
                return;
            default:
                this.tool = tool;
                return;
        }
    }

    /**
     * Blur tools cancel the stored render Job, and null means refreshView has not launched one
     * yet. VHS defers to the base, because its work field holds a bitmap, not a Job.
     */
    @Override
    public void cancelRenderJob() {
        switch (variant) {
            case 0:
                {
                    Job job = (Job) this.work;
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            case 1:
                {
                    Job job = (Job) this.work;
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            default:
                super.cancelRenderJob();
                return;
        }
    }

    /**
     * While the blur render Job is still active, returns Unit at once instead of starting the base
     * render on top of it. Once the Job has ended, or was never launched, the base builds the
     * state; VHS always delegates.
     */
    @Override
    public Object createRenderState(Continuation continuation) {
        int variant = this.variant;
        Object done = UnitSpec.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Job job = (Job) this.work;
                    return job == null || !job.isActive() ? super.createRenderState(continuation) : done;
                }
            case 1:
                {
                    Job job = (Job) this.work;
                    return job == null || !job.isActive() ? super.createRenderState(continuation) : done;
                }
            default:
                return super.createRenderState(continuation);
        }
    }

    /**
     * For VHS, builds two steps in order: the VHS layer driven by the tool's parameters, then the
     * overlay bitmap at alpha 1.0. It returns the empty marker until an overlay bitmap is present.
     * Other variants use the base preview of source.
     */
    @Override
    public PreviewResult buildPreviewState(Bitmap source) {
        switch (variant) {
            case 2:
                {
                    Map values = getParamsMap(tool, FeatureType.VHS);
                    Bitmap overlay = (Bitmap) this.work;
                    PreviewResult filter;
                    if (overlay != null) {
                        VhsLayer vhsLayer = new VhsLayer(values);
                        Float alpha = 1.0F;
                        Map overlayParams = MapFactory.singletonMap(new Pair<>("alpha", alpha));
                        List layers = ListFactory.listOf(new FilterStep[]{vhsLayer, new BitmapOverlayLayer(overlay, overlayParams)});
                        filter = new BitmapBundle2(null, null, layers);
                    } else {
                        filter = EmptyMarker3.INSTANCE;
                    }
                    return filter;
                }
            default:
                return super.buildPreviewState(source);
        }
    }

    /**
     * Blur and VHS share EffectToolView, told apart by its last argument, while zoom blur gets its
     * own panel. Each case reads tool at call time, so a model passed to setRenderState before
     * this call is the one given to the view.
     */
    @Override
    public final PlaceholderHost createView() {
        switch (variant) {
            case 0:
                {
                    ToolHost view = (ToolHost) this.host;
                    ToolState tool = this.tool;
                    Context context = this.context;
                    Bitmap bitmap = this.bitmap;
                    return new EffectToolView(context, view, bitmap, this, tool, 0);
                }
            case 1:
                {
                    ToolHost view = (ToolHost) this.host;
                    Bitmap bitmap = this.bitmap;
                    ToolState tool = this.tool;
                    Context context = this.context;
                    return new ZoomBlurPanel(context, view, bitmap, this, tool);
                }
            default:
                {
                    ToolHost view = (ToolHost) this.host;
                    ToolState tool = this.tool;
                    Context context = this.context;
                    Bitmap bitmap = this.bitmap;
                    return new EffectToolView(context, view, bitmap, this, tool, 6);
                }
        }
    }

    /**
     * Blur tools cancel their render Job before wiring the dismiss action to the panel, so a
     * running render is stopped when the panel asks to close. The function is wrapped in an
     * ActionThunk whose first argument differs between blur and zoom blur. VHS uses the base
     * handling.
     */
    @Override
    public void onDismissRequested(Function0 function) {
        switch (variant) {
            case 0:
                {
                    cancelRenderJob();
                    PlaceholderHost panel = getView();
                    ActionThunk action = new ActionThunk(7, function);
                    panel.setOnDismiss(action);
                    return;
                }
            case 1:
                {
                    cancelRenderJob();
                    PlaceholderHost panel = getView();
                    ActionThunk callback = new ActionThunk(9, function);
                    panel.setOnDismiss(callback);
                    return;
                }
            default:
                super.onDismissRequested(function);
                return;
        }
    }
}
