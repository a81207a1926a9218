package unnamed;

/**
 * A logging record type ApplicationServices.registerEncoders registers with ClassRegistrar (one of the
 * face-detection records; its encoder writes no field of it). Nothing in the tree reads a member of it.
 */
public abstract class ViewModelResolver {
}
