/*
 * Names four layout passes: measurement and placement, each preceded by its lookahead variant.
 */
package unnamed;

public enum MeasurePhase
{
    LookaheadMeasurement, 
    LookaheadPlacement, 
    Measurement, 
    Placement;
}
