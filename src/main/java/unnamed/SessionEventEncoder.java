/*
 * Encodes a SessionEvent for the Firebase encoders library. It writes six named fields from the
 * event's implementation into the supplied ObjectEncoderContext, each under a static
 * FieldDescriptor.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link SessionEvent}
 */
public final class SessionEventEncoder implements ObjectEncoder {
  /**
   * One shared instance is enough because the encoder holds only constant descriptors.
   */
  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

  public static final FieldDescriptor TIMESTAMP_KEY = FieldDescriptor.of("timestamp");

  public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");

  public static final FieldDescriptor APP_KEY = FieldDescriptor.of("app");

  public static final FieldDescriptor DEVICE_KEY = FieldDescriptor.of("device");

  public static final FieldDescriptor LOG_KEY = FieldDescriptor.of("log");

  public static final FieldDescriptor ROLLOUTS_KEY = FieldDescriptor.of("rollouts");

  @Override
  public final void encode(Object value, Object context) throws IOException {
    SessionEvent event = (SessionEvent) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // The event is cast to SessionEventImpl, so any other SessionEvent implementation fails with a
    // ClassCastException.
    SessionEventImpl impl = (SessionEventImpl) event;
    // Each value is added under its descriptor, so changing a descriptor's string changes the key
    // written for that field.
    objectEncoderContext.add(TIMESTAMP_KEY,impl.timestamp);
    objectEncoderContext.add(TYPE_KEY,impl.type);
    objectEncoderContext.add(APP_KEY,impl.app);
    objectEncoderContext.add(DEVICE_KEY,impl.device);
    objectEncoderContext.add(LOG_KEY,impl.log);
    objectEncoderContext.add(ROLLOUTS_KEY,impl.rollouts);
  }
}
