/*
 * Three-valued state: On, Off or Indeterminate, with no other data.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;

    TriState() {
    }
}
