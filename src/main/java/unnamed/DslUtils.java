package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class DslUtils {
    public static final String buildString(JsonParser3 json, Function1 fn) {
        // A null json throws here, before fn runs.
        json.getClass();

        PairStore pairStore = new PairStore(json);
        fn.invoke(pairStore);
        // The JSON is the object of the pairs put in, in their order.
        return pairStore.source.toJson(Map.class, pairStore.headers);
    }
}
