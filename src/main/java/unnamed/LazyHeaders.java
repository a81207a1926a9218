/*
 * Holds header names mapped to lists of entries and lazily flattens them into one string per name.
 * getHeaders builds the flattened map once through generateHeaders and then reuses it. Equality,
 * hashing and the string form depend only on the source map, never on that cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {
    public final Map<String, List<HeaderEntry>> headers;
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderEntry>> headers) {
        // Stored as a read-only view of the map that was passed in.
        this.headers = Collections.unmodifiableMap(headers);
    }

    // Builds the combined header map once, on first use.
    @Override
    public Map<String, String> getHeaders() {
        // Double-checked locking: the volatile field lets threads skip the lock once the cache is
        // set, and the second check inside the lock stops two threads from each building the map.
        // Later changes to the entry lists do not reach the cached copy.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    public HashMap<String, String> generateHeaders() {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderEntry>> entry : headers.entrySet()) {
            List<HeaderEntry> values = entry.getValue();
            StringBuilder combinedValue = new StringBuilder();

            int size = values.size();
            for (int i = 0; i < size; i++) {
                HeaderEntry header = values.get(i);
                String headerValue = header.value;

                // Null or empty values are skipped, so no stray commas appear: the values "a", ""
                // and "b" give "a,b".
                if (!TextUtils.isEmpty(headerValue)) {
                    if (combinedValue.length() > 0) {
                        combinedValue.append(',');
                    }
                    combinedValue.append(headerValue);
                }
            }

            String finalValue = combinedValue.toString();
            // A name whose values were all empty is left out of the result entirely.
            if (!TextUtils.isEmpty(finalValue)) {
                result.put(entry.getKey(), finalValue);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) object;
            return headers.equals(other.headers);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return Strings2.appendAndClose(new StringBuilder("LazyHeaders{headers="), headers, '}');
    }
}
