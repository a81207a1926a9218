/*
 * Immutable triple of a model class, a data class and the ModelLoaderFactory stored with them.
 */
package unnamed;

public final class ModelLoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final ModelLoaderFactory factory;

    public ModelLoaderEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {

        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
