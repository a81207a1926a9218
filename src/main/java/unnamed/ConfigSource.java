package unnamed;

/**
 * A source of camera settings read by key. StreamConfig (the camera's metadata) is one and reads
 * no member through this type. The CameraX use-case config callers (Camera2ConfigBuilder,
 * UseCaseUtils) also read options and their keys through it; those members wait on the option
 * key type, which stands nowhere yet.
 */
public interface ConfigSource {
}
