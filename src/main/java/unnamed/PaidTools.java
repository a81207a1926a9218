/*
 * Builds one shared list of lower-case tool names that count as paid, and answers paid or free
 * questions against it. The list is filled once when the class loads: it starts with a default
 * entry, is replaced by a JSON list from the account store when one is stored, and is then
 * extended with a fixed set of tools unless an A/B flag is on. The video checks first ask
 * RemoteConfigFlags.isFreeVideoSavingsActive and report every tool as free while it holds; the
 * photo feature check goes straight to the list.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Decides which tools are shown as paid.
 */
public abstract class PaidTools {
    /**
     * Mutable static list that every check reads through contains; entries are compared as exact
     * strings, so each entry must already be lower case to match the names the checks lower-case.
     */
    public static final ArrayList<String> paidToolNames;

    // <editor-fold defaultstate="collapsed" desc="static">
    static {
        // Initializing with default values
        String[] defaultPaidTools = {ToolType.EMPTY.name().toLowerCase(Locale.US)};
        // Starts with only the EMPTY tool name in lower case; that stays the whole list when no
        // remote value is stored and the A/B flag is on.
        paidToolNames = kotlin.collections.CollectionsKt.arrayListOf(Arrays.copyOf(defaultPaidTools, defaultPaidTools.length));

        // Remote values have higher priority
        JsonParser3 jsonParser = BitmapUtils.getVideoPlayer();
        // The key is read as a string with a null default; a null or blank value skips parsing and
        // keeps the default list.
        String remotePaidTools = BitmapUtils.getAccountStore()
                .getString("try_monetization_paid_tools", null, true);
        if (remotePaidTools != null && !kotlin.text.StringsKt.isBlank(remotePaidTools)) {
            try {
                List<String> parsedTools = (List<String>) jsonParser.parseList(String.class, remotePaidTools);
                // The parsed list replaces the defaults rather than extending them, and the clear
                // happens only after parsing succeeded, so a malformed value leaves the default
                // entry in place.
                paidToolNames.clear();
                paidToolNames.addAll(parsedTools);
            } catch (Throwable t) {
                // Parse failures are reported to Crashlytics and otherwise swallowed, so class
                // loading still completes.
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }

        // AB-flag for tools
        if (!BitmapUtils.getAccountStore().getBoolean("ab_local_free_monetization_v2", false, true)) {
            // Runs when "ab_local_free_monetization_v2" is false or absent, and appends to
            // whichever list was chosen above, remote or default; a name already present is added
            // a second time, which contains does not mind.
            kotlin.collections.CollectionsKt.addAll(paidToolNames, new String[]{
                ToolType.SIZES.name().toLowerCase(Locale.US),
                ToolType.POSE.name().toLowerCase(Locale.US),
                ToolType.JAW_RESIZE.name().toLowerCase(Locale.US),
                ToolType.EYES_RESIZE.name().toLowerCase(Locale.US),
                ToolType.FACE_RESIZE.name().toLowerCase(Locale.US),
                ToolType.HEAD_RESIZE.name().toLowerCase(Locale.US),
                ToolType.LIPS_RESIZE.name().toLowerCase(Locale.US),
                ToolType.BROWS_RESIZE.name().toLowerCase(Locale.US),
                ToolType.NOSE_RESIZE.name().toLowerCase(Locale.US),
                ToolType.FACE_LIFT.name().toLowerCase(Locale.US),
                ToolType.BROWS.name().toLowerCase(Locale.US),
                ToolType.BODY_VIDEO_WAIST.name().toLowerCase(Locale.US),
                ToolType.BODY_VIDEO_HIP.name().toLowerCase(Locale.US),
                ToolType.BODY_VIDEO_BELLY.name().toLowerCase(Locale.US),

                ToolType.NEW_FILTERS.name().toLowerCase(Locale.US),
                ToolType.WHITEN.name().toLowerCase(Locale.US),
                ToolType.WHITENING.name().toLowerCase(Locale.US),
                ToolType.TEETH.name().toLowerCase(Locale.US),
                ToolType.BRIGHTNESS_LOOKUP.name().toLowerCase(Locale.US),
                ToolType.CONTRAST_LOOKUP.name().toLowerCase(Locale.US),
                ToolType.VIBRANCE.name().toLowerCase(Locale.US),
                ToolType.SATURATION.name().toLowerCase(Locale.US),
                ToolType.TEMPERATURE.name().toLowerCase(Locale.US),
                ToolType.SHARPEN.name().toLowerCase(Locale.US),
                ToolType.EXPOSURE.name().toLowerCase(Locale.US),
                ToolType.GRAIN.name().toLowerCase(Locale.US),
                ToolType.FISHEYE.name().toLowerCase(Locale.US),
                ToolType.HDR.name().toLowerCase(Locale.US),
                ToolType.MIST.name().toLowerCase(Locale.US),
                ToolType.HIGHLIGHT.name().toLowerCase(Locale.US),
                ToolType.SHADOW.name().toLowerCase(Locale.US),
                ToolType.VIGNETTE.name().toLowerCase(Locale.US),
                ToolType.RGB_GLITCH.name().toLowerCase(Locale.US),
                ToolType.GLITCH.name().toLowerCase(Locale.US),
                ToolType.CLARITY.name().toLowerCase(Locale.US),
                ToolType.FADE.name().toLowerCase(Locale.US),
                ToolType.ABERRATION.name().toLowerCase(Locale.US),
                ToolType.BACKGROUND_BLUR.name().toLowerCase(Locale.US),
                ToolType.BACKGROUND_BRIGHTNESS.name().toLowerCase(Locale.US),
                ToolType.BACKGROUND_SATURATION.name().toLowerCase(Locale.US),
                ToolType.BACKGROUND_COLOR_BALANCE.name().toLowerCase(Locale.US),
                ToolType.BACKGROUND_DETAILS.name().toLowerCase(Locale.US),

                ToolType.LIPS_CONTOUR.name().toLowerCase(Locale.US),
                ToolType.LIPS_HEALTHY.name().toLowerCase(Locale.US),
                ToolType.LIPS_GLOSSY.name().toLowerCase(Locale.US),
                ToolType.LIPS_MATTE.name().toLowerCase(Locale.US),
                ToolType.LIPS_BRIGHTNESS.name().toLowerCase(Locale.US),
                ToolType.LIPS_SATURATION.name().toLowerCase(Locale.US),
                ToolType.LIPS_TEMPERATURE.name().toLowerCase(Locale.US),
                ToolType.LIPS_DETAILS.name().toLowerCase(Locale.US),

                ToolType.EYES_CONTRAST.name().toLowerCase(Locale.US)
            });
        }
    }
    // </editor-fold>

    public static ClipInfo tierOf(VideoToolItem toolItem) {
        // PRO exactly when isPaid holds for the item, FREE in every other case.
        if (isPaid(toolItem)) {
            return ClipInfo.PRO;
        } else {
            return ClipInfo.FREE;
        }
    }

    public static boolean isPaid(VideoToolItem toolItem) {
        // The name comes from the item's type, falling back to its group when the type is null; a
        // null item, or one with neither set, leaves the name null, which matches no string entry.
        String toolName = null;
        if (toolItem != null) {
            ToolType toolType = toolItem.type;
            if (toolType != null) {
                toolName = toolType.name();
            } else {
                EditorFeature editorFeature = toolItem.group;
                if (editorFeature != null) {
                    toolName = editorFeature.name();
                }
            }
        }

        PrefsStore prefs = BitmapUtils.getAccountStore();
        JsonParser3 jsonParser = BitmapUtils.getVideoPlayer();
        // While free video saving is active every tool is reported as not paid, whatever its name.
        if (RemoteConfigFlags.isFreeVideoSavingsActive(prefs, jsonParser)) {
            return false;
        } else {
            if (toolName != null) {
                // The name goes through Appender.toLowerCase with Locale.US before the lookup so
                // it can be compared with the lower-case list entries.
                String lowerCase = Appender.toLowerCase(Locale.US, toolName, Locale.US);
                toolName = lowerCase;
            }

            return kotlin.collections.CollectionsKt.contains(paidToolNames, toolName);
        }
    }

    /**
     * A piece of the photo editor's save gate (EditorActionHandler2): whether the session's tool may
     * be saved without the paywall. That holds for a tool that is not locked (not a pro tool,
     * EventFactory.clipInfoFor), or for any tool once the stored purchase state says the user is on
     * a paid plan (PurchaseManager2's "isPro" in the account store, RemoteConfigFlags.isPremium;
     * unpaid until a purchase is stored). A locked tool of an unpaid user still goes through
     * checkPro, so the gate stays in force.
     */
    public static boolean isSessionActive(EditSession session) {
        // Because || short-circuits, the premium lookup in the account store runs only for locked
        // sessions.
        return !session.locked || RemoteConfigFlags.isPremium(BitmapUtils.getAccountStore());
    }

    /** A photo editor feature is paid when the paid tools list names it (ToolSelectedLambda kind 0). */
    public static boolean isPaid(FeatureType featureType) {
        // Unlike the video checks, this one does not consult isFreeVideoSavingsActive; it
        // lower-cases the enum name directly with Locale.US, and a null featureType throws
        // NullPointerException.
        return kotlin.collections.CollectionsKt.contains(paidToolNames, featureType.name().toLowerCase(Locale.US));
    }

    /**
     * Same free-saving gate and lookup as isPaid(VideoToolItem), but for a bare ToolType with no
     * group fallback; a null type is looked up as null and so is not paid.
     */
    public static boolean isToolPaid(ToolType toolType) {
        PrefsStore prefs = BitmapUtils.getAccountStore();
        JsonParser3 jsonParser = BitmapUtils.getVideoPlayer();
        if (RemoteConfigFlags.isFreeVideoSavingsActive(prefs, jsonParser)) {
            return false;
        } else {
            String toolName = toolType != null ? toolType.name() : null;
            if (toolName != null) {
                String lowerCase = Appender.toLowerCase(Locale.US, toolName, Locale.US);
                toolName = lowerCase;
            }

            return kotlin.collections.CollectionsKt.contains(paidToolNames, toolName);
        }
    }
}
