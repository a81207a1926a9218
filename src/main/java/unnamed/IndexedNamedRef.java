/*
 * Immutable holder of an index, a name and a JsonParser2 source, all set once in the constructor.
 */
package unnamed;

public final class IndexedNamedRef {
    public final int index;
    public final String name;
    public final JsonParser2 source;

    public IndexedNamedRef(int index, JsonParser2 source, String name){
        this.index=index;
        this.source=source;
        this.name=name;
    }
}
