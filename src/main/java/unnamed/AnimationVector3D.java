/*
 * Stores three floats that generic animation code reads and writes by index 0 to 2 and can zero
 * out. getSize always reports 3. Any other index reads as 0, and writes to it are ignored.
 */
package unnamed;

/**
 * Vector holder that is used to store 3 float values.
 */
public final class AnimationVector3D extends AnimationVector {
   public float v1;
   public float v2;
   public float v3;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   @Override
   public final float getValueAt(int index) {
      switch (index) {
         case 0:
            return this.v1;
         case 1:
            return this.v2;
         case 2:
            return this.v3;
         default:
            // Any index outside 0..2, negative ones included, reads as 0 instead of throwing.
            return 0.0F;
      }
   }

   @Override
   public final int getSize() {
      return 3;
   }

   @Override
   public final AnimationVector newInstance() {
      // Returns a fresh zeroed vector of the same size, not a copy of this vector's values.
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public final void setValueAt(int index, float value) {
      // Indices other than 0..2 match no case, so the write is silently dropped.
      switch (index) {
         case 0:
            this.v1 = value;
            break;
         case 1:
            this.v2 = value;
            break;
         case 2:
            this.v3 = value;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AnimationVector3D) {
         AnimationVector3D vector = (AnimationVector3D) other;
         // Components are compared with the float == operator, so a NaN in any component makes the
         // vectors unequal.
         if (vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the hashes of v1 and v2 through ClassRegistry.mixHash, then adds the hash of v3.
      int hash = ClassRegistry.mixHash(Float.hashCode(this.v1) * 31, this.v2, 31);
      return Float.hashCode(this.v3) + hash;
   }

   @Override
   public final String toString() {
      return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
   }
}
