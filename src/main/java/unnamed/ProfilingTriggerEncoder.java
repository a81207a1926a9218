package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements ObjectEncoder {

    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
    public static final FieldDescriptor PROFILING_TRIGGER_FIELD = FieldDescriptor.of("profilingTrigger");

    /**
     * Writes only the trigger field. value must be a ProfilingEventHolderImpl and value2 a
     * ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object value2) throws IOException {
        ProfilingEventHolder holder = (ProfilingEventHolder) value;
        ((ObjectEncoderContext) value2).put(PROFILING_TRIGGER_FIELD, ((ProfilingEventHolderImpl) holder).trigger);
    }
}
