/*
 * Holds one shared GlslSource instance created when the class loads.
 */
package unnamed;

public abstract class ShaderHolder {
    public static final GlslSource defaultConfig = new GlslSource();
}
