package unnamed;

/**
 * A request to close an open camera (the camera-pipe copy's RequestClose); ReceiverActionFunction
 * kind 16 moves these to the front of the queue, keeping their order.
 */
public final class PriorityEvent extends SealedEvent {
}
