package unnamed;

/**
 * A role AppHelper takes on. No file calls a member through it, so it declares none.
 */
public interface EffectParamsBinder {
}
