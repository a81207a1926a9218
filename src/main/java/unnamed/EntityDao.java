/*
 * Closeable store of entity records: query, insert, list keys, save, remove, mark dirty and delete
 * all. Every operation except save is scoped by a ProcessorHolder.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

public interface EntityDao extends Closeable
{

    public QueryResult query (ProcessorHolder holder, Set regions);

    public EntityRecord insert (ProcessorHolder holder, FlagProvider2 payload);

    public Set listKeys (ProcessorHolder holder);

    public void save (EntityRecord record);

    public void remove (ProcessorHolder holder);

    public void markDirty (ProcessorHolder holder);

    public void deleteAll (ProcessorHolder holder);

}
