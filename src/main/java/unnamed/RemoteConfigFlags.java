/*
 * Static readers of remote-config and purchase flags kept in a PrefsStore: JSON string lists
 * parsed with JsonParser3, and booleans and ints with defaults. Only decrementFeaturesCount and
 * ensureSubscriptionAlertAb write back to the store. Methods that cast the store to EditablePrefs
 * throw ClassCastException for any other store type.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public abstract class RemoteConfigFlags {
   /**
    * Reads the count (0 if unset), stores one less, then re-reads it. Any stored value of 0 or
    * below turns key_features_enabled off. Example: 1 becomes 0 and disables the feature; an unset
    * key becomes -1 and also disables it.
    */
   public static final void decrementFeaturesCount(PrefsStore prefs) {
      prefs.getClass();
      int count = PrefsStore.getInt$default(prefs, "key_features_count", 0, 4) - 1;
      EditablePrefs editable = (EditablePrefs)prefs;
      editable.putInt2(count, "key_features_count");
      if (PrefsStore.getInt$default(prefs, "key_features_count", 0, 4) <= 0) {
         ((EditablePrefs)prefs).putBoolean2("key_features_enabled", false);
      }

   }

   /**
    * A null or blank string gives an empty list, and so does any Throwable raised while parsing.
    * An unset key reads as "[]".
    */
   public static final List getFreeSavingsAbList(PrefsStore prefs, JsonParser3 parser) {
      prefs.getClass();
      parser.getClass();
      String json = ((EditablePrefs)prefs).getString("ab_free_savings_v2", "[]", true);
      List result;
      if (json != null && !StringUtils3.isBlank(json)) {
         try {
            result = parser.parseList(String.class, json);
         } catch (Throwable e) {
            result = EmptyList.INSTANCE;
            return result;
         }
      } else {
         result = EmptyList.INSTANCE;
      }

      return result;
   }

   /**
    * Follows the same rules as getFreeSavingsAbList, but for the free_masks key.
    */
   public static final List getFreeMasksList(PrefsStore prefs, JsonParser3 parser) {
      prefs.getClass();
      parser.getClass();
      String json = ((EditablePrefs)prefs).getString("free_masks", "[]", true);
      List result;
      if (json != null && !StringUtils3.isBlank(json)) {
         try {
            result = parser.parseList(String.class, json);
         } catch (Throwable e) {
            result = EmptyList.INSTANCE;
            return result;
         }
      } else {
         result = EmptyList.INSTANCE;
      }

      return result;
   }

   /**
    * Follows the same rules for any key, read through getString$default instead of the
    * EditablePrefs cast.
    */
   public static final List getListSetting(PrefsStore prefs, String key, JsonParser3 parser) {
      prefs.getClass();
      parser.getClass();
      String json = PrefsStore.getString$default(prefs, key, "[]", 4);
      List result;
      if (json != null && !StringUtils3.isBlank(json)) {
         try {
            result = parser.parseList(String.class, json);
         } catch (Throwable e) {
            result = EmptyList.INSTANCE;
            return result;
         }
      } else {
         result = EmptyList.INSTANCE;
      }

      return result;
   }

   public static final boolean isCisAndPoorMonetization(PrefsStore prefs) {
      prefs.getClass();
      return PrefsStore.getBoolean$default(prefs, "cis_and_poor_monetization", false, 2);
   }

   /**
    * Unlike the list readers above, this method does not catch parse errors, so malformed JSON
    * throws to the caller. A null value is treated as "[]".
    */
   public static final boolean isSaveAdPaywallEditor(PrefsStore prefs, JsonParser3 parser) {
      prefs.getClass();
      parser.getClass();
      String json = ((EditablePrefs)prefs).getString("show_save_ad_paywall", "[]", true);
      if (json == null) {
         json = "[]";
      }

      List values;
      if (StringUtils3.isBlank(json)) {
         values = EmptyList.INSTANCE;
      } else {
         values = parser.parseList(String.class, json);
      }

      return values.contains("editor");
   }

   /**
    * If the list contains "video", the feature is active only while the used count is 0. If it
    * contains "video_3" but not "video", the count may be 0 to 2. Example: ["video_3"] with a
    * count of 2 gives true, and a count of 3 gives false. A negative count, or a list with neither
    * entry, gives false.
    */
   public static final boolean isFreeVideoSavingsActive(PrefsStore prefs, JsonParser3 parser) {
      prefs.getClass();
      parser.getClass();
      List savings = getFreeSavingsAbList(prefs, parser);
      int used = PrefsStore.getInt$default(prefs, "key_free_video_savings", 0, 6);
      boolean hasVideo = savings.contains("video");
      boolean active = true;
      if (!hasVideo && !savings.contains("video_3")) {
         active = false;
      } else if (savings.contains("video")) {
         if (used < 0 || used >= 1) {
            active = false;
         }
      } else if (used < 0 || used >= 3) {
         active = false;
      }

      return active;
   }

   /**
    * No key in the tree names this flag: it reads as off. Its one caller (ElreLioFragmentHandler 13) runs
    * the same step (ElreLioSuspendLambda2 1 or 2) either way.
    */
   public static final boolean isPromptEnabled(PrefsStore prefs, JsonParser3 parser) {
      return false;
   }

   public static final boolean isMainMenuWithCategories(PrefsStore prefs) {
      prefs.getClass();
      // Reads as true when unset.
      return ((EditablePrefs)prefs).getBoolean("ab_main_menu_with_categories", true, true);
   }

   /**
    * The purchase state PurchaseManager2 stores under "isPro": true only on a paid plan ("pro" or
    * "trial", as LocalPushScheduler reads it); unset reads as "basic".
    */
   public static final boolean isPremium(PrefsStore prefs) {
      String plan = PrefsStore.getStringOrDefault(prefs, "isPro", "basic", 4);
      return "pro".equals(plan) || "trial".equals(plan);
   }

   /** A mask is premium unless the remote free_masks list names it (the list RealtimePreviewCallback reads). */
   public static final boolean isPremiumMask(PrefsStore prefs, String id) {
      // Creates a new parser on each call. Because read errors yield an empty list, a missing or
      // malformed free_masks value makes every mask premium.
      return !getFreeMasksList(prefs, new JsonParser3()).contains(id);
   }

   public static final boolean isInFavorites(PrefsStore prefs, String id) {
      prefs.getClass();
      id.getClass();
      // The key is the id followed by "_in_favorites", so "abc" reads "abc_in_favorites". An unset
      // key reads as false.
      return PrefsStore.getBoolean$default(prefs, id.concat("_in_favorites"), false, 4);
   }

   public static final boolean shouldShowSubscriptionOnApply(PrefsStore prefs) {
      prefs.getClass();
      boolean show;
      // Both flags must be true. The second one defaults to false, so unset prefs give false.
      if (PrefsStore.getBoolean$default(prefs, "should_show_subscription_on_apply", true, 4) && PrefsStore.getBoolean$default(prefs, "should_show_subscription_on_first_action", false, 4)) {
         show = true;
      } else {
         show = false;
      }

      return show;
   }

   public static final boolean shouldShowSubscriptionOnSave(PrefsStore prefs) {
      prefs.getClass();
      boolean show;
      // Follows the same rule as shouldShowSubscriptionOnApply, but reads
      // should_show_subscription_on_save.
      if (PrefsStore.getBoolean$default(prefs, "should_show_subscription_on_save", true, 4) && PrefsStore.getBoolean$default(prefs, "should_show_subscription_on_first_action", false, 4)) {
         show = true;
      } else {
         show = false;
      }

      return show;
   }

   public static final boolean isReviewVersionOutdated(PrefsStore prefs) {
      prefs.getClass();
      // An unset key reads back as this same number and so counts as outdated. Example: "107000"
      // gives true and "108000" gives false.
      String currentVersion = String.valueOf(107650);
      String stored = ((EditablePrefs)prefs).getString("review_version", currentVersion, true);
      Integer reviewVersion;
      if (stored != null) {
         reviewVersion = IntParser.toIntOrNull(stored);
      } else {
         reviewVersion = null;
      }

      // A stored version of 0 disables the check; a missing one never passes it.
      boolean outdated = false;
      if (reviewVersion == null || reviewVersion != 0) {
         int version;
         if (reviewVersion != null) {
            version = reviewVersion;
         } else {
            version = Integer.MAX_VALUE;
         }

         if (version <= 107650) {
            outdated = true;
         }
      }

      return outdated;
   }

   public static final boolean isTryMonetizationAb(PrefsStore prefs) {
      prefs.getClass();
      // Reads as true when unset.
      return ((EditablePrefs)prefs).getBoolean("try_monetization_ab", true, true);
   }

   public static final boolean ensureSubscriptionAlertAb(PrefsStore prefs) {
      prefs.getClass();
      String value = PrefsStore.getString$default(prefs, "subscription_alert_ab", (String)null, 6);
      // A null or blank value stores "SHOW". A null value then returns true. A blank value is
      // still compared as it was read and returns false, and only later calls see the stored
      // "SHOW".
      if (value == null || StringUtils3.isBlank(value)) {
         ((EditablePrefs)prefs).putString2("subscription_alert_ab", "SHOW");
      }

      if (value == null) {
         value = "SHOW";
      }

      return value.equals("SHOW");
   }

   public static final boolean isShowUpsellAb(PrefsStore prefs) {
      prefs.getClass();
      // Reads as false when unset.
      return ((EditablePrefs)prefs).getBoolean("show_upsell_ab", false, true);
   }
}
