package unnamed.librarykinds;

import com.squareup.wire.GrpcCalls$GrpcStreamingCall$1;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds of unnamed.CallbackDispatcher4 that are lambdas of libraries, moved here verbatim: kinds 11-14 are Wire's
 * FieldBinding getter/setter lambdas, kind 21 Wire's GrpcCalls GrpcStreamingCall completion lambda, kind 18
 * firebase-sessions' SessionDataSerializer default value, kind 19 compose ui-text's FontFamilyResolverImpl fallback
 * (resolve without a font family). No project file constructs them. Left out of the build.
 */
public final class CallbackDispatcher4LibraryKinds implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public CallbackDispatcher4LibraryKinds(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Object target = this.f$0;
        switch (this.$r8$classId) {
            case 11:
                return FieldBinding.e((WireField) target, (Message.Builder) p);
            case 12:
                return FieldBinding.c((Field) target, (Message.Builder) p);
            case 13:
                return FieldBinding.b((Method) target, (Message) p);
            case 14:
                return FieldBinding.d((FieldBinding) target, (Message) p);
            case 18: {
                SessionSerializer serializer = (SessionSerializer) target;
                return new SessionData(serializer.sessionFactory.createEntry(null), null, null);
            }
            case 19: {
                FontResolver resolver = (FontResolver) target;
                TypefaceRequest request = (TypefaceRequest) p;
                // Resolve the same request without a font family to get the default typeface.
                return resolver.resolve(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).value;
            }
            case 21:
                return GrpcCalls$GrpcStreamingCall$1.a((GrpcCalls$GrpcStreamingCall$1) target, (Throwable) p);
            default:
                throw new IllegalStateException("library kind " + this.$r8$classId);
        }
    }
}
