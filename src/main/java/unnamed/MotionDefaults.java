/*
 * Holds shared singletons: a ShaderSpec produced by createSpring$default and a single
 * DefaultInterceptor.
 */
package unnamed;

public final class MotionDefaults {
    public static final MotionDefaults INSTANCE = new MotionDefaults();
    public static final ShaderSpec DEFAULT_SPEC = ByteEscaper.createSpring$default(0.0f, 0.0f, null, 7);
    public static final DefaultInterceptor DEFAULT_INTERCEPTOR = new DefaultInterceptor();
}
