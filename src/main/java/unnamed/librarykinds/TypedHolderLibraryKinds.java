package unnamed.librarykinds;

import unnamed.*;

import java.util.UUID;

/**
 * Moved verbatim from unnamed.TypedHolder's constructor: types 2 (protobuf schema sources), 16 (camera-core
 * TargetConfig options) and 24 (Compose runtime DepthSortedSet comparator) are pieces of those libraries, which the
 * pom serves; no project file constructs these types (it builds 3, 9, 10, 19 and 25). Left out of the build as a
 * library copy.
 */
final class TypedHolderLibraryKinds {
    public static final IndexedSchemaSource SECONDARY_SOURCE = new IndexedSchemaSource(3);
    public final int type;
    public final Object value;

    TypedHolderLibraryKinds(int type) {
        this.type = type;
        switch (type) {
            case 2:
                {
                    int flags = SchemaRuntime.FLAGS;
                    SchemaSource[] sources = {BaseSchemas.DEFAULT, TypedHolder.SECONDARY_SOURCE};
                    MultiSource multiSource = new MultiSource(21, sources);
                    this.value = multiSource;
                    return;
                }
            case 16:
                {
                    // A preset target class is allowed only if it is TargetComponent itself;
                    // anything else is raised, and if raise returns, throw null ends the
                    // constructor with a NullPointerException.
                    OptionsBundle bundle = OptionsBundle.create();
                    this.value = bundle;
                    ConfigOption classOption = TargetOptions.TARGET_CLASS;
                    Class targetClass = (Class) bundle.retrieve(classOption, null);
                    if (targetClass != null && !targetClass.equals(TargetComponent.class)) {
                        Failures.raise("Invalid target class configuration for ", this, ": ", targetClass);
                        throw null;
                    }
                    bundle.insert(classOption, TargetComponent.class);
                    ConfigOption nameOption = TargetOptions.TARGET_NAME;
                    // A preset name is kept; otherwise each holder gets the canonical class name
                    // plus a random UUID, so two holders never share the generated default.
                    if (bundle.retrieve(nameOption, null) == null) {
                        bundle.insert(nameOption, TargetComponent.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    return;
                }
            case 24:
                {
                    DepthComparator comparator = RuntimeSupport.DEPTH_ORDER;
                    this.value = new NodeTreeSet(comparator);
                    return;
                }
            default:
                throw new IllegalStateException("library kind " + type);
        }
    }
}
