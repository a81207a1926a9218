/*
 * Lists three placement states. None of them carries fields or behaviour.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,

    IsPlacedInApproach,

    IsNotPlaced,
}
