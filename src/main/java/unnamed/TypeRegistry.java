package unnamed;

/**
 * The hash steps of the compiled data classes' hashCode: each adds one field's hash to the running
 * result and multiplies by the factor (31), as result = (result + hash(field)) * 31.
 */
public final class TypeRegistry {
    private TypeRegistry() {
    }

    public static int hashFloat(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(int result, float value, int factor) {
        return hashFloat(result, value, factor);
    }

    public static int mix(int result, float value, int factor) {
        return hashFloat(result, value, factor);
    }

    public static int combineHash(int result, float value, int factor) {
        return hashFloat(result, value, factor);
    }

    public static int hashString(int result, int factor, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashField(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
