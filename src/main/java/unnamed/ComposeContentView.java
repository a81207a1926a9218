package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends BaseComposeView {

    public final ParcelableMutableState contentState = ComposerChecks.createState(null);

    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
    }

    /**
     * Content is read from contentState during composition. Null content emits nothing, and the
     * group is skipped when the flags allow it.
     */
    @Override
    public final void renderContent(int changed, zp4 composer) {
        composer.X(420213850);
        int flags = (composer.h(this) ? 4 : 2) | changed;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            Function2 value = (Function2) contentState.getValue();
            if (value == null) {
                composer.W(-1238823553);
            } else {
                composer.W(98585282);
                value.invoke(composer, 0);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        Key2 scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new LambdaAdapter(this, changed, 5);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    /**
     * The flag is set before the content so a later attach also creates the composition. Creation
     * happens immediately only when attached or when a compose view context exists.
     */
    public final void setContent(Function2<? super zp4, ? super Integer, Unit> function2) {
        shouldCreateComposition = true;
        contentState.setValue(function2);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
