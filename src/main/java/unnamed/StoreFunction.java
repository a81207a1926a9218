package unnamed;

/** One step run inside an event-store transaction: takes the open database, returns a result. */
public interface StoreFunction {
    Object apply(Object database);
}
