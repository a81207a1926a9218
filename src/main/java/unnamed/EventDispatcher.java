package unnamed;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class EventDispatcher {
    public final ItemVector listeners = new ItemVector(new PendingEvent[16]);
    public final ObservableState isEnabled = States.mutableStateOf(Boolean.FALSE);
    public long lastEventTime = Long.MIN_VALUE;
    public final ObservableState isVisible = States.mutableStateOf(Boolean.TRUE);
    /** The pack manager's download states: pack name -> (image name -> Availability); users lock it. */
    public final Map packStates = new LinkedHashMap();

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
    public final void RenderContent(int i, Composer composer) {
        composer.startRestartGroup(-318043801);
        int i3 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = States.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            StateHolder holder = (StateHolder) remembered;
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
                Effects.launchedEffect(composer, this, (Function2) block);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // On restart, the scope calls RenderContent again with the same flags `i`.
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(i, 10, this);
        }
    }
}
