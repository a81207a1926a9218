package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a ResourceSpec (the code calls it
 * ResourceSource.create, a name ResourceDataFetcher's resource load info holds). Its shader
 * program stands nowhere in the sources. The resource and the shared FrameSource are kept as handed over
 * (nothing here reads them); drawing passes the input through with GlProgram's default program.
 */
public final class ResourceLayer extends GlProgram {
    public final Object resource;
    public final FrameSource frameSource;

    public ResourceLayer(Object resource, FrameSource frameSource) {
        this.resource = resource;
        this.frameSource = frameSource;
    }

    public static ResourceLayer create(Object resource, FrameSource frameSource) {
        return new ResourceLayer(resource, frameSource);
    }
}
