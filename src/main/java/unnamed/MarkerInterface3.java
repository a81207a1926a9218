package unnamed;

/**
 * It declares no members. Implementing it only adds the kotlin.Function type.
 */
public interface MarkerInterface3 extends kotlin.Function {
}
