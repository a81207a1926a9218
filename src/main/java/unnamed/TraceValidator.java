/*
 * Checks a TraceRecord and its nested subtraces, returning false at the first broken rule.
 * isValid() runs validateTrace() over the structure first and only then validateCounters() over
 * counter names and values. Both checkers recurse with a depth argument and reject any record
 * deeper than 1, so a root may hold subtraces but those may not hold their own.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TraceValidator extends MetricValidator {
    public static final DebugLogger LOGGER = DebugLogger.getInstance();
    public final TraceRecord trace;

    public TraceValidator(TraceRecord traceRecord) {
        this.trace = traceRecord;
    }

    /**
     * Each counter key must be non-null and, once trimmed, non-empty and at most 100 characters,
     * and its value must be non-null. For example, the key "  frames " trims to "frames" (6
     * characters) and passes. Subtraces are checked with depth + 1.
     */
    public static boolean validateCounters(TraceRecord trace, int i) {
        if (trace == null) {
            return false;
        }
        DebugLogger debugLogger = LOGGER;
        if (i > 1) {
            debugLogger.getClass();
            return false;
        }
        for (Map.Entry entry : trace.getCountersMap().entrySet()) {
            String str = (String) entry.getKey();
            if (str != null) {
                String trim = str.trim();
                if (trim.isEmpty()) {
                    debugLogger.getClass();
                } else if (trim.length() <= 100) {
                    if (((Long) entry.getValue()) != null) {
                        continue;
                    }
                    Objects.toString(entry.getValue());
                    debugLogger.getClass();
                    return false;
                } else {
                    debugLogger.getClass();
                }
            }
            // Reached for a null, blank or too-long key, and any of these rejects the whole trace.
            String.valueOf(entry.getKey());
            debugLogger.getClass();
            return false;
        }
        Iterator it = trace.getSubtracesList().iterator();
        while (it.hasNext()) {
            if (!validateCounters((TraceRecord) it.next(), i + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A record passes when its trimmed name is 1 to 100 characters, its duration is positive and
     * it has a client start time. Every subtrace must also pass at depth + 1, and every custom
     * attribute must pass MetricValidator.validateAttribute.
     */
    public static boolean validateTrace(TraceRecord trace, int i) {
        DebugLogger debugLogger = LOGGER;
        if (trace == null) {
            debugLogger.getClass();
            return false;
        } else if (i > 1) {
            debugLogger.getClass();
            return false;
        } else {
            String name = trace.getName();
            if (name != null) {
                String trim = name.trim();
                if (!trim.isEmpty() && trim.length() <= 100) {
                    if (trace.getDurationUs() <= 0) {
                        trace.getDurationUs();
                        debugLogger.getClass();
                        return false;
                    } else if (!trace.hasClientStartTimeUs()) {
                        debugLogger.getClass();
                        return false;
                    } else {
                        // Names with the _st_ prefix also need a _fr_tot counter above zero; a
                        // missing counter counts as a failure.
                        if (trace.getName().startsWith("_st_")) {
                            Long l = (Long) trace.getCountersMap().get("_fr_tot");
                            if (l == null || l.compareTo(0L) <= 0) {
                                trace.getName();
                                debugLogger.getClass();
                                return false;
                            }
                        }
                        Iterator it = trace.getSubtracesList().iterator();
                        while (it.hasNext()) {
                            if (!validateTrace((TraceRecord) it.next(), i + 1)) {
                                return false;
                            }
                        }
                        for (Map.Entry entry : trace.getCustomAttributesMap().entrySet()) {
                            try {
                                MetricValidator.validateAttribute((String) entry.getKey(), (String) entry.getValue());
                            } catch (IllegalArgumentException e) {
                                e.getLocalizedMessage();
                                debugLogger.getClass();
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            trace.getName();
            debugLogger.getClass();
            return false;
        }
    }

    /**
     * Counters are checked only when the root or at least one direct subtrace has any. A root
     * without counters whose subtrace holds one blank-named counter is rejected. A tree with no
     * counters at these two levels passes once the structure check succeeds.
     */
    @Override
    public final boolean isValid() {
        TraceRecord trace = this.trace;
        if (!validateTrace(trace, 0)) {
            trace.getName();
            LOGGER.getClass();
            return false;
        } else if (trace.getCountersCount() > 0) {
            return validateCounters(trace, 0);
        } else {
            boolean z = false;
            for (TraceRecord subtrace : trace.getSubtracesList()) {
                if (subtrace.getCountersCount() > 0) {
                    z = true;
                }
            }
            if (!z || validateCounters(trace, 0)) {
                return true;
            }
            trace.getName();
            LOGGER.getClass();
            return false;
        }
    }
}
