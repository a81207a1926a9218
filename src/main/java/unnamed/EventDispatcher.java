package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class EventDispatcher {
    public final MutableVector listeners = new MutableVector(new Object[16], 0);
    public final MutableState isEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public long lastEventTime = Long.MIN_VALUE;
    public final MutableState isVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    /** The pack manager's download states: pack name -> (image name -> Availability); users lock it. */
    public final Map packStates = new LinkedHashMap();

    /** The pack manager's app objects: the editor's context, dispatchers and settings. */
    public final Context context;
    public final ResourceHolder3 dispatchers;
    public final PrefsStore prefs;
    /** Loads the packs' preview images (ElreLioSuspendLambda kind 7). */
    public final BitmapLoader2 bitmapLoader;

    /**
     * The pack manager (ModelStore) ElreLioLambda 2 builds from the editor presenter's context,
     * parser, bitmap loader, settings and dispatchers (FilterPackRepository's first five).
     */
    public EventDispatcher(Context context, JsonParser3 jsonParser, BitmapLoader2 bitmapLoader, PrefsStore prefs,
            ResourceHolder3 dispatchers) {
        this.context = context;
        this.dispatchers = dispatchers;
        this.prefs = prefs;
        this.bitmapLoader = bitmapLoader;
    }

    /** A pack counts as available once its flag is saved (BackgroundTask.markPackAvailable). */
    public final boolean isPackAvailable(FilterPack pack) {
        return prefs.getBoolean("PACK_AVAILABLE_" + pack.getPackDirectory() + "_" + pack.getName(), false);
    }

    /** A copy of every pack's states, as the pack callbacks receive it. */
    public final Map snapshot() {
        LinkedHashMap copy = new LinkedHashMap();
        synchronized (packStates) {
            for (Object entry : packStates.entrySet()) {
                copy.put(((Map.Entry) entry).getKey(), new LinkedHashMap((Map) ((Map.Entry) entry).getValue()));
            }
        }
        return copy;
    }

    /**
     * The collecting effect runs only while the dispatcher is visible or enabled. When both are
     * false, the effect's group is left empty.
     */
    public final void RenderContent(int changedFlags, Composer composer) {
        composer.startRestartGroup(-318043801);
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState holder = (MutableState) remembered;
            if (!((Boolean) this.isVisible.getValue()).booleanValue() && !((Boolean) this.isEnabled.getValue()).booleanValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changed(this);
                Object block = composer.rememberedValue();
                // The collector block is rebuilt when this dispatcher changes or nothing has been
                // remembered yet. Otherwise the remembered block is reused.
                if (changed || block == empty) {
                    block = new EventCollector(holder, this, null, 1);
                    composer.updateRememberedValue(block);
                }
                EffectsKt.LaunchedEffect(this, (Function2) block, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // On restart, the scope calls RenderContent again with the same flags `changedFlags`.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(changedFlags, 10, this));
        }
    }

    /** Nothing in the tree sets it; read by dispatch (TonalPresetController.refreshView, FilterPacksPresenter.withPacks). */
    public java.util.List<FilterPack> packs;

    public final void dispatch(kotlin.jvm.functions.Function1<? super java.util.List<FilterPack>, kotlin.Unit> callback) {
        callback.invoke(this.packs);
    }

    /**
     * Requests a pack (TonalPresetController's "retro" pack), off the main thread:
     * FilterLoadCoroutine 11 hands the packs' states to the callback at once when the pack is there
     * or already loading, else it downloads the pack's images.
     */
    public final void load(FilterPack pack, kotlin.jvm.functions.Function1 callback) {
        CoroutineLauncher2.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.dispatchers.config), null, null, new FilterLoadCoroutine(this, pack, callback, null, 11), 3);
    }

    /**
     * Hands the pack's downloaded image (TaskFunction kind 9: image "6" of the "retro" pack, once
     * load reported it AVAILABLE) to the callback as a Bitmap, read from the file load wrote it to
     * ("files/packs/dir/name/image.ext"); null when the file can't be decoded, which the callback
     * reports as a network failure.
     */
    public final void run(String image, FilterPack pack, kotlin.jvm.functions.Function1 callback) {
        String path = this.context.getFilesDir().toString() + "/packs/" + pack.getPackDirectory() + "/" + pack.getName()
                + "/" + image + "." + pack.getExtension();
        callback.invoke(android.graphics.BitmapFactory.decodeFile(path));
    }
}
