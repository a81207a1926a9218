/*
 * Arrangement node whose process step applies a DispatchFunction22, built from 3 and the frame, to
 * the cursor's current group and then commits the cursor.
 */
package unnamed;

public final class SpaceEvenlyArrangement extends RenderNode2 {

  /**
   * Shared instance, built with (0, 0, 3) for RenderNode2.
   */
  public static final SpaceEvenlyArrangement sSpaceEvenly = new SpaceEvenlyArrangement(0, 0, 3);

  @Override
  public final void process(EventContext eventContext, ItemBinder itemBinder, Cursor2 cursor, Frame frame, PagedDataSource dataSource) {
    cursor.apply(cursor.currentGroup, new DispatchFunction22(3, frame));
    // Commit follows apply, so the group change is recorded in the same call.
    cursor.commit();
  }

  public SpaceEvenlyArrangement(int first, int second, int third) {
    super(first, second, third);
  }
}
