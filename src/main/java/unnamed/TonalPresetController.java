/*
 * Controls a preset tool in two variants chosen by mode: 0 is vintage and every other value
 * black-and-white. mode selects the label, the preview class and the cast used when refreshing.
 * attachView must run before refreshView or onDismissRequested, because both go through
 * requireView. createRenderState returns a PreviewShownResult only when showPreview is set and
 * both previewBitmap and filterState are present. As a CoroutineScope it runs on scopeHolder's
 * scheduler, and pendingJob is cancelled when dismissal is requested.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class TonalPresetController extends BasePresenter implements kotlinx.coroutines.CoroutineScope {
    public final Bitmap sourceBitmap;
    public final ImageFetchOperation renderConfig;
    public final ResourceHolder3 scopeHolder;
    public final DefaultConfig sessionId;
    public PlaceholderHost view;
    /**
     * Gate read by createRenderState; while false no render result is built.
     */
    public boolean showPreview;
    public boolean isRendering;
    public int mode;
    public Context context;
    public Model filterState;
    public Bitmap baseBitmap;
    public ToolBuilder previewParams;
    public EventDispatcher runner;
    public StringResources resources;
    public Bitmap previewBitmap;
    /**
     * Cancelled by onDismissRequested when set.
     */
    public kotlinx.coroutines.Job pendingJob;

    /**
     * getClass calls throw NullPointerException for a null owner, sourceBitmap or scopeHolder, and
     * each controller takes a new config from injections as sessionId.
     */
    public TonalPresetController(EditSession owner, MediaEditView host, Bitmap sourceBitmap, ImageFetchOperation renderConfig, DownloadableFontInitializer injections, ResourceHolder3 scopeHolder) {
        super(host, owner);
        owner.getClass();
        sourceBitmap.getClass();
        scopeHolder.getClass();
        this.sourceBitmap = sourceBitmap;
        this.renderConfig = renderConfig;
        this.scopeHolder = scopeHolder;
        this.sessionId = injections.createConfig();
    }

    /**
     * The bitmap passed in becomes both the final sourceBitmap and the baseBitmap field; context
     * is checked only after the delegated constructor has run.
     */
    public TonalPresetController(Context context, EditSession owner, MediaEditView host, Bitmap baseBitmap, ImageFetchOperation renderConfig, EventDispatcher runner, DownloadableFontInitializer injections, StringResources resources, ResourceHolder3 scopeHolder, int mode) {
        this(owner, host, baseBitmap, renderConfig, injections, scopeHolder);
        this.mode = mode;
        context.getClass();
        // Mode 0 takes the vintage label and every other value takes the bw label. Both branches
        // use owner.feature for both arguments.
        switch (mode) {
            case 0: {
                this.context = context;
                this.baseBitmap = baseBitmap;
                this.runner = runner;
                this.resources = resources;
                String label = resources.getString(StringResourceIds.label_preset_tool_vintage);
                int icon = DrawableRes.ic_face_fx;
                FeatureType featureType = owner.feature;
                this.previewParams = ToolBuilder.create(featureType, featureType, label, icon);
                return;
            }
            default: {
                this.context = context;
                this.baseBitmap = baseBitmap;
                this.runner = runner;
                this.resources = resources;
                String label = resources.getString(StringResourceIds.label_preset_tool_bw);
                int icon = DrawableRes.ic_face_fx;
                FeatureType featureType = owner.feature;
                this.previewParams = ToolBuilder.create(featureType, featureType, label, icon);
                return;
            }
        }
    }

    @Override
    public final void attachView(kotlin.jvm.functions.Function1 injector) {
        FaceSimpleTool preview;
        // Mode 0 builds VintagePreview and every other value builds BwPreview. The null checks
        // (GlHelper.requireAll) always run before the preview is created.
        switch (this.mode) {
            case 0: {
                MediaEditView editorHost = (MediaEditView) this.host;
                Context context = this.context;
                Bitmap bitmap = this.baseBitmap;
                GlHelper.requireAll(context, editorHost, bitmap);
                ToolBuilder params = this.previewParams;
                preview = new VintagePreview(this, context, params, editorHost, bitmap);
                break;
            }
            default: {
                MediaEditView editorHost = (MediaEditView) this.host;
                Context context = this.context;
                Bitmap bitmap = this.baseBitmap;
                GlHelper.requireAll(context, editorHost, bitmap);
                ToolBuilder params = this.previewParams;
                preview = new BwPreview(this, context, params, editorHost, bitmap);
                break;
            }
        }
        // view is set before the injector runs, so the injector can call requireView and get the
        // preview just built.
        view = preview;
        injector.invoke(requireView());
    }

    /**
     * The cast must match the preview attachView built, so mode must not change in between or a
     * ClassCastException follows.
     */
    @Override
    public final void refreshView() {
        int currentMode = this.mode;
        EventDispatcher dispatcher = this.runner;
        switch (currentMode) {
            case 0: {
                PlaceholderHost.showWithDefaults(requireView(), null, 3);
                ((VintagePreview) requireView()).show();
                this.isRendering = false;
                dispatcher.dispatch(new ElreLioFunction(this, 0));
                return;
            }
            default: {
                PlaceholderHost.showWithDefaults(requireView(), null, 3);
                ((BwPreview) requireView()).show();
                this.isRendering = false;
                dispatcher.dispatch(new ElreLioFunction(this, 0));
                return;
            }
        }
    }

    @Override
    public final ToolState createState() {
        switch (this.mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Adding the dispatcher to itself leaves a context holding just that dispatcher, since a
     * CoroutineContext keeps one element per key.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = this.scopeHolder.scheduler;
        return mainDispatcher.plus(mainDispatcher);
    }

    /**
     * Both modes read the same filterState field. A missing previewBitmap or filter yields
     * UnitSpec.INSTANCE.
     */
    public final Object renderFilter(Continuation completion) {
        if (this.previewBitmap != null) {
            Model filter;
            switch (this.mode) {
                case 0:
                    filter = this.filterState;
                    break;
                default:
                    filter = this.filterState;
                    break;
            }
            if (filter != null) {
                EffectRunner effectRunner = new EffectRunner(this.sessionId, filter);
                return new PreviewShownResult(Objects.requireNonNull(this.previewBitmap), this.renderConfig, effectRunner, null, null, null, 248);
            }
        }
        return UnitSpec.INSTANCE;
    }

    /**
     * Throws through Checks.throwUninitialized when attachView has not yet set view.
     */
    public final PlaceholderHost requireView() {
        PlaceholderHost view2 = this.view;
        if (view2 == null) {
            Checks.throwUninitialized("view");
            throw null;
        }
        return view2;
    }

    @Override
    public final Object createRenderState(Continuation completion) {
        int currentMode = this.mode;
        Object empty = UnitSpec.INSTANCE;
        switch (currentMode) {
            case 0:
                return showPreview ? renderFilter(completion) : empty;
            default:
                return showPreview ? renderFilter(completion) : empty;
        }
    }

    @Override
    public final void onDismissRequested(Function0 action) {
        // The pending job is cancelled without a cause before the dismiss action is installed, and
        // installing it needs an attached view.
        kotlinx.coroutines.Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        requireView().setOnDismiss(new ActionThunk(2, action));
    }
}
