/*
 * Prebuilt JsonReader option sets for matching the key "ef", or the keys "ty" and "v", while
 * parsing.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class KeyLists {
    public static final JsonReader.Options efKeys;
    public static final JsonReader.Options tyVKeys;
    
    static {
        efKeys = JsonReader.Options.of("ef");
        tyVKeys = JsonReader.Options.of("ty", "v");
    }
}
