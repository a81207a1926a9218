/*
 * Marker interface that extends MaskPicker and declares no members of its own.
 */
package unnamed;

public interface BaseItemHandler extends MaskPicker {
}
