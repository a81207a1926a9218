/*
 * Joins GlResource and ProtoReader2 with accessors for a filter's parameters and state.
 */
package unnamed;

public interface FilterSpec extends GlResource, ProtoReader2 {
    jv5 getParams();

    Defaults4 getState();
}
