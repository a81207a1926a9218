/*
 * Adapts a SessionPayload for lookup by index, and the constructor argument decides which source
 * getItem reads.
 */
package unnamed;

public final class IndexedArrayAdapter extends PayloadItemList {
    public final SessionPayload payload;
    // 0: raw items, 1: item views, otherwise extras
    public final int type;

    public IndexedArrayAdapter(SessionPayload payload, int i) {
        super(payload);
        this.type = i;
        this.payload = payload;
    }

    @Override
    public final Object getItem(int i) {
        Object obj;
        SessionPayload sessionPayload = this.payload;
        switch (type) {
            case 0:
                Object[] objArr = sessionPayload.items;
                obj = objArr[i];
                break;
            case 1:
                // A new view object is built on every call, while the array cases throw
                // ArrayIndexOutOfBoundsException for an index out of range.
                obj = new IndexedItemView(sessionPayload, i);
                break;
            default:
                Object[] objArr2 = sessionPayload.extras;
                obj = objArr2[i];
                break;
        }
        return obj;
    }
}
