/*
 * A Moxy view command that carries one argument to an editor view. Each constructor is picked by
 * its argument's type and fixes the command tag, the strategy and commandId. apply later switches
 * on commandId to cast the view and call one method with the argument. Ids 0 to 3 go to
 * MediaEditView, id 4 to ImageSelectionView, and ids 5 to 10 to MediaPreviewView.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function2;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class PhotoEditorViewCommand extends ViewCommand {
    /**
     * Selects the branch in apply; it must agree with the argument type stored by the constructor,
     * or the cast in apply fails.
     */
    public final int commandId;
    public final Object argument;

    public PhotoEditorViewCommand(Uri argument) {
        // AddToEndSingleStrategy keeps only the latest command with this tag in the view state, so
        // a view attached later receives the most recent value.
        super("playOriginalVideo", AddToEndSingleStrategy.class);
        this.commandId = 4;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(Function2 argument) {
        // SkipStrategy does not store the command, so it only reaches views that are attached when
        // it is issued.
        super("getTrimStarEndPositions", SkipStrategy.class);
        this.commandId = 5;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(GlProgram argument) {
        super("removeFilter", SkipStrategy.class);
        this.commandId = 6;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(DalroRiaState argument) {
        super("renderDalroRia", AddToEndSingleStrategy.class);
        this.commandId = 7;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(AccessState argument) {
        // OneExecutionStateStrategy delivers the command once, and holds it until a view attaches
        // if none is attached.
        super("setApplyState", OneExecutionStateStrategy.class);
        this.commandId = 8;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(PlayMode argument) {
        super("switchMode", OneExecutionStateStrategy.class);
        this.commandId = 9;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(CropSaveData argument) {
        super("updateCropFraming", SkipStrategy.class);
        this.commandId = 10;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(EditToolType argument) {
        super("showGuide", OneExecutionStateStrategy.class);
        this.commandId = 3;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(ActivationState argument) {
        // Shares the tag "setApplyState" with the AccessState constructor, but uses id 2 and so
        // goes to MediaEditView.showFilter.
        super("setApplyState", OneExecutionStateStrategy.class);
        this.commandId = 2;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(ZoomInfo argument) {
        super("applyZoom", OneExecutionStateStrategy.class);
        this.commandId = 1;
        this.argument = argument;
    }

    public PhotoEditorViewCommand(GlShaderPass argument) {
        super("addShader", SkipStrategy.class);
        this.commandId = 0;
        this.argument = argument;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView mvpView) {
        // apply dispatches by commandId, not by tag, so the tag only drives the strategy; for
        // example, a Uri command tagged "playOriginalVideo" calls showImage.
        switch (this.commandId) {
            case 0:
                ((MediaEditView) mvpView).showFeature((GlShaderPass) this.argument);
                return;
            case 1:
                ((MediaEditView) mvpView).showProduct((ZoomInfo) this.argument);
                return;
            case 2:
                ((MediaEditView) mvpView).showFilter((ActivationState) this.argument);
                return;
            case 3:
                ((MediaEditView) mvpView).showError((EditToolType) this.argument);
                return;
            case 4:
                ((ImageSelectionView) mvpView).showImage((Uri) this.argument);
                return;
            case 5:
                ((MediaPreviewView) mvpView).getTrimStarEndPositions((Function2) this.argument);
                return;
            case 6:
                ((MediaPreviewView) mvpView).removeFilter((GlProgram) this.argument);
                return;
            case 7:
                ((MediaPreviewView) mvpView).renderDalroRia((DalroRiaState) this.argument);
                return;
            case 8:
                ((MediaPreviewView) mvpView).setApplyState((AccessState) this.argument);
                return;
            case 9:
                ((MediaPreviewView) mvpView).switchMode((PlayMode) this.argument);
                return;
            // Id 10 lands here, as would any id outside 0 to 9.
            default:
                ((MediaPreviewView) mvpView).updateCropFraming((CropSaveData) this.argument);
                return;
        }
    }
}
