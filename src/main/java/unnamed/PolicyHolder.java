/*
 * Immutable wrapper around one Policy, fixed at construction.
 */
package unnamed;

public final class PolicyHolder {
    public final Policy policy;

    public PolicyHolder(Policy policy) {
        this.policy = policy;
    }
}
