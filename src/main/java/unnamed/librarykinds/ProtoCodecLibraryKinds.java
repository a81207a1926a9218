package unnamed.librarykinds;

import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.components.Qualified;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.ClassReference;

import com.tonyodev.fetch2.Status;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ProtoCodec: three static members whose bodies are library code and that
 * no project file calls. encodeBundles is media3's cue encoder (CuesWithTiming to a marshalled Bundle,
 * keys "c" and "d"; media3 is served), called only by TrackWriter's subtitle-transcoding track output role
 * (a media3 copy); parseProtocol is OkHttp's Protocol.get (okhttp 4.12.0 is served; it has no HTTP_3),
 * called by no file; statusFromCode is fetch2's Status.valueOf (fetch2 is not served: its stand-in in
 * stubs/ covers the project's calls), called by no file. Left out of the build: a library copy.
 */
final class ProtoCodecLibraryKinds {
    /**
     * Converts each element to a Bundle, then stores the list under "c" and j under "d" in one
     * Bundle marshalled through a Parcel.
     */
    public static byte[] encodeBundles(ImmutableList4 list, long j) {
        BundleConverter converter = new BundleConverter(2);
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add((Bundle) converter.apply(list.get(i)));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] marshall = obtain.marshall();
        // The Parcel is returned to the pool only after marshall has produced the byte array.
        obtain.recycle();
        return marshall;
    }

    /**
     * Matches are exact and case-sensitive except HTTP_3, which accepts any string starting with
     * "h3". Null input throws at the first equals, and an unrecognized string goes to
     * ErrorReporter3.fail.
     */
    public static okhttp3.Protocol parseProtocol(String protocolString) {
        okhttp3.Protocol p = okhttp3.Protocol.HTTP_1_0;
        if (protocolString.equals("http/1.0")) {
            return p;
        }
        p = okhttp3.Protocol.HTTP_1_1;
        if (protocolString.equals("http/1.1")) {
            return p;
        }
        p = okhttp3.Protocol.H2_PRIOR_KNOWLEDGE;
        if (protocolString.equals("h2_prior_knowledge")) {
            return p;
        }
        p = okhttp3.Protocol.HTTP_2;
        if (protocolString.equals("h2")) {
            return p;
        }
        p = okhttp3.Protocol.SPDY_3;
        if (protocolString.equals("spdy/3.1")) {
            return p;
        }
        p = okhttp3.Protocol.QUIC;
        if (protocolString.equals("quic")) {
            return p;
        }
        p = okhttp3.Protocol.HTTP_3;
        if (StringUtils2.startsWith(protocolString, "h3", false)) {
            return p;
        }
        ErrorReporter3.fail("Unexpected protocol: ".concat(protocolString));
        return null;
    }

    /**
     * Codes 0 to 9 map one to one; any other value, including negatives, falls back to NONE, the
     * same as 0.
     */
    public static Status statusFromCode(int code) {
        switch (code) {
            case 0:
                return Status.NONE;
            case 1:
                return Status.QUEUED;
            case 2:
                return Status.DOWNLOADING;
            case 3:
                return Status.PAUSED;
            case 4:
                return Status.COMPLETED;
            case 5:
                return Status.CANCELLED;
            case 6:
                return Status.FAILED;
            case 7:
                return Status.REMOVED;
            case 8:
                return Status.DELETED;
            case 9:
                return Status.ADDED;
            default:
                return Status.NONE;
        }
    }

    /**
     * Also moved: create(ProviderScope) is a firebase components factory (the Executor registered under a qualifier,
     * as a coroutine dispatcher through ExecutorsKt.from; firebase-common is served), and toString's type 27 is
     * lifecycle-viewmodel's CreationExtras key ("CreationExtras.Key@<hex>" with the Bundle value type; served). No
     * project file builds a ProtoCodec for these (project files build types 0, 7, 9, 11, 16, 22-25, 29 and the float
     * constructor).
     */
    static final class Roles {
        public final int type;

        Roles(int type) {
            this.type = type;
        }

        public Object create(ProviderScope providerScope) {
            Qualified key = Qualified.qualified(TaskRunner.class, Executor.class);
            // Looks up the Executor registered under the TaskRunner qualifier; providerScope must be a
            // ChangeTracker or the cast throws.
            return kotlinx.coroutines.ExecutorsKt.from((Executor) ((ChangeTracker) providerScope).get(key));
        }

        /**
         * Also moved: retrofit's built-in converter for Void/Unit responses (closes the body and
         * returns null; retrofit 2.11.0 is served). No project file hands a ProtoCodec to retrofit or
         * calls close(Object).
         */
        public Object close(Object obj) {
            ((okhttp3.ResponseBody) obj).close();
            return null;
        }

        /**
         * Also moved: the message-info factory role (the shaded protobuf of androidx.datastore,
         * GeneratedMessageInfoFactory: a lite message's default instance builds its MessageInfo
         * through invokeMethod(3); datastore-preferences is served). Only MultiRoleHandler kind 2
         * (protobuf's ManifestSchemaFactory, a library copy) hands a ProtoCodec (typeFive) on as such a
         * factory; no project file calls getMessageInfo or isSupported.
         */
        public MessageInfo getMessageInfo(Class clazz) {
            // Only ErrorCause subclasses are handled; null is reached only if a failure call returns
            // normally.
            if (ErrorCause.class.isAssignableFrom(clazz)) {
                try {
                    return (MessageInfo) ErrorCause.defaultInstance(clazz.asSubclass(ErrorCause.class)).invokeMethod(3);
                } catch (Exception e) {
                    ErrorReporter2.failWithCause("Unable to get message info for ".concat(clazz.getName()), e);
                }
            } else {
                Failures.fail("Unsupported message type: ".concat(clazz.getName()));
            }
            return null;
        }

        public boolean isSupported(Class clazz) {
            // Uses the same test that getMessageInfo applies before building message info.
            return ErrorCause.class.isAssignableFrom(clazz);
        }

        /**
         * Also moved: media3's ExtractorOutput placeholder (track, seekMap and endTracks all throw;
         * media3 is served): RenderTarget2 is the track output SimpleMediaExtractor asks for with
         * createRenderer(1024, 4), TimeBase the seek map VbrSeekMap implements. No project file hands a
         * ProtoCodec to an extractor.
         */
        public RenderTarget2 createRenderer(int width, int height) {
            throw new UnsupportedOperationException();
        }

        public void setCallback(TimeBase timeBase) {
            throw new UnsupportedOperationException();
        }

        public void release() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            switch (this.type) {
                case 27:
                    int hashCode = hashCode();
                    HexUtils.checkRadix(16);
                    // The hash is written in base 16, so 255 becomes "ff".
                    String key = Integer.toString(hashCode, 16);
                    key.getClass();
                    return StringConcat.concat("CreationExtras.Key@", key, "<",
                            new ClassReference(Bundle.class).getSimpleName(), ">");
                default:
                    return super.toString();
            }
        }
    }
}
