/*
 * Holds a fixed list of three request header names: key id, timestamp and assertion.
 */
package unnamed;

import java.util.List;

public abstract class AttestHeaders {
    public static final List headerNames = kotlin.collections.CollectionsKt.listOf(new String[] { "X-Attest-Key-Id", "X-Attest-Timestamp", "X-Attest-Assertion" });
}
