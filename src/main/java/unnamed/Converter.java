package unnamed;

/**
 * Single-method conversion from a ConvertInput to an object.
 */
public interface Converter {
    Object convert(ConvertInput input);
}
