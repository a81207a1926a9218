package unnamed;

/**
 * A role that AppUtils declares. No file calls a method through this type, so it holds none;
 * AppUtils keeps its own methods.
 */
public interface JsonValueParser {
}
