/*
 * Base class whose toString returns the string of computeValue(), because the constructor only
 * ever sets mode to 1.
 */
package unnamed;

public abstract class ValueHolder4 {
    public final int mode;

    public ValueHolder4() {
        this.mode = 1;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                return this.computeValue().toString();
        }
        return super.toString();
    }

    public abstract Object computeValue();
}
