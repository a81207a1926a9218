/*
 * Holds Long.MIN_VALUE as a named constant, written in hexadecimal as 0x8000000000000000L.
 */
package unnamed;

public abstract class LongConstants {

    public static final long MIN_LONG_VALUE = 0x8000000000000000L;

}
