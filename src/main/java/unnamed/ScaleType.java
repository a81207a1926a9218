/*
 * Names two scaling choices: DEFAULT and SCALE.
 */
package unnamed;

public enum ScaleType {
   DEFAULT,
   SCALE;
}
