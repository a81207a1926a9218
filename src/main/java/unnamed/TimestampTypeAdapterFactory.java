/*
 * Factory that handles only java.sql.Timestamp: it fetches the Date adapter from the given
 * registry and wraps it, and returns null for any other raw type.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements JsonAdapterFactory {

    @Override
    public final JsonTypeAdapter create(final CarouselItemViews carouselItemViews, final TypeKey typeToken) {
        final Class clazz = typeToken.rawType;
        if (clazz == Timestamp.class) {
            // The Date adapter is looked up again on every call rather than cached.
            final JsonTypeAdapter dateTypeAdapter = carouselItemViews.getAdapter(new TypeKey<Date>(Date.class));
            return new TimestampTypeAdapter(dateTypeAdapter);
        }
        return null;
    }
}
