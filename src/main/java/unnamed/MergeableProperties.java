package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Read-only view over a property store that can be merged into other stores.
 */
public interface MergeableProperties {
    Set keys();

    OverridePolicy getMetadata(PropertyKey key);

    boolean contains(PropertyKey key);

    Object getRawValue(PropertyKey key);

    Object getValue(PropertyKey key, Object def);

    Set getAllValues(PropertyKey key);

    Object getValueWithPolicy(PropertyKey key, OverridePolicy policy);

    void applyTo(ApplyTarget target);

    /**
     * Merges two stores: the entries of {@code child} are copied first, then every entry of
     * {@code parent} is applied over them. Either may be {@code null}.
     */
    public static ConfigData merge(MergeableProperties parent,
                                   MergeableProperties child) {
        // Both null yields the shared EMPTY instance.
        if (parent == null && child == null) {
            return ConfigData.EMPTY;
        }

        MutableEntries builder = child != null ? MutableEntries.from(child) : MutableEntries.create();
        if (parent != null) {
            for (PropertyKey key : (Set<PropertyKey>) parent.keys()) {
                // Argument order: child fills mergeEntry's parent parameter and parent fills its
                // child parameter, so every key of parent is rewritten over the copied entries.
                mergeEntry(builder, child, parent, key);
            }
        }

        return ConfigData.from(builder);
    }

    /**
     * Writes key using child's metadata. child must be non-null; parent may be null.
     */
    public static void mergeEntry(MutableEntries builder,
                                  MergeableProperties parent, MergeableProperties child, PropertyKey key) {
        if (Objects.equals(key, ConfigAccess.VIEWPORT_INFO)) {
            // ViewportInfo values are merged field by field, the child's set fields win
            ViewportInfo previewCrop2 = (ViewportInfo) child.getValue(
                    key, null);
            ViewportInfo cropInfo = parent != null ? (ViewportInfo) parent.getValue(key, null) : null;
            OverridePolicy metadata = child.getMetadata(key);

            // If child has no ViewportInfo, parent's is used unchanged. Otherwise unset fields
            // (null, or mode 0) fall back to parent's. Example: child (null, S, 0) over parent (A,
            // T, 2) gives (A, S, 2).
            if (previewCrop2 == null) {
                previewCrop2 = cropInfo;
            } else if (cropInfo != null) {
                previewCrop2 = new ViewportInfo(
                        previewCrop2.aspectStrategy != null ? previewCrop2.aspectStrategy : cropInfo.aspectStrategy,
                        previewCrop2.sizeStrategy != null ? previewCrop2.sizeStrategy : cropInfo.sizeStrategy,
                        previewCrop2.mode != 0 ? previewCrop2.mode : cropInfo.mode
                );
            }

            builder.put(key, metadata, previewCrop2);
        } else {
            builder.put(key, child.getMetadata(key), child.getRawValue(key));
        }
    }
}
