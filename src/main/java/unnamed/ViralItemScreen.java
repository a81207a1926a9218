package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavHostController;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The viral item's screen (restarted by ViralItemLambda kind 1): the item's title in the
 * activity's language, and under it a close button that calls onClose (the activity's back).
 */
public final class ViralItemScreen {
    private ViralItemScreen() {
    }

    public static void show(ViralItem viralItem, NavHostController navController, ShareImageViewModel viewModel, FragmentActivity activity,
            Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1412094263);
        int dirty = changed | (composer.changed(viralItem) ? 4 : 2) | (composer.changedInstance(onClose) ? 16384 : 8192);
        // 8194 = 2 + 8192: item and onClose unchanged.
        if (composer.shouldExecute((dirty & 0x600f) != 8194, dirty & 1)) {
            String title = viralItem.getPresentation().getTitle(activity);
            // Text(title) with every other parameter defaulted (mask bits 1-16).
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", "Close", Clicks.clickable(Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 48.0F, 0.0F, 0.0F, 13), onClose),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFC);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ViralItemLambda(viralItem, navController, viewModel, activity, onClose, changed));
        }
    }
}
