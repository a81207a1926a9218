package unnamed.librarykinds;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FaceAlignPipeline: modes 0-2 (with their constructor) are
 * navigation-compose's NavHost restart lambdas (CollageController = NavHostController, PlaceholderItem
 * = NavGraph, GlslPreviewView0.render = NavHost(navController, graph, modifier, contentAlignment,
 * enter, exit, popEnter, popExit)), which the pom serves. The project builds FaceAlignPipeline
 * mode 3 only (BeautificationPipeline). Left out: a library copy.
 */
final class FaceAlignPipelineLibraryKinds {

    public final int mode;
    public final Object state;
    public final Object config;
    public final int size;
    public final Object faceDetector;
    public final Object alignState;
    public final Object renderer;
    public final Object firstResult;
    public final Object secondResult;
    public final Object alignOperation;

    /**
     * In this form, size holds the changed flags rather than a pixel size.
     */
    FaceAlignPipelineLibraryKinds(CollageController controller, PlaceholderItem item, Modifier scaleConfig, Alignment alignment, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed, int mode) {
        this.mode = mode;
        this.state = controller;
        this.config = item;
        this.faceDetector = scaleConfig;
        this.alignState = alignment;
        this.renderer = firstCallback;
        this.firstResult = secondCallback;
        this.secondResult = thirdCallback;
        this.alignOperation = fourthCallback;
        this.size = changed;
    }

    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                // The stored flags are passed on with the low bit set.
                GlslPreviewView0.render((CollageController) this.state, (PlaceholderItem) this.config, (Modifier) this.faceDetector, (Alignment) this.alignState, (Function1) this.renderer, (Function1) this.firstResult, (Function1) this.secondResult, (Function1) this.alignOperation, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                GlslPreviewView0.render((CollageController) this.state, (PlaceholderItem) this.config, (Modifier) this.faceDetector, (Alignment) this.alignState, (Function1) this.renderer, (Function1) this.firstResult, (Function1) this.secondResult, (Function1) this.alignOperation, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                GlslPreviewView0.render((CollageController) this.state, (PlaceholderItem) this.config, (Modifier) this.faceDetector, (Alignment) this.alignState, (Function1) this.renderer, (Function1) this.firstResult, (Function1) this.secondResult, (Function1) this.alignOperation, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("library kind " + this.mode);
        }
    }
}
