/*
 * Holds a layer transform's animated values, which are null until assigned, plus shared key sets
 * for reading "ef" and "nm"/"v" names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TransformParser {
    public static final JsonReader.Options NAME_VERSION_KEYS;
    public static final JsonReader.Options EFFECTS_KEY;
    public PipelineFactory2 anchor;
    public AnimatedValue position;
    public AnimatedValue scale;
    public AnimatedValue rotation;
    public AnimatedValue opacity;

    static {
        EFFECTS_KEY = JsonReader.Options.of("ef");
        // selectName reports 0 for nm and 1 for v.
        NAME_VERSION_KEYS = JsonReader.Options.of("nm", "v");
    }
}
