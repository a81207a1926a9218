/*
 * An OkHttp EventListener.Factory that builds one listener per call. Each listener writes into
 * that call's RequestState how far the call has got: start, DNS, connect, TLS, sending headers,
 * waiting, reading the body, finished. When the call fails, the listener sets a failure flag
 * instead. The phase then stays at the last step reached, and the two values together show where
 * the call stopped.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Request;

/**
 * Gives each call a listener that records its progress in the call's RequestState tag. Calls
 * without that tag are not tracked.
 */
public final class EventListenerFactory implements EventListener.Factory {

    @Override
    public EventListener create(Call call) {
        // The tag is looked up by its class, so only requests built with a RequestState tag are
        // tracked.
        final RequestState state = call.request().tag(RequestState.class);
        if (state == null) {
            // OkHttp's shared listener that ignores every event.
            return EventListener.NONE;
        }
        return new EventListener() {
            @Override
            public void callStart(Call call) {
                state.phase = RequestPhase.START;
            }

            @Override
            public void dnsStart(Call call, String domainName) {
                state.phase = RequestPhase.DNS;
            }

            @Override
            public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
                state.phase = RequestPhase.CONNECT;
            }

            @Override
            public void secureConnectStart(Call call) {
                state.phase = RequestPhase.TLS;
            }

            @Override
            public void requestHeadersStart(Call call) {
                state.phase = RequestPhase.REQUEST_SENT;
            }

            @Override
            public void requestHeadersEnd(Call call, Request request) {
                // The end of the headers already counts as waiting, so a request with no body
                // still reaches this phase.
                state.phase = RequestPhase.WAITING_RESPONSE;
            }

            @Override
            public void requestBodyEnd(Call call, long byteCount) {
                // A request with a body passes through this phase a second time, once the body has
                // been sent.
                state.phase = RequestPhase.WAITING_RESPONSE;
            }

            @Override
            public void responseBodyStart(Call call) {
                state.phase = RequestPhase.READING_BODY;
            }

            @Override
            public void callEnd(Call call) {
                state.phase = RequestPhase.FINISHED;
            }

            @Override
            public void callFailed(Call call, IOException ioe) {
                // OkHttp calls callFailed instead of callEnd, so a failed call never reaches
                // FINISHED and keeps the phase it had reached.
                state.failed = true;
            }
        };
    }
}
