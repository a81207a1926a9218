/*
 * Immutable value holding a byte total and a map of pack states, with equals, hashCode and
 * toString over both fields; the constructor rejects a null map.
 */
package unnamed;

import java.util.Map;

public final class AiPackStates {
    public final Map packStates;
    public final long totalBytes;

    public AiPackStates(long totalBytes, PackStatesMap packStates) {
        this.totalBytes = totalBytes;
        if (packStates == null) {
            ErrorReporter.reportNull("Null packStates");
            throw null;
        }
        this.packStates = packStates;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AiPackStates) {
            AiPackStates states = (AiPackStates) o;
            return totalBytes == states.totalBytes && packStates.equals(states.packStates);
        }
        return false;
    }

    public final int hashCode() {
        long bytes = totalBytes;
        // Folds the long into an int by XORing its halves, mixes that with the constant 1000003
        // and XORs in the map's hash; the multiplication may overflow, which int arithmetic wraps.
        return (packStates.hashCode() ^ ((int) (bytes ^ (bytes >>> 32)) ^ 1000003) * 1000003);
    }

    public final String toString() {
        String states = packStates.toString();
        return "AiPackStates{totalBytes=" + totalBytes + ", packStates=" + states + "}";
    }
}
