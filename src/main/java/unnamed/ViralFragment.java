/*
 * Shows a ViralItem as a Compose screen inside a Fragment. onCreateView decodes the item from the
 * "viral_item" argument with the Moshi instance from jsonLazy, keeps it in viralItem and returns a
 * ComposeView whose content comes from ViralItemContent; if the argument is missing or decodes to
 * null, no view is returned. Every composable method follows one pattern: it opens a restart
 * group, folds each argument's change state into a dirty bitmask, skips its body when nothing
 * relevant changed, and at the end gives the composer a restart lambda that calls the same method
 * again. renderScreen, renderContent and renderPreview each host a Scaffold with zero insets,
 * which matches the edge-to-edge window set up in onViewCreated, and onDestroyView sends a closed
 * event for the stored item.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.view.WindowCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Lazy;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViralFragment extends Fragment {

    /**
     * Set only in onCreateView after a successful decode; onDestroyView sends no analytics event
     * while it is still null, for example when the argument was missing.
     */
    public ViralItem viralItem;
    /**
     * The type of this value is known here only from the cast in getRouter, which reads it as a
     * CropScope.
     */
    public final Lazy routerLazy = LazyFactory.create(new KeyStoreInitializer(0));
    /**
     * Read in onCreateView as a Moshi instance to decode the viral_item argument.
     */
    public final Lazy jsonLazy = LazyFactory.create(new KeyStoreInitializer(1));
    /**
     * Read as a PrefsStore by the attempts factory below.
     */
    public final Lazy settingsLazy = LazyFactory.create(new KeyStoreInitializer(2));
    /**
     * Read as Analytics4 in onDestroyView to record the closed event.
     */
    public final Lazy analyticsLazy = LazyFactory.create(new KeyStoreInitializer(3));
    /**
     * The factory reads settingsLazy when it runs, so building the AttemptsCounter also resolves
     * the settings store.
     */
    public final Lazy attempts = LazyFactory.create(() -> new AttemptsCounter((PrefsStore) this.settingsLazy.getValue()));

    /**
     * Casts on every call; onCreateView calls exit on the result when the item JSON decodes to
     * null.
     */
    public final CropScope getRouter() {
        return (CropScope) this.routerLazy.getValue();
    }

    public final void renderScreen(ShareImageViewModel viewModel, NavHostController packListState, Composer composer, int changed) {
        MutableState closeEvent = viewModel.closeScreen;
        MutableState saveEvent = viewModel.openSaveScreen;
        // getClass serves only as a null check: a null controller throws NullPointerException
        // here, before any composer group is opened.
        packListState.getClass();
        // Both the skip path and the execute path reach endRestartGroup, which must pair with this
        // call to keep the composer's group structure balanced.
        composer.startRestartGroup(-584067342);
        // Each argument owns a bit slot in dirty: 4 or 2 for viewModel, 32 or 16 for
        // packListState, 256 or 128 for this. The larger value means changedInstance saw a
        // different instance than last time.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(packListState) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);
        int yes = 1;
        // 0x93 keeps bit 0 plus the unchanged bit of each slot (2, 16, 128), so the body is
        // skipped only when the result is 146 = 128 + 16 + 2. With all three arguments unchanged
        // and changed = 0, dirty is 146 and the composer skips to the group end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MutableState progressState = viewModel.progress;
            MutableState statusState = viewModel.statusState;
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when viewModel's slot holds exactly 4 or the composer
            // reports a new instance; the result is an int used as a flag.
            int invalid = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : yes;
            Object effect = composer.rememberedValue();
            // The remembered slot is empty on first composition, so a lambda is always created
            // then.
            if (invalid != 0 || effect == Composer.Companion.getEmpty()) {
                effect = new CoroutineCaseLambda(viewModel, null, 0);
                composer.updateRememberedValue(effect);
            }
            // The Unit key never changes, so the coroutine starts once when this call enters
            // composition and is not restarted when a new lambda is remembered.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
            // saveEvent is a one-shot flag: clearing it before navigating keeps the next
            // recomposition from navigating to save_screen a second time.
            if ((Boolean) saveEvent.getValue()) {
                saveEvent.setValue(Boolean.FALSE);
                packListState.navigate("save_screen");
            }
            // Same one-shot handling for the close request, which pops this destination off the
            // back stack.
            if ((Boolean) closeEvent.getValue()) {
                closeEvent.setValue(Boolean.FALSE);
                packListState.popBackStack();
            }
            // Zero window insets stop the Scaffold from padding for system bars. The content
            // lambda receives the progress and status states, the view model and this fragment.
            ComposeCalls.call(ScaffoldKt.class, "Scaffold-TvnljyQ", null, null, null, null, null, 0, 0L, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    ComposableLambdaKt.rememberComposableLambda(1315005761, true, new RenderLambda(progressState, viewModel, this, statusState), composer, 54),
                    composer, 805306368, 255);
        } else {
            // Taken when shouldExecute reports nothing to do; the previous output stays as it is.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when recomposition may need to run this call again; the adapter
        // with kind 0 then calls renderScreen with the same view model and controller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ViralLambdaAdapter(this, viewModel, packListState, changed, 0));
        }
    }

    /**
     * Shows the result bitmap from the view model, with a full-screen loading overlay while
     * isLoading is true; with no bitmap it navigates to main and draws nothing else.
     */
    public final void renderContent(ShareImageViewModel viewModel, NavHostController packListState, Function0 onBack, Composer composer, int changed) {
        // Both getClass calls are null checks on the controller and on the back callback.
        packListState.getClass();
        onBack.getClass();
        composer.startRestartGroup(-147363384);
        // The slots here are 4/2 for viewModel, 32/16 for packListState, 256/128 for onBack and
        // 2048/1024 for this.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(packListState) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128)
                | (composer.changedInstance(this) ? 2048 : 1024);
        ScopeUpdateScope scope;
        RenderContentLambda restart;
        // 0x493 adds the unchanged bit 1024 of the fragment slot, so skipping needs dirty & 0x493
        // to be 1170 = 1024 + 128 + 16 + 2.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Only the onBack slot (mask 0x380) decides whether the back callback is rebuilt,
            // and 256 means changed.
            int backChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onBackPressed = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged != 0 || onBackPressed == empty) {
                onBackPressed = new ActionThunk(0, onBack);
                composer.updateRememberedValue(onBackPressed);
            }
            // The trailing 1 marks the first argument as left at its default, so the false passed
            // is not used as the enabled value; back presses call the remembered ActionThunk built
            // around onBack.
            BackHandlerKt.BackHandler(false, (Function0) onBackPressed, composer, 0, 1);
            // The returned State recomposes this call each time resultBitmap emits, so the null
            // check below runs again for every new value.
            androidx.compose.runtime.State bitmapState = SnapshotStateKt.collectAsState(viewModel.resultBitmap, null, composer, 0, 1);
            MutableState loading = viewModel.isLoading;
            // Remembered with no key, so dialogState is created once with false and then keeps its
            // value across recompositions; RenderLambda receives it.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) remembered;
            // Without a result bitmap there is nothing to show, so go back to the main screen
            if ((Bitmap) bitmapState.getValue() == null) {
                // Navigates during composition; the early return below skips the Scaffold and the
                // overlay for this pass.
                packListState.navigate("main");
                // The early exit still closes the restart group opened at the start and registers
                // a restart lambda, so the group structure stays balanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RenderContentLambda(this, viewModel, packListState, onBack, changed, 0);
                    scope.updateScope((Function2) restart);
                    return;
                }
                return;
            }
            Unit unit = Unit.INSTANCE;
            // Unlike renderScreen's effect, this one is rebuilt only when the fragment instance
            // changes. The Unit key still starts the coroutine just once per entry into
            // composition.
            boolean fragmentChanged = composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (fragmentChanged || effect == empty) {
                effect = new CoroutineCaseLambda(this, null, 1);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
            // The content lambda captures the fragment, the collected bitmap state, the view model
            // and dialogState.
            ComposeCalls.call(ScaffoldKt.class, "Scaffold-TvnljyQ", null, null, null, null, null, 0, 0L, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    ComposableLambdaKt.rememberComposableLambda(753049943, true, new RenderLambda(this, bitmapState, viewModel, dialogState), composer, 54),
                    composer, 805306368, 255);
            // The overlay is emitted after the Scaffold, so it is drawn on top of it.
            if ((Boolean) loading.getValue()) {
                // The two branches use different replace-group keys, and the else branch emits an
                // empty group, so toggling isLoading inserts or removes only the overlay.
                composer.startReplaceGroup(-638939328);
                // A full-size box filled with black at 50 percent alpha over a rectangle shape.
                Modifier background = Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                        ColorUtils2.withAlpha(0.5F, ColorUtils2.black), RectangleShapeKt.getRectangleShape());
                // Remembered once. Making the overlay clickable consumes taps on it, so while
                // loading they do not reach the Scaffold content underneath.
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new KeyStoreInitializer(4);
                    composer.updateRememberedValue(onClick);
                }
                Modifier overlay = Clicks.clickable(background, (Function0) onClick);
                // The following steps build a Box layout node by hand with top-start alignment,
                // setting the measure policy, composition locals, key hash and finally the
                // modifier on the node.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, overlay);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created only while the composer is inserting content; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION);
                NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                long indicatorColor = ColorUtils2.accent;
                Alignment center = Alignment.Companion.getCenter();
                // A 48 dp indicator centered in the box, drawn with a 4 dp stroke in the accent
                // color.
                Progress.circularIndicator(SizeModifiers.size(BoxScopeInstance.INSTANCE.align(Modifier.Companion, center), 48.0F),
                        indicatorColor, 4.0F, 0L, 0, 0.0F, composer, 384);
                // Closes the node opened by startReusableNode. endNode and endReplaceGroup close
                // in the reverse order of their openings.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-638514566);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal end uses RenderContentLambda kind 1, while the early no-bitmap exit uses kind
        // 0.
        restart = new RenderContentLambda(this, viewModel, packListState, onBack, changed, 1);
        scope.updateScope((Function2) restart);
    }

    /**
     * Lays out a LazyRow whose items are supplied by LayoutMeasureCallback, built from the width,
     * the imageUris state, this fragment, the view model and function0.
     */
    public final void renderCard(ShareImageViewModel viewModel, int width, Function0 function0, Composer composer, int changed) {
        function0.getClass();
        composer.startRestartGroup(-1267326156);
        // Slots: viewModel 4/2, width 32/16 compared by value, function0 2048/1024, this
        // 16384/8192. The 0x380 slot is not filled here.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(width) ? 32 : 16)
                | (composer.changedInstance(function0) ? 2048 : 1024)
                | (composer.changedInstance(this) ? 16384 : 8192);
        boolean no = false;
        // Skipping needs dirty & 0x2413 to equal 9234 = 8192 + 1024 + 16 + 2, with all four slots
        // unchanged and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x2413) != 9234, dirty & 1)) {
            MutableState selection = viewModel.imageUris;
            int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Items are 12 dp apart, and the row has 12 dp of padding on every side.
            Arrangement.HorizontalOrVertical cardBorder = Sizing.spacedBy(12.0F);
            PaddingValues edgeEffectSpec = Sizing.paddingValues(12.0F, 12.0F, 12.0F, 12.0F);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The row content is rebuilt when any one of these changes: the width slot, the
            // imageUris state object, the fragment, the view model or function0.
            boolean stateChanged = (dirty & 0x70) == 32 | composer.changed(selection) | composer.changedInstance(this);
            boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(viewModel)) | stateChanged
                    | ((dirty & 0x1c00) == 2048 ? true : no);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                LayoutMeasureCallback callback = new LayoutMeasureCallback(width, this, viewModel, selection, function0);
                composer.updateRememberedValue(callback);
                content = callback;
            }
            // The modifier makes the row fill the available width, and the remembered builder
            // supplies its items.
            LazyDslKt.LazyRow(modifier, null, edgeEffectSpec, false, cardBorder, null, null, false, null, (Function1) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new CardRestartLambda(this, viewModel, width, function0, changed, 0));
        }
    }

    /**
     * Registers an image picker launcher and a permission launcher, then requests the media or
     * storage permissions once when the call enters composition.
     */
    public final void requestPermissions(ShareImageViewModel viewModel, NavHostController packListState, ViralItem viralItem, Function0 onDone, Composer composer, int changed) {
        packListState.getClass();
        onDone.getClass();
        composer.startRestartGroup(-187340989);
        int dirty;
        // Here dirty is built only for slots the caller left empty: (changed & 6) == 0 means the
        // caller gave no change state for viewModel. The 8 bit of changed then selects identity
        // comparison with changedInstance; otherwise changed compares by equality. viralItem uses
        // its 0x200 bit the same way.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(packListState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viralItem) : composer.changedInstance(viralItem)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDone) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String[] permissions;
            // API level 33 and above asks for the two media read permissions; older levels ask for
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            } else {
                permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            // GetMultipleContents returns a list of content URIs. PermissionResultHandler receives
            // that list along with the view model, the item, the controller and onDone.
            ActivityResultContracts.GetMultipleContents contract = new ActivityResultContracts.GetMultipleContents();
            // The handler is rebuilt when onDone, viewModel, viralItem or the controller changes.
            // For viewModel and viralItem, the identity check is made only when their 8 or 0x200
            // bit asks for it.
            boolean invalid = (dirty & 0x1c00) == 2048 | (((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viralItem)) | composer.changedInstance(packListState));
            Object resultCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || resultCallback == empty) {
                resultCallback = new PermissionResultHandler(viewModel, viralItem, packListState, onDone);
                composer.updateRememberedValue(resultCallback);
            }
            // Must be registered during composition. The permission callback built next captures
            // the launcher returned here.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 0);
            ActivityResultContracts.RequestMultiplePermissions settingsContract = new ActivityResultContracts.RequestMultiplePermissions();
            // The permission callback holds the context and the picker launcher, so a new instance
            // of either rebuilds it.
            boolean launcherChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object settingsCallback = composer.rememberedValue();
            if (launcherChanged || settingsCallback == empty) {
                settingsCallback = new LauncherCallback(context, launcher, 1);
                composer.updateRememberedValue(settingsCallback);
            }
            ManagedActivityResultLauncher permissionsLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(settingsContract, (Function1) settingsCallback, composer, 0);
            Unit unit = Unit.INSTANCE;
            // permissions is a fresh array on each pass, so changedInstance reports a change every
            // time and this lambda is rebuilt on each recomposition. The Unit key still keeps the
            // running effect from restarting, so the request is launched only once per entry into
            // composition.
            boolean effectChanged = composer.changedInstance(permissionsLauncher) | composer.changedInstance(permissions);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new LaunchPermissionsEffect(permissionsLauncher, permissions, null, 0);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ViralItemLambda(this, viewModel, packListState, viralItem, onDone, changed, 0));
        }
    }

    /**
     * Registers a picker and a permission launcher, measures half the screen height and the bottom
     * navigation bar inset, and hands all of this, with the view model's states, to
     * ScaffoldLambda.
     */
    public final void renderPreview(ShareImageViewModel viewModel, NavHostController packListState, ViralItem viralItem, Composer composer, int changed) {
        packListState.getClass();
        composer.startRestartGroup(2061633073);
        int dirty;
        // As in requestPermissions, slots are filled only when the caller left them empty. this
        // owns the 0xc00 slot, and the viralItem slot 0x380 is not part of the skip test.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(packListState) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(this) ? 2048 : 1024;
        }
        boolean yes = true;
        // Skipping needs dirty & 0x413 to be 1042 = 1024 + 16 + 2.
        if (composer.shouldExecute((dirty & 0x413) != 1042, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            MutableState selection = viewModel.imageUris;
            MutableState pickerResult = viewModel.currentItem;
            MutableState loading = viewModel.isLoading;
            String[] permissions = Build.VERSION.SDK_INT >= 33
                    ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                    : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            ActivityResultContracts.GetMultipleContents contract = new ActivityResultContracts.GetMultipleContents();
            // True when viewModel's slot is 4, or when its 8 bit is set and changedInstance sees a
            // new instance.
            boolean viewModelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? false : yes;
            boolean invalid = composer.changed(pickerResult) | viewModelChanged;
            Object resultCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || resultCallback == empty) {
                // The picker result lambda is rebuilt when the currentItem state object or the
                // view model changes.
                resultCallback = new PermissionsResultLambda(0, viewModel, pickerResult);
                composer.updateRememberedValue(resultCallback);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 0);
            ActivityResultContracts.RequestMultiplePermissions settingsContract = new ActivityResultContracts.RequestMultiplePermissions();
            boolean launcherChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
            Object settingsCallback = composer.rememberedValue();
            if (launcherChanged || settingsCallback == empty) {
                settingsCallback = new LauncherCallback(context, launcher, 0);
                composer.updateRememberedValue(settingsCallback);
            }
            ManagedActivityResultLauncher permissionsLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(settingsContract, (Function1) settingsCallback, composer, 0);
            // Half the screen height in dp: a screen height of 800 dp gives 400.0.
            float screenHeightDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.5F;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(1249520514);
            WindowInsets navigationBars = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
            // getBottom returns pixels, so dividing by density gives dp: 63 px at density 2.625 is
            // 24 dp. The Scaffold uses zero insets, so this value is passed to the content
            // instead.
            float bottomInset = navigationBars.getBottom(density) / density.getDensity();
            composer.endReplaceGroup();
            // ScaffoldLambda gets the currentItem state, both measured sizes, this fragment, the
            // image selection, the permission launcher with its permission list, the controller,
            // the view model and the loading state.
            ComposeCalls.call(ScaffoldKt.class, "Scaffold-TvnljyQ", null, null, null, null, null, 0, 0L, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    ComposableLambdaKt.rememberComposableLambda(-1332920896, true, new ScaffoldLambda(pickerResult, screenHeightDp, bottomInset, this, selection,
                            permissionsLauncher, permissions, packListState, viewModel, loading), composer, 54),
                    composer, 805306368, 255);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SwitchFunction2(this, viewModel, packListState, viralItem, changed, 0));
        }
    }

    /**
     * Draws a square clickable tile whose content comes from BitmapPreviewFunction with the given
     * width.
     */
    public final void actionButton(int buttonWidth, int changed, Composer composer, Function0 onClick) {
        onClick.getClass();
        composer.startRestartGroup(-761902641);
        // buttonWidth fills the 4/2 slot and onClick fills the 256/128 slot. The 32/16 slot
        // between them is left to the caller's changed value.
        int dirty = changed | (composer.changed(buttonWidth) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // 178 dp high, and the aspect ratio of 1 makes the tile as wide as it is high.
            Modifier modifier = AspectRatioKt.aspectRatio(SizeModifiers.height(Modifier.Companion, 178.0F), 1.0F, false);
            Shape roundedCornerShape = RoundedShapes.rounded(16.0F);
            long backgroundColor = ColorKt.Color(4281150765L);
            long borderColor = ColorKt.Color(4282269246L);
            // The tile has rounded 16 dp corners and a 1 dp border. dirty >> 6 & 0xe moves
            // onClick's slot down to the callee's first slot, because onClick is its first
            // argument. With 256 set, 256 >> 6 is 4, which tells clickableSurface that onClick
            // changed.
            Surfaces.clickableSurface(onClick, modifier, false, roundedCornerShape, backgroundColor, 0L, 0.0F,
                    Backgrounds.border(1.0F, borderColor), null,
                    ComposableLambdaKt.rememberComposableLambda(1744561124, true, new BitmapPreviewFunction(buttonWidth, 0), composer, 54),
                    composer, dirty >> 6 & 0xe | 0x6006000, 740);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new MultiLambda(this, buttonWidth, onClick, 0));
        }
    }

    /**
     * Draws a progress ring on a Canvas through ProgressLambda, using a round stroke converted to
     * pixels for the current density.
     */
    public final void animateProgress(float progress, Modifier outerModifier, float strokeWidth, long backgroundColor,
                                      long progressColor, float startAngle, Composer composer, int changed) {
        composer.startRestartGroup(96373556);
        // Only progress is compared here, as 4/2; the constant ORed in sets fixed flags for the
        // other slots.
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | 0x16c00;
        boolean no = false;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            // On a restart with bit 0 set and defaults still valid, the values passed in are kept.
            // Otherwise backgroundColor, progressColor and startAngle are all replaced by the
            // fixed values below, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the 0x70000 slot bits before the later checks read
                // dirtyDefaults.
                dirtyDefaults = dirty & ~0x70000;
            } else {
                backgroundColor = ColorKt.Color(4281874488L);
                progressColor = ColorKt.Color(4282302869L);
                dirtyDefaults = dirty & ~0x70000;
                startAngle = -90.0F;
            }
            composer.endDefaults();
            // The stroke is remembered per density: 4 dp at density 3 gives a 12 px round stroke.
            // It is rebuilt only when the density object changes.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            boolean densityChanged = composer.changed(density);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (densityChanged || remembered == empty) {
                Stroke created = ProgressLambda.roundStroke(strokeWidth * density.getDensity());
                composer.updateRememberedValue(created);
                remembered = created;
            }
            Stroke spec = (Stroke) remembered;
            // The draw lambda is rebuilt when the stroke instance, the progress slot or startAngle
            // changes.
            boolean drawChanged = composer.changedInstance(spec) | ((dirtyDefaults & 0xe) == 4 ? true : no) | composer.changed(startAngle);
            Object onDraw = composer.rememberedValue();
            if (drawChanged || onDraw == empty) {
                onDraw = new ProgressLambda(backgroundColor, spec, progress, progressColor, startAngle);
                composer.updateRememberedValue(onDraw);
            }
            // outerModifier sets the canvas size and position; the remembered lambda does the
            // drawing.
            CanvasKt.Canvas(outerModifier, (Function1) onDraw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the values as they are now, including any defaults
            // assigned above.
            scope.updateScope((Function2) new AnimationLambda(this, progress, outerModifier, strokeWidth, backgroundColor, progressColor, startAngle, changed));
        }
    }

    /**
     * Draws a 178 dp square photo tile with a close icon in its top-end corner that calls onClick.
     */
    public final void removePhotoButton(String headerText, Function0 onClick, Composer composer, int changed) {
        headerText.getClass();
        onClick.getClass();
        composer.startRestartGroup(-320867247);
        // headerText fills the 4/2 slot and onClick fills the 2048/1024 slot. The skip test below,
        // 1170 = 1024 + 128 + 16 + 2, also needs the unchanged bits 16 and 128 from the caller.
        int dirty = changed | (composer.changed(headerText) ? 4 : 2) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier boxModifier = AspectRatioKt.aspectRatio(SizeModifiers.height(base, 178.0F), 1.0F, false);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, NodeUpdater.APPLY_ON_DEACTIVATED_NODE_ASSERTION);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // headerText is the source passed to PainterLoader.remember. The image is cropped to
            // fill the tile, clipped to 16 dp rounded corners, and has no content description.
            ImageKt.Image(PainterLoader.remember(headerText, composer), null,
                    ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), RoundedShapes.rounded(16.0F)), null, ContentScale.Companion.getCrop(), 0.0F,
                    null, composer, 24624, 104);
            // The modifier order matters here: the 32 dp box is made clickable first and padded
            // after, so the whole 32 dp square takes taps while the icon is drawn 4 dp inside it.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_rate_app_close, composer, 0), "Remove photo",
                    BoxScopeInstance.INSTANCE.align(Paddings.padding(Clicks.clickable(SizeModifiers.size(base, 32.0F), onClick), 4.0F),
                            Alignment.Companion.getTopEnd()),
                    null, null, 0.0F, null, composer, 56, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 1 of ViralLambdaAdapter calls removePhotoButton again.
            scope.updateScope((Function2) new ViralLambdaAdapter(this, headerText, onClick, changed, 1));
        }
    }

    /**
     * Returns a ComposeView only when viral_item is present and decodes to a non-null ViralItem.
     * Both failure paths return null, and only the decode-to-null path also calls exit on the
     * router.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            inflater.getClass();
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                // Missing arguments and a missing viral_item key both fall through to the report
                // below.
                String itemJson = arguments.getString("viral_item");
                if (itemJson != null) {
                    BaseBundle arguments2 = getArguments();
                    // start_screen is optional and stays null when absent; it is passed to
                    // ViralItemContent unchanged.
                    String startScreen = arguments2 != null ? arguments2.getString("start_screen", null) : null;
                    com.squareup.moshi.Moshi jsonAdapterRegistry = (com.squareup.moshi.Moshi) this.jsonLazy.getValue();
                    jsonAdapterRegistry.getClass();
                    // The adapter is looked up with no annotations. fromJson can throw on
                    // malformed JSON, and that exception reaches the catch below.
                    ViralItem viralItemFromJson = (ViralItem) jsonAdapterRegistry
                            .adapter(ViralItem.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(itemJson);
                    if (viralItemFromJson != null) {
                        // Stored before the view is built, so onDestroyView can report this item
                        // later.
                        this.viralItem = viralItemFromJson;
                        ComposeView composeContentView = new ComposeView(Objects.requireNonNull(requireContext()));
                        ViralItemContent content = new ViralItemContent(viralItemFromJson, this, startScreen, 0);
                        // The content lambda is created with a fixed key and tracked set to true.
                        // ViralItemContent receives the decoded item, this fragment and
                        // start_screen.
                        composeContentView.setContent((Function2) new ComposableLambdaImpl(1828758049, true, content));
                        return composeContentView;
                    }
                    // A JSON literal null decodes to null here; the router exits and the error is
                    // reported.
                    getRouter().exit();
                    Logger3.report("viral feature parsing error");
                    return null;
                }
            }
            Logger3.report("viral feature must be not null");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped through rethrow. The throw keyword
            // only lets the method end here without a return.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Makes the window draw edge to edge: the translucent status flag is cleared, the window
        // draws the system bar backgrounds, and both bars get color 0, which is fully transparent.
        Window window = requireActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // With decor fitting turned off, the content extends under the system bars. This is why
        // the Scaffolds use zero insets and renderPreview reads the navigation bar inset itself.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        Window window2 = requireActivity().getWindow();
        // false asks for light status bar icons.
        new androidx.core.view.WindowInsetsControllerCompat(window2, view).setAppearanceLightStatusBars(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Read into a local once; the event carries the item's category id, id and section index.
        ViralItem viralItem = this.viralItem;
        if (viralItem == null) {
            return;
        }
        ((Analytics4) this.analyticsLazy.getValue()).track(new ViralClosedFeatureEvent(viralItem.getCategoryId(), viralItem.getId(), viralItem.getSectionIndex()));
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable escapes as it is;
        // the method never returns normally.
        throw (T) thrown;
    }

}
