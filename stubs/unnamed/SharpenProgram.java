package unnamed;

/**
 * Stand-in for the sharpen GL program that ParamMapper2's params listener sets up ("sharpen", 0..100
 * -> sharpness 0..1). Its shader program stands nowhere in the sources. The value is kept as a field;
 * drawing passes the input through with GlProgram's default program.
 */
public final class SharpenProgram extends GlProgram {
    public float sharpness;
}
