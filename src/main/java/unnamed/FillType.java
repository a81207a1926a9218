/*
 * Two ways to fill an area: with a texture or with a color.
 */
package unnamed;

public enum FillType {
    TEXTURE,
    COLOR
}
