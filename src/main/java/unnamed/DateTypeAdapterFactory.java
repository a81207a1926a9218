/*
 * Supplies a date adapter for java.util.Date and declines every other type.
 */
package unnamed;

import java.util.Date;

public class DateTypeAdapterFactory implements AdapterFactory {
    @Override  // unnamed.AdapterFactory
    public final JsonTypeAdapter create(CarouselItemViews source, TypeDescriptor type) {
        // Compares the raw type by identity, so a Date subclass also gets null.
        return type.rawType == Date.class ? new DefaultDateTypeAdapter(DateKind.DEFAULT, 0) : null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
