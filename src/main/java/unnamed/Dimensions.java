/*
 * Exposes integer width, height and offset values.
 */
package unnamed;

public interface Dimensions {
	int getWidth();

	int getHeight();

	int getOffset();
}
