package unnamed.unbuiltkinds;

import android.os.Build;
import android.os.Message;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.dalroria.view.DalroRiaFragment;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.Reason;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskRunner2 (see README: unbuilt kinds): kinds and a
 * constructor role that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 3 (settings refresh every five minutes): Policy, Settings.
 * - 6 (close): Closer.
 * - 8 (channel disabled): ChannelController.
 * - 9 (immersive audio message, media3 spatializer code): SpatialController, SpatializerSupport,
 *   AudioSession.
 * - 14 (presenter re-render): PresenterHolder.
 * - 17 (deferred run): DeferredRunner.
 * - 18 (download resources released): ResourceMap.
 * - 22 (feed view action dispatched): FeedCallbackHolder, Dispatcher.
 * - 24 (DalroRia photo presenter re-render): DalroRiaFragment; built only by the moved
 *   CallbackDispatcher4 kind 5 (unbuiltkinds/CallbackDispatcher4UnbuiltKinds).
 * - 28 (dispatch to every listener): the static EventDispatcher.dispatchAll (stands nowhere).
 * - the (ToolsController, RenderTarget2) constructor of kind 10: RenderTarget2.
 * The project builds TaskRunner2 only as 1, 12, 13, 15, 16, 23, 27 and 29. Left out of the build.
 */
public final class TaskRunner2UnbuiltKinds implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Always kind 10.
     */
    public TaskRunner2UnbuiltKinds(ToolsController toolsController, RenderTarget2 renderTarget2) {
        this.kind = 10;
        this.target = toolsController;
    }


    public TaskRunner2UnbuiltKinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Stays true unless the current thread is on neither messenger's looper.
        boolean z = true;
        switch (this.kind) {
            case 3:
                Policy policy = (Policy) this.target;
                // Refreshes only once lastCheckMillis reaches 300000 (five minutes, counted in
                // milliseconds), then restarts the count at 0.
                if (policy.lastCheckMillis >= 300000) {
                    ((Settings) policy.holder.value).refreshRequired = true;
                    policy.lastCheckMillis = 0L;
                    return;
                }
                return;

            case 6:
                ((Closer) this.target).close();
                return;

            case 8:
                ((ChannelController) this.target).setEnabled(false);
                return;

            case 9:
                SpatialController spatialController = (SpatialController) this.target;
                // Message 10 is sent only when all of these hold: enabled, API 32 or later,
                // immersive audio supported, and a session open. Otherwise nothing happens.
                if (spatialController.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    SpatializerSupport spatializerSupport = spatialController.spatializer;
                    if (spatializerSupport != null && spatializerSupport.immersiveAudio) {
                        AudioSession audioSession = spatialController.session;
                        if (audioSession != null) {
                            audioSession.messenger.obtainMessage(10, null).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 14:
                ((PresenterHolder) this.target).renderState();
                return;

            case 17:
                DeferredRunner deferredRunner = (DeferredRunner) this.target;
                // ready is set before run is called.
                deferredRunner.ready = true;
                deferredRunner.run();
                return;

            case 18:
                ResourceMap resourceMap = (ResourceMap) ((DownloadRequest) this.target).quaternaryRef;
                if (resourceMap != null) {
                    // Every value is released; a null map releases nothing.
                    Iterator it = resourceMap.values().iterator();
                    while (it.hasNext()) {
                        ((Releasable) it.next()).release();
                    }
                    return;
                }
                return;

            case 22:
                FeedCallbackHolder feedCallbackHolder = (FeedCallbackHolder) this.target;
                ((Dispatcher) feedCallbackHolder.dispatcher).dispatch(new ViewAction(feedCallbackHolder, 5), true);
                return;

            case 24:
                com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter photoPresenter = ((DalroRiaFragment) this.target)
                        .getPresenter();
                photoPresenter.getViewState().render(photoPresenter.state);
                return;
            case 28:
                EventDispatcher.dispatchAll((EventDispatcher) this.target);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
