package unnamed.unbuiltkinds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.Set;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DialogClickAction (see README: unbuilt kinds): kinds
 * that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 2: RebuildableSheet, SheetContent (a sheet whose content view is rebuilt into its dialog).
 * - 8: NetworkStatusFragment (the screen whose getViewModel() is NetworkStatusViewModel).
 * The project builds DialogClickAction only as 3 (FeedFragment2), 4 (CameraScreen), 5 (StartupTasks),
 * 6 (FeedFragment) and 9 (RealtimePreviewFragment); no older name builds a dialog click listener
 * as (2, x) or (8, x). Left out of the build.
 */
public final class DialogClickActionUnbuiltKinds implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    public DialogClickActionUnbuiltKinds(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 2:
                RebuildableSheet sheet = (RebuildableSheet) obj;
                // The content view is rebuilt and swapped into the existing dialog. Binding runs
                // only when content is set.
                View contentView = sheet.buildContentView(false);
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                SheetContent content = sheet.content;
                if (content != null) {
                    sheet.bindContent(content);
                    return;
                }
                return;
            case 8:
                NetworkStatusFragment statusFragment = (NetworkStatusFragment) obj;
                NetworkStatusViewModel viewModel = statusFragment.getViewModel();
                Set set2 = (Set) viewModel.errorState.getValue();
                // A null error set counts as empty; work is launched only when at least one error
                // is present.
                if (set2 == null) {
                    set2 = kotlin.collections.SetsKt.emptySet();
                }
                if (!set2.isEmpty()) {
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new DetectionLambda(viewModel, set2, null, 8), 3);
                    return;
                }
                return;
        }
    }
}
