package unnamed;

/**
 * Blend modes of BlendFilter; the shader receives the ordinal, so NORMAL must stay 0.
 */
public enum BlendKind {
    NORMAL
}
