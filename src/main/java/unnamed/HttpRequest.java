/*
 * Holds an HTTP request read out of a builder's slots: the URL, method, headers, body and tags.
 * newBuilder puts the same values back into the same slots, so a request can be rebuilt with
 * changes. tag looks values up by class, and toString prints a summary in which sensitive header
 * values are masked.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;

public final class HttpRequest {
    public final ByteSource url;
    public final String method;
    public final Headers2 headers;
    public final RequestBody body;
    public final Tags tags;
    public CacheControl cacheControl;

    /**
     * Slot B holds the URL, C the method, D a headers builder, E the body and F the tags. Only the
     * URL is checked, and a missing one stops construction.
     */
    public HttpRequest(Builder2 builder) {
        ByteSource url = (ByteSource) builder.slotB;
        if (url == null) {
            Checks.fail("url == null");
            throw null;
        }
        this.url = url;
        this.method = (String) builder.slotC;
        this.headers = HeadersUtil.build((HeadersBuilder) builder.slotD);
        this.body = (RequestBody) builder.slotE;
        this.tags = (Tags) builder.slotF;
    }

    public final Builder2 newBuilder() {
        Builder2 builder = new Builder2(false);
        builder.slotB = this.url;
        builder.slotC = this.method;
        builder.slotE = this.body;
        builder.slotF = this.tags;
        // Headers go back in builder form, which is what the constructor reads from slot D.
        builder.slotD = HeadersUtil.newBuilder(this.headers);
        return builder;
    }

    public final Object tag(Class type) {
        kotlin.reflect.KClass key = LogFactory.classKey(type);
        // The stored value is cast to the requested class, so a value of another type fails here
        // instead of at the caller.
        return ClassMapping.javaClass(key).cast(this.tags.get(key));
    }

    @Override
    public final String toString() {
        // Prints, for instance, Request{method=GET, url=..., headers=[Accept:text/html]}. The
        // headers and tags parts are left out when there is nothing to show.
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers2 headers = this.headers;
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int i = 0;
            while (true) {
                PairIterator pairs = (PairIterator) it;
                if (!pairs.hasNext()) {
                    break;
                }
                Object next = pairs.next();
                int nextIndex = i + 1;
                // The index turns negative only if it wraps past the int range, and that is
                // reported as an overflow.
                if (i < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) next;
                String name = (String) pair.a;
                String value = (String) pair.b;
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                // Values of sensitive headers are masked.
                if (Http2Util.isSensitiveHeader(name)) {
                    value = "██";
                }
                sb.append(value);
                i = nextIndex;
            }
            sb.append(']');
        }
        // Tags are printed only when they differ from the shared empty instance.
        EmptyTags emptyTags = EmptyTags.INSTANCE;
        Tags tags = this.tags;
        if (!Objects2.areEqual(tags, emptyTags)) {
            sb.append(", tags=");
            sb.append(tags);
        }
        sb.append('}');
        return sb.toString();
    }
}
