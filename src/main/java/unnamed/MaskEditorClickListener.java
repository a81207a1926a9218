package unnamed;

import android.view.View;

/**
 * The brush and eraser buttons of the effects editor's mask panel (MaskEditorView.setupButtons).
 * The code names it ControllerAction, which is the navigation runtime's class (a library copy), so
 * it stands here under its own name. As the other mask panels' listeners
 * (MaskToolClickListener, EditorModeClickListener) do: 1 selects the brush, 2 the eraser; the
 * chosen tool's icon gets the accent tint and the other the editor icon colour. 0 is the done button.
 */
public final class MaskEditorClickListener implements View.OnClickListener {
    public final MaskEditorView view;
    public final int type;

    public MaskEditorClickListener(MaskEditorView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (this.type == 0) {
            // The done button (showDoneButton): neither the panel nor EffectsPresetsPresenter has a done step to forward to.
            return;
        }
        EffectsEditorBinding binding = this.view.viewBinding();
        ToolButtonBinding active = this.type == 1 ? binding.brushButton : binding.eraserButton;
        ToolButtonBinding other = this.type == 1 ? binding.eraserButton : binding.brushButton;
        active.icon.getDrawable().setTint(ThemeColors.resolveColor(AttrIds.colorAppAccent, -1, this.view.parentView.getContext()));
        other.icon.getDrawable().setTint(ThemeColors.resolveColor(AttrIds.colorEditorIcon, -1, this.view.parentView.getContext()));
        binding.maskView.setCurrentMode(this.type == 1 ? ToolType3.BRUSH : ToolType3.ERASER);
    }
}
