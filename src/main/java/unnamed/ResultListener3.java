package unnamed;

/** Callback that receives a result. */
public interface ResultListener3 {

    void onResult(InfoMessage result);
}
