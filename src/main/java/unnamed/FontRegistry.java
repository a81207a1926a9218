package unnamed;

/** Supplies one value on get() (FaceDetector2 hands out the ConnectivityManager). */
public interface FontRegistry {
    Object get();
}
