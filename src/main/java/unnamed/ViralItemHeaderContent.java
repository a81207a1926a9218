/*
 * Compose content for a viral item header screen with an optional loading overlay. When itemState
 * holds an item, it builds a full-size Box by hand containing a cropped header image, a back
 * button inset by topInset and a Column. The Column holds the English title and a rounded surface
 * whose content is ViralScreenContent, fed with the remaining fields. When loadingState is true, a
 * second full-size Box draws a half-transparent clickable overlay with a centred progress
 * indicator. Each optional part sits in its own replace group with a distinct key, and each
 * startReusableNode is matched by an endNode, so the group and node structure stays balanced
 * whichever branch runs.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.navigation.NavHostController;
import androidx.compose.ui.unit.TextUnitKt;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import com.norrebex.gradient.photo.model.ViralItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViralItemHeaderContent implements Function2 {
    /**
     * Holds the ViralItem or null; null leaves out the whole header layout.
     */
    public final State itemState;
    /**
     * Height given to the header image.
     */
    public final float headerHeight;
    /**
     * Added to the back button's 16 top padding so the button clears the top inset.
     */
    public final float topInset;
    public final ViralFragment fragment;
    /**
     * Passed unchanged to ViralScreenContent inside the surface.
     */
    public final State contentState;
    public final ManagedActivityResultLauncher launcher;
    public final String[] names;
    public final NavHostController navState;
    public final ShareImageViewModel viewModel;
    /**
     * Holds a Boolean; true draws the loading overlay on top of everything else.
     */
    public final State loadingState;

    public ViralItemHeaderContent(State packListFlow, float headerHeight, float topInset, ViralFragment viralFragment, State packListFlow2, ManagedActivityResultLauncher activityLauncherWrapper, String[] strArr, NavHostController packListState, ShareImageViewModel shareImageViewModel, State packListFlow3) {
        this.itemState = packListFlow;
        this.headerHeight = headerHeight;
        this.topInset = topInset;
        this.fragment = viralFragment;
        this.contentState = packListFlow2;
        this.launcher = activityLauncherWrapper;
        this.names = strArr;
        this.navState = packListState;
        this.viewModel = shareImageViewModel;
        this.loadingState = packListFlow3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // Bottom-start alignment is used for both Box measure policies: the content Box and the
        // overlay Box.
        Alignment boxAlignment = Alignment.Companion.getBottomStart();
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            State packListFlow = this.itemState;
            // Read once to choose the branch; the image and title re-read the state later.
            ViralItem viralItem = (ViralItem) packListFlow.getValue();
            Modifier modifier = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            if (viralItem != null) {
                // Distinct group keys for the present and absent branches keep their slot contents
                // apart when the item appears or disappears.
                composer.startReplaceGroup(-1062069096);
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emits the Box node by hand: it is created on first insertion and reused
                // afterwards. Its measure policy, composition locals, key hash and modifier are
                // then applied, and the matching endNode is the second of the pair at the end of
                // this branch.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // highlightTint, secondaryTint, compoundKeyTint, defaultBlend and primaryTint hold
                // the ComposeUiNode setters and reconcile function, fetched once and reused for
                // the Column node below.
                Function2 highlightTint = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composer, boxPolicy, highlightTint);
                Function2 secondaryTint = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composer, localValues, secondaryTint);
                Integer integer = hashCode;
                Function2 compoundKeyTint = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composer, integer, compoundKeyTint);
                Function1 defaultBlend = NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION;
                NodeUpdater.reconcile(composer, defaultBlend);
                Function2 primaryTint = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composer, materialized, primaryTint);
                ViralItem headerItem = (ViralItem) packListFlow.getValue();
                // Header image: full width, height headerHeight, aligned top centre and cropped to
                // fill, with its painter loaded and remembered from the presentation's header
                // image.
                ImageKt.Image(PainterLoader.remember(headerItem.getPresentation().getHeaderImage(), composer), null,
                        BoxScopeInstance.INSTANCE.align(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0f), this.headerHeight), Alignment.Companion.getTopCenter()), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, composer, 24624, 104);
                Painter backIcon = PainterResources_androidKt.painterResource(DrawableRes2.ic_ai_tools_back, composer, 0);
                // Back button: 48 square at the top start, padded 16 from the start and topInset +
                // 16 from the top. Example: topInset 24 gives a top padding of 40.
                Modifier backModifier = BoxScopeInstance.INSTANCE.align(SizeModifiers.size(Paddings.paddingWithDefaults(modifier, 16.0f, this.topInset + 16.0f, 0.0f, 0.0f, 12), 48.0f), Alignment.Companion.getTopStart());
                ViralFragment viralFragment = this.fragment;
                // The back click lambda is rebuilt only when the fragment changes, so
                // recompositions keep the same handler otherwise.
                boolean changed = composer.changed(viralFragment);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == emptyMarker) {
                    onBack = new UnitInvokeAdapter(viralFragment, 3);
                    composer.updateRememberedValue(onBack);
                }
                ImageKt.Image(backIcon, null, Clicks.clickable(backModifier, (Function0) onBack), null, null, 0.0f, null, composer, 56, 120);
                // Full width, wrapped height and top centre, with zIndex 1 so the Column is drawn
                // above the Box's other children, which keep zIndex 0.
                Modifier columnModifier = BoxScopeInstance.INSTANCE.align(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false), Alignment.Companion.getTopCenter()).then(ZIndexModifierKt.zIndex(Modifier.Companion, 1.0f));
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, highlightTint);
                NodeUpdater.set(composer, columnLocalValues, secondaryTint);
                // Key hash applied through ComposeNodes.applyKeyHash with the same setter and
                // reconcile function used for the Box.
                ComposeNodes.applyKeyHash(columnHashCode, composer, compoundKeyTint, composer, defaultBlend);
                NodeUpdater.set(composer, columnMaterialized, primaryTint);
                ViralItem titleItem = (ViralItem) packListFlow.getValue();
                // The title map is looked up under "en"; a missing entry shows an empty string.
                String title = (String) titleItem.getPresentation().getTitle().get("en");
                String titleText = title == null ? "" : title;
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                // 46 sp text with 50 sp line height; letter spacing is set to 0 sp.
                long fontSize = TextUnitKt.getSp(46);
                long lineHeight = TextUnitKt.getSp(50);
                long color = ColorUtils2.TITLE_COLOR;
                long letterSpacing = TextUnitKt.getSp(0.0F);
                // material3 Text, centred; style, overflow, wrap and line limits defaulted.
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", titleText, SizeKt.fillMaxWidth(Paddings.paddingWithDefaults(modifier, 0.0f, 0.0f, 0.0f, 51.0f, 7), 1.0f), color, fontSize, null, fontWeight, null, letterSpacing, null, TextAligns.center(), lineHeight, 0, false,
                        0, 0, null, null, composer, 0, 0, 0x1F950);
                // The surface is shifted up 24, into the title's 51 bottom padding, and has 24
                // rounded top corners. Its content, ViralScreenContent, gets contentState,
                // itemState, the launcher, names, the nav controller, the fragment and the view
                // model.
                Surfaces.surface(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false).then(Offsets.offsetY(Modifier.Companion, -24.0f)), RoundedShapes.roundedTop(24.0f, 24.0f), ColorUtils2.surface, 0L, 8.0f,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1379544137, true, new ViralScreenContent(this.contentState, packListFlow, this.launcher, this.names, this.navState, viralFragment, this.viewModel), composer, 54), composer, 12607494, 104);
                // Closes the Column; the next call closes the Box, matching the two
                // startReusableNode calls.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group sequence the same shape when
                // there is no item.
                composer.startReplaceGroup(-1055206595);
                composer.endReplaceGroup();
            }
            // Emitted after the content, so the overlay is drawn over it.
            if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1055154205);
                // Full size, overlay colour at 0.5 alpha, rectangular.
                Modifier overlay = Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ColorUtils2.withAlpha(0.5f, ColorUtils2.OVERLAY_COLOR), RectangleShapeKt.getRectangleShape());
                Object onOverlayClick = composer.rememberedValue();
                // The click handler has no keys, so it is created once and reused; clickable on
                // the overlay takes taps meant for what lies under it.
                if (onOverlayClick == emptyMarker) {
                    onOverlayClick = new KeyStoreInitializer(5);
                    composer.updateRememberedValue(onOverlayClick);
                }
                Modifier overlayModifier = Clicks.clickable(overlay, (Function0) onOverlayClick);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int overlayHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap overlayLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                // Its own local node factory, since the one above belongs to the item branch.
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, overlayPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, overlayLocalValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, overlayHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION);
                NodeUpdater.set(composer, overlayMaterialized, ComposeUiNode.Companion.getSetModifier());
                long indicatorColor = ColorUtils2.accent;
                // A 48 indicator in the accent colour, centred in the overlay Box.
                Progress.circularIndicator(SizeModifiers.size(BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenter()), 48.0f), indicatorColor, 4.0f, 0L, 0, 0.0f, composer, 384);
                // Only one node was started in this branch, so one endNode closes it.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1054637187);
                composer.endReplaceGroup();
            }
        } else {
            // Skipped composition keeps its slots through skipToGroupEnd.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
