/*
 * Holds no state: both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public class ConfigStub {

    public ConfigStub() {}

    public ConfigStub(int i) {}
}
