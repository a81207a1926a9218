/*
 * Holds three precompiled sets of JSON key names, so a JsonReader can match a key by its index in
 * a set without comparing strings.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class EventPathTokens {
    public static final JsonReader.Options shortPrefixes = JsonReader.Options.of("s", "a");
    public static final JsonReader.Options screenPrefixes = JsonReader.Options.of("s", "e", "o", "r");
    public static final JsonReader.Options tabSuffixes = JsonReader.Options.of("fc", "sc", "sw", "t", "o");
}
