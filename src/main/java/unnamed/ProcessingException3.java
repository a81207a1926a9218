/*
 * Unchecked exception with no message; the int constructor argument is ignored.
 */
package unnamed;

public class ProcessingException3 extends RuntimeException {
    public ProcessingException3() {
    }

    public ProcessingException3(int i) {
    }
}
