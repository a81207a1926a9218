/*
 * Collects app analytics: it tracks foreground sessions, the on-screen screen stack, journey step
 * timings and which editing tools were tried or applied, and turns them into events enriched with
 * that state. Every event goes through dispatchEvent, which first updates in-memory state (screen
 * stack, paywall flag, last action, level value sets, tried set) and then launches an asynchronous
 * send on scope, plus an enriched send on ioScope chosen by the event's type or flags.
 * startSession records baselines and emits a resume event from the summary the previous endSession
 * persisted, and endSession reports differences against those baselines and persists a new summary
 * for the next start. Journey steps are timed between startJourneyStepTimer and finishJourneyStep,
 * and saveOpenTry/restoreOpenTry keep an open tool attempt in preferences so a later process can
 * report it as an exit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the SessionHooks implementation, so session start and end reach this class
 * through that interface as well as through direct calls.
 */
public final class AnalyticsTracker2 implements SessionHooks {

    /**
     * Receives the plain named events and user properties from logEvent, setUserProperty and
     * trackCount; the main event flow goes through the coroutines instead.
     */
    public final EventLogger eventSink;
    public final AnalyticsSink journeyListener;
    public final PrefsStore prefs;
    /**
     * Holds the current tool and level state; its snapshot() map is attached to most events, and
     * its currentInstrument() decides what the tried and cancel bookkeeping records.
     */
    public final AnalyticsTracker3 instrumentState;
    public final Context context;
    /**
     * Distinct tools tried during this process; its size, not a running total, is what gets
     * persisted as "tried_instruments_count".
     */
    public final HashSet triedInstruments;

    /**
     * Random per-process id written into the saved open-try record so restoreOpenTry can tell
     * whether the record came from the current process.
     */
    public final String processId;

    /**
     * Level key to the set of values applied for it, filled from InstrumentAppliedEvent snapshots
     * with "level_0" left out; used as the fallback instrument list for save-succeeded events.
     */
    public final HashMap levelValues;
    /**
     * Like levelValues but "level_0" is included; the sizes of these sets become the
     * "<level>_count" properties of events with levelCounts set.
     */
    public final HashMap levelValueCounts;
    public final HashSet trackedInstruments;
    /**
     * Journey step name to its start time from SystemClock.elapsedRealtime(); concurrent so steps
     * can be started and finished from different threads, and removal claims a step only once.
     */
    public final ConcurrentHashMap journeyStartTimes;
    public final Lazy eventQueue;
    /**
     * Names of shown screens in show order, with the top screen last; capped at 20 entries and
     * always accessed under its own monitor.
     */
    public final ArrayDeque screenStack;
    public final Lazy eventFactory;

    /**
     * Runs the general event sends on the IO dispatcher under a SupervisorJob, so one failing send
     * does not cancel the others.
     */
    public final CoroutineScope scope;
    /**
     * Same IO dispatcher limited to parallelism 1, so the enriched sends launched here run at most
     * one at a time.
     */
    public final CoroutineScope ioScope;

    /**
     * Whether the current session counts as the user's first; set in startSession and reported and
     * persisted by endSession.
     */
    public boolean firstSession;

    /**
     * elapsedRealtime() when the session began, or 0 when no session is running; endSession uses 0
     * as its "nothing to end" guard.
     */
    public long sessionStartMs;

    /**
     * elapsedRealtime() of the last named user action, used for the seconds-since-last-action gap
     * at session end.
     */
    public long lastActionMs;

    public boolean paywallOpen;

    /**
     * Baseline for the saves-since-last-end figure; -1 means not yet set in this process, which
     * startSession replaces with the current save count.
     */
    public int savesAtLastEnd;

    public int savesAtSessionStart;

    public int triedAtSessionStart;

    public String lastEditorType;

    /**
     * Action name derived in dispatchEvent from the last mapped event, reset to "none" at each
     * session start.
     */
    public String lastAction;

