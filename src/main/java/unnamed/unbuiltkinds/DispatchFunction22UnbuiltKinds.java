package unnamed.unbuiltkinds;

import androidx.compose.runtime.Composer;

import android.os.Bundle;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchFunction22 (see README: unbuilt kinds): kinds
 * that no file builds (files build DispatchFunction22 as kinds 0, 2, 8, 11, 17 and 18, and the library copy ComposeListHelper kind 4, and the
 * library copy SpaceEvenlyArrangement as 3) and whose bodies need classes that stand nowhere under
 * any name: ComposableBlock (kind 10), ItemModel and ItemContent (12), VideoEditorTask (26). Kind 20
 * (compose-foundation's scrollBy semantics action) is in librarykinds/DispatchFunction22LibraryKinds. Left out of the build.
 */
final class DispatchFunction22UnbuiltKinds {
    public final int kind;
    public final Object captured;

    DispatchFunction22UnbuiltKinds(int i, Object obj) {
        kind = i;
        captured = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 10:
                ComposableBlock composableBlock = (ComposableBlock) this.captured;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                composableBlock.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
            case 12:
                ItemModel itemModel = (ItemModel) this.captured;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemContent.render(itemModel, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 26:
                VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.captured;
                String requestKey = (String) obj;
                Bundle resultBundle = (Bundle) obj2;
                requestKey.getClass();
                resultBundle.getClass();
                CoroutineLauncher2.launch(LifecycleScope.of(videoEditorFragment.getLifecycle()), null, null, new VideoEditorTask(0, null, videoEditorFragment), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
