/*
 * Singleton factory that builds a DefaultScreenModel from a start destination and a command
 * submitter.
 */
package unnamed;

public final class ViewModelFactory2 {
    public static final ViewModelFactory2 INSTANCE = new ViewModelFactory2();

    public ScreenModel create(GlslSource startDestination, InvokeResult commandSubmitter) {
        return new DefaultScreenModel(startDestination, commandSubmitter);
    }
}
