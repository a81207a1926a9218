/*
 * Three shared instances, Horizontal, Vertical and Diagonal, that can only be told apart by
 * identity.
 */
package unnamed;

public final class TransitionSpec
extends PreviewResult {
    public static final TransitionSpec Horizontal = new TransitionSpec();
    public static final TransitionSpec Vertical = new TransitionSpec();
    public static final TransitionSpec Diagonal = new TransitionSpec();
}
