/*
 * Maps analytics event objects to named events with parameter maps and sends them to an event
 * logger. It also sets single user properties on that logger and forwards exceptions to a separate
 * error sink. trackEvent tests the event against a fixed chain of instanceof checks. The first
 * match builds its map, logs one event (two for an activated subscription) and returns; an event
 * that matches no branch logs nothing. Some branches add values that are not on the event: a hash
 * of the app's signing certificate, the static App.isReady flag, and fixed string literals.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.norrebex.persona.App;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

/**
 * Turns each AnalyticsEvent2 subtype into one named event with a parameter map, sent through
 * analytics. Errors go to sink (reportError).
 */
public final class AnalyticsTracker4 {
   /**
    * Receives every named event and every user property set by this class.
    */
   public final EventLogger analytics;
   /**
    * Used only by reportError; trackEvent never writes to it.
    */
   public final AnalyticsSink sink;

   /**
    * Stores both collaborators as given, with no null checks, so a null argument only fails later
    * at the first call that uses that field.
    */
   public AnalyticsTracker4(AnalyticsDelegate analytics, AnalyticsDelegate sink) {
      this.analytics = analytics;
      this.sink = sink;
   }

   /**
    * Branch order matters: because each branch returns, an event that is an instance of several
    * checked types is logged only under the first one listed. Most branches build a map with
    * MapCapacity.singletonMap, MapFactory.mapOf or mapOfValues and pass it to logEvent;
    * parameterless events go through EventLogger.logEventWithDefaults instead.
    */
   public final void trackEvent(AnalyticsEvent2 event) {
      try {
         EventLogger logger = analytics;
         Map map;
         if(event instanceof FirstEditorTestStartedEvent) {
            Boolean state = ((FirstEditorTestStartedEvent)event).state;
            // The Boolean is boxed and may be null; it is put into the map as is.
            map = MapCapacity.singletonMap(new Pair<>("state", state));
            logger.logEvent("first_editor_test_started", map);
            return;
         }

         if(event instanceof FirstLaunchEvent) {
            Context context = BitmapUtils.appContext;
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures read
            // below; getPackageInfo throws the checked NameNotFoundException, which is why the
            // catch at the end rethrows via sneakyThrow.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            Signature signature = null;
            if(packageInfo != null) {
               Signature[] signatures = packageInfo.signatures;
               if(signatures != null) {
                  // Only the first signature is used, so apps signed with several certificates
                  // report just one of them.
                  signature = (Signature)ArrayUtils.firstOrNull(signatures);
               }
            }
            // Arrays.hashCode gives an int computed from the certificate bytes, so the same
            // signing certificate always yields the same digest across launches and devices.
            Integer digest = Arrays.hashCode(signature.toByteArray());
            map = MapCapacity.singletonMap(new Pair<>("digest", digest));
            logger.logEvent("first_launch", map);
            return;
         }

         if(event instanceof AppLaunchedEvent) {
            EventLogger.logEventWithDefaults(logger, "app-launched");
            return;
         }

         if(event instanceof OnboardingStartedEvent) {
            // ab_screen is sent with an explicit null value, and the variant is lowercased with
            // Locale.US so the result does not depend on the device language; "VariantB" becomes
            // "variantb".
            map = MapFactory.mapOf(new Pair[]{new Pair<>("ab_screen", null), new Pair<>("onbo_type", lowercaseOrNull(((OnboardingStartedEvent)event).variant))});
            logger.logEvent("onboarding_started", map);
            return;
         }

         if(event instanceof DefaultNamed) {
            // Same parameters as onboarding_started, but the onbo_type value comes from the
            // event's name field.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("ab_screen", null), new Pair<>("onbo_type", lowercaseOrNull(((DefaultNamed)event).name))});
            logger.logEvent("onboarding_skipped", map);
            return;
         }

         if(event instanceof OnboardingStepEvent) {
            OnboardingStepEvent screenEvent = (OnboardingStepEvent)event;
            map = MapFactory.mapOf(new Pair[]{new Pair<>("ab_screen", null), new Pair<>("onbo_type", lowercaseOrNull(screenEvent.variant))});
            Object[] args = new Object[]{screenEvent.index};
            // The step index is baked into the event name, so each screen is a separate event;
            // index 2 gives "onboarding_screen_2_next_pressed".
            String name = String.format(Locale.US, "onboarding_screen_%d_next_pressed", Arrays.copyOf(args, args.length));
            logger.logEvent(name, map);
            return;
         }

         if(event instanceof DefaultedKey) {
            // Unlike the other onboarding events, ab_screen here carries a value taken from the
            // event instead of null.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("ab_screen", ((DefaultedKey)event).name), new Pair<>("onbo_type", lowercaseOrNull(((DefaultedKey)event).category))});
            logger.logEvent("onboarding_finished", map);
            return;
         }

         if(event instanceof OnboardingBodyTuneOpenedEvent) {
            // image_id comes first, followed by the same ab_screen and onbo_type pair used by the
            // other onboarding events.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("image_id", ((OnboardingBodyTuneOpenedEvent)event).imageId), new Pair<>("ab_screen", null), new Pair<>("onbo_type", lowercaseOrNull(((OnboardingBodyTuneOpenedEvent)event).variant))});
            logger.logEvent("onbo_body_tune_opened", map);
            return;
         }

         if(event instanceof OnboardingBodyTunePressedEvent) {
            map = MapFactory.mapOf(new Pair[]{new Pair<>("image_id", ((OnboardingBodyTunePressedEvent)event).imageId), new Pair<>("ab_screen", null), new Pair<>("onbo_type", lowercaseOrNull(((OnboardingBodyTunePressedEvent)event).variant))});
            logger.logEvent("onbo_body_tune_pressed", map);
            return;
         }

         if(event instanceof IndexHolder) {
            int index = ((IndexHolder)event).index;
            // The index also becomes the suffix of the event name, so index 3 logs
            // "local_push_successfully_scheduled_3".
            map = CommonUtils.singletonMap(index, "number_of_push");
            logger.logEvent("local_push_successfully_scheduled_" + index, map);
            return;
         }

         if(event instanceof LocalPushShowedEvent) {
            int number = ((LocalPushShowedEvent)event).number;
            // As with scheduling, the number ends up both in the map and in the name; number 1
            // logs "showed_local_push_1".
            map = CommonUtils.singletonMap(number, "number_of_push");
            logger.logEvent("showed_local_push_" + number, map);
            return;
         }

         if(event instanceof LocalPushOpenedEvent) {
            map = MapFactory.mapOf(new Pair[]{new Pair<>("text", ((LocalPushOpenedEvent)event).text), new Pair<>("number_of_push", ((LocalPushOpenedEvent)event).number)});
            logger.logEvent("opened_local_push", map);
            return;
         }

         if(event instanceof NamedString) {
            // provider is a fixed literal and payload is the event's text, passed unchanged.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("provider", "appmetrica"), new Pair<>("payload", ((NamedString)event).text)});
            logger.logEvent("opened_push", map);
            return;
         }

         if(event instanceof TextLabel) {
            String reason = ((TextLabel)event).label;
            // Same single reason key as performance_conversion_data_fail below; only the event
            // name differs.
            map = MapCapacity.singletonMap(new Pair<>("reason", reason));
            logger.logEvent("performance_deeplink_failed", map);
            return;
         }

         if(event instanceof PerformanceConversionDataFailEvent) {
            String reason = ((PerformanceConversionDataFailEvent)event).reason;
            map = MapCapacity.singletonMap(new Pair<>("reason", reason));
            logger.logEvent("performance_conversion_data_fail", map);
            return;
         }

         if(event instanceof DefaultSingleton) {
            EventLogger.logEventWithDefaults(logger, "subscription_activating_not_finished");
            return;
         }

         if(event instanceof CloseAlertOpenedEvent) {
            CloseAlertOpenedEvent alertEvent = (CloseAlertOpenedEvent)event;
            // scenario and offering are fixed literals here, whereas subscription_opened takes
            // them from the event; from_push is read from the static App.isReady at the time of
            // sending, not from the event.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", alertEvent.source), new Pair<>("ab_screen", alertEvent.abScreen), new Pair<>("scenario", "counter"), new Pair<>("offering", "t_uni_android"), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(alertEvent.onboardingType))});
            logger.logEvent("close_alert_opened", map);
            return;
         }

         if(event instanceof CloseAlertCancelEvent) {
            CloseAlertCancelEvent alertEvent = (CloseAlertCancelEvent)event;
            // Parameters match close_alert_opened exactly; only the event name differs.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", alertEvent.source), new Pair<>("ab_screen", alertEvent.abScreen), new Pair<>("scenario", "counter"), new Pair<>("offering", "t_uni_android"), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(alertEvent.onboardingType))});
            logger.logEvent("close_alert_cancel", map);
            return;
         }

         if(event instanceof CloseAlertRejectTrialEvent) {
            CloseAlertRejectTrialEvent alertEvent = (CloseAlertRejectTrialEvent)event;
            // Parameters match the other two close-alert events; only the event name differs.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", alertEvent.source), new Pair<>("ab_screen", alertEvent.abScreen), new Pair<>("scenario", "counter"), new Pair<>("offering", "t_uni_android"), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(alertEvent.onboardingType))});
            logger.logEvent("close_alert_reject_trial", map);
            return;
         }

         if(event instanceof SubscriptionOpenedEvent) {
            SubscriptionOpenedEvent subEvent = (SubscriptionOpenedEvent)event;
            // Every field except from_push and onbo_type comes from the event, including scenario
            // and offering.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", subEvent.source), new Pair<>("ab_screen", subEvent.abScreen), new Pair<>("scenario", subEvent.scenario), new Pair<>("offering", subEvent.offering), new Pair<>("from_fav_filter_on_save", subEvent.fromFavFilterOnSave), new Pair<>("from_fav_filter_main_menu", subEvent.fromFavFilterMainMenu), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(subEvent.onboardingType))});
            logger.logEvent("subscription_opened", map);
            return;
         }

         if(event instanceof SubscriptionActivatingEvent) {
            SubscriptionActivatingEvent subEvent = (SubscriptionActivatingEvent)event;
            // Combines fixed scenario and offering literals with the event's product id and
            // favourite-filter flags.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", subEvent.source), new Pair<>("ab_screen", subEvent.abScreen), new Pair<>("scenario", "counter"), new Pair<>("offering", "t_uni_android"), new Pair<>("product_id", subEvent.productId), new Pair<>("from_fav_filter_on_save", subEvent.fromFavFilterOnSave), new Pair<>("from_fav_filter_main_menu", subEvent.fromFavFilterMainMenu), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(subEvent.onboardingType))});
            logger.logEvent("subscription_activating", map);
            return;
         }

         if(event instanceof SubscriptionActivatedEvent) {
            SubscriptionActivatedEvent subEvent = (SubscriptionActivatedEvent)event;
            String planId = subEvent.planId;
            // This branch logs twice: first subscription_activated with the full map, then a
            // second, parameterless event whose name is built from the screen and the plan id.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", subEvent.source), new Pair<>("ab_screen", subEvent.abScreen), new Pair<>("scenario", subEvent.scenario), new Pair<>("offering", subEvent.offering), new Pair<>("product_id", subEvent.productId), new Pair<>("from_fav_filter_on_save", subEvent.fromFavFilterOnSave), new Pair<>("from_fav_filter_main_menu", subEvent.fromFavFilterMainMenu), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(subEvent.onboardingType))});
            logger.logEvent("subscription_activated", map);

            // Short plan name derived from the plan id suffix; stays null when no suffix matches
            String planType = null;
            // StringsKt.endsWith with false is case-sensitive. No listed suffix ends another one
            // (".yearly.2022" does not end in ".yearly"), so the order of the checks does not
            // change the result; "x.yearly.2022" gives "year_2022", and the call throws if planId
            // is null.
            if(kotlin.text.StringsKt.endsWith(planId, ".monthly.trial", false)) {
               planType = "month_new";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".monthly", false)) {
               planType = "month";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".weekly", false)) {
               planType = "week";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".quarterly", false)) {
               planType = "quarter";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".yearly", false)) {
               planType = "year";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".yearly.2022.notrial", false)) {
               planType = "year_2022_notrial";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".yearly.2022", false)) {
               planType = "year_2022";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".monthly.2022", false)) {
               planType = "month_2022";
            } else if(kotlin.text.StringsKt.endsWith(planId, ".one.time", false)) {
               planType = "one_time";
            }

            Object[] args = new Object[]{Integer.valueOf(subEvent.screenIndex), subEvent.screenName, planType};
            // With screenIndex 1, screenName "paywall" and planId ending ".weekly" the name is
            // "subscreen_1_paywall_week"; when no suffix matched, %s prints the null planType as
            // "null".
            String name = String.format(Locale.US, "subscreen_%d_%s_%s", Arrays.copyOf(args, args.length));
            EventLogger.logEventWithDefaults(logger, name);
            return;
         }

         if(event instanceof SubscriptionRestoredEvent) {
            SubscriptionRestoredEvent subEvent = (SubscriptionRestoredEvent)event;
            // scenario comes from the event but offering is the fixed literal, a mix that differs
            // from both subscription_opened and subscription_activating.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", subEvent.source), new Pair<>("ab_screen", subEvent.abScreen), new Pair<>("scenario", subEvent.scenario), new Pair<>("offering", "t_uni_android"), new Pair<>("from_fav_filter_on_save", subEvent.fromFavFilterOnSave), new Pair<>("from_fav_filter_main_menu", subEvent.fromFavFilterMainMenu), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(subEvent.onboardingType))});
            logger.logEvent("subscription_restored", map);
            return;
         }

         if(event instanceof AnalyticsEvent3) {
            AnalyticsEvent3 subEvent = (AnalyticsEvent3)event;
            // Null code and message become empty strings, so these two keys always carry strings
            // even when the failure has no details.
            String code = subEvent.code == null ? "" : subEvent.code;
            String message = subEvent.message != null ? subEvent.message : "";
            // This map has the most keys of any subscription event: the cancellation flag, product
            // id and failure code and message on top of the shared source, screen and origin
            // fields.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("is_user_cancelled", subEvent.userCancelled), new Pair<>("source", subEvent.source), new Pair<>("ab_screen", subEvent.abScreen), new Pair<>("scenario", subEvent.scenario), new Pair<>("offering", subEvent.offering), new Pair<>("product_id", subEvent.productId), new Pair<>("from_fav_filter_on_save", subEvent.fromFavFilterOnSave), new Pair<>("from_fav_filter_main_menu", subEvent.fromFavFilterMainMenu), new Pair<>("code", code), new Pair<>("message", message), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(subEvent.onboardingType))});
            logger.logEvent("subscription_failed", map);
            return;
         }

         if(event instanceof SubscriptionClosedEvent) {
            SubscriptionClosedEvent subEvent = (SubscriptionClosedEvent)event;
            map = MapFactory.mapOf(new Pair[]{new Pair<>("source", subEvent.source), new Pair<>("ab_screen", subEvent.abScreen), new Pair<>("scenario", subEvent.scenario), new Pair<>("offering", subEvent.offering), new Pair<>("from_fav_filter_on_save", subEvent.fromFavFilterOnSave), new Pair<>("from_fav_filter_main_menu", subEvent.fromFavFilterMainMenu), new Pair<>("from_push", App.isReady), new Pair<>("onbo_type", lowercaseOrNull(subEvent.onboardingType))});
            logger.logEvent("subscription_closed", map);
            return;
         }

         if(event instanceof PixelStartTrialEvent) {
            PixelStartTrialEvent pixelEvent = (PixelStartTrialEvent)event;
            // Both pixel events send the same seven values from the event, passed through without
            // change.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("user_agent", pixelEvent.userAgent), new Pair<>("fbc", pixelEvent.fbc), new Pair<>("fbp", pixelEvent.fbp), new Pair<>("gcl", pixelEvent.gcl), new Pair<>("gclid", pixelEvent.gclid), new Pair<>("value", pixelEvent.value), new Pair<>("currency", pixelEvent.currency)});
            logger.logEvent("pixel-start-trial", map);
            return;
         }

         if(event instanceof PixelSubscribeEvent) {
            PixelSubscribeEvent pixelEvent = (PixelSubscribeEvent)event;
            // Same map as pixel-start-trial; only the event name differs.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("user_agent", pixelEvent.userAgent), new Pair<>("fbc", pixelEvent.fbc), new Pair<>("fbp", pixelEvent.fbp), new Pair<>("gcl", pixelEvent.gcl), new Pair<>("gclid", pixelEvent.gclid), new Pair<>("value", pixelEvent.value), new Pair<>("currency", pixelEvent.currency)});
            logger.logEvent("pixel-subscribe", map);
            return;
         }

         if(event instanceof DefaultInstance4) {
            EventLogger.logEventWithDefaults(logger, "settings_rate");
            return;
         }

         if(event instanceof SettingsSupportEvent) {
            // id is a fixed empty string here, while settings_removal_request below sends the
            // event's own id.
            map = MapCapacity.singletonMap(new Pair<>("id", ""));
            logger.logEvent("settings_support", map);
            return;
         }

         if(event instanceof SettingsShareAppEvent) {
            EventLogger.logEventWithDefaults(logger, "settings_share_app");
            return;
         }

         if(event instanceof NoOpHolder) {
            EventLogger.logEventWithDefaults(logger, "settings_privacy_policy");
            return;
         }

         if(event instanceof DefaultSettings2) {
            EventLogger.logEventWithDefaults(logger, "settings_terms");
            return;
         }

         if(event instanceof DefaultProvider2) {
            EventLogger.logEventWithDefaults(logger, "settings_subscription");
            return;
         }

         if(event instanceof SettingsSubscriptionManagementEvent) {
            EventLogger.logEventWithDefaults(logger, "settings_subscription_management");
            return;
         }

         if(event instanceof EmptyMarker4) {
            EventLogger.logEventWithDefaults(logger, "settings_restore_purchases");
            return;
         }

         if(event instanceof SharedInstanceHolder) {
            EventLogger.logEventWithDefaults(logger, "opened_sharing_to_friend_view");
            return;
         }

         if(event instanceof NoOpDelegate) {
            EventLogger.logEventWithDefaults(logger, "copied_link_friend_view");
            return;
         }

         if(event instanceof SharedLinkFriendViewEvent) {
            EventLogger.logEventWithDefaults(logger, "shared_link_friend_view");
            return;
         }

         if(event instanceof SettingsRemovalRequestEvent) {
            String id = ((SettingsRemovalRequestEvent)event).id;
            map = MapCapacity.singletonMap(new Pair<>("id", id));
            logger.logEvent("settings_removal_request", map);
            return;
         }

         if(event instanceof RemoteConfigFetchedEvent) {
            // Unlike the other branches, the remote-config and performance events build their maps
            // with MapFactory.mapOfValues.
            map = MapFactory.mapOfValues(new Pair[]{new Pair<>("time", ((RemoteConfigFetchedEvent)event).time)});
            logger.logEvent("remote_config_fetched", map);
            return;
         }

         if(event instanceof ElapsedTime) {
            // Sent under the same time key as remote_config_fetched, but the value comes from the
            // event's elapsedMs field.
            map = MapFactory.mapOfValues(new Pair[]{new Pair<>("time", ((ElapsedTime)event).elapsedMs)});
            logger.logEvent("remote_config_activated", map);
            return;
         }

         if(event instanceof RemoteConfigFetchFailedEvent) {
            // Failure events add the reason next to the time.
            map = MapFactory.mapOfValues(new Pair[]{new Pair<>("time", ((RemoteConfigFetchFailedEvent)event).time), new Pair<>("reason", ((RemoteConfigFetchFailedEvent)event).reason)});
            logger.logEvent("remote_config_fetch_failed", map);
            return;
         }

         if(event instanceof RemoteConfigActivateFailedEvent) {
            map = MapFactory.mapOfValues(new Pair[]{new Pair<>("time", ((RemoteConfigActivateFailedEvent)event).time), new Pair<>("reason", ((RemoteConfigActivateFailedEvent)event).reason)});
            logger.logEvent("remote_config_activate_failed", map);
            return;
         }

         if(event instanceof PerformanceStatusEvent) {
            // is_realtime is always TRUE; the memory total is sent both as a number and as a
            // string.
            map = MapFactory.mapOfValues(new Pair[]{new Pair<>("is_realtime", Boolean.TRUE), new Pair<>("total_memory", ((PerformanceStatusEvent)event).totalMemory), new Pair<>("total_memory_str", ((PerformanceStatusEvent)event).totalMemoryStr)});
            logger.logEvent("performance_status", map);
            return;
         }

         if(event instanceof IntegrityActivationSuccessEvent) {
            Boolean value = ((IntegrityActivationSuccessEvent)event).value;
            // A single boxed Boolean, passed as is, possibly null.
            map = MapCapacity.singletonMap(new Pair<>("value", value));
            logger.logEvent("integrity_activation_success", map);
            return;
         }

         if(event instanceof TagHolder) {
            // The event's name field is sent under the reason key.
            String reason = ((TagHolder)event).name;
            map = MapCapacity.singletonMap(new Pair<>("reason", reason));
            logger.logEvent("integrity_activation_failed", map);
            return;
         }

         if(event instanceof StringPair) {
            // The event's key and value fields are renamed to host and trigger.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("host", ((StringPair)event).key), new Pair<>("trigger", ((StringPair)event).value)});
            logger.logEvent("attest_registration_started", map);
            return;
         }

         if(event instanceof AttestRegistrationSuccessEvent) {
            AttestRegistrationSuccessEvent attestEvent = (AttestRegistrationSuccessEvent)event;
            // Adds the timing and the play_request value from the event to the host and trigger
            // pair.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("host", attestEvent.host), new Pair<>("trigger", attestEvent.trigger), new Pair<>("duration_ms", attestEvent.durationMs), new Pair<>("play_request", attestEvent.playRequest)});
            logger.logEvent("attest_registration_success", map);
            return;
         }

         if(event instanceof AttestRegistrationFailedEvent) {
            AttestRegistrationFailedEvent attestEvent = (AttestRegistrationFailedEvent)event;
            // Carries every attest field that the success event has, plus action, reason and code.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("host", attestEvent.host), new Pair<>("trigger", attestEvent.trigger), new Pair<>("action", attestEvent.action), new Pair<>("reason", attestEvent.reason), new Pair<>("code", attestEvent.code), new Pair<>("duration_ms", attestEvent.durationMs), new Pair<>("play_request", attestEvent.playRequest)});
            logger.logEvent("attest_registration_failed", map);
            return;
         }

         if(event instanceof AttestRegistrationSkippedEvent) {
            AttestRegistrationSkippedEvent attestEvent = (AttestRegistrationSkippedEvent)event;
            // As the final branch it does not need a return; any event that matches none of the
            // checks also reaches the end of the method without logging.
            map = MapFactory.mapOf(new Pair[]{new Pair<>("host", attestEvent.host), new Pair<>("trigger", attestEvent.trigger), new Pair<>("reason", attestEvent.reason)});
            logger.logEvent("attest_registration_skipped", map);
         }
      } catch (Throwable thrown) {
         // Rethrows checked exceptions (e.g. from getPackageInfo) unchanged without declaring them
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The int is turned into its decimal string, so 42 sets the property to "42"; note that the
    * argument order (number, key) is the reverse of trackStringProperty.
    */
   public final void trackIntProperty(int number, String key) {
      String value = String.valueOf(number);
      Map map = MapCapacity.singletonMap(new Pair<String,String>(key, value));
      // Each call sets exactly one user property.
      analytics.setUserProperties(map);
   }

   /**
    * The value is stored as given; a null value becomes a null map entry.
    */
   public final void trackStringProperty(String key, String value) {
      Map map = MapCapacity.singletonMap(new Pair<String,String>(key, value));
      analytics.setUserProperties(map);
   }

   /**
    * Reports an error that has only its exception: the exception's message names it, with no
    * details.
    */
   public final void reportError(Exception error) {
      // getMessage may return null, and that null is forwarded unchanged.
      sink.reportError(error.getMessage(), null, error);
   }

   /**
    * The cast to T is unchecked and erased at runtime, so the original throwable passes through
    * unwrapped. At the call site T is inferred as RuntimeException, which lets the compiler accept
    * checked exceptions without a throws clause; the return type exists only so callers can write
    * "throw sneakyThrow(...)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Null stays null, so the onbo_type key is still present in the map with a null value.
    */
   private static String lowercaseOrNull(String value) {
      return value == null ? null : value.toLowerCase(Locale.US);
   }
}
