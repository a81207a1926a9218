/*
 * Runs one of several unrelated callbacks from a single Function1, chosen by caseId, with payload
 * as the captured object and argument as the callback's input. Each case casts both to the types
 * that branch expects and returns Unit. Covers resetting a makeup sub-tool selection, a one-time
 * slider job, a deep-link mask lookup, deleting download rows by status, copying one image view
 * into another, and choosing the onboarding path. Ids without a case throw IllegalStateException,
 * and every throwable raised inside invoke is rethrown unchanged.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.notifications.worker.PeriodicNotifyWorker;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import moxy.PresenterScopeKt;

import org.json.JSONArray;

public final class DispatchingLambda implements Function1 {
    /**
     * Picks the branch of invoke; set once at construction and never changed.
     */
    public final int caseId;
    /**
     * The captured object, cast in each case to that branch's type, so a wrong type fails with
     * ClassCastException when invoked rather than when built.
     */
    public final Object payload;

    /**
     * The third argument is not stored; the resulting state is the same as with the two-argument
     * constructor.
     */
    public DispatchingLambda(int caseId, Object payload, Object ignored) {
        this.caseId = caseId;
        this.payload = payload;
    }

    public DispatchingLambda(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            float amount = 0.0F;
            // Loop counter used only by the mask scan in case 11.
            int index = 0;
            switch (this.caseId) {
                case 0: {
                    MaskListAdapter maskListAdapter = (MaskListAdapter) this.payload;
                    ((View) argument).getClass();
                    MakeupToolHolder makeupToolHolder = (MakeupToolHolder) maskListAdapter.listener;
                    MaskListAdapter subToolsAdapter = makeupToolHolder.subToolsAdapter;
                    // With no sub-tools adapter both guarded steps are skipped, but the recycler
                    // still scrolls to the top and the preset is still cleared.
                    if (subToolsAdapter != null) {
                        subToolsAdapter.selectedId = 0;
                    }
                    if (subToolsAdapter != null) {
                        subToolsAdapter.notifyDataSetChanged();
                    }
                    makeupToolHolder.getBinding().masksRecycler.smoothScrollToPosition(0);
                    // The preset is cleared with a null value and id 0, matching the selectedId
                    // reset above.
                    makeupToolHolder.getPresenter().setSelectedPreset(null, 0);
                    return Unit.INSTANCE;
                }
                case 8: {
                    // The one builder is LipsIntensityController.onStart (its store's callback); the job is
                    // SwitchingContinuation kind 5, the controller's slider show/hide body.
                    LipsIntensityController viewModel = (LipsIntensityController) this.payload;
                    // Unboxing throws NullPointerException if the result is null, before the
                    // initialized flag is touched.
                    boolean booleanValue = (Boolean) argument;
                    // Only the first result after onStart launches the IO job; later calls do nothing.
                    if (viewModel.initialized) {
                        viewModel.initialized = false;
                        CoroutineLauncher2.launch(viewModel, viewModel.dispatchers.config, null, new SwitchingContinuation(viewModel, booleanValue, null, 5), 2);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Intent intent = (Intent) this.payload;
                    PendingDynamicLinkData deepLinkResult = (PendingDynamicLinkData) argument;
                    // A link from the deep-link result takes precedence. The intent's own data is
                    // used only when there is no such link.
                    Uri parse = deepLinkResult != null ? deepLinkResult.getLink() : null;
                    if (parse == null) {
                        parse = intent.getData();
                    }
                    // With no Uri, or a Uri lacking the mask_id query parameter, the branch
                    // returns without registering any listener.
                    String maskId = parse != null ? parse.getQueryParameter("mask_id") : null;
                    if (maskId != null) {
                        ((MaskRepository) BitmapUtils.maskRepository.getValue()).getClass();
                        ArrayList masks = MaskCatalog.masks;
                        int size = masks.size();
                        // Scans the catalog in list order and stops at the first mask whose id
                        // equals maskId; with no match it walks the whole list.
                        while (index < size) {
                            Object mask = masks.get(index);
                            index++;
                            if (KotlinChecks.areEqual(((MaskItem) mask).maskId, maskId)) {
                                break;
                            }
                        }
                        // Both result listeners are set whenever mask_id is present, whether or
                        // not the scan found a matching mask.
                        AppGraph.router().setResultListener("live_messages", new LiveMessageHandler());
                        AppGraph.router().setResultListener("mask_preview_messages", new PeltaVoMessageHandler());
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    DownloadState downloadState = (DownloadState) this.payload;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) argument;
                    connection.getClass();
                    // Removes every row whose status equals the enum constant's name; placeholder
                    // 1 is the statement's only parameter.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM mask_downloads WHERE status = ?");
                    try {
                        statement.bindText(1, downloadState.name());
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    MorphImageView morphImageView = (MorphImageView) this.payload;
                    ImageView imageView = morphImageView.img1;
                    View view = (View) argument;
                    int morphMode = MorphImageView.DEFAULT_DURATION;
                    view.getClass();
                    // A detached view leaves both image views untouched.
                    if (view.isAttachedToWindow()) {
                        ImageView imageView2 = morphImageView.img2;
                        // throwUninitialized reports an unset field by name; the throw null after
                        // it only satisfies the compiler's flow analysis.
                        if (imageView == null) {
                            KotlinChecks.throwUninitialized("img1");
                            throw null;
                        }
                        if (imageView2 == null) {
                            KotlinChecks.throwUninitialized("img2");
                            throw null;
                        }
                        // Copies the second image's drawable and then its scale type into the
                        // first image, so img1 shows what img2 shows.
                        imageView.setImageDrawable(imageView2.getDrawable());
                        if (imageView == null) {
                            KotlinChecks.throwUninitialized("img1");
                            throw null;
                        }
                        imageView.setScaleType(imageView2.getScaleType());
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    OnboardingFragment2 fragment = (OnboardingFragment2) this.payload;
                    View view = (View) argument;
                    TaggedFactory factory = OnboardingFragment2.FACTORY;
                    view.getClass();
                    // The coroutine runs in the fragment's lifecycle scope, so it is tied to that
                    // lifecycle rather than to the clicked view.
                    LifecycleScopes.of(fragment.getLifecycle()).launch(new FilterRenderLambda(fragment, null, 9));
                    return Unit.INSTANCE;
                }
                case 24: {
                    OnboardingPresenter onboardingPresenter = (OnboardingPresenter) this.payload;
                    PrefsStore preferences = onboardingPresenter.preferences;
                    ArrayList screens = onboardingPresenter.slides;
                    AnalyticsTracker2 analytics = onboardingPresenter.analytics;
                    Unit result;
                    // False means skip onboarding; unboxing a null argument throws
                    // NullPointerException here.
                    if (!(Boolean) argument) {
                        analytics.setUserProperty("sub_test_android", "skip_onbo");
                        ((PrefsStore) preferences).putString("onbo_type", "skip_onbo");
                        analytics.log(new OnboardingStartedEvent("skip_onbo", 1));
                        // Clearing first leaves the final screen as the only slide, e.g. three
                        // slides become one.
                        screens.clear();
                        PlaceholderSubclass finalScreen = onboardingPresenter.finalScreen;
                        finalScreen.getClass();
                        screens.add(finalScreen);
                        // Updater kind 0 marks the skip chosen from the argument; kind 1 below
                        // marks the skip chosen by the stored flags, kind 2 the full flow.
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(onboardingPresenter), null, null, new OnboardingStateUpdater(onboardingPresenter, null, 0), 3);
                        result = Unit.INSTANCE;
                    } else {
                        MediaKind onboardingType = onboardingPresenter.eventTracker;
                        // Even when the argument allows onboarding, stored preferences can still
                        // force the same skip path.
                        if (OnboardingFlags.shouldSkip(preferences)) {
                            analytics.setUserProperty("sub_test_android", "skip_onbo");
                            ((PrefsStore) preferences).putString("onbo_type", "skip_onbo");
                            analytics.log(new OnboardingStartedEvent("skip_onbo", 1));
                            screens.clear();
                            PlaceholderSubclass finalScreen = onboardingPresenter.finalScreen;
                            finalScreen.getClass();
                            screens.add(finalScreen);
                            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(onboardingPresenter), null, null, new OnboardingStateUpdater(onboardingPresenter, null, 1), 3);
                            result = Unit.INSTANCE;
                        } else {
                            ((PrefsStore) preferences).putString("onbo_type", onboardingType.name());
                            analytics.log(new OnboardingStartedEvent(onboardingType.name(), 1));
                            PlaceholderSubclass finalScreen = onboardingPresenter.finalScreen;
                            finalScreen.getClass();
                            // Appended without clearing, so the existing slides stay and the final
                            // screen comes last.
                            screens.add(finalScreen);
                            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(onboardingPresenter), null, null, new OnboardingStateUpdater(onboardingPresenter, null, 2), 3);
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
                // Unhandled ids fail only when invoked, not when constructed.
                default:
                    // Kinds 2 (library), 9 and the former default (unbuilt) stand in librarykinds/unbuiltkinds.
                    throw new IllegalStateException("unbuilt kind " + this.caseId);
            }
        } catch (Throwable thrown) {
            // The catch also covers the default case's IllegalStateException, which passes through
            // as is.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fixes the id to the delete-by-status case; the dao is not kept, only the state whose name is
     * bound.
     */
    public DispatchingLambda(MaskDownloadDao dao, DownloadState downloadState) {
        this.caseId = 12;
        this.payload = downloadState;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unwrapped; the method
        // never returns, and its return type lets callers write throw.
        throw (T) thrown;
    }
}
