package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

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

    public static int hashStep(int result, float value, int factor) {
        return hashFloat(result, value, factor);
    }

    /** The same step with the field first. */
    public static int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixHash(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String concat(String prefix, Object value, char close) {
        return prefix + value + close;
    }

    public static int hashString(int result, int factor, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashField(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The field descriptors of a generated protobuf encoder: one for each field number from first
     * to last, carrying its @Protobuf tag (the decompiled encoders kept no field names, so each
     * field is named by its number).
     */
    public static FieldDescriptor[] protoFields(int first, int last) {
        FieldDescriptor[] fields = new FieldDescriptor[last - first + 1];
        for (int tag = first; tag <= last; tag++) {
            fields[tag - first] = FieldDescriptor.builder(String.valueOf(tag))
                    .withProperty(AtProtobuf.builder().tag(tag).build()).build();
        }
        return fields;
    }
}
