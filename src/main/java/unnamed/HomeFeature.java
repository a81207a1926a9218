/*
 * Twelve feature constants, whose declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum HomeFeature {
   GALLERY_BUTTON_NEW,
   TRY_ART,
   BEAUTY_MAKEUP,
   ART_EFFECTS,
   RESIZES,
   CAMERA_BUTTON_NEW,
   MAKEUP,
   FACE_EFFECTS,
   BODYTUNE_EFFECTS,
   CAMERA,
   VIDEO_PREQUEL,
   BEAUTY;
}
