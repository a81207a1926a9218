/*
 * Drops bundle parameters whose values are not on an allowed list, using rules loaded from JSON.
 * loadRules fills two static maps from a parameter key to a set of strings: entries with
 * require_exact_match go to exactMatchRules and the rest go to substringRules. filterParameters
 * keeps an entry only if it has no rules, its value fully matches one of its patterns as a regular
 * expression, or it equals one of its exact strings ignoring case. Each method first asks
 * CrashShieldHandler whether it is flagged and returns early if so, and passes caught throwables
 * to handleThrowable.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParameterFilter {
    /**
     * Read by both filterParameters and loadRules: filtering runs only while this is true, and
     * rules load only while it is false.
     */
    public static boolean enabled;
    public static final ParameterFilter INSTANCE = new ParameterFilter();
    /**
     * Maps a key to a set of regular expressions, each tried against the whole value.
     */
    public static final HashMap substringRules = new HashMap();
    /**
     * Maps a key to a set of literal values, compared case-insensitively.
     */
    public static final HashMap exactMatchRules = new HashMap();

    // Removes parameters that have rules but whose value matches none of them
    public static final void filterParameters(Bundle bundle) {
        ParameterFilter filter = INSTANCE;
        HashMap exactRules = exactMatchRules;
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ParameterFilter.class)) {
            try {
                if (enabled && bundle != null) {
                    ArrayList keysToRemove = new ArrayList();
                    Iterator<String> it = bundle.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        // String.valueOf turns a null value into the text "null", so a null entry
                        // is tested as that string.
                        String value = String.valueOf(bundle.get(key));
                        HashMap substring = substringRules;
                        boolean hasSubstringRule = substring.get(key) != null;
                        boolean hasExactRule = exactRules.get(key) != null;
                        // A key with no rule in either map is always kept.
                        if (!hasSubstringRule && !hasExactRule) {
                            continue;
                        }
                        boolean matched = false;
                        Set set = (Set) substring.get(key);
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(filter) && set != null) {
                            try {
                                Iterator patternIterator = set.iterator();
                                while (patternIterator.hasNext()) {
                                    // A Regex is built for every rule on every key. An
                                    // exception ends the search for that key and leaves matched
                                    // false, unless an earlier rule already matched.
                                    if (new kotlin.text.Regex((String) patternIterator.next()).matches(value)) {
                                        matched = true;
                                        break;
                                    }
                                }
                            } catch (Throwable patternFailure) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(patternFailure, filter);
                            }
                        }
                        // This is checked even when a pattern already matched; matchesAny returns
                        // false for a key with no exact set.
                        boolean exactMatch = filter.matchesAny(value, (Set) exactRules.get(key));
                        if (!matched && !exactMatch) {
                            keysToRemove.add(key);
                        }
                    }
                    // Removal waits until iteration ends, so the bundle's key set is not changed
                    // while it is being walked. Example: with the exact rule currency {USD}, the
                    // value usd stays and EUR is removed.
                    int size = keysToRemove.size();
                    for (int i = 0; i < size; i++) {
                        bundle.remove((String) keysToRemove.get(i));
                    }
                    return;
                }
            } catch (Throwable failure) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(failure, ParameterFilter.class);
                return;
            }
        }
    }

    public final void loadRules(JSONArray jSONArray) {
        HashMap substringMap = substringRules;
        HashMap exactMap = exactMatchRules;
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this) || jSONArray == null) {
            return;
        }
        try {
            // Once enabled is true, later calls leave the maps untouched.
            if (enabled) {
                return;
            }
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // A missing key or a non-object item throws out to the outer handler, which
                    // stops loading the remaining items; an empty key only skips this item.
                    String key = jSONObject.getString("key");
                    if (key != null && key.length() != 0) {
                        try {
                            JSONArray valueRules = jSONObject.getJSONArray("value");
                            int valueRuleCount = valueRules.length();
                            for (int valueIndex = 0; valueIndex < valueRuleCount; valueIndex++) {
                                // Each value entry adds its potential_matches to the exact or
                                // regex set for the key, merging with sets from earlier entries or
                                // items that share the key.
                                boolean requireExactMatch = valueRules.getJSONObject(valueIndex).getBoolean("require_exact_match");
                                HashSet matches = parseMatches(valueRules.getJSONObject(valueIndex).getJSONArray("potential_matches"));
                                if (requireExactMatch) {
                                    HashSet exactSet = (HashSet) exactMap.get(key);
                                    if (exactSet != null) {
                                        exactSet.addAll(matches);
                                        exactMap.put(key, exactSet);
                                    } else {
                                        exactMap.put(key, matches);
                                    }
                                } else {
                                    HashSet substringSet = (HashSet) substringMap.get(key);
                                    if (substringSet != null) {
                                        substringSet.addAll(matches);
                                        substringMap.put(key, substringSet);
                                    } else {
                                        substringMap.put(key, matches);
                                    }
                                }
                            }
                        } catch (Exception unused) {
                            // Any failure inside one item's value list discards both rule sets for
                            // that key, including ones merged from earlier items.
                            exactMap.remove(key);
                            substringMap.remove(key);
                        }
                    }
                } catch (Throwable ruleFailure) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(ruleFailure, this);
                    return;
                }
            }
        } catch (Throwable failure) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(failure, this);
        }
    }

    /**
     * Returns true on the first rule equal to value after both are lowercased with Locale.ROOT, so
     * USD matches usd. A null set, or no equal rule, gives false.
     */
    public final boolean matchesAny(String value, Set rulesSet) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this) || rulesSet == null) {
            return false;
        }
        try {
            Iterator it = rulesSet.iterator();
            while (true) {
                boolean matches = true;
                if (!it.hasNext()) {
                    return false;
                }
                String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String lowerCase2 = value.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                if (!lowerCase.equals(lowerCase2)) {
                    matches = false;
                }
                if (matches) {
                    return true;
                }
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    /**
     * Converts the JSON array to a HashSet of its strings. A conversion error gives an empty set,
     * and null comes back only when the crash shield blocks the call or catches a throwable.
     */
    public final HashSet parseMatches(JSONArray jSONArray) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            try {
                HashSet hashSetE = new HashSet(com.facebook.internal.Utility.jsonArrayToSet(jSONArray));
                return hashSetE == null ? new HashSet() : hashSetE;
            } catch (Exception unused) {
                return new HashSet();
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
