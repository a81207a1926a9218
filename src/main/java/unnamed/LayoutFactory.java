/*
 * Factory that builds a Converter from a source object, ImageOptions and an ImageLoader.
 */
package unnamed;

public interface LayoutFactory {

    Converter create(Object source, ImageOptions options, coil3.ImageLoader exportManager);
}
