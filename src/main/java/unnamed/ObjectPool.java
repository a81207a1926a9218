/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently added object, release
 * pushes one back after an identity check for duplicates, and push adds without that check. When
 * the pool is full, push ignores the object and release returns false.
 */
package unnamed;

public class ObjectPool implements Pool {
    public final Object[] elements;
    public int size;

    public ObjectPool(int max) {
        // The capacity must be positive, or construction fails with an exception; the no-argument
        // constructor uses 256.
        if (max <= 0) {
            Logger3.error("The max pool size must be > 0");
            throw null;
        }
        this.elements = new Object[max];
    }

    public ObjectPool() {
        this.elements = new Object[256];
    }

    @Override
    public Object acquire() {
        int count = this.size;
        if (count > 0) {
            int last = count - 1;
            Object[] items = this.elements;
            Object obj = items[last];
            // Clearing the slot drops the pool's reference, so the object is held only by the
            // caller.
            items[last] = null;
            this.size--;
            return obj;
        }
        return null;
    }

    public void push(Object instance) {
        int count = this.size;
        Object[] items = this.elements;
        if (count < items.length) {
            items[count] = instance;
            this.size = count + 1;
        }
    }

    @Override
    public boolean release(Object instance) {
        int count = this.size;
        // Duplicates are detected by identity, scanning every pooled item, so the cost grows with
        // the pool size.
        for (int i = 0; i < count; i++) {
            if (this.elements[i] == instance) {
                Logger3.warn("Already in the pool!");
                return false;
            }
        }
        int current = this.size;
        Object[] items = this.elements;
        if (current < items.length) {
            items[current] = instance;
            this.size = current + 1;
            return true;
        }
        return false;
    }
}
