/*
 * Mutable value that holds hips1 and a HipsVariant mode, with a copy factory and equality based on
 * both fields.
 */
package unnamed;

public final class BodyHipsCommand {
   public int hips1;
   public HipsVariant mode;

   public static BodyHipsCommand copy(BodyHipsCommand source) {
      int hips1 = source.hips1;
      HipsVariant mode = source.mode;
      BodyHipsCommand copy = new BodyHipsCommand();
      copy.hips1 = hips1;
      copy.mode = mode;
      return copy;
   }

   public String toString() {
      // index is always printed as 0; it is not a field.
      return "BodyHipsCommand(hips1=" + this.hips1 + ", mode=" + this.mode + ", index=0)";
   }

   public int hashCode() {
      int result = Integer.hashCode(this.hips1);
      // mode must be non-null or this throws NullPointerException; the trailing
      // Integer.hashCode(0) only adds a constant, so equal objects still hash alike.
      return (result * 31 + this.mode.hashCode()) * 31 + Integer.hashCode(0);
   }

   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BodyHipsCommand)) {
         return false;
      } else {
         BodyHipsCommand command = (BodyHipsCommand)other;
         if (this.hips1 != command.hips1) {
            return false;
         } else {
            // mode is compared by reference, not with equals.
            return this.mode == command.mode;
         }
      }
   }
}
