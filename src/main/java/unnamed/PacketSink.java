/*
 * A sink that accepts a capture session controller and can be reset.
 */
package unnamed;

public interface PacketSink {
    void accept(CaptureSessionController controller);
    void reset();
}
