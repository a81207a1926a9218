/*
 * Turns the state map of a RepresentationHolder's group (an ObserverSet keyed by StateKeys) into
 * accessibility answers: a focusable flag, a checked-or-selected flag, a state description string,
 * and whether the node should be announced. shouldAnnounceState builds on firstStateItem,
 * describeState and isCheckedOrIndeterminate, so a change to any of them changes announcements.
 * describeState picks its text in a fixed order: DESCRIPTION, then checked state, then selection,
 * then progress, with LABEL overriding all of them. getLongProperty and getIntProperty read a
 * bounded numeric system property with a default.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class AccessibilityStateUtils {
    /**
     * Reads the resolved group rather than sd.group, so the key must be present after resolve(); a
     * missing FOCUSABLE key means not focusable.
     */
    public static final boolean isNotFocusable(RepresentationHolder sd) {
        return !sd.resolve().state.contains(StateKeys.FOCUSABLE);
    }

    /**
     * Only checks whether keys are present. A SELECTED entry of false still counts, unless
     * SELECTABLE_STATE holds 4.
     */
    public static final boolean isCheckedOrIndeterminate(RepresentationHolder sd) {
        TrackGroup group = sd.group;
        TriState triState = (TriState) group.state.get(StateKeys.CHECKED_STATE);
        ObserverSet path = sd.group.state;
        IntValueHolder selectable = (IntValueHolder) path.get(StateKeys.SELECTABLE_STATE);
        boolean hasTriState = triState != null;
        Object obj = path.get(StateKeys.SELECTED);
        // When SELECTED is missing or the selectable value is 4, the result is just whether
        // CHECKED_STATE exists.
        if ((Boolean) obj != null && (selectable == null || selectable.value != 4)) {
            return true;
        }
        return hasTriState;
    }

    public static final String describeState(RepresentationHolder sd, Resources resources) {
        TrackGroup group = sd.group;
        TrackGroup group2 = sd.group;
        String str = (String) group.state.get(StateKeys.DESCRIPTION);
        ObserverSet path = group2.state;
        TriState triState = (TriState) path.get(StateKeys.CHECKED_STATE);
        IntValueHolder intValueHolder = (IntValueHolder) path.get(StateKeys.SELECTABLE_STATE);
        // Only an earlier null DESCRIPTION is replaced. Ordinal 0 gives state_on and ordinal 1
        // gives state_off, both only when the selectable value is 2. Ordinal 2 gives
        // indeterminate. Any other ordinal is reported and makes the whole method return null.
        if (triState != null) {
            int ordinal = triState.ordinal();
            if (ordinal == 0) {
                if (intValueHolder != null && intValueHolder.value == 2 && str == null) {
                    str = resources.getString(StringResourceIds.state_on);
                }
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.report();
                    return null;
                } else if (str == null) {
                    str = resources.getString(StringResourceIds.indeterminate);
                }
            } else if (intValueHolder != null && intValueHolder.value == 2 && str == null) {
                str = resources.getString(StringResourceIds.state_off);
            }
        }
        Boolean bool = (Boolean) path.get(StateKeys.SELECTED);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            // Selection text is skipped when the selectable value is 4, or when the description or
            // checked text already filled str.
            if ((intValueHolder == null || intValueHolder.value != 4) && str == null) {
                if (booleanValue) {
                    str = resources.getString(StringResourceIds.selected);
                } else {
                    str = resources.getString(StringResourceIds.not_selected);
                }
            }
        }
        ProgressRangeInfo progressRangeInfo = (ProgressRangeInfo) path.get(StateKeys.PROGRESS);
        if (progressRangeInfo != null) {
            // ZERO is matched by identity and means progress with no known amount, so it gets the
            // in_progress text instead of a percent.
            if (progressRangeInfo == ProgressRangeInfo.ZERO) {
                if (str == null) {
                    str = resources.getString(StringResourceIds.in_progress);
                }
            } else if (str == null) {
                ClosedFloatRange range = progressRangeInfo.range;
                float end = range.endInclusive;
                float start = range.start;
                // A zero-width range gives 0 and avoids dividing by zero. For example, range
                // 0..200 with current 50 gives 0.25, which is then clamped into 0..1.
                float fraction = end - start == 0.0f ? 0.0f : (progressRangeInfo.current - start) / (end - start);
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f;
                }
                // Only exact 0 and 1 map to 0% and 100%. Other fractions are rounded and kept in
                // 1..99, so 0.004 shows 1% rather than 0% and 0.996 shows 99% rather than 100%.
                str = resources.getString(StringResourceIds.template_percent, Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
            }
        }
        // Whenever a LABEL key exists, everything computed above is dropped. The result is
        // state_empty only when the resolved node has no children, no items, and a null or empty
        // label; otherwise it is null.
        if (path.contains(StateKeys.LABEL)) {
            String emptyText = null;
            // A second holder with the same id, root and group but a true flag is resolved, so the
            // emptiness checks use the resolved state.
            RepresentationHolder resolveSemantics = new RepresentationHolder(sd.id, true, sd.root, group2);
            TrackGroup resolve = resolveSemantics.resolve();
            ObserverSet path2 = resolve.state;
            Collection collection = (Collection) path2.get(StateKeys.CHILDREN);
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = (Collection) path2.get(StateKeys.ITEMS);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = (CharSequence) path2.get(StateKeys.LABEL);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyText = resources.getString(StringResourceIds.state_empty);
                    }
                }
            }
            return emptyText;
        }
        return str;
    }

    /**
     * A LABEL entry wins; otherwise the first element of ITEMS is used, or null when the list is
     * missing or empty.
     */
    public static final StyledText firstStateItem(RepresentationHolder sd) {
        StyledText label = (StyledText) sd.group.state.get(StateKeys.LABEL);
        StyledText firstItem = null;
        List list = (List) sd.group.state.get(StateKeys.ITEMS);
        if (list != null) {
            firstItem = (StyledText) ListUtils.firstOrNull(list);
        }
        if (label == null) {
            return firstItem;
        }
        return label;
    }

    public static final boolean shouldAnnounceState(RepresentationHolder sd, Resources resources) {
        TrackGroup group = sd.group;
        StateKey children = StateKeys.CHILDREN;
        List list = (List) group.state.get(children);
        // True when the node has any of these: a first child string, a state item, a state
        // description, or a checked or selected flag. describeState runs every time, even when an
        // earlier part already decided the result.
        boolean hasContent = !((list != null ? (String) ListUtils.firstOrNull(list) : null) == null
                && firstStateItem(sd) == null && describeState(sd, resources) == null && !isCheckedOrIndeterminate(sd));
        // Because && binds tighter than ||, a non-excluded visible node is always announced, and a
        // hidden one only when it is selectable and has content.
        return !NodeFilters.isExcluded(sd) && (sd.group.visible || sd.isSelectable() && hasContent);
    }

    /**
     * j is the default, and j2..j3 is the inclusive allowed range. A SecurityException counts as
     * an unset property, so the default is returned. A value that won't parse or falls outside the
     * range throws IllegalStateException, with the raw text or the parsed number in the message.
     */
    public static final long getLongProperty(long j, String name, long j2, long j3) {
        long l;
        String str = null;
        try {
            str = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        if (str == null) {
            return j;
        }
        Long parseLong = IntParser.parseLong(str);
        if (parseLong != null) {
            l = parseLong.longValue();
            if (j2 > l || l > j3) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + j2 + ".." + j3 + ", but is '" + l + '\'').toString());
            }
            return l;
        }
        throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + str + '\'').toString());
    }

    public static int getIntProperty(int i, int i2, String str) {
        // The minimum is always 1. The maximum is Integer.MAX_VALUE when bit 8 of i2 is set,
        // otherwise 2097150; for example, i2 = 8 allows any positive int.
        return (int) getLongProperty(i, str, 1, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }
}
