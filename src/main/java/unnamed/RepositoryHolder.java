/*
 * Holds one Repository, a new DefaultRepository for every holder.
 */
package unnamed;

public final class RepositoryHolder extends BaseHolder {
    public final Repository repository;

    public RepositoryHolder() {
        super();
        this.repository = new DefaultRepository();
    }
}
