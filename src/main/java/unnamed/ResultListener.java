package unnamed;

/**
 * A one-method result listener: its implementers (MainActivityResultCallback, the Lottie copies)
 * hold onResult(Object), the method of ScreenResultListener, Router's result listener.
 */
public interface ResultListener extends ScreenResultListener {
}
