/*
 * Encodes and decodes SessionData by hand with kotlinx.serialization: a three-element descriptor
 * (sessionDetails required, backgroundTime and processDataMap optional) plus nested serializers
 * TIME and DETAILS for the wrapped TimeValue and SessionDetails. Each deserialize loops over the
 * indices the decoder reports until DECODE_DONE, records every seen index as one bit of a mask and
 * throws on an unknown index. The serial names in the descriptors must match the stored data,
 * since formats such as JSON key elements by them.
 */
package unnamed;

import com.google.firebase.sessions.SessionDetails;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stand-in for the generated serializer of a newer firebase-sessions release's SessionData (the served 2.0.7
 * has none): sessionDetails (the served SessionDetails), optional backgroundTime and processDataMap, read and
 * written through kotlinx.serialization.
 */
public final class SessionDataSerializer implements KSerializer {
    /**
     * Single shared instance; SessionDataCompanion.serializer returns it.
     */
    public static final SessionDataSerializer INSTANCE = new SessionDataSerializer();

    static final KSerializer TIME = new KSerializer() {
        // Time is one required element, index 0, named ms, holding the millisecond count.
        final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("com.google.firebase.sessions.Time", new SerialDescriptor[0], b -> {
            b.element("ms", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            return Unit.INSTANCE;
        });

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeLongElement(descriptor, 0, ((TimeValue) value).millis);
            out.endStructure(descriptor);
        }

        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            // seen gets bit 1 << index after each element, so here it is 1 once ms is read.
            int seen = 0;
            long millis = 0;
            for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; seen |= 1 << index) {
                if (index != 0) throw new SerializationException("Unexpected index " + index);
                millis = in.decodeLongElement(descriptor, 0);
            }
            in.endStructure(descriptor);
            // Only mask 1 passes; input without ms throws a missing-field error instead of giving
            // zero.
            if (seen != 1) PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            return new TimeValue(millis);
        }
    };

    static final KSerializer DETAILS = new KSerializer() {
        // Four required elements at indices 0 to 3; serialize and deserialize use the same
        // numbers, so a change here must be made in both.
        final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("com.google.firebase.sessions.SessionDetails", new SerialDescriptor[0], b -> {
            b.element("sessionId", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("firstSessionId", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("sessionIndex", IntSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("sessionStartTimestampUs", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            return Unit.INSTANCE;
        });

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            SessionDetails details = (SessionDetails) value;
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeStringElement(descriptor, 0, details.getSessionId());
            out.encodeStringElement(descriptor, 1, details.getFirstSessionId());
            out.encodeIntElement(descriptor, 2, details.getSessionIndex());
            out.encodeLongElement(descriptor, 3, details.getSessionStartTimestampUs());
            out.endStructure(descriptor);
        }

        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            int seen = 0;
            String id = null, firstId = null;
            int sessionIndex = 0;
            long startUs = 0;
            for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; seen |= 1 << index) {
                switch (index) {
                    case 0: id = in.decodeStringElement(descriptor, 0); break;
                    case 1: firstId = in.decodeStringElement(descriptor, 1); break;
                    case 2: sessionIndex = in.decodeIntElement(descriptor, 2); break;
                    case 3: startUs = in.decodeLongElement(descriptor, 3); break;
                    default: throw new SerializationException("Unexpected index " + index);
                }
            }
            in.endStructure(descriptor);
            // 15 is binary 1111, every index 0 to 3 seen; input lacking sessionIndex leaves 1011,
            // which is 11, and the missing-field exception names that element from the descriptor.
            if (seen != 15) PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            return new SessionDetails(id, firstId, sessionIndex, startUs);
        }
    };

    /**
     * getNullable lets the element carry null, matching the optional flag the descriptor below
     * gives it.
     */
    private final KSerializer backgroundTime = BuiltinSerializersKt.getNullable(TIME);
    /**
     * The map serializer is taken from the lazy third entry of SessionData.childSerializers, so it
     * matches how SessionData declares that field.
     */
    private final KSerializer processDataMap = BuiltinSerializersKt.getNullable((KSerializer) SessionData.childSerializers[2].getValue());
    /**
     * This field must stay after the two above: field initializers run in order and the builder
     * lambda, which runs at once, reads their descriptors, so moving it up would read null.
     */
    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("com.google.firebase.sessions.SessionData", new SerialDescriptor[0], b -> {
        b.element("sessionDetails", DETAILS.getDescriptor(), Collections.emptyList(), false);
        // true marks the element optional, so the decoder may not report it and its value stays
        // null.
        b.element("backgroundTime", backgroundTime.getDescriptor(), Collections.emptyList(), true);
        b.element("processDataMap", processDataMap.getDescriptor(), Collections.emptyList(), true);
        return Unit.INSTANCE;
    });

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SessionData data = (SessionData) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // sessionDetails goes through the plain element call and must be non-null; the two
        // optional fields use the nullable calls.
        out.encodeSerializableElement(descriptor, 0, DETAILS, data.sessionDetails);
        out.encodeNullableSerializableElement(descriptor, 1, backgroundTime, data.backgroundTime);
        out.encodeNullableSerializableElement(descriptor, 2, processDataMap, data.processDataMap);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        Object details = null, time = null, map = null;
        for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; seen |= 1 << index) {
            switch (index) {
                // The earlier value is passed as the previous one, which a decoder may use when an
                // index repeats.
                case 0: details = in.decodeSerializableElement(descriptor, 0, DETAILS, details); break;
                case 1: time = in.decodeNullableSerializableElement(descriptor, 1, backgroundTime, time); break;
                case 2: map = in.decodeNullableSerializableElement(descriptor, 2, processDataMap, map); break;
                default: throw new SerializationException("Unexpected index " + index);
            }
        }
        in.endStructure(descriptor);
        // No required-field check runs here; seen goes to SessionData's constructor with the
        // values, e.g. only sessionDetails decoded gives seen 1, both optional bits clear.
        return new SessionData(seen, (SessionDetails) details, (TimeValue) time, (Map) map);
    }
}
