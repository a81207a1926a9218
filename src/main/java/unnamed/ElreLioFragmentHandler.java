/*
 * Maps a numeric action id, fixed at construction, to one editor-screen reaction, so one class can
 * serve every callback the fragment registers. invoke switches on actionId. Actions 0 and 13
 * expect a Boolean; the others treat the argument as a View and dereference it with getClass(),
 * which throws NullPointerException on null. Many actions reach through fragment.getPresenter() to
 * presenter state, analytics, preferences or coroutine launches, and the rest toggle views in
 * fragment.binding or navigate. Every case returns Unit.INSTANCE except action 1, which throws
 * IllegalStateException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.elrelio.domain.EditorStep;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.persona.ui.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpView;

public final class ElreLioFragmentHandler implements Function1 {
   public final int actionId;
   public final ElreLioFragment fragment;

   public ElreLioFragmentHandler(ElreLioFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      int actionId = this.actionId;
      ElreLioFragment fragment = this.fragment;
      MainActivity activity = null;
      switch(actionId) {
         case 0: {
            // onRetry runs only when the value is true and a tool is active; otherwise the call
            // just returns Unit.
            if ((Boolean)data) {
               BasePresenter activeTool = fragment.getPresenter().activeTool;
               if (activeTool != null) {
                  activeTool.onRetry();
               }
            }

            return Unit.INSTANCE;
         }
         case 1:
            throw new IllegalStateException("unbuilt kind " + actionId);
         // Actions 2 and 3 differ only in the onboarding step sent to the presenter's command
         // channel: THIRD here, SECOND for 3.
         case 2:
            ((View)data).getClass();
            fragment.getPresenter().commands.send(OnboardingStep.THIRD);
            return Unit.INSTANCE;
         case 3:
            ((View)data).getClass();
            fragment.getPresenter().commands.send(OnboardingStep.SECOND);
            return Unit.INSTANCE;
         // Actions 4 and 7 both route to handleBack, while action 10 calls exit directly.
         case 4:
            ((View)data).getClass();
            fragment.handleBack();
            return Unit.INSTANCE;
         case 5: {
            ((View)data).getClass();
            ElreLioPresenter presenter = fragment.getPresenter();
            // The project is saved only when shouldSaveDraft allows it for this state and
            // premium status. exit runs either way.
            if (ElreLioPresenter.shouldSaveDraft(presenter.state, presenter.isPremium())) {
               ElreLioState state = presenter.state;
               // The save coroutine gets the state read at this moment, and storage is notified
               // right after the launch, without waiting for the coroutine.
               CoroutineLauncher2.launch(presenter, null, null, new StageContinuation(presenter, state, null, 25), 3);
               ((ElreLioStorage)presenter.storage.getValue()).notifyChanged();
               // data is reused to hold the host activity. The saved message appears only when
               // that activity is a MainActivity, so other hosts still save and exit with no
               // message.
               data = fragment.getActivity();
               if (data instanceof MainActivity) {
                  activity = (MainActivity)data;
               }

               if (activity != null) {
                  String message = fragment.getString(StringResources2.projects_saved);
                  message.getClass();
                  activity.showStatus(new DelayedString(message));
               }
            }

            fragment.exit();
            return Unit.INSTANCE;
         }
         case 6: {
            ((View)data).getClass();
            // Hides the tutorial overlay (GONE) and drops its button's click listener.
            ElreLioBinding binding = fragment.binding;
            binding.getClass();
            ((ConstraintLayout)binding.tutorialContainer).setVisibility(8);
            binding = fragment.binding;
            binding.getClass();
            ((MaterialButton)binding.tutorialButton).setOnClickListener(null);
            return Unit.INSTANCE;
         }
         case 7:
            ((View)data).getClass();
            fragment.handleBack();
            return Unit.INSTANCE;
         case 8: {
            ((View)data).getClass();
            // The tool is closed before activeTool is read. If a tool other than
            // BeautyEditorPresenter is still active, the save is only logged as ignored with
            // reason tool_open.
            fragment.closeTool();
            ElreLioPresenter presenter = fragment.getPresenter();
            AnalyticsTracker2 analytics = presenter.analytics;
            PrefsStore prefs = presenter.prefs;
            BasePresenter activeTool = presenter.activeTool;
            if (activeTool != null && !(activeTool instanceof BeautyEditorPresenter)) {
               analytics.finishJourneyStep("photo_save", "ignored", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("reason", "tool_open")));
            } else {
               prefs.getClass();
               int featuresCount = PrefsStore.getInt(prefs, "key_features_count", 0, 4);
               EditorType mediaType = EditorType.PHOTO;
               int usedFeatures;
               // A negative stored feature count is reported as 0, so -1 becomes 0 while 3 stays
               // 3.
               if (featuresCount >= 0) {
                  usedFeatures = featuresCount;
               } else {
                  usedFeatures = 0;
               }

               int savedPhotos = PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_PHOTOS", 0, 6);
               // Both saved counters are summed: saved_count 3 plus NUMBER_OF_SAVED_PHOTOS 2
               // reports 5.
               int savedTotal = PrefsStore.getInt(prefs, "saved_count", 0, 4) + savedPhotos;
               String projectId = presenter.projectId;
               analytics.track(new AnalyticsEvent7(mediaType, usedFeatures, savedTotal, projectId, projectId != null));
               ElreLioLambda saveAction = new ElreLioLambda(presenter, 0);
               // A non-premium user with saveAdShown false, when the remote flag agrees, goes
               // through checkPro with the save wrapped in a SwitchLambda. Everyone else saves at
               // once.
               if (!presenter.isPremium() && !presenter.saveAdShown && RemoteConfigFlags.shouldShowSubscriptionOnSave(prefs)) {
                  EventBus eventBus = presenter.eventBus;
                  SwitchLambda gatedSave = new SwitchLambda(14, presenter, saveAction);
                  ((PurchaseManager2)eventBus).checkPro(gatedSave);
               } else {
                  saveAction.invoke();
               }
            }

            return Unit.INSTANCE;
         }
         case 9: {
            ((View)data).getClass();
            ElreLioPresenter presenter = fragment.getPresenter();
            EditorStep currentStep = presenter.state.getCurrentStep();
            // Nothing happens unless there is a current step that has a preview path. The preview
            // task is then handed to afterLayoutDefaults on the view state.
            if (currentStep != null) {
               String previewPath = currentStep.getPreviewPath();
               if (previewPath != null) {
                  MvpView viewState = presenter.getViewState();
                  viewState.getClass();
                  MediaEditView.afterLayoutDefaults((MediaEditView)viewState, new MultiTaskRunner(2, presenter, previewPath), 1);
               }
            }

            return Unit.INSTANCE;
         }
         case 10:
            ((View)data).getClass();
            fragment.exit();
            return Unit.INSTANCE;
         case 11: {
            ((View)data).getClass();
            ElreLioPresenter presenter = fragment.getPresenter();
            // Actions 11 and 12 both clear the pending mode first, then launch the same history
            // coroutine type with selector 1 here and 0 for action 12.
            AppComponents.get().modeDispatcher.pendingMode = null;
            CoroutineLauncher2.launch(presenter, null, null, new ElreLioHistoryCoroutine(presenter, 1), 3);
            return Unit.INSTANCE;
         }
         case 12: {
            ((View)data).getClass();
            ElreLioPresenter presenter = fragment.getPresenter();
            AppComponents.get().modeDispatcher.pendingMode = null;
            CoroutineLauncher2.launch(presenter, null, null, new ElreLioHistoryCoroutine(presenter, 0), 3);
            return Unit.INSTANCE;
         }
         case 13: {
            boolean enabled = (Boolean)data;
            // Trace: true does nothing. False with the prompt enabled launches kind 1, and false
            // with the prompt disabled launches kind 2. The short-circuit means isPromptEnabled is
            // evaluated only for false.
            if (enabled || !RemoteConfigFlags.isPromptEnabled(fragment.getPreferenceStorage(), (JsonParser3)fragment.gson.getValue())) {
               if (!enabled) {
                  CoroutineLauncher2.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null, new ElreLioSuspendLambda2(fragment, null, 2), 3);
               }
            } else {
               CoroutineLauncher2.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null, new ElreLioSuspendLambda2(fragment, null, 1), 3);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            ((View)data).getClass();
            // Action 14 disables the action button and action 15 hides the before/after target;
            // neither case turns them back on.
            ElreLioBinding binding = fragment.binding;
            binding.getClass();
            ((ImageView)binding.actionButton).setEnabled(false);
            return Unit.INSTANCE;
         }
         case 15: {
            ((View)data).getClass();
            ElreLioBinding binding = fragment.binding;
            binding.getClass();
            ((FrameLayout)binding.beforeAfter.target).setVisibility(8);
            return Unit.INSTANCE;
         }
         case 16:
            ((View)data).getClass();
            // Unlike the other launches, these use launchWhenCreated, so the lambda (kind 4 here,
            // kind 3 for any unlisted id, including negatives and ids above 16) waits for the
            // CREATED state.
            androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()).launchWhenCreated(new ElreLioSuspendLambda2(fragment, null, 4));
            return Unit.INSTANCE;
         default:
            ((View)data).getClass();
            androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()).launchWhenCreated(new ElreLioSuspendLambda2(fragment, null, 3));
            return Unit.INSTANCE;
      }
   }
}
