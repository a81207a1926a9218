package unnamed;

/**
 * Stand-in for the GL layer FilterRepository2 builds for a SharpenSpec and that TaggedDispatcher
 * tag 29 sets up (vibrance, saturation, temperature). Its shader program stands nowhere in the
 * sources; both names the callers use for it are other classes (SharpenFilter, MaskBlendProgram's
 * texture uploader; ColorBalanceEffect, the background colour-balance effect), so it has its own.
 * The values are kept as fields; drawing passes the input through with GlProgram's default program.
 */
public final class SharpenLayer extends GlProgram {
    public float vibrance;
    public float saturation;
    public float temperature;
}
