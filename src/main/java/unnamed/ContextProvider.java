package unnamed;

/** Serves a Context (FaceDetector2's role for the gms wrappers). */
public interface ContextProvider {
    Object getContext();
}
