/*
 * Value key made of an Integer and any object, equal only when both parts are equal.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // left is dereferenced directly, so it must be non-null, while right may be null.
        return other instanceof JoinedKey ? this.left.equals(((JoinedKey)other).left) && kotlin.jvm.internal.Intrinsics.areEqual(this.right, ((JoinedKey)other).right) : false;
    }

    @Override
    public final int hashCode() {
        int leftHash = this.left.hashCode();
        Object right = this.right;
        // Enum values hash by ordinal, which agrees with enum equality by identity, and null
        // hashes to 0. For example, left 2 with ordinal 3 gives 2*31+3 = 65.
        int rightHash = right instanceof Enum ? ((Enum)right).ordinal() : (right == null ? 0 : right.hashCode());
        return leftHash * 0x1F + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
