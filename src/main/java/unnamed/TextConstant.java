/*
 * Base for string constants whose toString returns the wrapped value unchanged.
 */
package unnamed;

public abstract class TextConstant {
    public final String value;

    public TextConstant(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
