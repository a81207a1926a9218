/*
 * Abstract base requiring subclasses to produce a SessionBuilder from themselves.
 */
package unnamed;

public abstract class SessionBase
{
  public abstract SessionBuilder toBuilder();
}
