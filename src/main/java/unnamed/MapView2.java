/*
 * Collection view over a ReadOnlyMap whose kind picks its role: 0 views an ArrayMap3's entries and
 * 1 its keys. Any other kind checks keys on a general ReadOnlyMap and iterates its entries view.
 * Kinds 0 and 1 cast the map to ArrayMap3.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends AbstractCollectionView {
	public final int kind;
	public final ReadOnlyMap map;

	public MapView2(ReadOnlyMap map, int i) {
		super(0);
		this.kind = i;
		this.map = map;
	}

	@Override
	public final boolean contains(Object obj) {
		int i = this.kind;
		ReadOnlyMap readOnlyMap = this.map;
		switch (i) {
			case 0:
				boolean z = obj instanceof Map.Entry;
				if (z) {
					Map.Entry entry = (Map.Entry) obj;
					ArrayMap3 arrayMap = (ArrayMap3) readOnlyMap;
					Object obj2 = arrayMap.get(entry.getKey());
					// A non-null stored value decides by equals. A null stored value matches only
					// a null entry value whose key is present, e.g. {a=null} contains (a,null) but
					// not (b,null).
					if (obj2 != null) {
						return obj2.equals(entry.getValue());
					}
					if (entry.getValue() == null && arrayMap.containsKey(entry.getKey())) {
						return true;
					}
				}
				return false;
			case 1:
				return ((ArrayMap3) readOnlyMap).containsKey(obj);
			default:
				return readOnlyMap.containsKey(obj);
		}
	}

	@Override
	public final int getSize() {
		int i = this.kind;
		ReadOnlyMap readOnlyMap = this.map;
		switch (i) {
			case 0:
				return ((ArrayMap3) readOnlyMap).size;
			case 1:
				return ((ArrayMap3) readOnlyMap).size;
			default:
				return readOnlyMap.entryCount();
		}
	}

	@Override
	public final Iterator iterator() {
		int i = this.kind;
		ReadOnlyMap readOnlyMap = this.map;
		int i2 = 0;
		switch (i) {
			case 0:
				EntryTable entryTable2 = ((ArrayMap3) readOnlyMap).table;
				// MapIterator gets the entry table and eight ArrayMapIterator instances, in mode 0
				// here and mode 1 in the key case.
				ArrayMapBaseIterator[] iteratorArr = new ArrayMapBaseIterator[8];
				while (i2 < 8) {
					iteratorArr[i2] = new ArrayMapIterator(0);
					i2++;
				}
				return new MapIterator(entryTable2, iteratorArr);
			case 1:
				EntryTable entryTable = ((ArrayMap3) readOnlyMap).table;
				ArrayMapBaseIterator[] iteratorArr2 = new ArrayMapBaseIterator[8];
				while (i2 < 8) {
					iteratorArr2[i2] = new ArrayMapIterator(1);
					i2++;
				}
				return new MapIterator(entryTable, iteratorArr2);
			default:
				// entries() must return a MapView2, otherwise this cast throws ClassCastException.
				return new EntryIterator(((MapView2) readOnlyMap.entries()).iterator(), 0);
		}
	}
}
