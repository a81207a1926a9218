/*
 * Packs several two-argument callbacks into one class, choosing the body by kind and casting the
 * stored payload to whatever that body needs. Most kinds treat the first argument as a Compose
 * Composer and the second as changed flags. Other kinds forward an index with an item, or hand an
 * index and a list to a background task.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose body is chosen by kind. The payload must be of the type that branch
 * casts it to, or a ClassCastException is thrown. Kinds 3 (Compose animation's exit-dispose check) and
 * 6 (Compose UI's composed-modifier materializing) stand in librarykinds/LambdaAdapterLibraryKinds.
 */
public final class LambdaAdapter extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final Object payload;

    public LambdaAdapter(int kind, Object payload) {
        super(2);
        this.kind = kind;
        this.payload = payload;
    }

    // Runs one of several lambda bodies, chosen by kind.
    @Override
    public final Object invoke(Object o, Object o2) {
        // Every kind without its own case, including 3 and 6, runs the default branch and casts
        // the payload to InsetsHost.
        Object remembered;
        switch (this.kind) {
            case 0:
                Composer c = (Composer)o;
                int n1 = ((Number)o2).intValue();
                // Changed flags whose low two bits are 2 (for example n1 = 2) ask shouldExecute
                // with false, which lets Compose skip the body; other values such as 3 give true.
                if (c.shouldExecute((n1 & 0x3) != 0x2, n1 & 1)) {
                    ((ComposeHost)this.payload).content(0, c);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                ((ListUpdater)this.payload).onItem(((Number)o).intValue(), (RepresentationHolder)o2);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer)o;
                int n2 = ((Number)o2).intValue();
                if (composer2.shouldExecute((n2 & 0x3) != 0x2, n2 & 1)) {
                    // The properties lambda is stored in the composition slot the first time and
                    // read back on later recompositions, so it is not rebuilt.
                    remembered = composer2.rememberedValue();
                    if (remembered == SlotMarkers.EMPTY) {
                        remembered = SemanticsLambdas.noOpProperties;
                        composer2.updateRememberedValue(remembered);
                    }
                    // The payload is a MutableState holding the content function, and reading it
                    // here lets a change to that state trigger recomposition.
                    ContentLayout.layout(SemanticsModifiers.withSemantics(Modifier.Companion, false, (Function1)remembered), (Function2)((androidx.compose.runtime.MutableState)this.payload).getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 4:
                // The string argument is not used; only the index and the payload list reach the
                // task.
                String s = (String)o;
                Integer n3 = (Integer)o2;
                IndexedTask task = new IndexedTask(7, n3, (List)this.payload);
                try {
                    BackgroundExecutors.background().execute(task);
                } catch (Exception e1) {
                    // A rejected submission is ignored.
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                ((ComposeView)this.payload).Content(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer)o;
                ((Number)o2).intValue();
                ((InsetsHost)this.payload).renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The middle argument is ignored. Only kind 0 casts the payload to ComposeHost, so any other
     * kind used with this constructor throws ClassCastException or runs the wrong branch.
     */
    public LambdaAdapter(ComposeHost host, int unused, int kind) {
        super(2);
        this.kind = kind;
        this.payload = host;
    }
}
