/*
 * Holds one shared TaggedLogger built from a tag string and the value 2.
 */
package unnamed;

public abstract class VerificationUtils {

  public static final TaggedLogger LOG = new TaggedLogger("PhoneskyVerificationUtils", 2);

}
