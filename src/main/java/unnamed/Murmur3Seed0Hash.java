/*
 * Hash-function type whose instances are all interchangeable. equals accepts any Murmur3Seed0Hash,
 * and hashCode comes from the class, so equal objects share a hash. SEED is fixed at 0.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3Seed0Hash extends HashFunctionBase implements Serializable {


    @Override
    public final boolean equals(Object object) {
        if (object instanceof Murmur3Seed0Hash) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Murmur3Seed0Hash.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
    public static final int SEED;

    private static final long serialVersionUID = 0L;

    static {
        SEED = 0;
        // Reading the field forces HashDefaults to be initialized
        int unused = HashDefaults.SEED_VALUE;
    }
}
