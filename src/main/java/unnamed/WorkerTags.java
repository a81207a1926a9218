/*
 * Defines a NONE constant of 0, and its static initializer calls AppUtils.workTag with
 * "WorkerFactory" once, when the class is first initialized.
 */
package unnamed;

public abstract class WorkerTags {
    public static final int NONE = 0;

    static {
        AppUtils.workTag("WorkerFactory");
    }
}
