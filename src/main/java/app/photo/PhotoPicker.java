/*
 * Final subclass of BasePhotoPicker that adds no members or behavior.
 */
package app.photo;

public final class PhotoPicker extends BasePhotoPicker {
}
