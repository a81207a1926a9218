package unnamed.librarykinds;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SwitchFunction2: kind 1 is Compose runtime's ComposableLambdaImpl
 * restart lambda (three arguments), the default kind material3's MaterialTheme restart lambda
 * (colorScheme, shapes, typography, content; DescriptorItems = MaterialTheme, ShapeSet = Shapes).
 * The project builds SwitchFunction2 kind 0 only (ViralFragment). Left out: a library copy.
 */
final class SwitchFunction2LibraryKinds {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    SwitchFunction2LibraryKinds(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        Object first = this.first;
        switch (kind) {
            case 1:
                ComposableLambdaImpl descriptor = (ComposableLambdaImpl) first;
                ((Number) changed).intValue();
                int descriptorFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                descriptor.invoke(second, third, fourth, (Composer) composer, descriptorFlags | 1);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                ItemScope itemScope = (ItemScope) first;
                ((Number) changed).intValue();
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DescriptorItems.render(itemScope, (ShapeSet) second, (ItemModifier) third, (ComposableLambdaImpl) fourth, (Composer) composer, itemFlags);
                return Unit.INSTANCE;
        }
    }
}
