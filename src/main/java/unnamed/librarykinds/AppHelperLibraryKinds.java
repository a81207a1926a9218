package unnamed.librarykinds;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import android.util.Log;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.*;

/**
 * Members of unnamed.AppHelper that are library code, moved here verbatim with the roles only they implement
 * (CryptoEngineFactory, SettingsJsonParser): encodeProtocols = OkHttp Platform.concatLengthPrefixed (ALPN list),
 * logWithLevel, logFormatted and removeAccessToken = facebook-core's Logger.Companion (called only by left-out library
 * copies: EventHelperLibraryKinds, DelegatingTaskLibraryKinds, CallbackDispatcher3LibraryKinds), getKeyFactory = Tink's
 * EngineFactory KeyFactory strategy, parseSettings = firebase-crashlytics' settings JSON transform. Roles also moved:
 * copyBytes (ByteRangeCopier) = protobuf ByteString's SystemByteArrayCopier, areEquivalent (EquivalencePredicate) =
 * compose-runtime's neverEqualPolicy (kind 6, built only by ViewCompositionHolder, a compose-ui copy), scale (FloatScaler)
 * = Lottie's FloatParser. No project file calls them or uses an AppHelper in these roles. Left out of the build.
 */
public final class AppHelperLibraryKinds implements CryptoEngineFactory, SettingsJsonParser, ByteRangeCopier, EquivalencePredicate, FloatScaler {
    public final int kind;

    public AppHelperLibraryKinds(int kind) {
        this.kind = kind;
    }

    /**
     * Each remaining protocol name is written as its length followed by its characters, in list
     * order. An empty list, or one holding only HTTP_1_0, gives no entries.
     */
    public static byte[] encodeProtocols(List protocols) {
        protocols.getClass();

        Buffer3 buffer = new Buffer3();
        List httpProtocols = toProtocolStrings(protocols);
        int numProtocols = httpProtocols.size();

        for (int i = 0; i < numProtocols; i++) {
            Object item = httpProtocols.get(i);
            String protocol = (String) item;
            int protocolSize = protocol.length();

            buffer.writeLength(protocolSize);
            buffer.writeString(protocol);
        }

        return buffer.toBytes(buffer.data);
    }

    /**
     * Nothing is formatted or printed unless the behavior is loggable. Every registered key is
     * replaced by its value before printing, so tokens registered through removeAccessToken never
     * reach the log.
     */
    public void logWithLevel(
        LoggingBehavior behavior,
        int logLevel,
        String tag,
        String formattedMessage
    ) {
        tag.getClass();
        if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
            // Mask registered strings (e.g. access tokens) before logging
            synchronized (this) {
                Iterator iterator = RequestLogger.pendingRequests.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry replacement = (Map.Entry) iterator.next();
                    String key = (String) replacement.getKey();
                    String value = (String) replacement.getValue();
                    formattedMessage = StringUtils.replace(formattedMessage, key, value);
                }
            }

            String actualTag = tag;
            // The tag prefix is added only when it is missing, so a tag that already carries it is
            // not doubled.
            if (!StringUtils.startsWith(actualTag, "FacebookSDK.", false)) {
                actualTag = "FacebookSDK." + tag;
            }

            Log.println(logLevel, actualTag, formattedMessage);

            if (behavior == LoggingBehavior.DEVELOPER_ERRORS) {
                // This only prints the current call stack for developer errors. Nothing is thrown.
                new Exception().printStackTrace();
            }
        }
    }

    @Override
    public Object getKeyFactory(Provider provider) throws NoSuchAlgorithmException {
        KeyFactory factory;
        if (provider == null) {
            factory = KeyFactory.getInstance("SHA-512");
        } else {
            factory = KeyFactory.getInstance("SHA-512", provider);
        }
        return factory;
    }

    /**
     * String.format runs only when the behavior is loggable, so disabled logging skips the
     * formatting cost. A format and argument mismatch throws IllegalFormatException.
     */
    public void logFormatted(LoggingBehavior behavior, String tag, String format, Object... formatArgs) {
        if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
            // Format the message using the template and arguments
            String formattedMessage = String.format(
                format,
                Arrays.copyOf(formatArgs, formatArgs.length)
            );

            // Log with debug severity
            logWithLevel(
                behavior,
                3,      // level
                tag,    // tag
                formattedMessage // message
            );
        }
    }

    @Override
    public AppSettings parseSettings(ModeDispatcher2 dispatcher, JSONObject settingsJson) throws JSONException {
        int settingsVersion = settingsJson.optInt("settings_version", 0);
        int appBuildVersion = settingsJson.optInt("cache_duration", 3600);
        double sessionDurationMinutes = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double sessionDuration = settingsJson.optDouble("on_demand_backoff_base", 1.2);

        int featuresFlags = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings;

        if (settingsJson.has("session")) {
            JSONObject sessionObject = settingsJson.getJSONObject("session");
            int maxCustomExceptionEvents = sessionObject.optInt("max_custom_exception_events", 8);

            int logBufferKb = 12; // Default value
            // Only max_custom_exception_events comes from JSON, and the log buffer size is always
            // 12.
            sessionSettings = new SessionSettings(maxCustomExceptionEvents, logBufferKb);
        } else {
            // Session part is missing; use defaults
            JSONObject defaultSessionObject = new JSONObject();
            int maxCustomExceptionEvents = defaultSessionObject.optInt("max_custom_exception_events", 8);
            int logBufferKb = 12; // Default value
            sessionSettings = new SessionSettings(maxCustomExceptionEvents, logBufferKb);
        }

        JSONObject featuresObj = settingsJson.getJSONObject("features");
        boolean collectReports = featuresObj.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresObj.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresObj.optBoolean("collect_build_ids", false);

        Features features = new Features(collectReports, collectAnrs, collectBuildIds);
        long expiresAtMillis;

        if (settingsJson.has("expires_at")) {
            // optLong yields 0 when expires_at is present but not numeric.
            expiresAtMillis = settingsJson.optLong("expires_at");
        } else {
            long nowMillis = System.currentTimeMillis();
            // multiply appBuildVersion by 1000 for seconds->ms conversion
            expiresAtMillis = nowMillis + (appBuildVersion * 1000L);
        }

        return new AppSettings(
            expiresAtMillis,
            sessionSettings,
            features,
            sessionDurationMinutes,
            sessionDuration,
            featuresFlags
        );
    }

    /**
     * A token is registered for masking only while access-token logging is off. After that, any
     * later log message containing it shows ACCESS_TOKEN_REMOVED instead. A null token throws a
     * NullPointerException.
     */
    public void removeAccessToken(String accessToken) {
        synchronized (this) {
            accessToken.getClass();
            if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
                synchronized (this) {
                    RequestLogger.pendingRequests.put(accessToken, "ACCESS_TOKEN_REMOVED");
                }
            }
        }
    }

    /**
     * This returns an independent copy. A negative length throws NegativeArraySizeException, and a
     * range outside data throws IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyBytes(byte[] data, int startOffset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(data, startOffset, result, 0, length);
        return result;
    }

    /**
     * This always returns false, so no two values, not even the same one, count as equivalent.
     */
    @Override
    public boolean areEquivalent(Object o, Object p1) {
        return false;
    }

    @Override
    public Object scale(ColorValue receiver, float multiplier) {
        return ColorValues.toFloat(receiver) * multiplier;
    }
}
