package unnamed

/**
 * The key format of a video model (VideoInferenceLiteRtRunner.config): MultiTaskFunction0 18 reads
 * the model's two key inputs with ImageLib.getByteArray3 (V3) or getByteArray33 (V33), and the
 * runner names it in its key-size error.
 */
enum class ImageChannelMode { V3, V33 }
