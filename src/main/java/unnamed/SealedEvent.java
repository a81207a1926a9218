package unnamed;

/**
 * A request queued for the camera device manager (the camera-pipe copy): close all (MarkerEvent),
 * close by id (CloseByIdRequest) and the open/close kinds. ReceiverActionFunction kind 16 reorders
 * and prunes a list of them before they are handled.
 */
public abstract class SealedEvent {
}
