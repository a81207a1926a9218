package unnamed;

/**
 * Takes an intensity value (EventHelper's setIntensity, which ignores it).
 */
public interface FloatListener {
    void setIntensity(float intensity);
}
