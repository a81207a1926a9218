/*
 * A success result whose output data is set to OutputData.EMPTY on construction; equality requires
 * exactly this class and equal output data, and toString prints that data.
 */
package unnamed;

public final class SuccessResult2 extends ResultBase {
    public final OutputData outputData;

    public SuccessResult2() {
        OutputData outputData = OutputData.EMPTY;
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SuccessResult2.class == obj.getClass()) {
            return this.outputData.equals(((SuccessResult2) obj).outputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the class name hash times 31 to the output data hash, so objects that are equal
        // also hash alike.
        return this.outputData.hashCode() + (SuccessResult2.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success {mOutputData=");
        sb.append(this.outputData);
        sb.append('}');
        return sb.toString();
    }
}
