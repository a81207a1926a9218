/*
 * Empty base class that makes every subclass Java-serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {

}
