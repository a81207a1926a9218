/*
 * Defines three shared metadata keys, each built from a value type and a fixed string name:
 * extension mode, capture request tag, and ignoring 3A required parameters.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraMetadataKeys {
   public static final MetadataKey EXTENSION_MODE;
   public static final MetadataKey CAPTURE_REQUEST_TAG;
   public static final MetadataKey IGNORE_3A_REQUIRED;

   static {
      // Touches the key registry so MetadataKey is initialized first.
      HashMap registry = MetadataKey.registry;
      // The class given to LogFactory.forClass sets the key's value type: Integer, Object and
      // Boolean in turn.
      EXTENSION_MODE = MetadataFactory.create(LogFactory.forClass(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
      CAPTURE_REQUEST_TAG = MetadataFactory.create(LogFactory.forClass(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
      IGNORE_3A_REQUIRED = MetadataFactory.create(LogFactory.forClass(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
   }
}
