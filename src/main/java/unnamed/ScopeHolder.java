/*
 * A lifecycle ViewModel that keeps one ScopeOwner for as long as it exists.
 */
package unnamed;

public final class ScopeHolder extends androidx.lifecycle.ViewModel {

    public final ScopeOwner owner;

    public ScopeHolder(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }
}
