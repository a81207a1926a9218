/*
 * Draws a photo-upload panel in Jetpack Compose. invoke receives the Composer and change flags and
 * emits a column holding a bold title, a rounded box whose image slots are drawn by a
 * ViralFragment, a column of instruction lines and a primary button. Two State values drive it:
 * one holds the ViralItem, which supplies the required image count and the instructions, and the
 * other holds the list of images chosen so far. Each layout node is opened with startReusableNode,
 * configured with its measure policy, composition locals, key hash and modifier, filled with
 * children and closed with endNode, so the start and end calls must stay balanced and in order.
 * Slot and button taps go to remembered actions built from the launcher, the input strings, both
 * states and, for the button, the navigation controller.
 */
package unnamed;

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

/**
 * Draws one of two screens, chosen by the constructor used. Mode 0, the full-screen page with a
 * pager and an offer card, is built by no file and stands in unbuiltkinds/ViralScreenContentUnbuiltKinds.
 * The constructor here sets mode 1, an upload panel with image slots, instructions and a button.
 */
public final class ViralScreenContent implements Function2 {
    /**
     * Set to 1 by the constructor.
     */
    public final int mode;
    /**
     * Despite its name, holds the State whose value is the ViralItem; invoke reads it three times
     * per composition, each time followed by a null check.
     */
    public final Object callback;
    /**
     * Holds the ManagedActivityResultLauncher that both remembered actions receive.
     */
    public final Object images;
    /**
     * Holds the String array passed to both actions alongside the launcher, and used as a remember
     * key by instance.
     */
    public final Object args;
    /**
     * View model handed to renderCard when the image slots are drawn.
     */
    public final ShareImageViewModel owner;
    /**
     * Holds the NavHostController, used only by the submit action and its remember key.
     */
    public final Object context;
    /**
     * Holds the ViralFragment whose renderCard draws the image slots.
     */
    public final Object actions;
    /**
     * State whose value is the List of selected images; its size decides the button label, and it
     * keys both remembered actions.
     */
    public final State state;

