/*
 * Holds one showBitmap call for a moxy view state and replays it in apply on the attached view. An
 * int id picks the view interface and the arguments it gets. Both constructors use the same tag
 * with AddToEndSingleStrategy, so a newer command of either form replaces an older queued one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ShowBitmapCommand extends ViewCommand {
  public final int switching_field;

  public final Bitmap bitmap;
  public final RectF[] rects;
  public final float alpha;
  public final boolean useFade;

  public ShowBitmapCommand(Bitmap bitmap, RectF[] rects, int i) {
    super("showBitmap", AddToEndSingleStrategy.class);
    this.switching_field = i;
    this.bitmap = bitmap;
    this.rects = rects;
    // In the rect form alpha is fixed at 0 and useFade at false, and these reach a view only if 2
    // is passed as the id.
    this.alpha = 0.0f;
    this.useFade = false;
  }

  /** PhotoEditorViewState's form: BeautificationView.showBitmap(alpha, bitmap, useFade) (id 2). */
  public ShowBitmapCommand(float alpha, Bitmap bitmap, boolean useFade) {
    super("showBitmap", AddToEndSingleStrategy.class);
    this.switching_field = 2;
    this.bitmap = bitmap;
    this.rects = null;
    this.alpha = alpha;
    this.useFade = useFade;
  }

  @Override
  public final void apply(MvpView viewCommand) {
    // Id 0 targets ImageEditView. Any other value targets ElreLioView, so the view must
    // implement the matching interface.
    switch (this.switching_field) {
      case 0:
          ((ImageEditView) viewCommand).showBitmap(this.bitmap, this.rects);
          break;
      // Id 2 ignores rects and passes alpha, bitmap and useFade to BeautificationView.
      case 2:
          ((BeautificationView) viewCommand).showBitmap(this.alpha, this.bitmap, this.useFade);
          break;
      default:
          ((ElreLioView) viewCommand).showBitmap(this.bitmap, this.rects);
          break;
    }
  }
}
