/*
 * Read-only Set over an ImmutableArrayMap whose behaviour is chosen by kind. Kind 0 matches
 * entries against the map and iterates through an AsListView that is built on first use and cached
 * in asList. Any other kind copies and iterates through the backing object cast to BackingList,
 * and tests membership with a map lookup. Both kinds report the map's size, and equals and
 * hashCode follow the Set contract.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Read-only entry set (kind 0) or key set of an {@link ImmutableArrayMap}.
 */
public final class ImmutableValueSet extends UnmodifiableArrayCollection implements Set {

	public final int kind;
    public final transient ImmutableArrayMap map;
    public final transient Serializable backing;
    
    /**
     * Null until copyInto or iterator first needs it, then reused for every later call.
     */
    public transient ImmutableListView asList;
    
    public ImmutableValueSet(ImmutableArrayMap map, Serializable backing, int kind) {
        super(0);
    	this.kind = kind;
        this.map = map;
        this.backing = backing;
    }

    @Override
    public final int copyInto(Object[] aobj) {
    	
    	switch(kind) {
    	
    	default:
    		// For non-zero kinds, backing must be a BackingList or this cast throws
    		// ClassCastException.
    		return ((BackingList) this.backing).copyInto(aobj);
    		
    	case 0:
	    	ImmutableListView view = asList;
	        if(view == null) {
	            view = asList = new AsListView(this);
	        }
	        return view.copyInto(aobj);
    	}
    }

    @Override
    public final boolean contains(Object obj) {
    	
    	boolean found = false;
    	ImmutableArrayMap map1 = this.map;
    	
    	switch(kind) {
    	default:
    		// A key counts as present only when map.get returns non-null for it.
    		return map1.get(obj) != null;
    	case 0:
    		if(obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object obj1 = entry.getKey();
                Object value = entry.getValue();
                // An entry matches only when its value is non-null and equals the map's value for
                // its key, so an entry such as (k, null) is never contained.
                if(value != null && value.equals(map1.get(obj1)))
                    return true;
            }
    		return found;
    	}
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this)
            return true;
        if((obj instanceof Set)) {
            Set set = (Set)obj;
            
            try {
	            // Two sets are equal when they have the same size and one contains all of the
	            // other; NullPointerException or ClassCastException raised during the comparison
	            // yields false instead of propagating.
	            if(size() == set.size() && containsAll(set))
	                return true;
	            	else
	                return false;
            } catch (NullPointerException _ex) {
                return false;
            } catch (ClassCastException _ex) {
                return false;
            }
        } else {
        	return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Object obj;
        // Null elements add 0, and the sum wraps on int overflow as Set.hashCode requires.
        for(Iterator iterator = iterator(); iterator.hasNext(); i += obj == null ? 0 : obj.hashCode()) {
            obj = iterator.next();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
    	switch(kind) {
    	
    	default:
    		return ((BackingList) this.backing).listIterator(0);
    		
    	case 0:
            ImmutableListView view = asList;
            if(view == null) {
                view = asList = new AsListView(this);
            }
            return view.listIterator(0);
    	}
    }

    @Override
    public final int size() {
    	
    	switch(kind) {
    	default:
    		return this.map.size();
    	case 0:
    		return this.map.size();
    	}
    }
}
