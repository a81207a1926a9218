/*
 * Abstract subclass of ShaderBrush that declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapterHolder extends ShaderBrush {

}
