package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of a video tool's presenter: a BasePresenter on the video preview (host) with the tool's
 * menu entry (session), as the video editor holds its open tool. It keeps the
 * tool's menu entry (item), the video preview (view) and the layer builder (loader), and is the
 * coroutine scope of the tool's work (main dispatcher; cancelled by release). The editor drives a
 * tool through withEditor (attachView: the tool builds its view and hands it to the callback),
 * onStart (refreshView: the view is shown), evaluate (the finished result), getPanelState (back
 * pressed) and dismiss (the callback runs once the tool is closed). updateTool builds the GL layer
 * of a filter model and shows it in the preview.
 */
public abstract class ScopeOwner2 extends BasePresenter implements CoroutineScope {
    public final Context context;
    public final VideoToolItem item;
    public final MediaPreviewView view;
    public final FilterRepository2 loader;
    public final ResourceHolder3 dispatchers;
    private final CoroutineContext coroutineContext;
    /** The tool's view, set from createView when the editor opens the tool. */
    public Object editor;
    /** The filter model last shown and the layer built from it. */
    public FilterState currentTool;
    public GlProgram program;

    public ScopeOwner2(Context context, VideoToolItem item, MediaPreviewView view, FilterRepository2 loader, ResourceHolder3 dispatchers) {
        super(view, item);
        this.context = context;
        this.item = item;
        this.view = view;
        this.loader = loader;
        this.dispatchers = dispatchers;
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatchers.primaryDispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public abstract void withEditor(ToolSelectedLambda onReady);

    @Override
    public final void attachView(kotlin.jvm.functions.Function1 callback) {
        withEditor((ToolSelectedLambda) callback);
    }

    @Override
    public final void refreshView() {
        onStart();
    }

    @Override
    public final Object createRenderState(Continuation continuation) {
        return evaluate(continuation);
    }

    @Override
    public final void onDismissRequested(kotlin.jvm.functions.Function0 callback) {
        dismiss(false, callback);
    }

    @Override
    public final ToolState createState() {
        throw new UnsupportedOperationException();
    }

    public abstract Object createView();

    public abstract Object evaluate(Continuation continuation);

    public abstract void dismiss(boolean apply, Function0 onDismissed);

    public abstract ProgressInfo getProgressInfo();

    /** The apply control's state after back is pressed; a tool that holds nothing back keeps it active. */
    public AccessState getPanelState(boolean fromStart) {
        return AccessState.ACTIVE;
    }

    /** The tool's view; withEditor creates it before handing it out. */
    public Object getToolView() {
        Object toolView = editor;
        if (toolView == null) {
            throw new IllegalStateException("The tool's view is not created yet");
        }
        return toolView;
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void setActive(boolean active) {
    }

    public void detachView() {
    }

    public void clearCache() {
    }

    public final void updateTool(FilterState state) {
        currentTool = state;
        if (state != null) {
            CoroutineLauncher2.launch(this, null, null, new MultiCaseCoroutine(this, state, null, 3), 3);
        }
    }

    /** Drops the tool's caches and stops its pending work. */
    public void release() {
        clearCache();
        CoroutineScopeKt.cancel(this, null);
    }
}
