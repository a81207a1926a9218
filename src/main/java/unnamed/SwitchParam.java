/*
 * Pairs a name with a param and derives equality, hash and text from both.
 */
package unnamed;

public final class SwitchParam {
    public final String name;
    public final Object param;

    public SwitchParam(String str, Object obj) {
        this.name = str;
        this.param = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equal only when names and params are both equal; both need non-null name and param on
        // this side.
        if (this != obj) {
            if (obj instanceof SwitchParam) {
                SwitchParam switchParam = (SwitchParam) obj;
                if (this.name.equals(switchParam.name)) {
                    return this.param.equals(switchParam.param);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: name "a" (hash 97) and param Integer 5 give 31 * 97 + 5 = 3012.
        return this.param.hashCode() + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example output: SwitchParam(name=a, param=5).
        StringBuilder sb = new StringBuilder("SwitchParam(name=");
        sb.append(this.name);
        sb.append(", param=");
        sb.append(this.param);
        sb.append(")");
        return sb.toString();
    }
}
