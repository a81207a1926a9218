/*
 * Routes a view's layout changes to one of four handlers chosen by kind, each casting target to
 * the type it expects. Kind 1 repositions a showing popup. Kind 2 decides whether a header layout
 * switches into or out of compact mode. Kind 3 forwards to a LayoutChangeObserver, and any other
 * kind drives a TeleprompterView. Layout work is posted to the view's queue rather than run inside
 * the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // If a kind is paired with the wrong target type, the cast throws ClassCastException.
        switch (kind) {
            case 1: {
                PopupHostView that = (PopupHostView)target;
                int screenMarginOffset = that.popupMargin;
                PopupWindow popupWindow = that.popupWindow;
                // Only size changes count, so a view that moves without resizing leaves the popup
                // where it is.
                if ((((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) && popupWindow.isShowing()) {
                    that.updatePopupContent();
                    // Offsets are measured from the anchor's bottom-left corner, and -1, -1 keeps
                    // the popup's size. Example: host width 400, popup 150×80, margin 16 gives x =
                    // 234 and y = -96, so the popup ends 16 px short of the host width and its
                    // bottom sits 16 px above the anchor's bottom.
                    int offsetX = that.getWidth() - popupWindow.getWidth() - screenMarginOffset;
                    int offsetY = -popupWindow.getHeight() - screenMarginOffset;
                    popupWindow.update(v, offsetX, offsetY, -1, -1);
                }
                return;
            }
            case 2: {
                AdaptiveHeaderLayout model = (AdaptiveHeaderLayout)target;
                View container = model.container;
                int contentWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int contentHeight = (container.getHeight() - container.getPaddingBottom()) - container.getPaddingTop();
                boolean hideRowHeaders;

                int headerWidth = AdaptiveHeaderLayout.outerWidth(model.rowHeader);

                View rowHeader = model.rowHeader;
                int rowHeaderPaddingHorizontal = (rowHeader == null) ? 0 : (rowHeader.getPaddingLeft() + rowHeader.getPaddingRight());
                int rowHeaderContentWidth = headerWidth - rowHeaderPaddingHorizontal;
                int rowHeaderHeight = (rowHeader == null) ? 0 : rowHeader.getHeight();

                if (rowHeader != null) {
                    ViewGroup.LayoutParams headerLayoutParams = rowHeader.getLayoutParams();
                    if (headerLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)headerLayoutParams;
                        rowHeaderHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int rowHeaderVerticalPadding = rowHeader == null ? 0 : rowHeader.getPaddingTop() + rowHeader.getPaddingBottom();
                int rowHeaderContentHeight = rowHeaderHeight - rowHeaderVerticalPadding;

                int headerRowWidth = AdaptiveHeaderLayout.outerWidth(model.headerStart);

                int columnHeaderWidth = AdaptiveHeaderLayout.outerWidth(model.headerEnd);

                int totalHeaderWidth = headerRowWidth + columnHeaderWidth;
                // The width needed is the wider of the row header's content and the start and end
                // headers placed side by side.
                int combinedHeaderWidth = Math.max(rowHeaderContentWidth, totalHeaderWidth);
                View colHeader = model.columnHeader;
                int colHeaderHeight = colHeader == null ? 0 : colHeader.getHeight();

                if (colHeader != null) {
                    ViewGroup.LayoutParams headerLayoutParams = colHeader.getLayoutParams();
                    if (headerLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)headerLayoutParams;
                        colHeaderHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // The height needed is the column header counted twice plus the row header's
                // content height.
                int totalContentHeight = colHeaderHeight * 2 + rowHeaderContentHeight;

                // The layout goes compact as soon as either dimension fails to exceed its need.
                // Example: a 300 px wide box against a 320 px need is compact whatever its height,
                // and equal sizes also count as too small.
                hideRowHeaders = contentWidth <= combinedHeaderWidth || contentHeight <= totalContentHeight;

                // Posting only when the state flips means repeated layouts with the same outcome
                // do not queue task 1 again.
                if (model.compact != hideRowHeaders) {
                    model.compact = hideRowHeaders;
                    v.post(new HeaderLayoutTask(model, 1));
                }

                boolean widthChanged = (right - left) != (oldRight - oldLeft);
                // In the non-compact state a width change also posts task 2. If compact has just
                // turned off on a width change, task 1 and then task 2 are queued.
                if (!model.compact && widthChanged) {
                    v.post(new HeaderLayoutTask(model, 2));
                }
                return;
            }
            case 3: {
                LayoutChangeObserver that = (LayoutChangeObserver)target;
                that.onLayoutChanged();
                return;
            }
            default: {
                TeleprompterView teleprompterView = (TeleprompterView)target;
                // Until the teleprompter is sized, each layout of a visible view posts a
                // DeferredTask carrying v, and a hidden view is ignored. Once it is sized, only a
                // change in size posts task 13.
                if (!teleprompterView.sized) {
                    if (teleprompterView.getVisibility() == View.VISIBLE) {
                        teleprompterView.post(new DeferredTask(2, teleprompterView, v));
                    }
                    return;
                }
                if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) {
                    teleprompterView.post(new TaskDispatcher(13, teleprompterView));
                }
            }
        }
    }
}
