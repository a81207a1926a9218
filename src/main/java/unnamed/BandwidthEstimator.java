/*
 * Keeps a starting bandwidth estimate and forwards byte-transfer reports to registered listeners.
 * The constructor asks ProcessStateTracker for the current network state code and turns it into an
 * initial estimate through getInitialBitrate. It then registers a BandwidthCallback with the
 * tracker and hands it to its executor at once if the tracker is already ready. getInitialBitrate
 * reads the configured value for the code; when it finds the placeholder, it picks an entry from
 * one of six static five-value tables using a per-country packed integer. addListener keeps one
 * entry per listener in a copy-on-write list, and notifyBytesTransferred posts each report to
 * every live entry on that entry's Handler.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class BandwidthEstimator {

    /**
     * Serves network codes 2 and 7, indexed by the lowest three bits of the packed country value.
     */
    public static final com.google.common.collect.ImmutableList bitrateLevels2;
    /**
     * Serves network code 3, indexed by bits 3 to 5 of the packed country value.
     */
    public static final com.google.common.collect.ImmutableList bitrateLevels3;
    /**
     * Serves network code 4, indexed by bits 6 to 8; its fourth entry is the same 860000 object
     * that ends bitrateLevels2.
     */
    public static final com.google.common.collect.ImmutableList bitrateLevels4;
    /**
     * Serves network code 5, indexed by bits 9 to 11 of the packed country value.
     */
    public static final com.google.common.collect.ImmutableList bitrateLevels5;
    /**
     * Serves network code 9, indexed by bits 15 to 17, the highest group read.
     */
    public static final com.google.common.collect.ImmutableList bitrateLevels9;
    /**
     * Serves network code 10, indexed by bits 12 to 14 of the packed country value.
     */
    public static final com.google.common.collect.ImmutableList bitrateLevels10;
    public static BandwidthEstimator instance;

    static {
        // Every table holds exactly five values listed from highest to lowest, so index 0 gives
        // the largest starting estimate and index 4 the smallest.
        Long level0 = 4300000L;
        Long level1 = 3200000L;
        Long level2 = 2400000L;
        Long level3 = 1700000L;
        Long level4 = 860000L;
        bitrateLevels2 = ImmutableList.of(level0, level1, level2, level3, level4);

        Long level5 = 1500000L;
        Long level6 = 980000L;
        Long level7 = 750000L;
        Long level8 = 520000L;
        Long level9 = 290000L;
        bitrateLevels3 = ImmutableList.of(level5, level6, level7, level8, level9);

        Long level10 = 2000000L;
        Long level11 = 1300000L;
        Long level12 = 1000000L;
        Long level13 = 610000L;
        // Reuses level4 (860000) from the first table as its fourth entry instead of declaring a
        // new local.
        bitrateLevels4 = ImmutableList.of(level10, level11, level12, level4, level13);

        Long level14 = 2500000L;
        Long level15 = 1700000L;
        Long level16 = 1200000L;
        Long level17 = 970000L;
        Long level18 = 680000L;
        bitrateLevels5 = ImmutableList.of(level14, level15, level16, level17, level18);

        Long level19 = 4700000L;
        Long level20 = 2800000L;
        Long level21 = 2100000L;
        Long level22 = 1700000L;
        Long level23 = 980000L;
        // bitrateLevels10 is built before bitrateLevels9; the order has no effect because each
        // list only reads locals already set.
        bitrateLevels10 = ImmutableList.of(level19, level20, level21, level22, level23);

        Long level24 = 2700000L;
        Long level25 = 2000000L;
        Long level26 = 1600000L;
        Long level27 = 1300000L;
        Long level28 = 1000000L;
        bitrateLevels9 = ImmutableList.of(level24, level25, level26, level27, level28);
    }
    /**
     * Holds the application context rather than the one passed in, so the estimator does not keep
     * a shorter-lived context such as an Activity reachable; null when the constructor got null.
     */
    public final Context context;
    /**
     * Keyed by Integer network code; the entry for key 0 is the fallback for codes that have no
     * entry of their own.
     */
    public final ImmutableMap configMap; // initial bitrate per network type
    /**
     * Its delegate field is the CopyOnWriteArrayList of ListenerEntry objects that addListener and
     * notifyBytesTransferred cast and use directly.
     */
    public final TypedHolder listeners;
    public final SlidingWindow slidingWindow;
    /**
     * Always HandlerFactory.INSTANCE, since the constructor takes no clock argument.
     */
    public final HandlerFactory clock;
    /**
     * Always true after construction.
     */
    public final boolean isEnabled;
    /**
     * getInitialBitrate treats null as the empty string, which matches no case and falls to the
     * default; the constructor's own lookup runs while this is still null, so it always takes that
     * path.
     */
    public String countryCode; // country code used for the per-country bitrate tables
    public int networkType;
    /**
     * State code read from ProcessStateTracker at construction, or 0 when no context was given.
     */
    public int networkTypeCode;
    /**
     * Starts as getInitialBitrate(networkTypeCode), or 1000000 when no context was given.
     */
    public long estimate;
    public long startTimeMs;
    public long endTimeMs;
    public long elapsedMs;
    public long bytesTransferred;
    /**
     * Byte count of the last report that notifyBytesTransferred forwarded; it starts at 0 and is
     * used to drop an exact repeat.
     */
    public long lastBytes;

    /**
     * configMap must not be null, and because it is copied with Guava's ImmutableMap.copyOf it
     * must hold no null keys or values, or the constructor throws.
     */
    public BandwidthEstimator(Context context, HashMap configMap) {
        HandlerFactory clock = HandlerFactory.INSTANCE;
        this.context = context == null ? null : context.getApplicationContext();
        this.configMap = ImmutableMap.copyOf(configMap);
        this.listeners = new TypedHolder(9);
        this.slidingWindow = new SlidingWindow();
        this.clock = clock;
        isEnabled = true;
        // Without a context there is no tracker to query, so the defaults after this block apply
        // instead.
        if (context != null) {
            ProcessStateTracker instance = ProcessStateTracker.getInstance(context);
            // The estimate comes from this state code before the callback is registered, so the
            // first value does not depend on the tracker being ready.
            networkTypeCode = instance.getState();
            estimate = getInitialBitrate(networkTypeCode);
            BandwidthCallback bandwidthCallback = new BandwidthCallback(this);
            Executor executor = ExecutorProvider.getDefault();
            // Stale entries are pruned from the tracker's shared list before this one is added;
            // removing inside the loop is allowed because a CopyOnWriteArrayList iterator walks a
            // snapshot and never throws ConcurrentModificationException.
            CopyOnWriteArrayList registrations = instance.registrations;
            // drop registrations whose callback is gone
            for (TrackerRegistration registration : (CopyOnWriteArrayList<TrackerRegistration>) registrations) {
                if (registration.callbackRef.get() == null) {
                    registrations.remove(registration);
                }
            }
            TrackerRegistration registration = new TrackerRegistration(instance, bandwidthCallback, executor);
            boolean ready;
            // Adding the registration and reading ready inside one synchronized block on
            // instance.lock ties the flag value to the moment the registration joined the list.
            synchronized (instance.lock) {
                instance.registrations.add(registration);
                ready = instance.ready;
            }
            // When ready was set, a DispatchRunnable for this registration goes to its executor
            // right away, after the lock has been released.
            if (ready) {
                registration.executor.execute(new DispatchRunnable(16, registration));
            }
            // Returning here skips the no-context defaults below.
            return;
        }
        // Defaults for a null context: code 0 and an estimate of 1000000, the same value
        // getInitialBitrate falls back to when nothing is configured.
        networkTypeCode = 0;
        estimate = 1000000L;
    }

    /**
     * Looks up the configured value for network code i. A missing key falls back to the entry for
     * 0, and if that is missing too the result is 1000000. A placeholder value is replaced by a
     * table entry chosen by network code and countryCode; codes other than 2, 3, 4, 5, 7, 9 and 10
     * then get 1000000.
     */
    public final long getInitialBitrate(int i) {
        Integer key = i;
        ImmutableMap map = this.configMap;
        Long l = (Long) map.get(key);
        // Stays 0 unless the placeholder branch runs, and only that branch reads it.
        int packedIndices = 0;
        if (l == null) {
            l = (Long) map.get(0);
        } else if (l.longValue() == -9223372036854775807L) {
            // placeholder value: take the bitrate from the per-country tables
            String country = this.countryCode;
            // A null country becomes the empty string because switching on a null String throws
            // NullPointerException.
            if (country == null) {
                country = "";
            }
            // Each ISO country code maps to one packed int; codes listed together share a value
            // and so get the same entry in every table. The values are read only through the 3-bit
            // groups below.
            switch (country) {
                case "AD":
                case "AI":
                case "BB":
                case "BQ":
                case "CW":
                case "DM":
                case "KN":
                case "KY":
                case "SX":
                case "VC":
                    packedIndices = 73745;
                    break;
                case "AE":
                    packedIndices = 50849;
                    break;
                case "AF":
                case "SZ":
                    packedIndices = 76004;
                    break;
                case "AG":
                case "CI":
                    packedIndices = 76002;
                    break;
                case "AL":
                    packedIndices = 74825;
                    break;
                case "AM":
                case "PA":
                    packedIndices = 75418;
                    break;
                case "AO":
                    packedIndices = 75555;
                    break;
                case "AQ":
                case "ER":
                case "NU":
                case "SC":
                case "SH":
                    packedIndices = 74900;
                    break;
                case "AR":
                    packedIndices = 70802;
                    break;
                case "AS":
                    packedIndices = 75474;
                    break;
                case "AT":
                case "EE":
                case "HU":
                case "IS":
                case "LV":
                case "MT":
                case "SE":
                    packedIndices = 65536;
                    break;
                case "AU":
                    packedIndices = 12888;
                    break;
                case "AW":
                    packedIndices = 75986;
                    break;
                case "AX":
                case "CX":
                case "LI":
                case "MS":
                case "PM":
                case "SM":
                case "VA":
                    packedIndices = 74896;
                    break;
                case "AZ":
                case "DJ":
                case "LY":
                case "SL":
                    packedIndices = 75476;
                    break;
                case "BA":
                case "JO":
                case "TR":
                    packedIndices = 74313;
                    break;
                case "BD":
                    packedIndices = 83146;
                    break;
                case "BE":
                    packedIndices = 69696;
                    break;
                case "BF":
                case "SD":
                case "SY":
                case "TD":
                    packedIndices = 76060;
                    break;
                case "BG":
                case "PT":
                case "SI":
                    packedIndices = 69632;
                    break;
                case "BH":
                    packedIndices = 83545;
                    break;
                case "BI":
                case "GQ":
                case "HT":
                case "NE":
                case "VE":
                case "YE":
                    packedIndices = 76068;
                    break;
                case "BJ":
                    packedIndices = 75428;
                    break;
                case "BL":
                case "MP":
                case "PY":
                    packedIndices = 74897;
                    break;
                case "BM":
                    packedIndices = 73744;
                    break;
                case "BN":
                    packedIndices = 73747;
                    break;
                case "BO":
                    packedIndices = 76049;
                    break;
                case "BR":
                    packedIndices = 139849;
                    break;
                case "BS":
                    packedIndices = 74323;
                    break;
                case "BT":
                    packedIndices = 78987;
                    break;
                case "BW":
                    packedIndices = 73811;
                    break;
                case "BY":
                    packedIndices = 75473;
                    break;
                case "BZ":
                case "CK":
                    packedIndices = 74386;
                    break;
                case "CA":
                case "UA":
                    packedIndices = 111696;
                    break;
                case "CD":
                case "ML":
                    packedIndices = 74907;
                    break;
                case "CF":
                    packedIndices = 75028;
                    break;
                case "CG":
                case "EG":
                case "MG":
                    packedIndices = 75491;
                    break;
                case "CH":
                    packedIndices = 65544;
                    break;
                case "CL":
                case "TH":
                    packedIndices = 74888;
                    break;
                case "CM":
                case "MR":
                    packedIndices = 75996;
                    break;
                case "CN":
                    packedIndices = 45634;
                    break;
                case "CO":
                    packedIndices = 74970;
                    break;
                case "CR":
                case "NI":
                    packedIndices = 76066;
                    break;
                case "CU":
                case "KI":
                case "NR":
                case "TL":
                    packedIndices = 76052;
                    break;
                case "CV":
                    packedIndices = 74266;
                    break;
                case "CY":
                    packedIndices = 65601;
                    break;
                case "CZ":
                    packedIndices = 69760;
                    break;
                case "DE":
                    packedIndices = 42248;
                    break;
                case "DK":
                    packedIndices = 65664;
                    break;
                case "DO":
                case "LR":
                    packedIndices = 76067;
                    break;
                case "DZ":
                case "TJ":
                    packedIndices = 76059;
                    break;
                case "EC":
                    packedIndices = 74393;
                    break;
                case "ES":
                    packedIndices = 4096;
                    break;
                case "ET":
                    packedIndices = 84252;
                    break;
                case "FI":
                    packedIndices = 66048;
                    break;
                case "FJ":
                    packedIndices = 75411;
                    break;
                case "FK":
                case "NF":
                case "SJ":
                    packedIndices = 74899;
                    break;
                case "FM":
                    packedIndices = 74004;
                    break;
                case "FO":
                    packedIndices = 73872;
                    break;
                case "FR":
                    packedIndices = 66121;
                    break;
                case "GA":
                    packedIndices = 73763;
                    break;
                case "GB":
                    packedIndices = 74953;
                    break;
                case "GD":
                    packedIndices = 73746;
                    break;
                case "GE":
                    packedIndices = 74761;
                    break;
                case "GF":
                    packedIndices = 75475;
                    break;
                case "GG":
                    packedIndices = 74320;
                    break;
                case "GH":
                    packedIndices = 74971;
                    break;
                case "GI":
                case "IM":
                case "JE":
                    packedIndices = 74256;
                    break;
                case "GL":
                case "MC":
                    packedIndices = 73873;
                    break;
                case "GM":
                case "SS":
                    packedIndices = 75932;
                    break;
                case "GN":
                    packedIndices = 75043;
                    break;
                case "GP":
                    packedIndices = 75338;
                    break;
                case "GR":
                    packedIndices = 69633;
                    break;
                case "GT":
                    packedIndices = 74378;
                    break;
                case "GU":
                    packedIndices = 79634;
                    break;
                case "GW":
                    packedIndices = 74852;
                    break;
                case "GY":
                    packedIndices = 75339;
                    break;
                case "HK":
                    packedIndices = 4616;
                    break;
                case "HR":
                case "KW":
                    packedIndices = 65537;
                    break;
                case "ID":
                    packedIndices = 141003;
                    break;
                case "IE":
                    packedIndices = 70217;
                    break;
                case "IL":
                    packedIndices = 83601;
                    break;
                case "IN":
                    packedIndices = 107721;
                    break;
                case "IO":
                    packedIndices = 73875;
                    break;
                case "IQ":
                    packedIndices = 74963;
                    break;
                case "IR":
                    packedIndices = 116436;
                    break;
                case "IT":
                    packedIndices = 70728;
                    break;
                case "JM":
                    packedIndices = 74466;
                    break;
                case "JP":
                    packedIndices = 83608;
                    break;
                case "KE":
                    packedIndices = 70227;
                    break;
                case "KG":
                    packedIndices = 74826;
                    break;
                case "KH":
                    packedIndices = 75009;
                    break;
                case "KM":
                case "VU":
                    packedIndices = 74972;
                    break;
                case "KR":
                    packedIndices = 149648;
                    break;
                case "KZ":
                    packedIndices = 78986;
                    break;
                case "LA":
                    packedIndices = 75345;
                    break;
                case "LB":
                    packedIndices = 74827;
                    break;
                case "LC":
                    packedIndices = 74322;
                    break;
                case "LK":
                case "MM":
                    packedIndices = 83667;
                    break;
                case "LS":
                case "PG":
                    packedIndices = 75484;
                    break;
                case "LT":
                    packedIndices = 66056;
                    break;
                case "LU":
                    packedIndices = 103620;
                    break;
                case "MA":
                    packedIndices = 74331;
                    break;
                case "MD":
                    packedIndices = 73729;
                    break;
                case "ME":
                    packedIndices = 78338;
                    break;
                case "MF":
                    packedIndices = 75409;
                    break;
                case "MH":
                case "TM":
                case "TV":
                case "WF":
                    packedIndices = 75924;
                    break;
                case "MK":
                    packedIndices = 78337;
                    break;
                case "MN":
                    packedIndices = 74882;
                    break;
                case "MO":
                    packedIndices = 47376;
                    break;
                case "MQ":
                    packedIndices = 75402;
                    break;
                case "MU":
                    packedIndices = 74763;
                    break;
                case "MV":
                    packedIndices = 83539;
                    break;
                case "MW":
                    packedIndices = 74387;
                    break;
                case "MX":
                    packedIndices = 80162;
                    break;
                case "MY":
                    packedIndices = 4865;
                    break;
                case "MZ":
                case "WS":
                    packedIndices = 74891;
                    break;
                case "NA":
                    packedIndices = 74979;
                    break;
                case "NC":
                case "YT":
                    packedIndices = 75994;
                    break;
                case "NG":
                    packedIndices = 74403;
                    break;
                case "NL":
                    packedIndices = 132874;
                    break;
                case "NO":
                    packedIndices = 65728;
                    break;
                case "NP":
                    packedIndices = 75538;
                    break;
                case "NZ":
                    packedIndices = 83008;
                    break;
                case "OM":
                    packedIndices = 83034;
                    break;
                case "PE":
                    packedIndices = 80145;
                    break;
                case "PF":
                    packedIndices = 74450;
                    break;
                case "PH":
                    packedIndices = 42634;
                    break;
                case "PK":
                    packedIndices = 75483;
                    break;
                case "PL":
                    packedIndices = 148609;
                    break;
                case "PR":
                    packedIndices = 8834;
                    break;
                case "PS":
                    packedIndices = 75363;
                    break;
                case "PW":
                    packedIndices = 74514;
                    break;
                case "QA":
                    packedIndices = 84257;
                    break;
                case "RE":
                    packedIndices = 71320;
                    break;
                case "RO":
                    packedIndices = 78400;
                    break;
                case "RS":
                    packedIndices = 74241;
                    break;
                case "RU":
                    packedIndices = 111105;
                    break;
                case "RW":
                    packedIndices = 73883;
                    break;
                case "SA":
                    packedIndices = 9291;
                    break;
                case "SB":
                case "ZW":
                    packedIndices = 75540;
                    break;
                case "SG":
                    packedIndices = 38618;
                    break;
                case "SK":
                    packedIndices = 74312;
                    break;
                case "SN":
                    packedIndices = 74980;
                    break;
                case "SO":
                    packedIndices = 84178;
                    break;
                case "SR":
                    packedIndices = 74530;
                    break;
                case "ST":
                    packedIndices = 74834;
                    break;
                case "SV":
                    packedIndices = 74394;
                    break;
                case "TC":
                    packedIndices = 74835;
                    break;
                case "TG":
                    packedIndices = 73827;
                    break;
                case "TN":
                    packedIndices = 74315;
                    break;
                case "TO":
                    packedIndices = 75539;
                    break;
                case "TT":
                    packedIndices = 73826;
                    break;
                // TW sets nothing, so packedIndices keeps its initial 0 and every group reads
                // index 0, the largest entry of its table; for code 2 that gives 4300000.
                case "TW":
                    break;
                case "TZ":
                    packedIndices = 78499;
                    break;
                case "UG":
                    packedIndices = 83611;
                    break;
                case "US":
                    packedIndices = 45842;
                    break;
                case "UY":
                    packedIndices = 70730;
                    break;
                case "UZ":
                    packedIndices = 80081;
                    break;
                case "VG":
                    packedIndices = 139858;
                    break;
                case "VI":
                    packedIndices = 74832;
                    break;
                case "VN":
                    packedIndices = 74816;
                    break;
                case "XK":
                    packedIndices = 74321;
                    break;
                case "ZA":
                    packedIndices = 70306;
                    break;
                case "ZM":
                    packedIndices = 75556;
                    break;
                // Codes not listed here, including the empty string used for a null countryCode,
                // all take this shared value.
                default:
                    packedIndices = 74898;
                    break;
            }
            // each 3-bit group of packedIndices selects an entry of one bitrate table
            long longValue;
            // Group k sits in bits 3k to 3k+2 and is read with (packedIndices >> 3k) & 7. For a
            // packed value of 19 (binary 010 011), code 2 reads 19 & 7 = 3 and gets 1700000, while
            // code 3 reads 19 >> 3 & 7 = 2 and gets 750000.
            if (i != 2) {
                if (i == 3) {
                    // Every table has five entries, so each group must be 0 to 4;
                    // ImmutableList.get throws IndexOutOfBoundsException for a group of 5, 6 or 7.
                    longValue = (Long) bitrateLevels3.get(packedIndices >> 3 & 7);
                } else if (i == 4) {
                    longValue = (Long) bitrateLevels4.get(packedIndices >> 6 & 7);
                } else if (i == 5) {
                    longValue = (Long) bitrateLevels5.get(packedIndices >> 9 & 7);
                } else if (i != 7) {
                    // Codes 9 and 10 read the two highest groups: 10 uses bits 12 to 14 with
                    // bitrateLevels10, and 9 uses bits 15 to 17 with bitrateLevels9. Any other
                    // code, such as 0, 1, 6 or 8, gets 1000000 without touching a table.
                    longValue = i != 9 ? i != 10 ? 1000000L : ((Long) bitrateLevels10.get(packedIndices >> 12 & 7)).longValue()
                            : ((Long) bitrateLevels9.get(packedIndices >> 15 & 7)).longValue();
                } else {
                    // Code 7 reads the same group from the same table as code 2, so the two always
                    // get the same value.
                    longValue = (Long) bitrateLevels2.get(packedIndices & 7);
                }
            } else {
                longValue = (Long) bitrateLevels2.get(packedIndices & 7);
            }
            // Boxing the chosen value back into l lets the shared null check and return below
            // serve both branches.
            l = longValue;
        }
        // Reached only when neither the code's entry nor the entry for 0 exists.
        if (l == null) {
            return 1000000L;
        }
        return l.longValue();
    }

    /**
     * Registers listener to be called on handler. An earlier entry for the same listener object,
     * compared by identity, is marked removed and dropped first, so repeated calls leave one entry
     * for that listener and re-adding it only swaps its handler.
     */
    public final void addListener(Handler handler, AnalyticsLogger listener) {
        // Calling getClass() on listener and on typedHolder works as a null check: a null throws
        // NullPointerException here, before the list changes.
        listener.getClass();
        TypedHolder typedHolder = this.listeners;
        typedHolder.getClass();
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) typedHolder.delegate;
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) copyOnWriteArrayList) {
            if (listenerEntry.listener == listener) {
                // Setting removed before dropping the entry lets notifyBytesTransferred skip it
                // when that method is iterating an older snapshot that still holds it.
                listenerEntry.removed = true;
                copyOnWriteArrayList.remove(listenerEntry);
            }
        }
        // The new entry goes at the end, so listeners are notified in the order they were last
        // added.
        copyOnWriteArrayList.add(new ListenerEntry(handler, listener));
    }

    /**
     * Forwards one transfer report to every entry not marked removed by posting a ScheduledAction
     * on that entry's Handler, so each listener runs on its handler's thread rather than the
     * caller's.
     */
    public final void notifyBytesTransferred(long elapsedMs, long bytes, int networkTypeCode) {
        // A report is dropped only when networkTypeCode and elapsedMs are both 0 and bytes equals
        // the last forwarded count. For example, (0, 500, 0) twice in a row posts once, while a
        // following (0, 500, 1) posts again. Because lastBytes starts at 0, a first report of (0,
        // 0, 0) is dropped too.
        if (networkTypeCode != 0 || elapsedMs != 0 || bytes != this.lastBytes) {
            // lastBytes changes only for reports that are forwarded.
            this.lastBytes = bytes;
            // The copy-on-write list is iterated as a snapshot, so addListener can run at the same
            // time without breaking this loop.
            Iterator it = ((CopyOnWriteArrayList) this.listeners.delegate).iterator();
            while (it.hasNext()) {
                ListenerEntry listenerEntry = (ListenerEntry) it.next();
                if (!listenerEntry.removed) {
                    listenerEntry.handler.post(new ScheduledAction(listenerEntry, networkTypeCode, elapsedMs, bytes));
                }
            }
        }
    }
}
