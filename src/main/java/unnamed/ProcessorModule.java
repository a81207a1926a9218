/*
 * Base type for modules that apply themselves to an EditorHub and return a text description.
 */
package unnamed;

public abstract class ProcessorModule {
    public ModuleContainer container;

    public abstract void apply(EditorHub editorHub);
    public abstract String describe();
}
