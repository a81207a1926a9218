/*
 * Factory that opens a Producer over a SeekableInputReader at a given position; release is an
 * optional hook that does nothing by default.
 */
package unnamed;

public interface ProducerSource {

    Producer open(SeekableInputReader reader, long position);

    default void release() {
    }
}
