/*
 * Declares the operations of a message channel: query and parameterised fetch calls that return a
 * PendingTask, mode and option setters, timed sends, and flushes of everything or of given items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface MessageChannel {

    public abstract PendingTask fetchWithParams(ArrayList arrayList, HashMap map);

    public abstract void setMode(int mode);

    public abstract void setOption(int option, String value);

    public abstract PendingTask query(HashMap data);

    public abstract void sendTimed(String name, int a, int b, String c);

    public abstract void flush();

    public abstract void flushItems(List items);

    PendingTask queryTimed(String str, int i, int i2, String str2);
}
