/*
 * Answers whether a descriptor is one of four fixed descriptors and also reports itself as inline;
 * both conditions must hold.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypes {
   public static final Set inlineTypes;

   public static final boolean isInlineType(Descriptor descriptor) {
      boolean result;
      if (descriptor.isInline() && inlineTypes.contains(descriptor)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   static {
      // Reading each Companion forces those classes to initialize before their descriptors are
      // collected into the set.
      UIntValue.Companion.getClass();
      ULongValue.Companion.getClass();
      UnsignedByte.Companion.getClass();
      UShortValue.Companion.getClass();
      inlineTypes = kotlin.collections.SetsKt.setOf(new Descriptor[]{UIntSerializer.descriptor, ComparisonConfig.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});
   }
}
