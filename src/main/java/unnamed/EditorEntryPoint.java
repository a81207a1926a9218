/*
 * Enumerates five editor entry points; declaration order fixes each ordinal.
 */
package unnamed;

public enum EditorEntryPoint {
   GALLERY,
   STORY,
   DEMO,
   CAMERA,
   NATIVE_GALLERY;

   EditorEntryPoint() {
   }
}
