package photo.db;

/**
 * The partial `Photo` row PhotoDaoImpl.insertExists writes: the id and its exist flag.
 */
public final class Exist {
    public final long id;
    public final int exist;

    public Exist(long id, int exist) {
        this.id = id;
        this.exist = exist;
    }
}
