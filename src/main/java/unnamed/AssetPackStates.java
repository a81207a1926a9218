/*
 * Immutable value holding a total download byte count and a map of per-pack states keyed by pack
 * name. fromBundle builds it from a Bundle. It reads the "pack_names" list, converts each name
 * through the external per-pack factory, and reads "total_bytes_to_download". equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

public final class AssetPackStates {
    public final HashMap packStates;
    public final long totalBytes;

    public AssetPackStates(long totalBytes, HashMap packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    public static AssetPackStates fromBundle(Bundle bundle, DoubleStore store, PairHolder2 holder) {
        MeasurementConfigFlag flag = new MeasurementConfigFlag(2);
        // Bundle.getStringArrayList returns null when the key is absent, so a bundle without
        // "pack_names" makes the size call below throw NullPointerException.
        List packNames = bundle.getStringArrayList("pack_names");
        HashMap states = new HashMap();
        int count = packNames.size();
        int index = 0;
        while (index < count) {
            String packName = (String) packNames.get(index);
            // A duplicate name overwrites the earlier entry, so the map keeps the state built for
            // its last occurrence; one flag object is shared by every pack.
            states.put(packName, com.google.android.play.core.assetpacks.bs.a(bundle, packName, store, holder, flag));
            ++index;
        }
        // Bundle.getLong yields 0 when "total_bytes_to_download" is missing.
        return new AssetPackStates(bundle.getLong("total_bytes_to_download"), states);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean sameType = other instanceof AssetPackStates;
            boolean result = false;
            if (sameType) {
                AssetPackStates states = (AssetPackStates) other;
                if (this.totalBytes == states.totalBytes && this.packStates.equals(states.packStates)) {
                    result = true;
                }
            }
            return result;
        }
    }

    @Override
    public final int hashCode() {
        long bytes = this.totalBytes;
        // Folds the 64-bit total into 32 bits the way Long.hashCode does, then mixes in the map
        // hash with the multiplier 1000003, so equal objects hash alike.
        int hash = (int) (bytes ^ bytes >>> 32) ^ 1000003;
        return (hash * 1000003) ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        String states = this.packStates.toString();
        StringBuilder builder = new StringBuilder();
        builder.append("AssetPackStates{totalBytes=");
        builder.append(this.totalBytes);
        builder.append(", packStates=");
        builder.append(states);
        builder.append("}");
        return builder.toString();
    }
}
