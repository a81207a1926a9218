/*
 * Builds a work tag for the name InputMerger while the class initialises and exposes DEFAULT_VALUE
 * as 0.
 */
package unnamed;

public abstract class InputMergerTag {
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
        AppUtils.workTag("InputMerger");
    }
}
