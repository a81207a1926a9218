/*
 * Empty interface that extends kotlin.Function and adds no members.
 */
package unnamed;

public interface MarkerInterface extends kotlin.Function {

}
