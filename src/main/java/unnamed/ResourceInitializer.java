/*
 * Loading this class runs NativeLibraries.load once; it declares nothing else.
 */
package unnamed;

public final class ResourceInitializer implements ComponentInitializer {
    static {
        NativeLibraries.load();
    }
}
