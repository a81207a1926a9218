package unnamed;

/**
 * Declares no members of its own. It only narrows javax.inject.Provider (Dagger's provider).
 */
public interface MarkerSource extends javax.inject.Provider {
}
