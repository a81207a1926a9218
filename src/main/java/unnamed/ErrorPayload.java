package unnamed;

/**
 * What ColorPalette.uploadPhoto gives back: HttpErrorPayload wraps the HTTP answer, successful or
 * not; DefaultErrorPayload stands for the grpc backend type, which uploads nothing.
 */
public abstract class ErrorPayload {
}
