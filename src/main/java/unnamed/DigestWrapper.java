/*
 * Holds a MessageDigest together with one ReleaseGuard, created with the wrapper, that getFrame
 * returns on every call.
 */
package unnamed;

import java.security.MessageDigest;

/** Wraps a {@link MessageDigest}. */
public final class DigestWrapper implements FrameSource2 {
  public final ReleaseGuard accumulator = new ReleaseGuard();

  public final MessageDigest digest;

  public DigestWrapper(MessageDigest messageDigest) {
    this.digest = messageDigest;
  }

  @Override
  public final ReleaseGuard getFrame() {
    return this.accumulator;
  }
}
