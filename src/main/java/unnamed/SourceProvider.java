/*
 * Contract for objects that can provide a VideoFrameSource through getSource.
 */
package unnamed;

public interface SourceProvider {
    VideoFrameSource getSource();
}