    /**
     * The first State is the selected-image list and the second is the ViralItem. invoke casts the
     * Object fields back to these exact types, so passing other types fails with
     * ClassCastException during composition.
     */
    public ViralScreenContent(State packListFlow, State packListFlow2, ManagedActivityResultLauncher activityLauncherWrapper, String[] inputs, NavHostController packListState, ViralFragment viralFragment, ShareImageViewModel shareImageViewModel) {
        this.mode = 1;
        this.state = packListFlow;
        this.callback = packListFlow2;
        this.images = activityLauncherWrapper;
        this.args = inputs;
        this.context = packListState;
        this.actions = viralFragment;
        this.owner = shareImageViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The plain rectangle is the shape given to the slot box background; the rounding comes
        // from the clip applied before it.
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        // Sentinel that rememberedValue returns for a slot never written, compared below so each
        // action is built on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Any mode takes the upload-panel branch (mode 0 stands in unbuiltkinds).
        switch (this.mode) {
            default: {
                State itemFlow = (State) this.callback;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.images;
                String[] inputs = (String[]) this.args;
                NavHostController packListState = (NavHostController) this.context;
                ViralFragment viralFragment = (ViralFragment) this.actions;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The low two bits of the flags equal 2 when no input changed; then shouldExecute
                // may return false, and the whole panel is skipped through skipToGroupEnd, keeping
                // the previous output.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier base = Modifier.Companion;
                    // Full width, height wrapped to its content and centred vertically, with
                    // symmetric padding of 24 and 20.
                    Modifier rootModifier = Paddings.symmetric(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(base, 1.0F), Alignment.Companion.getCenterVertically(), false), 24.0F, 20.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
                    int hashCode = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer2, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A node is created only on first insertion; on recomposition useNode
                    // reattaches to the existing node, and the setters that follow update it.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer2, rootPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer2, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer2, keyHash, setKeyHash);
                    Function1 applyKeyHash = NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION;
                    // reconcile runs after the key hash is set; the same setters and reconcile
                    // function are reused for both child nodes.
                    NodeUpdater.reconcile(composer2, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer2, rootMaterialized, setModifier);
                    // Title line: the upload-photo string in the primary text colour, at 16 sp and
                    // bold.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(StringResources2.ai_tool_upload_photo, composer2, 0), null, ColorUtils2.textPrimary, TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                            null, TextUnitKt.getSp(0.0F), null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 0x1FF52);
                    SpacerKt.Spacer(SizeModifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 12.0F), composer2, 0);

                    // Box holding the selected image slots
                    Modifier slotsModifier = Backgrounds.background(ClipKt.clip(Paddings.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F), RoundedShapes.rounded(28.0F)), ColorKt.Color(234881023), rectangle);
                    MeasurePolicy slotsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode1 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
                    Modifier slotsMaterialized = ComposedModifierKt.materializeModifier(composer2, slotsModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, slotsPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer2, localMap1, setLocalMap);
                    ComposeNodes.applyKeyHash(hashCode1, composer2, setKeyHash, composer2, applyKeyHash);
                    NodeUpdater.set(composer2, slotsMaterialized, setModifier);
                    ViralItem item = (ViralItem) itemFlow.getValue();
                    // getClass() acts as a null check: if the ViralItem state holds null,
                    // composition throws NullPointerException here instead of drawing the slots.
                    item.getClass();
                    int numberOfImages = item.getNumberOfImages();
                    State selectedFlow = this.state;
                    // The select action is rebuilt when either state object, the launcher or the
                    // input array instance changes; otherwise the remembered one is reused, so
                    // onSelect stays the same object across recompositions.
                    boolean selectChanged = composer2.changed(selectedFlow) | composer2.changed(itemFlow) | composer2.changedInstance(launcher) | composer2.changedInstance(inputs);
                    Object selectAction = composer2.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new DeferredTask2(launcher, inputs, selectedFlow, itemFlow, 0);
                        composer2.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    // renderCard receives the view model, the required image count and the select
                    // action, and its output lands inside the slot box because it runs before that
                    // box's endNode.
                    viralFragment.renderCard(this.owner, numberOfImages, onSelect, composer2, 392);
                    composer2.endNode();

                    // Instruction lines
                    Modifier instructionsModifier = Paddings.paddingWithDefaults(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 20.0F, 0.0F, 32.0F, 5);
                    MeasurePolicy instructionsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
                    int hashCode2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier instructionsMaterialized = ComposedModifierKt.materializeModifier(composer2, instructionsModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, instructionsPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer2, localMap2, setLocalMap);
                    ComposeNodes.applyKeyHash(hashCode2, composer2, setKeyHash, composer2, applyKeyHash);
                    NodeUpdater.set(composer2, instructionsMaterialized, setModifier);
                    // A replace group wraps the loop so the varying number of Text calls stays
                    // within one group of the slot table.
                    composer2.startReplaceGroup(-730981195);
                    ViralItem item1 = (ViralItem) itemFlow.getValue();
                    item1.getClass();
                    int index = 0;
                    // Each instruction is cast to a Map, and only its "en" entry is shown; a
                    // missing entry yields an empty Text instead of skipping the line.
                    for (Object instruction : item1.getPresentation().getInstructions()) {
                        int nextIndex = index + 1;
                        // Guards against the int index wrapping past Integer.MAX_VALUE; the index
                        // is not otherwise used in the loop body.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        String text = (String) ((Map) instruction).get("en");
                        if (text == null) {
                            text = "";
                        }
                        long fontSize = TextUnitKt.getSp(16);
                        androidx.compose.ui.text.font.FontWeight normal = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        long instructionColor = ColorKt.Color(3019898879L);
                        long letterSpacing = TextUnitKt.getSp(0.0F);
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, Paddings.symmetricWithDefaults(base, 0.0F, 0.0F, 3), instructionColor, fontSize, null, normal, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                0, 0, 0x1FF50);
                        index = nextIndex;
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    // Label choice: with 3 required images and 2 selected, 2 < 3 shows the select
                    // label; with 3 selected, the continue label shows, and more selected than
                    // required also shows continue.
                    int size = ((List) selectedFlow.getValue()).size();
                    ViralItem item2 = (ViralItem) itemFlow.getValue();
                    item2.getClass();
                    String str;
                    if (size < item2.getNumberOfImages()) {
                        // Distinct group keys for each branch keep the two stringResource calls in
                        // separate groups when the label flips.
                        composer2.startReplaceGroup(-372164314);
                        str = StringResources_androidKt.stringResource(StringResources2.btn_select, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-372036284);
                        str = StringResources_androidKt.stringResource(StringResources2.continue_btn, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(Paddings.paddingWithDefaults(base, 0.0F, 0.0F, 0.0F, 24.0F, 7), 1.0F), 56.0F);
                    // Keys match those of the select action plus the NavHostController, since
                    // ImageCountCheck also receives it.
                    boolean submitChanged = composer2.changed(selectedFlow) | composer2.changed(itemFlow) | composer2.changedInstance(launcher) | composer2.changedInstance(inputs) | composer2.changedInstance(packListState);
                    Object submitAction = composer2.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new ImageCountCheck(launcher, inputs, packListState, selectedFlow, itemFlow);
                        composer2.updateRememberedValue(submitAction);
                    }
                    // The button is a direct child of the root column, placed after the
                    // instructions column has been closed.
                    Buttons.primaryButton(str, buttonModifier, false, (Function0) submitAction, composer2, 48, 4);
                    // Closes the root column opened first; it must be the last endNode so that the
                    // three nodes nest correctly.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
