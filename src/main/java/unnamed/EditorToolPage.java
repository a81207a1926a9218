package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Locale;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;

import kotlin.Unit;

/**
 * Editor tool page of the face tools. The constructor overload fixes kind, and kind selects the
 * layout attach inflates: 0 the smooth tool (SmoothTool, or FaceRetouchPresenter variant 2, its
 * twin; EditorPageBinding), 1 the face retouch tool (FaceRetouchPresenter variants 0 and 1,
 * ToolPageBinding), 2 the face retouch tool on one face
 * (FaceRetouchPresenter with a FaceRect, AutoToolLayoutBinding). The mask-drawing tools read
 * their views through DrawToolBinding. Each typed getter casts the one binding, so a getter that
 * does not match the kind throws ClassCastException.
 */
public final class EditorToolPage extends BaseViewController {

    public final int kind;

    /** The tool that built the page; the listeners cast it to their tool's type. */
    public final Object host;

    /** Kind 2: the face the tool works on, in fractions of the canvas. */
    public final FaceRect face;

    public final FilterGroupToolModel option;

    /** Set by attach for the current kind. */
    public ViewBinding binding;

    /** The overlay alpha saved while the before/after button is held. */
    public float intensity;

    public EditorToolPage(SmoothTool tool, Context context, FilterGroupToolModel option, MediaEditView view, Bitmap image) {
        this(0, tool, null, context, option, view);
    }

    public EditorToolPage(FaceRetouchPresenter presenter, Context context, FilterGroupToolModel option, MediaEditView view, Bitmap image) {
        this(presenter.getVariant() == 2 ? 0 : 1, presenter, null, context, option, view);
    }

    /**
     * The marker's value is never read: a byte selects this overload and kind 2. The eye-bag
     * variant (1, SwitchLambda 12) builds it but reads the retouch page, so it gets kind 1.
     */
    public EditorToolPage(FaceRetouchPresenter presenter, FaceRect face, Context context, FilterGroupToolModel option, MediaEditView view, Bitmap image, byte marker) {
        this(presenter.getVariant() == 1 ? 1 : 2, presenter, face, context, option, view);
    }

    /** Kind 3: the skin tone tool's drawing page (DrawToolBinding, read through getTintBinding). */
    public EditorToolPage(FaceSkinToneTool tool, Context context, FilterGroupToolModel option, MediaEditView view, Bitmap image) {
        this(3, tool, null, context, option, view);
    }

    /** Kind 3 as well: the whiten tool's drawing page (DrawToolBinding, read through getWhitenBinding). */
    public EditorToolPage(PreviewEffectProcessor processor, Context context, FilterGroupToolModel option, MediaEditView view, Bitmap image) {
        this(3, processor, null, context, option, view);
    }

    /** Kind 3 as well: the HDR details and saturation tools' drawing page (PhotoEnhanceTool modes 0 and 1). */
    public EditorToolPage(PhotoEnhanceTool tool, Context context, FilterGroupToolModel option, MediaEditView view, Bitmap image) {
        this(3, tool, null, context, option, view);
    }

    private EditorToolPage(int kind, Object host, FaceRect face, Context context, FilterGroupToolModel option, MediaEditView view) {
        super(context, view, option.title);
        this.kind = kind;
        this.host = host;
        this.face = face;
        this.option = option;
    }

    public EditorPageBinding getSmoothBinding() {
        return (EditorPageBinding) binding;
    }

    public ToolPageBinding getSimpleBinding() {
        return (ToolPageBinding) binding;
    }

    public DrawToolBinding getWhitenBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getMaskBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getTintBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getBrushBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getHdrDetailsBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getSaturationBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getGlowBinding() {
        return (DrawToolBinding) binding;
    }

    public DrawToolBinding getAntiGlareBinding() {
        return (DrawToolBinding) binding;
    }

    @Override
    public ViewBinding getBinding() {
        return binding;
    }

