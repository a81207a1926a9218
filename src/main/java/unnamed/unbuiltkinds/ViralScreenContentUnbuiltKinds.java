package unnamed.unbuiltkinds;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.navigation.NavHostController;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import com.norrebex.gradient.photo.model.ViralItem;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ViralScreenContent (see README: unbuilt kinds): mode 0,
 * the full-screen page with a pager and an offer card, with its constructor. No file builds it: the
 * one constructor call in the tree (ViralItemHeaderContent) passes the mode 1 shape, and no file
 * makes a PagerState under any name. Its body needs PagerPageContent (the page lambda) and
 * ContinueClickAction (the continue button action), which stand nowhere. Left out of the build.
 */
final class ViralScreenContentUnbuiltKinds implements Function2 {
    public final int mode;
    public final Object callback;
    public final Object images;
    public final Object args;
    public final ShareImageViewModel owner;
    public final Object context;
    public final Object actions;
    public final State state;

    ViralScreenContentUnbuiltKinds(Function0 function0, PagerState chatSession, List list, ShareImageViewModel shareImageViewModel, androidx.fragment.app.FragmentActivity activity, ValueHolder2 valueHolder2, MutableState parcelableMutableState) {
        this.mode = 0;
        this.callback = function0;
        this.images = chatSession;
        this.args = list;
        this.owner = shareImageViewModel;
        this.context = activity;
        this.actions = valueHolder2;
        this.state = parcelableMutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Any mode other than 0 takes the upload-panel branch.
        switch (this.mode) {
            case 0: {
                Function0 function0 = (Function0) this.callback;
                PagerState pagerState = (PagerState) this.images;
                List list = (List) this.args;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.context;
                ValueHolder2 valueHolder2 = (ValueHolder2) this.actions;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Alignment center = Alignment.Companion.getCenter();
                Alignment topStart = Alignment.Companion.getTopStart();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                // When the two low flag bits equal 2, for example flags 2 or 6, the body may be
                // skipped and the group closed with skipToGroupEnd. Any other pattern, such as 0
                // or 3, runs the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Root column filling the whole screen
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Every layout node below follows the same steps. Open a reusable node, create
                    // it when inserting or reuse it otherwise, set measure policy, locals, key
                    // hash and modifier, then close it with end(true). Every open needs exactly
                    // one matching close, in reverse order.
                    MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION;
                    NodeUpdater.reconcile(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, rootModifier, setModifier);

                    // Top bar with close icon and logo
                    Modifier base = Modifier.Companion;
                    Modifier topBarModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hashCode1 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, topBarPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap1, setLocalMap);
                    ComposeNodes.applyKeyHash(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(composer, topBarMaterialized, setModifier);
                    Painter closeIcon = PainterResources_androidKt.painterResource(Drawables.ic_close_settings, composer, 0);
                    Modifier closePadding = Paddings.padding(base, 16.0F);
                    Object iconSize = Sizing.ICON_SIZE;
                    Modifier closeModifier = BoxScopeInstance.INSTANCE.align(Sizing.sizeOf(closePadding, iconSize), Alignment.Companion.getTopEnd());
                    // The close lambda is rebuilt only when function0 changes or the slot is still
                    // empty. Otherwise the same instance is kept across recompositions.
                    boolean closeChanged = composer.changed(function0);
                    Object closeAction = composer.rememberedValue();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new FunctionInvoker(1, function0);
                        composer.updateRememberedValue(closeAction);
                    }
                    // Closing icon sits at the top end of the top bar. The logo below shares the
                    // same icon size but is centred.
                    ImageKt.Image(closeIcon, null, Clicks.clickable(closeModifier, (Function0) closeAction), null, null, 0.0F, null, composer, 56, 120);
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.app_logo_small, composer, 0), null, BoxScopeInstance.INSTANCE.align(Sizing.sizeOf(Paddings.padding(base, 16.0F), iconSize), center), null, null,
                            0.0F, null, composer, 56, 120);
                    // Closes the top bar box.
                    composer.endNode();

