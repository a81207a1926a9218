/*
 * A two-method callback: one method receives a ResponseData and the other an Exception, and each
 * returns a boolean.
 */
package unnamed;

public interface ResultCallback8 {
    boolean handleResponse(ResponseData data);

    boolean handleException(Exception exception);
}
