/*
 * Contract for objects that report whether they are visible and what their alpha is.
 */
package unnamed;

public interface Visualizable
{
    public boolean isVisible();

    public float getAlpha();
}
