package unnamed.unbuiltkinds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.app.PendingIntent;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.persona.ui.MainActivity;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import moxy.PresenterScopeKt;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ScrollStep (see README: unbuilt kinds): cases that no
 * file builds (the project builds ScrollStep only as cases 11 and 12; case 2, built by the navigation-compose copy
 * ComposeListHelper, is in librarykinds/ScrollStepLibraryKinds) and whose bodies need classes
 * that stand nowhere under any name.
 * - Case 5 (MainActivity's in-app update step, with Play Core's registerListener and
 *   completeUpdate inlined): AnalyticsManager, InstallInfo, MeasurementService2, MeasurementService,
 *   UpdateManager, UpdateService, UndefinedMarker, InstallException, UpdateTask. (AnalyticsManager
 *   holds the service and eventHandler that InAppUpdateChecker holds; MainActivity runs the served
 *   form, InAppUpdateChecker.onUpdateInfo.)
 * - Case 0 (BeautificationPresenter's mask apply): its relaunch needs BeautificationCoroutine.
 *   No file builds it (ApplyMaskContinuation's BeautificationPresenter.loadMask, which stands nowhere, may be
 *   the step that would hand it the mask url). Left out of the build.
 */
final class ScrollStepUnbuiltKinds {
    public final Object arg1, arg2;
    public final int branch;

    ScrollStepUnbuiltKinds(int branch, Object arg1, Object arg2) {
        this.branch = branch;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final Object invoke(Object arg1, Object arg2){
        PendingIntent pendingIntent = null;

        switch (branch) {
            case 0: {
                BaseMask taskData = (BaseMask) this.arg1;
                BeautificationPresenter presenter = (BeautificationPresenter) this.arg2;
                String maskUrl = (String) arg1;
                String key = (String) arg2;
                if (maskUrl != null) {

                    if (taskData instanceof FullMask) {
                        FullMask task = (FullMask) taskData;
                        // Each FullMask gets a fresh random id keyed by its name, replacing any
                        // earlier one.
                        String toString = UUID.randomUUID().toString();
                        presenter.maskTaskIds.put(task.name, toString);
                    }
                    presenter.maskUrls.put(taskData.getName(), maskUrl);
                    PrefsStore prefsStore = presenter.prefsStore;
                    String taskUuid = taskData.getName();
                    ((EditablePrefs) prefsStore).putBoolean("mask_used_" + taskUuid, true);
                    // The mask is applied before maskApplied is set.
                    presenter.applyMask(taskData, maskUrl, false);
                    presenter.maskApplied = true;
                }

                else {
                    // A null mask URL relaunches the presenter coroutine instead of applying
                    // anything.
                    CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new BeautificationCoroutine(presenter, null, 2), 3);
                }

                return Unit.INSTANCE;
            }

            case 5: {
                AnalyticsManager analyticsManager = (AnalyticsManager)this.arg1;
                MainActivity mainActivity = (MainActivity)this.arg2;
                boolean appUpdatesInProgress = (Boolean)arg1;
                InstallInfo installInfo = (InstallInfo)arg2;
                installInfo.getClass();

                // Only when no update is in progress and the status is 11 does the else branch
                // complete the update.
                if (appUpdatesInProgress || installInfo.status != 11) {
                    if (appUpdatesInProgress) {
                        final MeasurementService2 appUpdateManager = analyticsManager.service;
                        final InAppUpdateListener inAppUpdateListener = analyticsManager.eventHandler;
                        // Locks are taken service first, then registry; other code holding both
                        // must use the same order.
                        synchronized (appUpdateManager) {
                            
                            MeasurementService inAppUpdateListener2 = appUpdateManager.listenerRegistry;
                            synchronized (inAppUpdateListener2) {
                                
                                inAppUpdateListener2.logger.info("registerListener");
                                if (inAppUpdateListener != null) {
                                    inAppUpdateListener2.listeners.add(inAppUpdateListener);
                                    inAppUpdateListener2.updateListening();
                                } else {
                                    throw new NullPointerException("Registered Play Core listener should not be null.");
                                }
                            }
                        }
                        try {
                            PendingIntent pendingIntent2 = installInfo.pendingIntent;
                            // intentUsed is set before launch, so one pending intent starts at
                            // most once.
                            if (pendingIntent2 != null && !installInfo.intentUsed) {
                                installInfo.intentUsed = true;
                                pendingIntent = pendingIntent2;
                                mainActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1002, null, 0, 0, 0, null);
                            }
                        } catch (Throwable e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    return Unit.INSTANCE;
                } else {

                    final MeasurementService2 appUpdateManager2 = analyticsManager.service;
                    UpdateManager appUpdateManager3 = appUpdateManager2.updateManager;
                    final String packageName = appUpdateManager2.context.getPackageName();
                    UpdateService updateService = appUpdateManager3.service;
                    // With no bound service, code -9 is logged only when PlayCore allows level 6,
                    // and the failed task is not kept.
                    if (updateService == null) {
                        int errorCode2 = -9;
                        UndefinedMarker logger = UpdateManager.LOGGER;
                        logger.getClass();
                        if (Log.isLoggable("PlayCore", 6)) {
                            UndefinedMarker.log(logger.tag, "onError(%d)", new Object[] { errorCode2 });
                        }
                        TaskUtils.forException(new InstallException(-9, 1));
                        return Unit.INSTANCE;
                    } else {
                        UndefinedMarker logger = UpdateManager.LOGGER;
                        logger.info("completeUpdate(%s)", new Object[] { packageName });
                        TaskCompletionSource completionSource = new TaskCompletionSource();
                        UpdateTask completeTask = new UpdateTask(appUpdateManager3, completionSource, completionSource, packageName, 1);
                        // The completion task is posted to the update service's handler.
                        updateService.getHandler().post(new UpdateTask(updateService, completionSource, completionSource, completeTask, 2));
                        return Unit.INSTANCE;
                    } 
                }
            }
            default:
                throw new IllegalStateException("unbuilt kind " + branch);
        }
    }
}
