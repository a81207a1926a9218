package unnamed;

public final class DeferrableSurfaceCompleter implements Mapper {
    public final int kind;
    public final CameraSurface surface;

    public DeferrableSurfaceCompleter(final CameraSurface deferrableSurface, final int groupId) {
        this.kind = groupId;
        this.surface = deferrableSurface;
    }

    @Override
    public final Object map(final RequestData requestData) {
        switch (this.kind) {
            default: {
                synchronized (this.surface.lock) {
                    this.surface.closeCompleter = requestData;
                }
                return "DeferrableSurface-close(" + this.surface + ")";
            }
            case 0: {
                synchronized (this.surface.lock) {
                    this.surface.terminationCompleter = requestData;
                }
                return "DeferrableSurface-termination(" + this.surface + ")";
            }
        }
    }
}
