/*
 * Reports whether something is ready, and exposes a shared default implementation as a constant.
 */
package unnamed;

public interface ReadinessCheck {

  DefaultReadinessCheck DEFAULT_CHECK = new DefaultReadinessCheck();

  boolean isReady();
}
