/*
 * Implements several callback interfaces in one class. The variant set at construction chooses the
 * behaviour in the methods that switch on it: a(J0) takes a different Wd call for variant 4, and
 * apply picks its argument's cast for variants 10, 12 and 13, with every other value treated as a
 * WindowManager. The static helpers build an error message and always throw; throwIoException and
 * throwEncodingError pass through sneakyThrow so their callers needn't declare a checked
 * exception.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.UserManager;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Al;
import io.appmetrica.analytics.impl.J0;
import io.appmetrica.analytics.impl.Wd;

import java.io.IOException;
import java.util.LinkedHashSet;

public final class MultiPurposeFunction implements androidx.media3.transformer.s0.c, ExtractorFactory,
        io.appmetrica.analytics.impl.ge, FunctionWithThrowable, io.appmetrica.analytics.impl.u6 {
    public final int variant;

    public MultiPurposeFunction(int i) {
        this.variant = i;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwStreamState() throws StreamStateException {
        throw new StreamStateException();
    }

    /**
     * Capacity only sizes the StringBuilder; for example, size -1 yields "serialized size must be
     * non-negative, was -1".
     */
    public static void throwNegativeSize(int capacity, int size) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append((Object) "serialized size must be non-negative, was ");
        sb.append(size);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj.toString());
    }

    /**
     * The IOException is thrown inside the try and caught, then rethrown unchanged by sneakyThrow,
     * so the checked exception escapes a method that doesn't declare it.
     */
    public static void throwIoException(Object value, String message) {
        try {
            throw new IOException(new StringBuilder(message).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwConfigError(String message) throws ConfigException {
        throw new ConfigException(message);
    }

    /**
     * The message and the three values are concatenated with no separators, so the caller supplies
     * any spacing inside them.
     */
    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    /**
     * Appends to the caller's builder, so that builder is left changed after the exception
     * propagates.
     */
    public static void appendAndThrow(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwStreamFormat(String message) throws StreamFormatException {
        throw new StreamFormatException(message);
    }

    /**
     * Uses the same throw-catch-sneakyThrow pattern as throwIoException, so EncodingException
     * leaves undeclared.
     */
    public static void throwEncodingError(String message) {
        try {
            throw new EncodingException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Al a(J0 j0) {
        switch (this.variant) {
            case 4:
                return Wd.b(j0);
            default:
                return Wd.a(j0);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts the argument to its expected service type, so passing a different type
        // throws ClassCastException.
        switch (this.variant) {
            case 10:
                return io.appmetrica.analytics.impl.a8.a((UiModeManager) obj);
            case 12:
                return io.appmetrica.analytics.impl.ro.a((UserManager) obj);
            case 13:
                return io.appmetrica.analytics.impl.tj.a((Display) obj);
            default:
                return io.appmetrica.analytics.impl.tj.a((WindowManager) obj);
        }
    }

    @Override
    public final void b(LinkedHashSet linkedHashSet) {
        // Filters the given set in place with PredicateLambda(18), so the caller's set itself is
        // changed.
        CollectionUtils.filterInPlace(linkedHashSet, new PredicateLambda(18), true);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new StreamExtractor, so separate callers never share extractor state.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public final boolean a(Throwable th) {
        return io.appmetrica.analytics.impl.v2.a(th);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as-is while the compiler
        // treats it as unchecked.
        throw (T) thrown;
    }
}
