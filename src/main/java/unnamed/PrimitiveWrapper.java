/*
 * Wraps one non-null Boolean, Number or String and converts between them on demand.
 * getAsBigInteger builds on getAsNumber and getAsString. equals and hashCode use isIntegral to
 * choose between integer, BigDecimal and double comparison.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveWrapper extends TextSerializable {
    public final Serializable value;

    /**
     * True only for BigInteger, Long, Integer, Short and Byte; Float, Double and BigDecimal are
     * not integral here.
     */
    public static boolean isIntegral(PrimitiveWrapper p) {
        Serializable v = p.value;
        return v instanceof Number && (v instanceof BigInteger || v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte);
    }

    public PrimitiveWrapper(Boolean b) { Objects.requireNonNull(b); this.value = b; }
    public PrimitiveWrapper(Number n) { Objects.requireNonNull(n); this.value = n; }
    public PrimitiveWrapper(String s) { Objects.requireNonNull(s); this.value = s; }

    public final BigInteger getAsBigInteger() {
        Serializable v = this.value;
        if (v instanceof BigInteger) return (BigInteger) v;
        // Other integral types widen through longValue; anything else is parsed from its string
        // form, so Double 2.5 gives "2.5" and new BigInteger throws NumberFormatException.
        if (isIntegral(this)) return BigInteger.valueOf(this.getAsNumber().longValue());
        String s = this.getAsString();
        NumberStrings.checkLength(s);
        return new BigInteger(s);
    }

    public final Number getAsNumber() {
        Serializable v = this.value;
        if (v instanceof Number) return (Number) v;
        if (v instanceof String) return new LazyNumber((String) v);
        MultiHelper.throwUnsupported("Primitive is neither a number nor a string");
        return null;
    }

    public final String getAsString() {
        Serializable v = this.value;
        if (v instanceof String) return (String) v;
        if (v instanceof Number) return this.getAsNumber().toString();
        if (!(v instanceof Boolean)) throw new AssertionError("Unexpected value type: " + String.valueOf(v.getClass()));
        return ((Boolean) v).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || PrimitiveWrapper.class != obj.getClass()) return false;
        PrimitiveWrapper o = (PrimitiveWrapper) obj;
        Serializable r = o.value;
        Serializable l = this.value;
        if (isIntegral(this) && isIntegral(o)) {
            if (l instanceof BigInteger || r instanceof BigInteger) return this.getAsBigInteger().equals(o.getAsBigInteger());
            // Integer 5 and Long 5L are equal because both reduce to the same long.
            return this.getAsNumber().longValue() == o.getAsNumber().longValue();
        }
        // If either side is not a Number, the stored objects are compared directly, so String "5"
        // never equals Integer 5.
        if (!(l instanceof Number) || !(r instanceof Number)) return l.equals(r);
        // compareTo makes 1.0 and 1.00 equal, though BigDecimal.equals would not.
        if (l instanceof BigDecimal && r instanceof BigDecimal) {
            BigDecimal left = l instanceof BigDecimal ? (BigDecimal) l : NumberStrings.parseBigDecimal(this.getAsString());
            BigDecimal right = r instanceof BigDecimal ? (BigDecimal) r : NumberStrings.parseBigDecimal(o.getAsString());
            return left.compareTo(right) == 0;
        }
        double left = l instanceof Number ? this.getAsNumber().doubleValue() : Double.parseDouble(this.getAsString());
        double right = r instanceof Number ? o.getAsNumber().doubleValue() : Double.parseDouble(o.getAsString());
        // Remaining numeric pairs compare as doubles, e.g. Integer 1 equals Double 1.0, and NaN
        // counts as equal to NaN.
        return left == right || Double.isNaN(left) && Double.isNaN(right);
    }

    @Override
    public final int hashCode() {
        long l;
        if (isIntegral(this)) {
            l = this.getAsNumber().longValue();
        } else {
            if (!(this.value instanceof Number)) return this.value.hashCode();
            l = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Xors the high and low 32-bit halves; Long 5 hashes to 5, and Long -1 to 0.
        return (int)(l >>> 32 ^ l);
    }
}
