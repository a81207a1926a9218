/*
 * Holds one shared protobuf MapEntryLite prototype for string-to-string map fields, built once at
 * class load.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class Constants
{
    static {
        EMPTY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
	
    public static final MapEntryLite EMPTY;
}