                    // Pager with page indicator dots
                    Modifier pagerBoxModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    MeasurePolicy pagerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hashCode2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier pagerBoxMaterialized = ComposedModifierKt.materializeModifier(composer, pagerBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, pagerBoxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap2, setLocalMap);
                    ComposeNodes.applyKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(composer, pagerBoxMaterialized, setModifier);
                    // Each page is drawn by a PagerPageContent holding the page list. The lambda
                    // is remembered under a fixed key so the pager sees the same instance on
                    // recomposition.
                    Pagers.horizontalPager(pagerState, SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(base, 1.0F), Alignment.Companion.getCenterVertically(), false), null, null, null, null, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(958712240, true, new PagerPageContent(0, list), composer, 54), composer, 48);
                    // Dots row is aligned to the bottom centre of the pager box, so it overlays
                    // the pager's lower edge with 8 of bottom padding.
                    Modifier dotsModifier = Paddings.paddingWithDefaults(BoxScopeInstance.INSTANCE.align(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(base, Alignment.Companion.getCenterVertically(), false), 1.0F), Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    MeasurePolicy dotsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 6);
                    int hashCode3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier dotsMaterialized = ComposedModifierKt.materializeModifier(composer, dotsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, dotsPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localMap3, setLocalMap);
                    ComposeNodes.applyKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(composer, dotsMaterialized, setModifier);
                    // Wraps the dot loop in its own group, so a change in page count only replaces
                    // this group.
                    composer.startReplaceGroup(512843493);
                    int pageCount = pagerState.getPageCount();
                    // One dot per page, so a pager with zero pages shows no dots. With 4 pages and
                    // page 2 current, the third dot gets the active colour and the other three the
                    // inactive one.
                    for (int i = 0; i < pageCount; i++) {
                        long dotColor = pagerState.getCurrentPage() == i ? ColorUtils2.activeDot : ColorUtils2.inactiveDot;
                        BoxKt.Box(SizeModifiers.size(Backgrounds.background(ClipKt.clip(Paddings.symmetric(base, 4.0F, 2.0F), RoundedCornerShapeKt.getCircleShape()), dotColor, rectangle), 8.0F), composer, 0);
                    }
                    // Closes the dot-loop group, then the dots row, then the pager box.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    // Weighted spacer in the root column. It takes the leftover height and pushes
                    // the bottom column to the bottom of the screen.
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);

                    // Bottom column with title and offer card
                    Modifier bottomModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), start, composer, 6);
                    int hashCode4 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, bottomPolicy, setMeasurePolicy2);
                    Function2 setLocalMap2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, localMap4, setLocalMap2);
                    Integer keyHash2 = hashCode4;
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHash2, setKeyHash2);
                    Function1 applyKeyHash2 = NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION;
                    NodeUpdater.reconcile(composer, applyKeyHash2);
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, bottomMaterialized, setModifier2);
                    // The spacer above the title and the one below it both have weight 1. They
                    // split the free height evenly, which centres the title vertically in the
                    // space above the card.
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                    Modifier titleModifier = SizeKt.fillMaxWidth(Paddings.paddingWithDefaults(base, 16.0F, 0.0F, 16.0F, 9.0F, 2), 1.0F);
                    MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode5 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, titlePolicy, setMeasurePolicy2);
                    NodeUpdater.set(composer, localMap5, setLocalMap2);
                    ComposeNodes.applyKeyHash(hashCode5, composer, setKeyHash2, composer, applyKeyHash2);
                    NodeUpdater.set(composer, titleMaterialized, setModifier2);
                    long textColor = ColorUtils2.textPrimary;
                    androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    long titleSize = TextUnitKt.getSp(34);
                    long titleLineHeight = TextUnitKt.getSp(40);
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", "Get 5 More\nAI Trends", SizeKt.fillMaxWidth(base, 1.0F), textColor, titleSize, null, bold, null, 0L, null, TextAligns.center(), titleLineHeight, 0, false, 0, 0,
                            null, null, composer, 0, 0, 0x1F9D0);
                    // Closes the title column.
                    composer.endNode();
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                    Modifier cardModifier = Backgrounds.background(SizeKt.fillMaxWidth(base, 1.0F), ColorUtils2.surface, RoundedShapes.roundedTop(16.0F, 16.0F));
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int hashCode6 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, cardPolicy, setMeasurePolicy2);
                    NodeUpdater.set(composer, localMap6, setLocalMap2);
                    ComposeNodes.applyKeyHash(hashCode6, composer, setKeyHash2, composer, applyKeyHash2);
                    NodeUpdater.set(composer, cardMaterialized, setModifier2);
                    Modifier offerModifier = Paddings.each(SizeKt.fillMaxWidth(base, 1.0F), 32.0F, 18.0F, 32.0F, 18.0F);
                    MeasurePolicy offerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
                    int hashCode7 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                    Modifier offerMaterialized = ComposedModifierKt.materializeModifier(composer, offerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, offerPolicy, setMeasurePolicy2);
                    NodeUpdater.set(composer, localMap7, setLocalMap2);
                    ComposeNodes.applyKeyHash(hashCode7, composer, setKeyHash2, composer, applyKeyHash2);
                    NodeUpdater.set(composer, offerMaterialized, setModifier2);
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", "5 Generations", base, textColor, TextUnitKt.getSp(18), null, bold, null, TextUnitKt.getSp(0.0F), null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 0x1FF50);
                    // Weighted spacer between the two labels. It pushes the value label to the far
                    // end of the offer row.
                    SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                    // valueHolder2.value is cast to String, so the holder must hold a String when
                    // this draws.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", (String) valueHolder2.value, base, textColor, TextUnitKt.getSp(18), null, bold, null, TextUnitKt.getSp(0.0F), null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 0x1FF50);
                    // Closes the offer row.
                    composer.endNode();
                    String continueText = StringResources_androidKt.stringResource(StringResources2.continue_btn, composer, 0);
                    Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(Paddings.paddingWithDefaults(base, 16.0F, 0.0F, 16.0F, 18.0F, 2), 1.0F), 56.0F);
                    ShareImageViewModel viewModel = this.owner;
                    // Continue action is rebuilt when either the view model or the activity
                    // instance changes, so it never calls an old activity.
                    boolean continueChanged = composer.changedInstance(viewModel) | composer.changedInstance(activity);
                    Object continueAction = composer.rememberedValue();
                    if (continueChanged || continueAction == empty) {
                        continueAction = new ContinueClickAction(0, viewModel, activity);
                        composer.updateRememberedValue(continueAction);
                    }
                    Buttons.primaryButton(continueText, buttonModifier, false, (Function0) continueAction, composer, 0, 4);
                    // Closes the card, then the bottom column, then the root column.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();

                    // Loading overlay that swallows clicks
                    if ((Boolean) this.state.getValue()) {
                        // Both branches open a group with its own key. Switching the overlay on or
                        // off swaps that one group and leaves the slots around it in place.
                        composer.startReplaceGroup(-1085610492);
                        Modifier scrimModifier = Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ColorUtils2.withAlpha(0.5F, ColorUtils2.black), rectangle);
                        // Created once and never keyed. The click handler only has to exist so
                        // that taps on the scrim are consumed and do not reach the content beneath
                        // it.
                        Object consumeAction = composer.rememberedValue();
                        if (consumeAction == empty) {
                            consumeAction = new ConsumeClickAction(8);
                            composer.updateRememberedValue(consumeAction);
                        }
                        Modifier scrimClickable = Clicks.clickable(scrimModifier, (Function0) consumeAction);
                        MeasurePolicy scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int hashCode8 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap8 = composer.getCurrentCompositionLocalMap();
                        Modifier scrimMaterialized = ComposedModifierKt.materializeModifier(composer, scrimClickable);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, scrimPolicy, setMeasurePolicy2);
                        NodeUpdater.set(composer, localMap8, setLocalMap2);
                        ComposeNodes.applyKeyHash(hashCode8, composer, setKeyHash2, composer, applyKeyHash2);
                        NodeUpdater.set(composer, scrimMaterialized, setModifier2);
                        long indicatorColor = ColorUtils2.accent;
                        Progress.circularIndicator(SizeModifiers.size(BoxScopeInstance.INSTANCE.align(base, center), 48.0F), indicatorColor, 4.0F, 0L, 0, 0.0F, composer, 384);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Empty group for the hidden state, matching the group opened by the
                        // visible branch.
                        composer.startReplaceGroup(-1085185730);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.mode);
        }
    }
}
