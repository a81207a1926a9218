/*
 * Names the two background kinds: a texture or a plain color.
 */
package unnamed;

public enum BackgroundType {
    TEXTURE,
    COLOR;

    BackgroundType() {
    }
}
