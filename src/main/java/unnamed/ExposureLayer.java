package unnamed;

/**
 * Shader program FilterRepository2 builds for an ExposureSpec from the exposure shader it passes
 * (RGB times 2^exposure). The class name the caller used, ExposureFilter, belongs to the media3
 * exposure effect, so this one has its own. No caller sets the exposure uniform yet (the listener
 * paired with it, EmptyMarker 15, is another class), so it stays at 0, the identity.
 */
public final class ExposureLayer extends GlProgram {

    public ExposureLayer(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