    public View getContentView() {
        return binding.getRoot();
    }

    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
        // The controls keep clear of the bottom panel area.
        view.setPadding(0, 0, 0, insets.panelBottom);
    }

    /**
     * Each branch creates the binding, stores it in binding and view, calls super.attach, then
     * fills in the title and wires the listeners.
     */
    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (kind) {
            case 0: {
                EditorPageBinding smooth = EditorPageBinding.inflate(inflater, parent);
                binding = smooth;
                view = smooth.root;
                super.attach(parent, insets);
                smooth.title.setText(option.title);
                smooth.brushButton.root.setOnClickListener(new ToolModeClickListener4(this, 0));
                smooth.eraserButton.root.setOnClickListener(new ToolModeClickListener4(this, 1));
                // Holding the before/after button hides the smoothed overlay.
                smooth.beforeAfter.setOnTouchListener(new MultiTouchListener(2, this));
                return;
            }
            case 1: {
                ToolPageBinding retouch = ToolPageBinding.inflate(inflater, parent);
                binding = retouch;
                view = retouch.root;
                super.attach(parent, insets);
                retouch.title.setText(option.title);
                return;
            }
            case 3: {
                DrawToolBinding draw = DrawToolBinding.inflate(inflater, parent);
                binding = draw;
                view = draw.root;
                super.attach(parent, insets);
                return;
            }
            default: {
                AutoToolLayoutBinding auto = AutoToolLayoutBinding.inflate(inflater, parent);
                // inflate has reported the missing view; the page stays unattached.
                if (auto == null) {
                    return;
                }
                binding = auto;
                view = auto.rootLayout;
                super.attach(parent, insets);
                auto.titleText.setText(option.title);
            }
        }
    }

    /** Shows both counts on the undo/redo view of the drawing tools. */
    public void updateUndoRedo(int undo, int redo) {
        DrawToolBinding draw = (DrawToolBinding) binding;
        draw.undoRedo.setUndoCount(undo);
        draw.undoRedo.setRedoCount(redo);
    }

    /*
     * The four drawing tools' holders show their texture through these once the page is laid out
     * (OnLayoutChangeAction 8, 11, 18 and its default case). All four draw on DrawToolBinding.
     */
    public void setBaseTexture(Bitmap texture) {
        showTexture(texture);
    }

    public void setMaskTexture(Bitmap texture) {
        showTexture(texture);
    }

    public void setTintTexture(Bitmap texture) {
        showTexture(texture);
    }

    public void setOverlayTexture(Bitmap texture) {
        showTexture(texture);
    }

    /*
     * The anti-glare, glow and HDR-details pages take theirs the same way (LayoutChangeAction 0, 27
     * and its default case); their bindings are DrawToolBinding as well.
     */
    public void setAntiGlareTexture(Bitmap texture) {
        showTexture(texture);
    }

    public void setGlowTexture(Bitmap texture) {
        showTexture(texture);
    }

    public void setHdrDetailsTexture(Bitmap texture) {
        showTexture(texture);
    }

    /** PhotoEnhanceTool's saturation mode (mode 1) shows its preview the same way. */
    public void setSaturationPreview(Bitmap texture) {
        showTexture(texture);
    }

    /**
     * Switches the drawing view to a brush over the texture, at intensity 0.5f and 40 dp, on a
     * fresh mask of the view's size (0 before the first layout).
     */
    private void showTexture(Bitmap texture) {
        MaskDrawingView drawingView = ((DrawToolBinding) binding).drawingView;
        drawingView.setTextureBitmap(texture);
        drawingView.setCurrentMode(ToolType3.BRUSH);
        drawingView.setCurrentViewMode(BackgroundType.TEXTURE);
        drawingView.setVisibility(View.VISIBLE);
        drawingView.setCurrentIntensity(0.5f);
        drawingView.setCurrentSize(DensityUtils.dp(40.0f));
        drawingView.createMaskBitmap(drawingView.getWidth(), drawingView.getHeight());
    }

    /** The smooth tool's slow-upload notice: the host shows the slow-connection message for 4 s. */
    public void showSlowProcessingNotice() {
        Context context = getParentView().getContext();
        presenter.showStatus(new TimedRequest(context.getString(StringResources2.error_internet_connection_too_slow), 4000L));
    }

    /**
     * Processing failed with code: the progress animation stops and the host shows the remote
     * processing error with the code in its details (as BeautyEditorPresenter does for LamaToolView).
     */
    public void showError(int code) {
        EditorPageBinding smooth = getSmoothBinding();
        smooth.progress.cancelAnimation();
        smooth.progress.setVisibility(View.GONE);
        Context context = getParentView().getContext();
        presenter.showStatus(new StatusMessage(context.getString(StringResources2.error_remote_mask_processing_problem),
                String.format(Locale.US, context.getString(StringResources2.error_remote_mask_processing_problem_details), String.valueOf(code)), 0));
    }

    /**
     * The smoothed texture as the drawing view shows it: the texture kept where the mask is drawn,
     * transparent elsewhere. Null while the drawing view has no texture; the whole texture while
     * nothing is drawn yet.
     */
    public Bitmap renderMask() {
        MaskDrawingView drawingView = getSmoothBinding().maskView;
        Bitmap texture = drawingView.getTextureBitmap();
        if (texture == null) {
            return null;
        }
        Bitmap rendered = texture.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap mask = drawingView.getMask();
        if (mask != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            new Canvas(rendered).drawBitmap(mask, null, new Rect(0, 0, rendered.getWidth(), rendered.getHeight()), paint);
        }
        return rendered;
    }

    public void fadeInSmoothMask() {
        fadeInMask(getSmoothBinding().maskView, getSmoothBinding().mask);
    }

    public void fadeInAntiGlareMask() {
        fadeInMask(getAntiGlareBinding().drawingView, getAntiGlareBinding().maskView);
    }

    /** The glow tool's brush/eraser buttons call this after the drawing view's mode has changed. */
    public void onModeChanged() {
        fadeInMask(getGlowBinding().drawingView, getGlowBinding().maskView);
    }

    /**
     * If the drawing view has no mask yet, nothing changes. Otherwise the mask shows at 0.6f over
     * 400 ms, then fades out and is cleared.
     */
    private static void fadeInMask(MaskDrawingView drawingView, ImageView maskView) {
        Bitmap mask = drawingView.getMask();
        if (mask == null) {
            return;
        }
        maskView.setImageBitmap(mask);
        ViewAnimations.fadeIn(maskView, 0.6f, 400L, null, shown -> {
            ViewAnimations.fadeOut(maskView, 0.0f, 400L, null, hidden -> {
                maskView.setImageBitmap(null);
                return Unit.INSTANCE;
            }, 11);
            return Unit.INSTANCE;
        }, 10);
    }
}
