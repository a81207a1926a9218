/*
 * Enum with two constants, CAMERA_AND_GALLERY then CAMERA_AND_DOCUMENTS, and no fields or methods.
 */
package pl.aprilapps.easyphotopicker;

public enum a_2 {
	CAMERA_AND_GALLERY,
	CAMERA_AND_DOCUMENTS
}
