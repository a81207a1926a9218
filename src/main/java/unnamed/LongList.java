package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] data;
    public int size;
    public final int kind;

    public LongList() {
        this.kind = 1;
    }

    public void remove(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (j == this.data[i2]) {
                for (int i3 = i2; i3 < this.size - 1; i3++) {
                    long[] jArr = this.data;
                    jArr[i3] = jArr[i3 + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public final void add(long j) {
        switch (this.kind) {
            case 0:
                long[] jArr = this.data;
                int i = this.size;
                if (i == jArr.length) {
                    this.data = Arrays.copyOf(jArr, i * 2);
                }
                long[] jArr2 = this.data;
                int i2 = this.size;
                this.size = i2 + 1;
                jArr2[i2] = j;
                return;
            default:
                if (!contains(j)) {
                    int i3 = this.size;
                    long[] jArr3 = this.data;
                    if (i3 >= jArr3.length) {
                        this.data = Arrays.copyOf(jArr3, Math.max(i3 + 1, jArr3.length * 2));
                    }
                    this.data[i3] = j;
                    if (i3 >= this.size) {
                        this.size = i3 + 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public void addAll(long[] jArr) {
        int length = this.size + jArr.length;
        if (length > this.data.length) {
            long[] jArr2 = this.data;
            this.data = Arrays.copyOf(jArr2, Math.max(jArr2.length * 2, length));
        }
        System.arraycopy(jArr, 0, this.data, this.size, jArr.length);
        this.size = length;
    }

    public boolean contains(long j) {
        for (int i2 = 0; i2 < this.size; i2++) {
            if (this.data[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public long get(int i) {
        int i2 = this.size;
        if (i >= 0 && i < i2) {
            return this.data[i];
        }
        StringBuilder r = new StringBuilder("Invalid index ").append(i).append(", size is ");
        throw new IndexOutOfBoundsException(r.append(i2).toString());
    }

    public LongList(int i) {
        this.kind = 0;
        this.data = new long[i];
    }
}
