package unnamed.unbuiltkinds;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager;
import com.norrebex.gradient.photo.widget.ToolTipPopup;

import java.util.ArrayList;

import unnamed.*;

/**
 * Moved verbatim from unnamed.OnLayoutChangeAction (see README: unbuilt kinds):
 * action codes 2-7, 9, 10 and 12-15 of its onLayoutChange, which no file builds (files build
 * OnLayoutChangeAction with codes 1, 16, 17, 20 and 26) and whose bodies need
 * TabbedPanelController, MaskToolController, RecyclerCallbacks, ImageToolController and HintStyle,
 * which stand nowhere under any name. Code 0 stays in OnLayoutChangeAction: ElreLio builds it (in the first commit as
 * SliderHintLayoutListener there). Left out of the build.
 */
final class OnLayoutChangeActionUnbuiltKinds implements View.OnLayoutChangeListener {
    public final int action;

    public final Object argument;

    public final Object target;

    OnLayoutChangeActionUnbuiltKinds(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.action) {
            // Cases 2, 3 and 7 differ only in which panel binding supplies the tooltip anchor: the
            // first, second or third.
            case 2: {
                view.removeOnLayoutChangeListener(this);
                TabbedPanelController panelController = (TabbedPanelController) this.target;
                Context context = panelController.requireView().getContext();
                NullChecks.check(context);
                (panelController.tooltip = new ToolTipPopup(context)).show(panelController.getFirstPanelBinding().anchor, ToolTipPopup.ArrowPosition.BOTTOM, (ToolTip) this.argument, new ViewAction2(14));
                return;
            }
            case 3: {
                view.removeOnLayoutChangeListener(this);
                TabbedPanelController panelController = (TabbedPanelController) this.target;
                Context context = panelController.requireView().getContext();
                NullChecks.check(context);
                (panelController.tooltip = new ToolTipPopup(context)).show(panelController.getSecondPanelBinding().anchor, ToolTipPopup.ArrowPosition.BOTTOM, (ToolTip) this.argument, new ViewAction2(14));
                return;
            }
            // Sets up the masks list. Up to 20 off-screen item views are cached and 20 item_mask
            // views are pooled, so scrolling back through masks need not rebind them.
            case 4: {
                view.removeOnLayoutChangeListener(this);
                MaskToolController maskTool = (MaskToolController) this.target;
                maskTool.getBinding().masksList.setItemViewCacheSize(20);
                maskTool.getBinding().masksList.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_mask, 20);
                Context context = maskTool.context;
                CenteredLinearLayoutManager layoutManager = new CenteredLinearLayoutManager(context);
                layoutManager.setScrollSpeed(200.0f);
                RecyclerView masksList = maskTool.getBinding().masksList;
                // The adapter gets its own copy, so later edits to the argument list do not reach
                // it.
                ArrayList items = new ArrayList((ArrayList) this.argument);
                masksList.setAdapter(new MaskAdapter(items, maskTool));
                RecyclerView decoratedList = maskTool.getBinding().masksList;
                // Zero dp gives zero pixels of spacing.
                int spacing = DimensionUtils.dpToPx(0);
                decoratedList.addItemDecoration(new SpacingDecoration(0, 0, spacing, false, false));
                maskTool.getBinding().masksList.setLayoutManager(layoutManager);
                maskTool.getBinding().masksList.addOnScrollListener(new RecyclerCallbacks(13, maskTool));
                return;
            }
            // Cases 5, 9, 12 and 14 pass the bitmap to the first, second, third and fourth image
            // slot.
            case 5:
                view.removeOnLayoutChangeListener(this);
                ((ImageToolController) this.target).setFirstImage((Bitmap) this.argument);
                return;
            // Cases 6, 10, 13 and 15 show a hint over the content of the first to fourth panel.
            // The new popup replaces the one stored on the controller.
            case 6: {
                view.removeOnLayoutChangeListener(this);
                ImageToolController imageTool = (ImageToolController) this.target;
                Context context = imageTool.requireView().getContext();
                NullChecks.check(context);
                HairTaskFactory hintPopup = imageTool.hintPopup = new HairTaskFactory(context, 23);
                ConstraintLayout content = imageTool.getFirstPanelBinding().content;
                HintStyle[] styles = HintStyle.values();
                HairTaskFactory.showToolTip(hintPopup, content, (ToolTip) this.argument);
                return;
            }
            case 7: {
                view.removeOnLayoutChangeListener(this);
                TabbedPanelController panelController = (TabbedPanelController) this.target;
                Context context = panelController.requireView().getContext();
                NullChecks.check(context);
                (panelController.tooltip = new ToolTipPopup(context)).show(panelController.getThirdPanelBinding().anchor, ToolTipPopup.ArrowPosition.BOTTOM, (ToolTip) this.argument, new ViewAction2(14));
                return;
            }
            case 9:
                view.removeOnLayoutChangeListener(this);
                ((ImageToolController) this.target).setSecondImage((Bitmap) this.argument);
                return;
            case 10: {
                view.removeOnLayoutChangeListener(this);
                ImageToolController imageTool = (ImageToolController) this.target;
                Context context = imageTool.requireView().getContext();
                NullChecks.check(context);
                HairTaskFactory hintPopup = imageTool.hintPopup = new HairTaskFactory(context, 23);
                ConstraintLayout content = imageTool.getSecondPanelBinding().content;
                HintStyle[] styles = HintStyle.values();
                HairTaskFactory.showToolTip(hintPopup, content, (ToolTip) this.argument);
                return;
            }
            case 12:
                view.removeOnLayoutChangeListener(this);
                ((ImageToolController) this.target).setThirdImage((Bitmap) this.argument);
                return;
            case 13: {
                view.removeOnLayoutChangeListener(this);
                ImageToolController imageTool = (ImageToolController) this.target;
                Context context = imageTool.requireView().getContext();
                NullChecks.check(context);
                HairTaskFactory hintPopup = imageTool.hintPopup = new HairTaskFactory(context, 23);
                ConstraintLayout content = imageTool.getThirdPanelBinding().content;
                HintStyle[] styles = HintStyle.values();
                HairTaskFactory.showToolTip(hintPopup, content, (ToolTip) this.argument);
                return;
            }
            case 14:
                view.removeOnLayoutChangeListener(this);
                ((ImageToolController) this.target).setFourthImage((Bitmap) this.argument);
                return;
            case 15: {
                view.removeOnLayoutChangeListener(this);
                ImageToolController imageTool = (ImageToolController) this.target;
                Context context = imageTool.requireView().getContext();
                NullChecks.check(context);
                HairTaskFactory hintPopup = imageTool.hintPopup = new HairTaskFactory(context, 23);
                ConstraintLayout content = imageTool.getFourthPanelBinding().content;
                HintStyle[] styles = HintStyle.values();
                HairTaskFactory.showToolTip(hintPopup, content, (ToolTip) this.argument);
                return;
            }
            default:
                throw new IllegalStateException("OnLayoutChangeActionUnbuiltKinds holds codes 2-7, 9, 10, 12-15 only");
        }
    }
}
