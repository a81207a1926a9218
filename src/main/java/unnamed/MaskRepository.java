package unnamed;

/** Written from its caller (DispatchingLambda kind 11, MainActivity's mask_id deep link), which only reads it. */
public final class MaskRepository {
}
