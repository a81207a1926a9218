package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a PairStore for DslUtils.buildString; kind selects the body. Kind 2 is the pixel event
 * body: the event name under "event_name" (as ColorPalette.sendEvent sends it), then each param
 * with a value, as strings.
 */
public final class Callback4 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Callback4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        PairStore store = (PairStore) arg;
        switch (kind) {
            case 2: {
                store.put("event_name", (String) first);
                Iterator iterator = ((Map) second).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object value = entry.getValue();
                    store.put((String) entry.getKey(), value != null ? value.toString() : null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Callback4 kind " + kind);
        }
    }
}
