/*
 * Thread subclass whose run always ends by throwing a NullPointerException through throw null.
 */
package unnamed;

public class StubThread extends Thread {

    @Override
    public final void run() {
        throw null;
    }
}
