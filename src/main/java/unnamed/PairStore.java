/*
 * Keeps a source parser and an insertion-ordered header map seeded from MapFactory.empty(). put
 * silently drops any pair with a null key or value, and a repeated key has its value replaced in
 * its original position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairStore
{
    public final JsonParser3 source;
    public final LinkedHashMap headers;

    public PairStore( JsonParser3 source )
    {
        Map initial = MapFactory.empty();
        source.getClass();
        this.source = source;
        this.headers = new LinkedHashMap( initial );
    }

    public final void put( String key, String value )
    {
        if( key != null && value != null )
        {
            this.headers.put( key, value );
        }
    }
}
