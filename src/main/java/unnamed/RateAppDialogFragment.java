/*
 * Shows a non-cancelable rating dialog and logs analytics throughout its life. onCreate logs the
 * screen, plus a prompt-shown event on first creation only. onViewCreated binds the views, stores
 * the show time, tracks a save-count milestone and wires the rating view and later button.
 * reportAnswer logs a given answer, and dismiss logs the seconds spent open. Dependencies resolve
 * lazily from AppGraph, and show and dismiss drop IllegalStateException.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norrebex.gradient.photo.widget.rating.SimpleRatingView;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RateAppDialogFragment extends DialogFragment implements RatingChangeListener {

   public final Lazy analytics;
   /**
    * Set only when every view lookup in onViewCreated succeeds and cleared in onDestroyView, so it
    * is null before binding, after teardown and whenever a view is missing.
    */
   public DownloadRequest binding;
   public boolean forceShow;
   /** Read by SimpleRatingView for a 5-star rating; nothing in the tree sets it, so the store page opens. */
   public boolean inAppReviewEnabled;
   /**
    * Despite its name, prefs resolves AppGraph::featureAnalytics and getPrefs reads it as
    * Analytics4, while repository resolves AppGraph::preferences as a PrefsStore.
    */
   public final Lazy prefs;
   public final Lazy repository;
   public final Lazy router;
   /**
    * Reset in every onCreate; reportAnswer and dismiss turn the time elapsed since then into whole
    * seconds.
    */
   public long startTimeMs;


   public RateAppDialogFragment() {
      // Each Lazy resolves on first getValue, so constructing the fragment, as FragmentManager
      // does on recreation, performs no AppGraph lookup.
      this.prefs = LazyKt.lazy(AppGraph::featureAnalytics);
      this.repository = LazyKt.lazy(AppGraph::preferences);
      this.analytics = LazyKt.lazy(AppGraph::sessionAnalytics);
      this.router = LazyKt.lazy(new PresenterProvider(17, this));
   }

   public final Analytics4 getPrefs() {
      return (Analytics4)this.prefs.getValue();
   }

   public final PrefsStore getRepository() {
      return (PrefsStore)this.repository.getValue();
   }

   public final void reportAnswer(String answer) {
      AnalyticsTracker2 tracker = (AnalyticsTracker2)this.analytics.getValue();
      String context = ((AnalyticsTracker2)this.analytics.getValue()).lastEditorType;
      // A null lastEditorType is sent as "unknown", so trigger_context always holds a string.
      if(context == null) {
         context = "unknown";
      }

      int savesTotal = FeatureChecker.countSaves(this.getRepository());
      // Integer division truncates: a dialog opened at 10,000 ms and answered at 13,700 ms gives
      // 3.
      int secondsOnDialog = (int)((System.currentTimeMillis() - this.startTimeMs) / 1000L);
      String editorAnswer = ViewAndTextUtils.concat3(context, "|", answer);
      Pair[] pairs = new Pair[]{new Pair("trigger_context", context), new Pair("answer", answer), new Pair("editor_answer", editorAnswer), new Pair("saves_total", Integer.valueOf(savesTotal)), new Pair("time_on_dialog_sec", Integer.valueOf(secondsOnDialog))};
      Map map = MapsKt.mapOf(pairs);
      tracker.dispatchEvent(new AllAttemptsFailedEvent("v1_rating_answered", false, map, false, 24));
   }

   @Override
   public final void dismiss() {
      try {
         // The duration event is sent only after super.dismiss() returns; if that throws
         // IllegalStateException, the event is skipped too.
         super.dismiss();
         AnalyticsTracker2 tracker = (AnalyticsTracker2)this.analytics.getValue();
         int secondsOnDialog = (int)((System.currentTimeMillis() - this.startTimeMs) / 1000L);
         tracker.dispatchEvent(new ScreenDismissedEvent(AppScreen.RATE_DIALOG, secondsOnDialog));
      } catch (IllegalStateException e) {
         // Dismissal failures are ignored.
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The style is set here, before onCreateDialog builds the dialog, so the theme reaches it.
      this.setStyle(0, StyleIds.Theme_AppCompat_Dialog_WrapDialog);
      this.startTimeMs = System.currentTimeMillis();
      AnalyticsTracker2 tracker = (AnalyticsTracker2)this.analytics.getValue();
      // Sent on every creation, unlike the prompt-shown event below.
      tracker.dispatchEvent(new CameraSourceEvent(AppScreen.RATE_DIALOG, null));
      // A saved state exists only on recreation, so restoring the fragment does not log the prompt
      // a second time.
      if(savedInstanceState == null) {
         AnalyticsTracker2 shownTracker = (AnalyticsTracker2)this.analytics.getValue();
         String context = ((AnalyticsTracker2)this.analytics.getValue()).lastEditorType;
         if(context == null) {
            context = "unknown";
         }

         int savesTotal = FeatureChecker.countSaves(this.getRepository());
         Bundle arguments = this.getArguments();
         boolean forced;
         // A missing arguments bundle and a missing "force" key both read as false.
         if(arguments != null) {
            forced = arguments.getBoolean("force", false);
         } else {
            forced = false;
         }

         Pair[] pairs = new Pair[]{new Pair("trigger_context", context), new Pair("saves_total", Integer.valueOf(savesTotal)), new Pair("forced", Boolean.valueOf(forced))};
         Map map = MapsKt.mapOf(pairs);
         shownTracker.dispatchEvent(new AllAttemptsFailedEvent("v1_rating_prompt_shown", false, map, false, 24));
      }
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Window window = dialog.getWindow();
      // The window and its attributes may be null, so the animation style is applied only when
      // both exist.
      if(window != null) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         if(attributes != null) {
            attributes.windowAnimations = StyleIds.DialogAnimation;
         }
      }

      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the dialog attaches the returned view itself.
      return inflater.inflate(LayoutResourceIds.dialog_rate_app, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed views be released while the fragment lives on.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // missingId is updated before each lookup, so when one returns null the report below names
      // exactly that view.
      int missingId = ViewIds.laterButton;
      ImageView laterButton = (ImageView)ViewFinder.findView(missingId, view);
      if(laterButton != null) {
         missingId = ViewIds.rateAppBackground;
         View background = ViewFinder.findView(missingId, view);
         if(background != null) {
            missingId = ViewIds.rateAppPic;
            // The picture, subtitle and title are only checked for presence and are not kept in
            // the binding.
            if((ImageView)ViewFinder.findView(missingId, view) != null) {
               missingId = ViewIds.rateAppSubtitle;
               if((TextView)ViewFinder.findView(missingId, view) != null) {
                  missingId = ViewIds.rateAppTitle;
                  if((TextView)ViewFinder.findView(missingId, view) != null) {
                     missingId = ViewIds.ratingBar;
                     SimpleRatingView ratingBar = (SimpleRatingView)ViewFinder.findView(missingId, view);
                     if(ratingBar != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException; it is passed to DownloadRequest twice.
                        ConstraintLayout root = (ConstraintLayout)view;
                        this.binding = new DownloadRequest(root, laterButton, background, ratingBar, root, 10);
                        PrefsStore repository = this.getRepository();
                        // The show time is stored under RATE_DIALOG_LAST_SHOW as soon as binding
                        // succeeds, before any rating is given.
                        long now = System.currentTimeMillis();
                        ((EditablePrefs)repository).putLong(now, "RATE_DIALOG_LAST_SHOW");
                        Bundle arguments = this.getArguments();
                        if(arguments != null) {
                           this.forceShow = arguments.getBoolean("force", false);
                        } else {
                           this.forceShow = false;
                        }

                        // Back presses and outside taps no longer close the dialog.
                        this.setCancelable(false);
                        ViewAnimations.clipToRoundedOutline((ConstraintLayout)this.binding.extraRef, DimensionUtils.dpToPx(16.0F));
                        int savesTotal = FeatureChecker.countSaves(this.getRepository());
                        // Only save counts 0, 2, 4 and 6 are tracked, as onbo, save2, save4 and
                        // save6; a count of 3 tracks nothing.
                        if(savesTotal != 0) {
                           if(savesTotal != 2) {
                              if(savesTotal != 4) {
                                 if(savesTotal == 6) {
                                    this.getPrefs().track(new NamedValue3("save6"));
                                 }
                              } else {
                                 this.getPrefs().track(new NamedValue3("save4"));
                              }
                           } else {
                              this.getPrefs().track(new NamedValue3("save2"));
                           }
                        } else {
                           this.getPrefs().track(new NamedValue3("onbo"));
                        }

                        ((SimpleRatingView)this.binding.quaternaryRef).setOnRatingChangeListener(this);
                        ((ImageView)this.binding.secondaryRef).setOnClickListener(new DebouncedClickListener(500L, new TaggedLambdaFunction(8, this)));
                        // Returning here skips the error report, which is reached only when a
                        // lookup returned null.
                        return;
                     }
                  }
               }
            }
         }
      }

      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // A failure here, such as showing after state was saved, leaves the dialog unshown instead
      // of crashing.
      try {
         super.show(manager, tag);
      } catch (IllegalStateException e) {
         // Show failures are ignored.
      }
   }
}
