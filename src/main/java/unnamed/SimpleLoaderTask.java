/*
 * Concrete BaseLoaderTask that adds nothing and only hands its render target to the superclass.
 */
package unnamed;

public final class SimpleLoaderTask extends BaseLoaderTask {

    public SimpleLoaderTask(RenderTarget targetProvider) {
        super(targetProvider);
    }

}
