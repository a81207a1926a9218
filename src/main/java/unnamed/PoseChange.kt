package unnamed

/**
 * One entry of PoseEditor's applied / reverted change lists; StageContinuation 27 adds an empty
 * one to each list before the render starts (written from that caller).
 */
class PoseChange
