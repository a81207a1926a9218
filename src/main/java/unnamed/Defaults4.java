/*
 * Holds one shared SerializerHolder3 instance as a static companion.
 */
package unnamed;

public abstract class Defaults4
{

    public static final SerializerHolder3 Companion = new SerializerHolder3();

}
