/*
 * Composite cache key that pairs a source key with a signature key. Digest, equality and hash all
 * combine both parts, so two keys match only when both parts are equal.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey2 {
    public final CacheKey2 sourceKey;
    public final CacheKey2 signature;

    public DataCacheKey(CacheKey2 sourceKey, CacheKey2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Source bytes go in before signature bytes, so the digest depends on which key fills
        // which role.
        this.sourceKey.updateDigest(digest);
        this.signature.updateDigest(digest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey key = (DataCacheKey) o;
            if (this.sourceKey.equals(key.sourceKey) && this.signature.equals(key.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a source hash of 2 and a signature hash of 5 give 5 + 2 * 31 = 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