    public AnalyticsTracker2(EventLogger eventLogger, AnalyticsSink analyticsSink) {
        this.eventSink = eventLogger;
        this.journeyListener = analyticsSink;
        this.context = BitmapUtils.appContext;
        this.prefs = BitmapUtils.getAccountStore();
        this.instrumentState = new AnalyticsTracker3(this.context);
        this.trackedInstruments = new HashSet();
        this.triedInstruments = new HashSet();
        this.levelValues = new HashMap();
        this.levelValueCounts = new HashMap();
        // A random UUID, so each process instance gets a different id and an open-try record from
        // an earlier run never matches.
        this.processId = java.util.UUID.randomUUID().toString();
        CoroutineContext dispatcher = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher Main2 = Dispatchers.getIO();
        CoroutineContext defaultContext = kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, Main2);
        this.scope = CoroutineScopes.create(defaultContext.plus(new CrashlyticsExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 4)));
        // limitedParallelism(1) on the IO dispatcher gives ioScope serial execution without a
        // dedicated thread.
        CoroutineContext coroutineContextAlt = kotlin.coroutines.CoroutineContext.DefaultImpls.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null), Main2.limitedParallelism(1));
        this.ioScope = CoroutineScopes.create(coroutineContextAlt.plus(new CrashlyticsExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 5)));
        this.eventQueue = LazyFactory.lazy(new SessionInfoSupplier(this, 0));
        this.eventFactory = LazyFactory.lazy(new SessionInfoSupplier(this, 1));
        this.screenStack = new ArrayDeque();
        // Starts at -1 so the first startSession in this process always takes the current save
        // count as its baseline.
        this.savesAtLastEnd = -1;
        this.lastAction = "none";
        this.journeyStartTimes = new ConcurrentHashMap();
    }

    /**
     * Builds and sends "v1_session_ended" from the baselines startSession stored, then persists an
     * end summary that the next startSession reads for its resume event and resume decision.
     */
    public final void endSession() {
        PrefsStore prefs2 = this.prefs;
        // No running session (never started, or already ended), so a second call does nothing.
        if (this.sessionStartMs == 0L) {
            return;
        }
        String topScreen;
        List list = this.screenStack;
        synchronized (list) {
            topScreen = (String) screenStack.lastOrNull();
        }
        if (topScreen == null) {
            topScreen = "none";
        }
        // The last tool is only reported when the session ended on one of the configured editor
        // screens.
        boolean isEditor = AnalyticsConfig.editorScreens.contains(topScreen);

        int totalSaves = FeatureChecker.countSaves(prefs2);
        // Saves made this session, clamped at 0 in case the stored count went down; for example 12
        // now minus 9 at start gives 3.
        int diffSaves = totalSaves - this.savesAtSessionStart;
        if (diffSaves < 0) {
            diffSaves = 0;
        }
        int currentSaves1 = PrefsStore.readInt(prefs2, "NUMBER_OF_SAVED_MEDIA_PER_SESSION", 0, 6);
        // Compares a different stored counter against savesAtLastEnd; this difference feeds the
        // end point label, not saves_in_session.
        int diffSaves2 = currentSaves1 - this.savesAtLastEnd;
        if (diffSaves2 < 0) {
            diffSaves2 = 0;
        }
        String toolName = null;
        if (isEditor) {
            AnalyticsTracker3 n = this.instrumentState;
            String ml = n.currentTool();
            // An empty tool name or one that is itself a media type does not count as a tool, so
            // the screen name with "/no_tool" is reported instead, for example "editor/no_tool".
            if (ml.length() == 0 || AnalyticsConfig.mediaTypes.contains(ml)) {
                ml = null;
            }
            if (ml == null) {
                ml = topScreen;
                ml += "/no_tool";
            }
            toolName = ml;
        }
        long now = SystemClock.elapsedRealtime();
        // Whole seconds, truncated: 89,999 ms gives 89.
        int sessionDuration = (int) ((now - this.sessionStartMs) / 1000L);

        // Counts the tried tools since session start from the persisted distinct-tried count,
        // clamped at 0 because cancel events can shrink that count.
        int currentTried = ((EditablePrefs) prefs2).getInt(0, false, "tried_instruments_count");
        int diffTried = currentTried - this.triedAtSessionStart;
        if (diffTried < 0) {
            diffTried = 0;
        }
        SharedPreferences sharedPrefs = ((EditablePrefs) prefs2).prefs;
        Set emptySet = kotlin.collections.SetsKt.emptySet();
        Set set = sharedPrefs.getStringSet("surface_used", emptySet);
        List instruments = ListUtils.toList((Iterable) (set != null ? set : emptySet));

        boolean isFirst = this.firstSession;
        String lastActionName = this.lastAction;
        long now2 = SystemClock.elapsedRealtime();
        long lastAction_ms = this.lastActionMs;
        // Seconds since the last action; lastActionMs is reset to the session start in
        // startSession, so with no actions this equals the session length.
        int actionDiff = (int) ((now2 - lastAction_ms) / 1000L);
        if (actionDiff < 0) {
            actionDiff = 0;
        }
        String lastAction_gap_bucket;
        // Gap bucket by lower bound: 9 s gives "0-10", 45 s gives "10-60", 300 s gives "300+".
        if (actionDiff < 10) {
            lastAction_gap_bucket = "0-10";
        } else if (actionDiff < 60) {
            lastAction_gap_bucket = "10-60";
        } else if (actionDiff < 300) {
            lastAction_gap_bucket = "60-300";
        } else {
            lastAction_gap_bucket = "300+";
        }
        boolean openPaywall = this.paywallOpen;
        String endPoint = AnalyticsConfig.buildEventLabel(diffSaves2, openPaywall, topScreen);
        Integer secondsSinceAction = actionDiff;

        // Combines action and gap, for example "export_cancelled|10-60", so both can be grouped on
        // in one property.
        String journeyData = ViewAndTextUtils.concat3(lastActionName, "|", lastAction_gap_bucket);
        String sessionTimeData;
        // An open paywall takes priority over the top screen when labelling where the session time
        // ended.
        if (openPaywall) {
            sessionTimeData = "paywall";
        } else {
            sessionTimeData = topScreen;
        }
        String sessionTimeBucket = AnalyticsConfig.durationBucket(sessionDuration);
        String sessionTimeKey = ViewAndTextUtils.concat3(sessionTimeData, "|", sessionTimeBucket);

        Map endProps = MapFactory.mapOf(
            new Pair("is_first_session", isFirst),
            new Pair("last_action", lastActionName),
            new Pair("seconds_since_last_action", secondsSinceAction),
            new Pair("last_action_gap", journeyData),
            new Pair("session_duration_sec", sessionDuration),
            new Pair("saves_in_session", diffSaves),
            new Pair("instruments_tried_in_session", diffTried),
            new Pair("surface_used", instruments),
            new Pair("last_screen", topScreen),
            new Pair("paywall_open", openPaywall),
            new Pair("end_point", endPoint),
            new Pair("session_time", sessionTimeKey)
        );

        Map toolProps;
        if (toolName != null) {
            toolProps = MapsKt.mapOf(new Pair("last_tool", toolName));
        } else {
            toolProps = MapFactory.empty();
        }

        // The end properties with last_tool added only when an editor tool was found.
        LinkedHashMap allProps = MapFactory.plus(endProps, toolProps);

        // First sessions also get new_user_end, the same end point label, so new users' exits can
        // be grouped separately.
        if (isFirst) {
            String newUserEnd = AnalyticsConfig.buildEventLabel(diffSaves2, openPaywall, topScreen);
            Map extra = MapsKt.mapOf(new Pair("new_user_end", newUserEnd));
            allProps = MapFactory.plus(allProps, extra);
        }

        dispatchEvent(new TrackingEvent2("v1_session_ended", false, allProps, false, 24));

        EditablePrefs p2 = (EditablePrefs) prefs2;
        // Wall-clock time, not elapsedRealtime, because this value has to stay meaningful after a
        // restart or reboot when startSession compares against it.
        p2.putLong2(System.currentTimeMillis(), "analytics_last_session_end_at");
        p2.putString2("analytics_last_session_end_screen", topScreen);
        String lastEndPoint = AnalyticsConfig.buildEventLabel(diffSaves2, this.paywallOpen, topScreen);
        p2.putString2("analytics_last_session_end_point", lastEndPoint);
        String toolSafe = toolName == null ? "" : toolName;
        p2.putString2("analytics_last_session_end_tool", toolSafe);
        p2.putBoolean2("analytics_last_session_end_first", this.firstSession);
        p2.putString2("analytics_last_session_end_action", this.lastAction);

        // Marks the session as ended so the guard at the top stops repeated end reports.
        this.sessionStartMs = 0L;
    }

    /**
     * Records session baselines, decides whether this is a resumption or a new foreground session,
     * updates the persisted session counter and first-session flag, and sends "v1_session_resumed"
     * when a full previous end summary exists.
     */
    public final void startSession() {
        long now = SystemClock.elapsedRealtime();
        this.sessionStartMs = now;
        PrefsStore prefs2 = this.prefs;
        int count = FeatureChecker.countSaves(prefs2);
        this.savesAtSessionStart = count;
        EditablePrefs p2 = (EditablePrefs) prefs2;
        int triedCount = p2.getInt(0, false, "tried_instruments_count");
        this.triedAtSessionStart = triedCount;

        // A start within 30 minutes (1,800,000 ms) of the last persisted end counts as a
        // resumption of that session; a clock that moved backwards gives a negative diff and does
        // not count.
        long endTs = PrefsStore.readLong(prefs2, "analytics_last_session_end_at", 0L);
        boolean isResumed2 = false;
        if (endTs > 0) {
            long now2 = System.currentTimeMillis();
            long diff = now2 - endTs;
            if (0L <= diff && diff < 1800000L) {
                isResumed2 = true;
            }
        }
        if (isResumed2) {
            // A resumed session keeps the first-session flag the previous end stored and does not
            // raise the foreground session counter.
            boolean lastFirst = PrefsStore.readBoolean(prefs2, "analytics_last_session_end_first", false, 4);
            this.firstSession = lastFirst;
        } else {
            // -1 means the counter was never stored on this install, so the first value is
            // inferred from the install time instead.
            int currentSession = PrefsStore.readInt(prefs2, "analytics_foreground_sessions", -1, 4);
            int newSession;
            if (currentSession >= 0) {
                newSession = currentSession + 1;
            } else {
                Context ctx = this.context;
                Object installCheck;

                try {
                    String packageName = ctx.getPackageName();
                    PackageManager pm2 = ctx.getPackageManager();
                    PackageInfo info2 = pm2.getPackageInfo(packageName, 0);
                    long installTime2 = info2.firstInstallTime;
                    long now3 = System.currentTimeMillis();
                    long diff4 = now3 - installTime2;
                    // Installed less than a day (86,400,000 ms) ago counts as a fresh install.
                    installCheck = diff4 < 86400000L;
                } catch (Throwable err) {
                    installCheck = ResultKt.createFailure(err);
                }

                Boolean fallback = Boolean.FALSE;
                // If the package lookup threw, the Result failure falls back to false, so the
                // session is counted as 2 and not reported as first.
                boolean isFirstInstall = (Boolean) (installCheck instanceof Result.Failure ? fallback : installCheck);
                int installCount;
                if (isFirstInstall) {
                    installCount = 1;
                } else {
                    installCount = 2;
                }
                newSession = installCount;
            }
            p2.putInt2(newSession, "analytics_foreground_sessions");
            // Only a counter of exactly 1 is a first session; for example a stored 1 becomes 2 and
            // reports false.
            this.firstSession = newSession == 1;
        }

        // Keeps the previous baseline only when this is a resumption and the baseline was already
        // set in this process.
        if (!isResumed2 || this.savesAtLastEnd < 0) {
            this.savesAtLastEnd = this.savesAtSessionStart;
        }
        this.lastAction = "none";
        this.lastActionMs = this.sessionStartMs;

        // The end summary is read again here and used whether or not the session counted as
        // resumed, so a resume event is sent on every start that follows a completed end.
        long endTs2 = PrefsStore.readLong(prefs2, "analytics_last_session_end_at", 0L);
        String lastEndPoint = PrefsStore.readString(prefs2, "analytics_last_session_end_point", null, 4);
        String lastEndScreen = PrefsStore.readString(prefs2, "analytics_last_session_end_screen", null, 4);

        // All three of end time, end point and end screen must be present; any missing one means
        // there is no summary to report.
        boolean canResume = true;
        if (endTs2 <= 0L) {
            canResume = false;
        } else if (lastEndPoint == null || lastEndPoint.length() == 0) {
            canResume = false;
        } else if (lastEndScreen == null || lastEndScreen.length() == 0) {
            canResume = false;
        }

        if (canResume) {
            long now3 = System.currentTimeMillis();
            long diff6 = now3 - endTs2;
            if (diff6 < 0L) {
                diff6 = 0L;
            }
            // Whole days, truncated: 36 hours gives 1.
            int days = (int) (diff6 / 86400000L);

            // Formats the previous end date in the device's default time zone, since
            // SimpleDateFormat uses it unless told otherwise.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date dateObj = new Date(endTs2);
            String dateStr = formatter.format(dateObj);

            String bucket;
            // Return bucket by elapsed time: 10 minutes gives "short", 5 hours gives "1d", 3 days
            // gives "7d", and anything over 7 days (604,800,000 ms) gives "later".
            boolean isWithin30Min = diff6 < 1800000L;
            if (isWithin30Min) {
                bucket = "short";
            } else {
                boolean within1Day = diff6 <= 86400000L;
                if (within1Day) {
                    bucket = "1d";
                } else {
                    boolean within7Days = diff6 <= 604800000L;
                    if (within7Days) {
                        bucket = "7d";
                    } else {
                        bucket = "later";
                    }
                }
            }

            String lastEndTool = PrefsStore.readString(prefs2, "analytics_last_session_end_tool", null, 4);
            if (lastEndTool == null || lastEndTool.length() == 0) {
                lastEndTool = null;
            }

            boolean lastEndFirst = PrefsStore.readBoolean(prefs2, "analytics_last_session_end_first", false, 4);
            String lastAction_end = PrefsStore.readString(prefs2, "analytics_last_session_end_action", null, 4);
            if (lastAction_end == null || lastAction_end.length() == 0) {
                lastAction_end = null;
            }

            // Cohort key in the form "yyyy-MM-dd|false|7d": end date, whether that session was a
            // first one, and return bucket.
            String cohortKey = new StringBuilder(dateStr).append("|").append(lastEndFirst).append("|").append(bucket).toString();

            Map resumeProps = MapFactory.mapOf(
                new Pair("days_since_last_session", days),
                new Pair("return_bucket", bucket),
                new Pair("return_cohort", cohortKey),
                new Pair("prev_last_screen", lastEndScreen),
                new Pair("prev_end_point", lastEndPoint),
                new Pair("prev_first_session", lastEndFirst),
                new Pair("return_by_screen", ViewAndTextUtils.concat3(lastEndScreen, "|", bucket)),
                new Pair("return_by_end", ViewAndTextUtils.concat3(lastEndPoint, "|", bucket))
            );

            Map toolProps;
            // Tool-based return properties are added only when the previous session ended on a
            // tool; endSession stores an empty string otherwise.
            if (lastEndTool != null) {
                toolProps = MapFactory.mapOf(
                    new Pair("prev_last_tool", lastEndTool),
                    new Pair("return_by_tool", ViewAndTextUtils.concat3(lastEndTool, "|", bucket))
                );
            } else {
                toolProps = MapFactory.empty();
            }
            resumeProps = MapFactory.plus(resumeProps, toolProps);

            if (lastAction_end != null) {
                Map actionProps = MapFactory.mapOf(
                    new Pair("prev_last_action", lastAction_end),
                    new Pair("return_by_action", ViewAndTextUtils.concat3(lastAction_end, "|", bucket))
                );
                resumeProps = MapFactory.plus(resumeProps, actionProps);
            }

            // Returns after a first session also get return_new_user, keyed by where that first
            // session ended.
            if (lastEndFirst) {
                String newUserCohort = ViewAndTextUtils.concat3(lastEndPoint, "|", bucket);
                Map newUserProps = MapsKt.mapOf(new Pair("return_new_user", newUserCohort));
                resumeProps = MapFactory.plus(resumeProps, newUserProps);
            }

            dispatchEvent(new AllAttemptsFailedEvent("v1_session_resumed", false, resumeProps, false, 24));
        }
    }

    /**
     * Persists the current tool attempt as JSON under "analytics_open_try" so restoreOpenTry can
     * later report it as an exit if the process ends while the attempt is still open.
     */
    public final void saveOpenTry(ClipInfo clipInfo) {
        try {
            LinkedHashMap snapshot = this.instrumentState.snapshot();
            EditorType editorType = EditorType.PHOTO;
            // Records this process's id, the monetization tier name and a copy of the current
            // level snapshot; editor_type is always stored as "PHOTO".
            String jsonStr = new JSONObject().put("process", this.processId).put("editor_type", "PHOTO").put("monetization", clipInfo.name()).put("levels", new JSONObject(snapshot)).toString();
            EditablePrefs p2 = (EditablePrefs) this.prefs;
            p2.putString2("analytics_open_try", jsonStr);
        } catch (Throwable err) {
            // sneakyThrow rethrows a JSONException or any other failure unchanged without a
            // checked throws clause.
            throw sneakyThrow(err);
        }
    }

    /**
     * Reads the saved open-try record, deletes it unless it belongs to this process and
     * allowRestore is true, and reports it as an exit cancel event with its saved levels.
     */
    public final void restoreOpenTry(boolean allowRestore) {
        PrefsStore prefs2 = this.prefs;
        String jsonStr = PrefsStore.readString(prefs2, "analytics_open_try", null, 4);
        if (jsonStr == null) {
            return;
        }

        // Stays null when the stored text is not valid JSON; the record is still removed below,
        // and nothing is reported.
        JSONObject restoredJson = null;
        try {
            JSONObject parsed = new JSONObject(jsonStr);
            restoredJson = parsed;
        } catch (JSONException ignore) {
            // Intentionally ignored
        }

        // With allowRestore, a record written by this same process is kept in place, so a tool
        // that is still open here is not reported as an exit.
        if (allowRestore) {
            String restoredProcess = restoredJson != null ? restoredJson.optString("process") : null;
            String thisProcess = this.processId;
            // processId is never null, so a record that failed to parse never matches and goes on
            // to be removed.
            boolean sameProcess = Objects2.areEqual(restoredProcess, thisProcess);
            if (sameProcess) {
                return;
            }
        }

        ((EditablePrefs) prefs2).remove2("analytics_open_try");
        if (restoredJson == null) {
            return;
        }

        Iterable allMediaTypes = EditorType.ALL_VALUES;
        EditorType targetMediaType = null;
        // Matches the stored editor type name against each EditorType constant; an unknown or
        // missing name falls back to PHOTO.
        for (Object item : allMediaTypes) {
            EditorType mt = (EditorType) item;
            String mtName = mt.name();
            String restoredType = restoredJson.optString("editor_type");
            if (Objects2.areEqual(mtName, restoredType)) {
                targetMediaType = mt;
                break;
            }
        }
        EditorType editorType = EditorType.PHOTO;
        if (targetMediaType != null) {
            editorType = targetMediaType;
        }

        Iterable allClipInfos = ClipInfo.ALL_VALUES;
        ClipInfo targetMonetization = null;
        // Same lookup for the monetization tier, with FREE as the fallback.
        for (Object item : allClipInfos) {
            ClipInfo ci = (ClipInfo) item;
            String ciName = ci.name();
            String restoredMon = restoredJson.optString("monetization");
            if (Objects2.areEqual(ciName, restoredMon)) {
                targetMonetization = ci;
                break;
            }
        }
        ClipInfo monetization = ClipInfo.FREE;
        if (targetMonetization != null) {
            monetization = targetMonetization;
        }

        ActionType actionType = ActionType.EXIT;
        boolean recorded = true;
        boolean absorbed = false;
        // An EXIT cancel event built from the restored values; it is sent directly below and does
        // not go through dispatchEvent, so screen, action and tried state stay unchanged.
        CancelEvent openTryEvent = new CancelEvent(editorType, monetization, actionType, recorded, absorbed);

        JSONObject levelsJson = restoredJson.optJSONObject("levels");
        if (levelsJson == null) {
            return;
        }

        Iterator<String> keysIter = levelsJson.keys();
        Sequence keysSeq = kotlin.sequences.SequencesKt.asSequence(keysIter);
        Map tempMap = new LinkedHashMap();

        for (Iterator keys = keysSeq.iterator(); keys.hasNext();) {
            Object k = keys.next();
            // optString turns every level value into text, whatever JSON type was stored.
            String value = levelsJson.optString((String) k);
            tempMap.put(k, value);
        }

        // A record without levels is dropped without sending anything.
        if (tempMap.isEmpty()) {
            return;
        }

        Map eventProps = openTryEvent.attributes();
        String eventName = openTryEvent.eventName;
        Map levelsMap = tempMap;

        // Sends the exit event with the restored levels on scope, in place of the live instrument
        // snapshot that dispatchEvent would attach.
        CoroutineLauncher2.launch(this.scope, null, null, (Function2) AnalyticsEventTask.create(this.eventFactory, this.eventQueue, eventName, eventProps, levelsMap), 3);
        // A second, enriched send of the same event with the restored levels runs on the serial
        // ioScope.
        CoroutineLauncher2.launch(this.ioScope, null, null, new SortedEventCoroutine(tempMap, this, openTryEvent, null, 22), 3);
    }

    /**
     * Begins the tool on instrumentState before dispatching, so the reads of instrumentState
     * inside dispatchEvent see the state after begin; the tried event is marked as applied when
     * the session was not abandoned.
     */
    public final void trackPhotoSession(String toolName, EditSession editSession, boolean abandoned) {
        AnalyticsTracker3 tracker = this.instrumentState;
        FeatureId featureId = FeatureId.FEATURE_2;
        tracker.begin(toolName, featureId);

        ClipInfo clipInfo = EventFactory.clipInfoFor(editSession);
        EditorType mediaType = EditorType.PHOTO;
        InstrumentTriedEvent event = new InstrumentTriedEvent(mediaType, 0L, false, 0, clipInfo, toolName, !abandoned, false);
        dispatchEvent(event);
    }

    /**
     * The tool is only begun when it was applied; the tried event is still sent either way, with
     * applied set when there are no levels.
     */
    public final void trackVideoSession(String toolName, VideoToolItem toolItem, boolean hasLevels, boolean wasApplied) {
        if (wasApplied) {
            AnalyticsTracker3 tracker = this.instrumentState;
            FeatureId featureId = FeatureId.FEATURE_2;
            tracker.begin(toolName, featureId);
        }

        // The video tier comes from the tool item, while the photo path derives it from the edit
        // session.
        ClipInfo clipInfo = PaidTools.tierOf(toolItem);
        EditorType mediaType = EditorType.VIDEO;
        InstrumentTriedEvent event = new InstrumentTriedEvent(mediaType, 0L, false, 0, clipInfo, toolName, !hasLevels, false);
        dispatchEvent(event);
    }

    /**
     * The cancel event is dispatched between begin and end, so the cancel bookkeeping in
     * dispatchEvent sees this filter as the current instrument before it is ended.
     */
    public final void trackFilterSwitch(String filterName, EditSession editSession, ActionType actionType) {
        FeatureId featureId = FeatureId.FEATURE_2;
        AnalyticsTracker3 tracker = this.instrumentState;
        tracker.begin(filterName, featureId);

        ClipInfo clipInfo = EventFactory.clipInfoFor(editSession);
        CancelEvent cancelEvent = new CancelEvent(EditorType.PHOTO, clipInfo, ActionType.SWITCH_FILTER, false, false);
        dispatchEvent(cancelEvent);

        tracker.end(featureId);
    }

    /**
     * Begin happens only when wasBegun is true, but end always runs after the cancel event is
     * sent.
     */
    public final void trackVideoFilterSwitch(String filterName, VideoToolItem toolItem, ActionType actionType, boolean wasBegun) {
        AnalyticsTracker3 tracker = this.instrumentState;
        if (wasBegun) {
            FeatureId featureId = FeatureId.FEATURE_2;
            tracker.begin(filterName, featureId);
        }

        ClipInfo clipInfo = PaidTools.tierOf(toolItem);
        CancelEvent cancelEvent = new CancelEvent(EditorType.VIDEO, clipInfo, ActionType.SWITCH_FILTER, false, false);
        dispatchEvent(cancelEvent);

        tracker.end(FeatureId.FEATURE_2);
    }

    /**
     * Closes a timed journey step and sends "v1_journey_result" with its elapsed time; the remove
     * both reads and clears the start, so a step that was never started, or is finished twice,
     * sends nothing.
     */
    public final void finishJourneyStep(String step, String outcome, Map extraProps) {
        Long startTime = (Long) this.journeyStartTimes.remove(step);
        if (startTime == null) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        long start = startTime.longValue();
        // Elapsed time on the same monotonic clock that startJourneyStepTimer used.
        long elapsedMs = now - start;

        Pair stepPair = new Pair("step", step);
        Pair outcomePair = new Pair("outcome", outcome);
        Pair resultTimePair = new Pair("time_to_result_ms", Long.valueOf(elapsedMs));
        String stepOutcome = ViewAndTextUtils.concat3(step, "|", outcome);
        Pair stepOutcomePair = new Pair("step_outcome", stepOutcome);

        String bucket;
        int[] buckets = AnalyticsConfig.durationBucketsSeconds;

        // Buckets with exclusive upper bounds: 250 ms gives "0-0.3s", 2,500 ms gives "1-3s",
        // exactly 30,000 ms gives "30s+".
        boolean isVerySlow = elapsedMs < 300;
        if (isVerySlow) {
            bucket = "0-0.3s";
        } else {
            isVerySlow = elapsedMs < 1000;
            if (isVerySlow) {
                bucket = "0.3-1s";
            } else {
                isVerySlow = elapsedMs < 3000;
                if (isVerySlow) {
                    bucket = "1-3s";
                } else {
                    isVerySlow = elapsedMs < 10000;
                    if (isVerySlow) {
                        bucket = "3-10s";
                    } else {
                        isVerySlow = elapsedMs < 30000;
                        if (isVerySlow) {
                            bucket = "10-30s";
                        } else {
                            bucket = "30s+";
                        }
                    }
                }
            }
        }

        String stepTimeDetail = ViewAndTextUtils.concat3(step, "|", bucket);
        Pair stepTimePair = new Pair("step_time", stepTimeDetail);

        Map baseProps = MapFactory.mapOf(stepPair, outcomePair, resultTimePair, stepOutcomePair, stepTimePair);

        // Caller-supplied properties are merged into the fixed step, outcome and timing
        // properties.
        Map allProps = MapFactory.plus(baseProps, extraProps);
        JourneyResultEvent event = new JourneyResultEvent("v1_journey_result", false, allProps, false, 24);
        dispatchEvent(event);
    }

    /**
     * Of the given steps, only those with a running timer are considered; an empty result sends
     * nothing.
     */
    public final void finishSlowestJourneyStep(Collection steps, String outcome, Map extraProps) {
        Iterable iter = steps;
        ArrayList filteredSteps = new ArrayList();

        for (Object item : iter) {
            String s = (String) item;
            if (this.journeyStartTimes.containsKey(s)) {
                filteredSteps.add(item);
            }
        }

        // Picks the step whose timer was started most recently.
        Iterator it = filteredSteps.iterator();
        String maxStep = null;
        if (it.hasNext()) {
            maxStep = (String) it.next();
            if (it.hasNext()) {
                Long currentMaxValue = (Long) this.journeyStartTimes.get(maxStep);
                // A start time that disappears between the filter and this read counts as 0, so
                // that step is never preferred; on equal times the earlier step in the collection
                // is kept.
                long currentMaxTime = currentMaxValue != null ? currentMaxValue.longValue() : 0L;

                while (true) {
                    String candidateKey = (String) it.next();
                    Long candidateValue = (Long) this.journeyStartTimes.get(candidateKey);
                    long candidateTime = candidateValue != null ? candidateValue.longValue() : 0L;
                    boolean isGreater = currentMaxTime < candidateTime;
                    if (isGreater) {
                        maxStep = candidateKey;
                        currentMaxTime = candidateTime;
                    }
                    if (!it.hasNext()) {
                        break;
                    }
                }
            }
        }

        if (maxStep != null) {
            this.finishJourneyStep(maxStep, outcome, extraProps);
        }
    }

    /**
     * Starts or restarts a step's timer, overwriting any earlier start of the same step, and sends
     * "v1_journey_tap".
     */
    public final void startJourneyStepTimer(String step, Map extraProps) {
        Long now = SystemClock.elapsedRealtime();
        this.journeyStartTimes.put(step, now);

        Pair stepPair = new Pair("step", step);
        Map baseProps = MapCapacity.singleton((Pair) stepPair);
        Map allProps = MapFactory.plus(baseProps, extraProps);

        JourneyTapEvent event = new JourneyTapEvent("v1_journey_tap", false, allProps, false, 24);
        dispatchEvent(event);
    }

    /** The top screen, or "none" when the stack is empty (the done button's journey step, ElreLioClickListener 0). */
    public final String currentScreen() {
        synchronized (this.screenStack) {
            String top = (String) this.screenStack.lastOrNull();
            return top != null ? top : "none";
        }
    }

    /**
     * Maps the time since the last persisted session end to a lapse label; with no stored end time
     * the label is "lapsed_unknown".
     */
    public final String lapseBucket() {
        PrefsStore prefs2 = this.prefs;
        long lastEnd = PrefsStore.readLong(prefs2, "analytics_last_session_end_at", 0L);
        boolean isUnknown = lastEnd <= 0L;
        if (isUnknown) {
            return "lapsed_unknown";
        }

        long now = System.currentTimeMillis();
        long diff = now - lastEnd;
        if (diff < 0L) {
            diff = 0L;
        }
        // Whole days, truncated, so 36 hours gives 1 and "lapsed_1_7d"; both the 7- and 30-day
        // bounds are inclusive.
        long daysLast = diff / 86400000L;

        boolean veryRecent = daysLast < 1L;
        if (veryRecent) {
            return "lapsed_0d";
        }

        boolean within7Days = daysLast <= 7L;
        if (within7Days) {
            return "lapsed_1_7d";
        }

        boolean within30Days = daysLast <= 30L;
        if (within30Days) {
            return "lapsed_8_30d";
        }

        return "lapsed_30d_plus";
    }

    /**
     * Launches an entry-based send on ioScope with the first snapshot entry in comparator order;
     * unlike the fallback branch in dispatchEvent, it launches even when the snapshot is empty and
     * the entry is null.
     */
    public final void trackInstrumentEvent(AnalyticsEvent6 event) {
        Map snapshot = this.instrumentState.snapshot();
        Iterable entries = (Iterable) snapshot.entrySet();

        EntryComparator comparator = new EntryComparator(20);
        List sortedEntries = ListUtils.sorted(entries, comparator);
        Map.Entry firstEntry = (Map.Entry) ListUtils.firstOrNull(sortedEntries);

        TrackEntryCoroutine task = new TrackEntryCoroutine(this, event, (Map.Entry) firstEntry, null, 1);
        CoroutineLauncher2.launch(this.ioScope, null, null, task, 3);
    }

    /**
     * Central path for every event: optional connectivity gate, state updates from the event name,
     * a general send on scope, a type-specific enriched send on ioScope, then tried and applied
     * bookkeeping.
     */
    public final void dispatchEvent(AnalyticsEvent6 eventObj) {
        Object eventTypeName = LogFactory.of(eventObj.getClass());
        boolean isFilteredEvent = AnalyticsConfig.eventTypes.contains(eventTypeName);

        // These event types are only sent while a validated internet connection is available.
        if (isFilteredEvent) {
            Context ctx = this.context;

            try {
                Object serviceObj = ctx.getSystemService("connectivity");
                ConnectivityManager cm = null;
                if (serviceObj instanceof ConnectivityManager) {
                    cm = (ConnectivityManager) serviceObj;
                }
                Network activeNetwork = cm != null ? cm.getActiveNetwork() : null;
                NetworkCapabilities capabilities = activeNetwork != null ? cm.getNetworkCapabilities(activeNetwork) : null;
                boolean canProceed = true;
                if (capabilities != null) {
                    boolean hasInternet = capabilities.hasCapability(12);
                    if (hasInternet) {
                        boolean isValidated = capabilities.hasCapability(16);
                        if (!isValidated) {
                            canProceed = false;
                        }
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = false;
                }
                if (!canProceed) {
                    return;
                }
            } catch (Exception err) {
                // A failing connectivity lookup also drops the event; gated events are not queued
                // for later.
                return;
            }
        }

        String eventName2 = eventObj.eventName;
        Object screenNameObj;
        Object screenName;
        String screenNameStr;

        switch (eventName2) {
            case "v1_screen_shown":
                screenNameObj = eventObj.attributes().get("screen_name");
                screenName = screenNameObj instanceof String ? screenNameObj : null;
                String screenNameStr2 = (String) screenName;

                if (screenNameStr2 != null) {
                    List list3 = this.screenStack;
                    synchronized (list3) {
                        // Appends to the top; once past 20 entries the oldest ones are dropped, so
                        // a long session never grows the stack without bound.
                        this.screenStack.addLast(screenNameStr2);
                        while (this.screenStack.size() > 20) {
                            this.screenStack.removeFirst();
                        }
                    }
                }
                break;

            case "v1_screen_dismissed":
                screenNameObj = eventObj.attributes().get("screen_name");
                screenName = screenNameObj instanceof String ? screenNameObj : null;
                screenNameStr = (String) screenName;

                if (screenNameStr != null) {
                    List list2 = this.screenStack;
                    synchronized (list2) {
                        // Removes the most recent occurrence of that name, which need not be the
                        // top, so a screen dismissed out of order does not pop a different screen.
                        int index = this.screenStack.lastIndexOf(screenNameStr);
                        if (index >= 0) {
                            this.screenStack.remove(index);
                            // Removed index item
                        }
                    }
                }
                break;

            case "v1_paywall_shown":
                this.paywallOpen = true;
                break;

            case "v1_paywall_dismissed":
                this.paywallOpen = false;
                break;

            // A completed subscription also closes the paywall.
            case "v1_subscription_succeeded":
                this.paywallOpen = false;
                break;

            default:
                break;
        }

        String eventNameDispatch = eventObj.eventName;

        String eventNameSave = "v1_save_succeeded";
        boolean isSaveSucceeded = eventNameDispatch.equals(eventNameSave);
        if (isSaveSucceeded) {
            // Remembers the editor type of the last successful save when it is given as a string.
            Object editorTypeObj = eventObj.attributes().get("editor_type");
            editorTypeObj = editorTypeObj instanceof String ? editorTypeObj : null;
            if (editorTypeObj != null) {
                this.lastEditorType = (String) editorTypeObj;
            }
        }

        Object sourceObj = eventObj.attributes().get("source");
        Object maybeSource = sourceObj instanceof String ? sourceObj : null;
        String sourceStr = (String) maybeSource;
        boolean isMaskSource = StringUtils.equalsIgnoreCase(sourceStr, "mask", true);

        String eventNameDispatch2 = eventObj.eventName;

        String actionName = null;

        String eventFailed = "v1_save_failed";
        boolean isFailed = eventNameDispatch2.equals(eventFailed);
        // A save that failed only because it was cancelled is recorded as "export_cancelled";
        // other failures fall through to the name map.
        if (isFailed) {
            Object errorTypeObj = eventObj.attributes().get("error_type");
            ExportFailure exportFailure = ExportFailure.EXPORT_ERROR;
            boolean isErrorType = Objects2.areEqual(errorTypeObj, "cancelled");
            if (isErrorType) {
                actionName = "export_cancelled";
            }
        }

        String eventNameDispatch3 = eventObj.eventName;
        if (actionName == null) {
            String eventShown = "v1_paywall_shown";
            boolean isPaywallShown = eventNameDispatch3.equals(eventShown);
            // Paywalls opened or closed from the mask source get their own action names ahead of
            // the generic mapping.
            if (isPaywallShown && isMaskSource) {
                actionName = "pro_mask_offer";
            } else {
                String eventDismissed = "v1_paywall_dismissed";
                boolean isDismissed = eventNameDispatch3.equals(eventDismissed);
                if (isDismissed && isMaskSource) {
                    actionName = "pro_mask_offer_closed";
                }
            }
        }
        // Any other event takes its action name from the configured map, or none if unmapped.
        if (actionName == null) {
            String eventNameDispatch4 = eventObj.eventName;
            Map nameMap = AnalyticsConfig.eventNameMap;
            actionName = (String) nameMap.get(eventNameDispatch4);
        }

        String nonNullActionName = actionName;
        if (nonNullActionName != null) {
            String eventNameDispatch5 = eventObj.eventName;

            // Once the last action is "subscribed", a following paywall dismissal does not replace
            // it; any other mapped event still does.
            boolean isNotSubscribed = !Objects2.areEqual(this.lastAction, "subscribed");
            if (isNotSubscribed) {
                this.lastAction = nonNullActionName;
                long now2 = SystemClock.elapsedRealtime();
                this.lastActionMs = now2;
            } else {
                String eventDismissed2 = "v1_paywall_dismissed";
                boolean isDismissed2 = eventNameDispatch5.equals(eventDismissed2);
                if (!isDismissed2) {
                    this.lastAction = nonNullActionName;
                    long now3 = SystemClock.elapsedRealtime();
                    this.lastActionMs = now3;
                }
            }
        }

        String eventName3 = eventObj.eventName;
        Set paywallEventsSet = AnalyticsConfig.paywallEventNames;
        boolean isPaywallEvent = paywallEventsSet.contains(eventName3);

        // Paywall events carry the current top screen, or "none", as an extra "screen" property.
        if (isPaywallEvent) {
            String currentScreen;
            List list4 = this.screenStack;
            synchronized (list4) {
                currentScreen = (String) this.screenStack.lastOrNull();
                if (currentScreen == null) {
                    currentScreen = "none";
                }
            }
            eventObj.extraProperties = MapsKt.mapOf(new Pair("screen", currentScreen));
        }

        String eventName5 = eventObj.eventName;
        Map props = eventObj.attributes();
        Map instrumentSnap = this.instrumentState.snapshot();
        // Every event that passed the gate gets this general send with its attributes and the live
        // instrument snapshot, whatever branch follows.
        Function2 coroutineTask = (Function2) AnalyticsEventTask.create(this.eventFactory, this.eventQueue, eventName5, props, instrumentSnap);
        CoroutineLauncher2.launch(this.scope, null, null, coroutineTask, 3);

        // These event types get the entry-based send through trackInstrumentEvent instead of one
        // of the enrichments below.
        boolean isJourneyTap = eventObj instanceof JourneyTapEvent;
        if (isJourneyTap) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof JourneyResultEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof ConfigOptions) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof PushStateEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof PushPromptEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof PushDeliveryEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof PushOpenedEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof PushRegisteredEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof CameraSourceEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof ScreenDismissedEvent) {
            this.trackInstrumentEvent(eventObj);
        } else if (eventObj instanceof EditorSaveSucceededEvent) {
            List extrasList = ((EditorSaveSucceededEvent) eventObj).extras;
            ArrayList instrumentsApplied;
            // The instrument list comes from the event's own extras when present, otherwise from
            // all values in levelValues; a value applied under two levels appears twice.
            if (extrasList != null) {
                Collection extrasCol = (Collection) extrasList;
                instrumentsApplied = new ArrayList(extrasCol);
            } else {
                instrumentsApplied = new ArrayList();
                Iterable levelIter = (Iterable) this.levelValues.entrySet();
                Iterator levelIterator = levelIter.iterator();
                while (levelIterator.hasNext()) {
                    Object entryObj = levelIterator.next();
                    Map.Entry entry = (Map.Entry) entryObj;
                    Collection values = (Collection) entry.getValue();
                    instrumentsApplied.addAll(values);
                }
            }

            // For example two applied values give instrument_count 2 and both values in
            // instruments_applied.
            Map extraInstrumentsMap = MapFactory.mapOf(new Pair("instrument_count", instrumentsApplied.size()), new Pair("instruments_applied", instrumentsApplied));
            Map allProps2 = MapFactory.plus(eventObj.attributes(), extraInstrumentsMap);
            EnrichedEventCoroutine coroutine5 = new EnrichedEventCoroutine(this, eventObj, allProps2, null, 2);
            CoroutineLauncher2.launch(this.ioScope, null, null, coroutine5, 3);

        } else {
            // For events flagged with levelCounts, each level key gets a "<level>_count" property
            // with the number of distinct values, for example {"level_1": {"a","b"}} gives
            // level_1_count = 2.
            boolean hasLevelCounts = eventObj.levelCounts;
            if (hasLevelCounts) {
                HashMap levelVals = this.levelValueCounts;
                int capacity = MapCapacity.capacity(levelVals.size());
                LinkedHashMap tempMap = new LinkedHashMap(capacity);
                Iterable valuesIter = (Iterable) levelVals.entrySet();
                Iterator valuesIterator = valuesIter.iterator();
                while (valuesIterator.hasNext()) {
                    Object entryObj = valuesIterator.next();
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object k = entry.getKey();
                    Object v = entry.getValue();
                    StringBuilder keyBuilder = new StringBuilder();
                    StringBuilder appended = keyBuilder.append(k);
                    appended.append("_count");
                    String keyStr = keyBuilder.toString();
                    tempMap.put(keyStr, v);
                }
                Map countMap = tempMap;
                int capacity2 = MapCapacity.capacity(countMap.size());
                LinkedHashMap finalCount = new LinkedHashMap(capacity2);
                Iterable tempIter = (Iterable) countMap.entrySet();
                Iterator tempIterator = tempIter.iterator();
                while (tempIterator.hasNext()) {
                    Object entryObj = tempIterator.next();
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object k = entry.getKey();
                    HashSet v = (HashSet) entry.getValue();
                    Integer sizeVal = v.size();
                    finalCount.put(k, sizeVal);
                }
                Map finalCount2 = finalCount;
                // Adds copied value sets from levelValueCounts and then the counts, so the event
                // holds no reference to the tracker's own sets.
                Map allProps3 = MapFactory.plus(eventObj.attributes(), copyLevelSets(levelVals));
                allProps3 = MapFactory.plus(allProps3, finalCount2);
                EnrichedEventCoroutine coroutine4 = new EnrichedEventCoroutine(this, eventObj, allProps3, null, 0);
                CoroutineLauncher2.launch(this.ioScope, null, null, coroutine4, 3);

            } else {
                // Events flagged with instrumentLevels get the live snapshot merged into their
                // attributes.
                boolean hasInstruments = eventObj.instrumentLevels;
                if (hasInstruments) {
                    Map allProps4 = MapFactory.plus(eventObj.attributes(), this.instrumentState.snapshot());
                    EnrichedEventCoroutine coroutine3 = new EnrichedEventCoroutine(this, eventObj, allProps4, null, 1);
                    CoroutineLauncher2.launch(this.ioScope, null, null, coroutine3, 3);

                } else {
                    boolean hasSortedOpenLevels = eventObj.sortedLevels;
                    if (hasSortedOpenLevels) {
                        Map snapshot2 = this.instrumentState.snapshot();
                        EntryComparator comparatorSorted = new EntryComparator(18);
                        // Events flagged with sortedLevels get the snapshot reordered by the
                        // comparator in a TreeMap.
                        TreeMap instruments = new TreeMap(comparatorSorted);
                        instruments.putAll(snapshot2);
                        SortedEventCoroutine sortedCoroutine = new SortedEventCoroutine((Map) instruments, this, eventObj, null, 23);
                        CoroutineLauncher2.launch(this.ioScope, null, null, sortedCoroutine, 3);

                    } else {
                        Iterable snapshotProducer = (Iterable) this.instrumentState.snapshot().entrySet();
                        EntryComparator firstComparator = new EntryComparator(19);
                        List sortedList = ListUtils.sorted(snapshotProducer, firstComparator);
                        Map.Entry entryFirst = (Map.Entry) ListUtils.firstOrNull(sortedList);
                        // In the fallback case an event is only enriched when the snapshot has at
                        // least one entry.
                        if (entryFirst != null) {
                            TrackEntryCoroutine task2 = new TrackEntryCoroutine(this, eventObj, (Map.Entry) entryFirst, null, 0);
                            CoroutineLauncher2.launch(this.ioScope, null, null, task2, 3);
                        }
                    }
                }
            }
        }

        // Runs after the sends above, so any properties built earlier in this call did not yet
        // include this event's values.
        boolean isInstrumentFrame = eventObj instanceof InstrumentAppliedEvent;
        if (isInstrumentFrame) {
            Map sessionInstruments = this.instrumentState.snapshot();
            Iterable instrIter = (Iterable) sessionInstruments.entrySet();
            Iterator instrIterator = instrIter.iterator();
            while (instrIterator.hasNext()) {
                Object entryObj = instrIterator.next();
                Map.Entry entry = (Map.Entry) entryObj;
                // "level_0" is left out of levelValues but still counted in levelValueCounts
                // below.
                boolean isLevelZero = Objects2.areEqual(entry.getKey(), "level_0");
                if (!isLevelZero) {
                    HashMap levelMap = this.levelValues;
                    Object k = entry.getKey();
                    Object set = levelMap.get(k);
                    if (set == null) {
                        set = new HashSet();
                        levelMap.put(k, set);
                    }
                    HashSet levelSet = (HashSet) set;
                    Object v1 = entry.getValue();
                    levelSet.add(v1);
                }
                HashMap countMap2 = this.levelValueCounts;
                Object k2 = entry.getKey();
                Object setCount = countMap2.get(k2);
                if (setCount == null) {
                    setCount = new HashSet();
                    countMap2.put(k2, setCount);
                }
                HashSet countSet = (HashSet) setCount;
                Object v2 = entry.getValue();
                countSet.add(v2);
            }

            // Records the current instrument as one that was applied in this process.
            String currentEntry = this.instrumentState.currentInstrument();
            if (currentEntry != null) {
                this.trackedInstruments.add(currentEntry);
            }
        }

        boolean isTriedEvent = eventObj instanceof InstrumentTriedEvent;
        if (isTriedEvent) {
            // A tried tool joins the distinct set, and the persisted count becomes the set size;
            // the lifetime count rises on every tried event, even for a tool already in the set.
            String entry2 = this.instrumentState.currentInstrument();
            if (entry2 != null) {
                this.triedInstruments.add(entry2);
                PrefsStore prefs2 = this.prefs;
                int triedCount = this.triedInstruments.size();
                ((EditablePrefs) prefs2).putInt2(triedCount, "tried_instruments_count");
                PrefsStore prefs3 = this.prefs;
                int lifetimeCount = PrefsStore.readInt(prefs3, "tried_instruments_count_lifetime", 0, 4);
                int newLifetime = lifetimeCount + 1;
                ((EditablePrefs) prefs3).putInt2(newLifetime, "tried_instruments_count_lifetime");
            }
        }

        boolean isCancelEvent = eventObj instanceof CancelEvent;
        if (isCancelEvent) {
            // A cancel removes the current tool from the tried set and lowers the lifetime count
            // by one, which undoes the matching tried event.
            String entry3 = this.instrumentState.currentInstrument();
            if (entry3 != null) {
                this.triedInstruments.remove(entry3);
                PrefsStore prefs4 = this.prefs;
                int triedCount2 = this.triedInstruments.size();
                ((EditablePrefs) prefs4).putInt2(triedCount2, "tried_instruments_count");
                PrefsStore prefs5 = this.prefs;
                int lifetime = PrefsStore.readInt(prefs5, "tried_instruments_count_lifetime", 0, 4);
                int newTried = lifetime - 1;
                ((EditablePrefs) prefs5).putInt2(newTried, "tried_instruments_count_lifetime");
            }
        }
    }

    /** The name most callers send an event under. */
    public final void track(AnalyticsEvent6 event) {
        dispatchEvent(event);
    }

    /** The Analytics4 events some presenters send through this tracker go out through the graph's shared Analytics4. */
    public final void track(AnalyticsEvent2 event) {
        // Bypasses dispatchEvent completely, so none of the session state here changes for these
        // events.
        AppGraph.featureAnalytics().track(event);
    }

    public final void log(AnalyticsEvent6 event) {
        dispatchEvent(event);
    }

    public final void log(AnalyticsEvent2 event) {
        // Resolves at compile time to the AnalyticsEvent2 overload of track.
        track(event);
    }

    /**
     * Logs a named event whose parameters come in a Bundle (SuspendActionLambda2 kind 10: the picked
     * mask's "filter"); they go to the event logger as a map, the way the other named events go out.
     */
    public final void logEvent(String eventName, Bundle params) {
        Map values = new LinkedHashMap();
        // Copies the Bundle into an insertion-ordered map, keeping the Bundle's key iteration
        // order.
        for (String key : params.keySet()) {
            values.put(key, params.get(key));
        }
        this.eventSink.logEvent(eventName, values);
    }

    /** Sets one user property (DispatchingLambda 24: the onboarding test group). */
    public final void setUserProperty(String name, String value) {
        this.eventSink.setUserProperties(MapCapacity.singleton(new Pair(name, value)));
    }

    public final void trackCount(int count, String propertyName) {
        // Sent as a string user property, for example 3 becomes "3".
        String countStr = String.valueOf(count);
        Pair countPair = new Pair(propertyName, countStr);
        Map props = MapCapacity.singleton((Pair) countPair);
        EventLogger configSymbol = this.eventSink;
        configSymbol.setUserProperties(props);
    }

    /**
     * Convenience entry point that always passes SWITCH_FILTER.
     */
    public static void logFilterSwitch(AnalyticsTracker2 tracker, String regexName, EditSession editSession) {
        ActionType actionType = ActionType.SWITCH_FILTER;
        tracker.trackFilterSwitch(regexName, editSession, actionType);
    }

    /**
     * Finishes a journey step with no extra properties.
     */
    public static void finishJourney(AnalyticsTracker2 tracker, String step, String outcome) {
        Map emptyMap = MapFactory.empty();
        tracker.finishJourneyStep(step, outcome, emptyMap);
    }

    /**
     * Starts a journey step timer with no extra properties.
     */
    public static void startJourneyStep(AnalyticsTracker2 tracker, String step) {
        Map emptyMap = MapFactory.empty();
        tracker.startJourneyStepTimer(step, emptyMap);
    }

    // Copies each level's value set so the event does not share the tracker's sets.
    private static Map copyLevelSets(Map source) {
        LinkedHashMap copy = new LinkedHashMap();
        for (Object item : source.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // The copy is shallow: the elements in each set are shared with the source.
            copy.put(entry.getKey(), new HashSet((Collection) entry.getValue()));
        }
        return copy;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable propagates unchanged; the
        // declared return type lets callers write "throw sneakyThrow(err)".
        throw (T) thrown;
    }
}
