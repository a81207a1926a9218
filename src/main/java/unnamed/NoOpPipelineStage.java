/*
 * A shared RenderNode2 built with 0, 0 and 3 whose process step ignores every input except the
 * ItemBinder, which it clears.
 */
package unnamed;

public final class NoOpPipelineStage extends RenderNode2 {
    public static final NoOpPipelineStage INSTANCE = new NoOpPipelineStage(0, 0, 3);

    public NoOpPipelineStage(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void process(EventContext eventContext, ItemBinder itemBinder, Cursor2 cursor2, Frame frame, PagedDataSource dataSource) {
        itemBinder.clear();
    }
}
