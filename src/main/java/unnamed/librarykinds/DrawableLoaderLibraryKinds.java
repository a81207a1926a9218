package unnamed.librarykinds;

import unnamed.*;

/**
 * The piece of unnamed.DrawableLoader that is library code, moved here verbatim (see README: library kinds):
 * size, keyAt, valueAt and get(EntryKey) are the abstract members of Flogger's log metadata (count, key at,
 * value at, find value by key). No project file calls them on a DrawableLoader; only MetadataMap, a left-out
 * Flogger metadata copy, extends it. Left out of the build.
 */
public abstract class DrawableLoaderLibraryKinds {
    public abstract int size();

    public abstract EntryKey keyAt(int index);

    public abstract Object valueAt(int index);

    public abstract Object get(EntryKey key);
}
