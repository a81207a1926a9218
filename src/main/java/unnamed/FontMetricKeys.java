/*
 * A prebuilt JsonReader.Options that lets a parser match these four font keys by their index in
 * the listed order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontMetricKeys {
    public static final JsonReader.Options FONT_METRIC_KEYS;

    static {
        FONT_METRIC_KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
    }
}
