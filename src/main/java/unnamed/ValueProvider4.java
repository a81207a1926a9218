/*
 * BaseState that exposes a single untyped value through getValue.
 */
package unnamed;

public interface ValueProvider4 extends BaseState {
    Object getValue();
}
