package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

// Кодировщик-заглушка: любой ненулевой объект отклоняется
public final class MessageEncoder implements ValueEncoder {
   public static final MessageEncoder INSTANCE = new MessageEncoder();

   static {
      Class<EncodedMessage> type = EncodedMessage.class;
      DescriptorBuilder.finish(DescriptorBuilder.describe(EncodedMessage.class,
            DescriptorBuilder.tagged(DescriptorBuilder.describe(type, new FieldTag(1)), 2)));
   }

   @Override
   public final void encode(Object source, Object context) {
      // throw null raises NullPointerException, and any other source gets ClassCastException, so
      // encode never returns normally.
      if (source == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
