package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayBackedList3 implements RandomAccess {
    public ArrayBackedSubList subListView;
    public Object[] elements;
    public int size;

    public ArrayBackedList3(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }

    public final void insert(int i, Object obj) {
        int i2 = this.size + 1;
        if (this.elements.length < i2) {
            ensureCapacity(i2);
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr, i, objArr, i + 1, i3 - i);
        }
        objArr[i] = obj;
        this.size++;
    }

    public final void add(Object obj) {
        int i = this.size + 1;
        if (this.elements.length < i) {
            ensureCapacity(i);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        objArr[i2] = obj;
        this.size = i2 + 1;
    }

    public final void insertAll(int i, ArrayBackedList3 arrayBackedList3) {
        int i2 = arrayBackedList3.size;
        if (i2 == 0) {
            return;
        }
        int i3 = this.size + i2;
        if (this.elements.length < i3) {
            ensureCapacity(i3);
        }
        Object[] objArr = this.elements;
        int i4 = this.size;
        if (i != i4) {
            System.arraycopy(objArr, i, objArr, i + i2, i4 - i);
        }
        System.arraycopy(arrayBackedList3.elements, 0, objArr, i, i2);
        this.size += i2;
    }

    public final void insertList(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size() + this.size;
        if (this.elements.length < size) {
            ensureCapacity(size);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            System.arraycopy(objArr, i, objArr, list.size() + i, i2 - i);
        }
        Collection collection = (Collection) list;
        int size2 = collection.size();
        for (int i3 = 0; i3 < size2; i3++) {
            objArr[i + i3] = list.get(i3);
        }
        this.size = list.size() + this.size;
    }

    public final boolean insertCollection(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = collection.size() + this.size;
        if (this.elements.length < size) {
            ensureCapacity(size);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            System.arraycopy(objArr, i, objArr, collection.size() + i, i2 - i);
        }
        int i3 = 0;
        for (Object obj : collection) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                ArrayUtils.throwOverflow();
                throw null;
            }
            objArr[i3 + i] = obj;
            i3 = i4;
        }
        this.size = collection.size() + this.size;
        return true;
    }

    public final List asList() {
        ArrayBackedSubList arrayBackedSubList = this.subListView;
        if (arrayBackedSubList != null) {
            return arrayBackedSubList;
        }
        ArrayBackedSubList arrayBackedSubList2 = new ArrayBackedSubList(this);
        this.subListView = arrayBackedSubList2;
        return arrayBackedSubList2;
    }

    public final void clear() {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        int last = this.size - 1;
        if (last < 0) {
            return false;
        }
        for (int i = 0; !Objects2.areEqual(this.elements[i], obj); i++) {
            if (i == last) {
                return false;
            }
        }
        return true;
    }

    public final int indexOf(Object obj) {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (Objects2.areEqual(obj, objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    public final Object removeAt(int i) {
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            int i3 = i + 1;
            System.arraycopy(objArr, i3, objArr, i, i2 - i3);
        }
        Object[] objArr2 = this.elements;
        int i4 = this.size - 1;
        this.size = i4;
        objArr2[i4] = null;
        return obj;
    }

    public final void removeRange(int i, int i2) {
        if (i2 > i) {
            if (i2 < this.size) {
                Object[] objArr = this.elements;
                System.arraycopy(objArr, i2, objArr, i, this.size - i2);
            }
            int i3 = this.size - (i2 - i);
            int i4 = this.size - 1;
            if (i3 <= i4) {
                int i5 = i3;
                while (true) {
                    this.elements[i5] = null;
                    if (i5 == i4) {
                        break;
                    } else {
                        i5++;
                    }
                }
            }
            this.size = i3;
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        Object[] copyOf = new Object[Math.max(i, length * 2)];
        System.arraycopy(objArr, 0, copyOf, 0, length);
        this.elements = copyOf;
    }
}
