package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys {

    /**
     * Lottie JSON key options, matched by position 0 to 4 in this order.
     */
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o",
            "tr", "hd");
}
