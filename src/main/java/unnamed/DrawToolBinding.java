package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;
import com.norrebex.persona.R;

/**
 * View binding of EditorToolPage's mask-drawing tools (whiten, tint, saturation, glow, anti-glare;
 * layout draw_tool), with the views their readers use. Readers name the drawing view drawingView,
 * paintView, lamaDrawingView or toolView; all four fields hold it. maskView shows the drawn mask,
 * overlay is the processed image whose alpha is the intensity.
 */
public final class DrawToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaskDrawingView drawingView;
    public final MaskDrawingView paintView;
    public final MaskDrawingView lamaDrawingView;
    public final MaskDrawingView toolView;
    public final CustomImageView maskView;
    public final View overlay;
    public final ToolButtonBinding brushButton;
    public final ToolButtonBinding eraserButton;
    public final SliderBinding intensitySlider;
    public final UndoRedoView undoRedo;

    private DrawToolBinding(ConstraintLayout root) {
        this.root = root;
        this.drawingView = EditorPageBinding.find(root, R.id.drawingView);
        this.paintView = this.drawingView;
        this.lamaDrawingView = this.drawingView;
        this.toolView = this.drawingView;
        this.maskView = EditorPageBinding.find(root, R.id.mask);
        this.overlay = EditorPageBinding.find(root, R.id.overlay);
        this.brushButton = ToolButtonBinding.bind(EditorPageBinding.find(root, R.id.brushButton));
        this.eraserButton = ToolButtonBinding.bind(EditorPageBinding.find(root, R.id.eraserButton));
        this.intensitySlider = SliderBinding.bind(EditorPageBinding.find(root, R.id.intensitySlider));
        this.undoRedo = EditorPageBinding.find(root, R.id.undoRedo);
    }

    public static DrawToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new DrawToolBinding((ConstraintLayout) inflater.inflate(R.layout.draw_tool, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
