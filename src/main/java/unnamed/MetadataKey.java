/*
 * Pairs a name with its owner. toString renders, for example, Metadata.Key(width). There is no
 * equals override, so two keys compare by identity.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    public static final HashMap registry = new HashMap<>();
    public final String name;
    public final KeyOwner owner;

    public MetadataKey(KeyOwner owner, String name) {
        this.name = name;
        this.owner = owner;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendWithChar(new StringBuilder("Metadata.Key("), this.name, ')');
    }
}
