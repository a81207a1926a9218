/*
 * Single-function mapping that takes a double n and returns another double.
 */
package unnamed;

public interface DoubleMapper {
    double apply(double n);
}
