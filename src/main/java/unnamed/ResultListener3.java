package unnamed;

/** Callback that receives a result. */
public interface ResultListener3<T> {

    void onResult(T result);
}
