/*
 * Callback for the face retouch flow, with two stages chosen by kind. Kind 0 receives whether the
 * device is online. When offline, it shows a no-connection message and hands null to the callback;
 * when online, it requests offers and passes a kind 1 instance as the reply handler. Kind 1 takes
 * that reply and looks for an entry named "retouch". It stores the result in the presenter's
 * photoInfo and launches a view-loading coroutine whose mode depends on whether a match was found.
 */
package unnamed;

import kotlin.Result;

import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessStepAction implements Function1 {
    public final int kind;
    public final FaceRetouchPresenter viewModel;
    public final ToolSelectedLambda callback;

    public ProcessStepAction(FaceRetouchPresenter faceRetouchPresenter, ToolSelectedLambda toolSelectedLambda, int kind) {
        this.kind = kind;
        this.viewModel = faceRetouchPresenter;
        this.callback = toolSelectedLambda;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        ToolSelectedLambda callback = this.callback;
        FaceRetouchPresenter viewModel = this.viewModel;
        switch (i) {
            case 0:
                boolean hasInternet = ((Boolean) value).booleanValue();
                String str = "Beauty: Process image: check internet connection " + hasInternet + ")";
                AppLogger.prepare();
                AppLogger.instance.log(4, str);
                MediaEditView view = (MediaEditView) viewModel.host;
                if (!hasInternet) {
                    view.showTitle(viewModel.strings.getString(StringResources2.error_network_no_internet_connection));
                    // The callback learns of the failure through a null argument, and no request
                    // is made.
                    callback.invoke(null);
                } else {
                    view.finish();
                    // The new kind 1 action shares this presenter and callback, so the reply
                    // continues the same flow.
                    viewModel.modelLoader.requestOffers(ArrayUtils.listOf(new String[]{"face", "preset", "protection"}), viewModel.fromCamera, new ProcessStepAction(viewModel, callback, 1));
                }
                return Unit.INSTANCE;
            default:
                // A failed Result makes throwOnFailure rethrow its exception, so nothing below
                // runs and invoke throws.
                Object rawApps = ResultBoxes.unboxResult(value);
                ResultKt.throwOnFailure(rawApps);
                ArrayList toActivate = ListUtils.toArrayList(ListUtils.copyToList((Collection) rawApps));
                Iterator iterator = toActivate.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        // The first entry named "retouch" wins; later matches are never examined.
                        if (Objects2.areEqual(((BaseMask) next).getName(), "retouch")) {

                            viewModel.photoInfo = (BaseMask) next;
                            ResourceHolder3 dispatchers = viewModel.dispatchers;
                            if (viewModel.photoInfo == null) {
                                CoroutineLauncher2.launch(viewModel, dispatchers.primaryDispatcher, null, new ViewLoadCoroutine(viewModel, callback, null, 0), 2);
                                return Unit.INSTANCE;
                            }

                            // photoInfo was just set to an element already dereferenced by
                            // getName, so it is non-null and this mode 1 launch is the one taken.
                            CoroutineLauncher2.launch(viewModel, dispatchers.primaryDispatcher, null, new ViewLoadCoroutine(viewModel, callback, null, 1), 2);
                            return Unit.INSTANCE;
                        }
                    } else {
                        break;
                    }
                }
                // With no match, photoInfo is cleared, so the mode 0 launch below is the one that
                // runs.
                viewModel.photoInfo = null;
                ResourceHolder3 dispatchers = viewModel.dispatchers;
                if (viewModel.photoInfo == null) {
                    CoroutineLauncher2.launch(viewModel, dispatchers.primaryDispatcher, null, new ViewLoadCoroutine(viewModel, callback, null, 0), 2);
                    return Unit.INSTANCE;
                }
                CoroutineLauncher2.launch(viewModel, dispatchers.primaryDispatcher, null, new ViewLoadCoroutine(viewModel, callback, null, 1), 2);
                return Unit.INSTANCE;
        }
    }
}
