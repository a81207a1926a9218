/*
 * Reads and writes a float value on a given target object.
 */
package unnamed;

public abstract class FloatProperty {
	abstract public float getFloatValue(Object target);

	abstract public void setFloatValue(Object target, float value);
}
