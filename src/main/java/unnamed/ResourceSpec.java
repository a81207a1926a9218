package unnamed;

/**
 * A node of the filter model whose layer is built from one resource. FilterRepository2.createLayer reads
 * only `resource` and hands it on as it is (ResourceLayer.create). Written from that caller, which says
 * nothing more of its type.
 */
public final class ResourceSpec implements FilterState {
    public final Object resource;

    public ResourceSpec(Object resource) {
        this.resource = resource;
    }
}
