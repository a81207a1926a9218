package unnamed;

/**
 * Thrown by a ListConsumer that cannot take a new camera id list; the presence provider then
 * rolls the consumers that already took it back.
 */
public class ConsumerException extends Exception {
}
