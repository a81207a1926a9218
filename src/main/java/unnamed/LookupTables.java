/*
 * Builds once, at class load, a cache of three color converters between two color spaces, keyed by
 * the target id shifted left 6 bits OR the source id.
 */
package unnamed;

public abstract class LookupTables {
    public static final MeasuredCache lookupTable;

    static {
        ColorSpace2 srcSpace = ColorSpaces.first;
        int srcColorSpaceId = srcSpace.id;
        DirectConverter converter = new DirectConverter(srcSpace, srcSpace, 1);
        ColorSpace2 dstSpace = ColorSpaces.second;
        // For source id 0 and target id 1, forward is 64, backward 1 and identity 0; ids must stay
        // below 64 or keys can collide.
        int forwardKey = dstSpace.id << 6 | srcColorSpaceId;
        ColorConverter converter2 = new ColorConverter(srcSpace, dstSpace, 0);
        int backwardKey = srcColorSpaceId << 6 | dstSpace.id;
        ColorConverter converter3 = new ColorConverter(dstSpace, srcSpace, 0);
        MeasuredCache emptyCache = IntObjectMaps.EMPTY;
        MeasuredCache measuredCache = new MeasuredCache();
        measuredCache.put(srcColorSpaceId | (srcColorSpaceId << 6), converter);
        measuredCache.put(forwardKey, converter2);
        measuredCache.put(backwardKey, converter3);
        lookupTable = measuredCache;
    }
}
