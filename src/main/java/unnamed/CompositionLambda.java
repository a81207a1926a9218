/*
 * Implements a two-argument composable callback whose body is chosen by caseId, with the captured
 * arg1 and arg2 cast differently in each case. invoke receives the Composer and the changed bit
 * flags, then either runs its content or skips to the group end, and every branch returns Unit.
 * Case 0 and the default branch emit a layout node themselves: they build a measure policy, create
 * or reuse the node, push the policy, composition locals, key hash and modifier into it, run the
 * child content inside it, then close the node. Cases 1 to 4 hand off to dialog content, label
 * rendering, view-model rendering or navigation destination content.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import androidx.compose.animation.AnimatedContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 4 goes to the default branch, and
     * the second constructor always sets 5.
     */
    public final int caseId;
    /**
     * Per case, arg1/arg2 are: 0 PaddingValues/row content; 1
     * DialogNavigator.Destination/NavBackStackEntry; 2 LabelState/content; 3
     * ViewModelState/content; 4 NavBackStackEntry/AnimatedContentScope; default
     * ContentScope/content.
     */
    public final Object arg1;
    public final Object arg2;

    public CompositionLambda(int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The scope goes into arg1 and the content into arg2, which is the reverse of the parameter
     * order; this matches the casts in the default branch.
     */
    public CompositionLambda(ComposableLambdaImpl descriptor, ContentScope scope) {
        this.caseId = 5;
        this.arg2 = descriptor;
        this.arg1 = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        Object first = this.arg1;
        Object second = this.arg2;
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of changed equal 2, with the low bit also
                // passed through. For example, changed = 6 gives 6 & 3 = 2, so the composer may
                // skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The minimum size is applied first and the padding from arg1 is applied
                    // inside it, so the padding does not shrink the minimum size.
                    Modifier modifier = PaddingKt.padding(SizeModifiers.withMinSize(ItemDimensions.minWidth, ItemDimensions.minHeight), (PaddingValues) first);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.rowDefault, alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before being set on
                    // the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // On first composition the node is built from the factory; on recomposition
                    // the existing node is reused. For that reason the setters below run on both
                    // paths.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value. Remembering it first keeps the next comparison accurate
                    // and avoids redundant node updates.
                    if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Invoked between startReusableNode and endNode, so any nodes the content
                    // emits become children of this row node.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                } else {
                    // Skipping leaves the previously composed output of this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Uses getSkipping instead of shouldExecute: the destination content runs unless
                // the low two bits are 2 and the composer is currently skipping.
                if ((3 & changed) != 2 || !composer.getSkipping()) {
                    ((DialogNavigator.Destination) first).getContent$navigation_compose_release().invoke((NavBackStackEntry) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeLabels.render(((LabelState) first).label, (ComposableLambdaImpl) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((3 & ((Number) changedArg).intValue()) != 2 || !composer.getSkipping()) {
                    ComposeViewModelHelpers.render((ViewModelState) first, (ComposableLambdaImpl) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NavBackStackEntry entry = (NavBackStackEntry) first;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    NavDestination item = entry.getDestination();
                    // Null-checks the destination before the cast. A destination that is not a
                    // ComposeNavigator.Destination fails with ClassCastException.
                    item.getClass();
                    ((ComposeNavigator.Destination) item).getContent$navigation_compose_release().invoke((AnimatedContentScope) second, entry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    ContentScope scope = (ContentScope) first;
                    // Top-start alignment with propagateMinConstraints set to false, passed to the
                    // cached Box measure policy.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // A bare Modifier, so unlike case 0 this node gets no size or padding.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The content receives the ContentScope taken from arg1 as its receiver.
                    content.invoke(scope, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
