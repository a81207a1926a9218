package unnamed;

/**
 * Single-method interface that builds an HttpResponse from a Request.
 */
public interface TransformProvider {
    HttpResponse create(Request request);
}
