/*
 * Holds one mutable static resource identifier, exo_controls_playback_speeds.
 */
package unnamed;

public abstract class ExoResourceIds {
    public static int exo_controls_playback_speeds = 2130903043;
}
