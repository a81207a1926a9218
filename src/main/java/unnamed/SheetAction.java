/*
 * A Function1 whose kind field selects the one-argument action that invoke runs. The constants and
 * constructors fix only kind and arity. Kinds 0 and 1 act on a Listener only while it is active.
 * Kind 8 returns a Session's current value, and kinds 2, 3 and 6 return Unit without touching
 * their argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.view.MotionEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks its behaviour from kind. The argument given to invoke must have the type that kind
 * expects, or the cast throws ClassCastException. Kinds 4 and 5 (compose-ui's scroll-capture
 * candidate order) stand in librarykinds/SheetActionLibraryKinds.
 */
public final class SheetAction extends Lambda implements Function1 {
    public final int kind;

    /**
     * Each constant has arity 1 and a kind from 0 to 7 in declaration order; EXPAND_ACTION, for
     * example, is kind 3, so invoke casts its argument to SnapshotWriter.
     */
    public static final SheetAction HIDE_SHEET = new SheetAction(1, 0);
    public static final SheetAction SHOW_SHEET = new SheetAction(1, 1);
    public static final SheetAction DISMISS_ACTION = new SheetAction(1, 2);
    public static final SheetAction EXPAND_ACTION = new SheetAction(1, 3);
    public static final SheetAction COLLAPSE_ACTION = new SheetAction(1, 4);
    public static final SheetAction RESET_ACTION = new SheetAction(1, 5);
    public static final SheetAction CLEAR_ACTION = new SheetAction(1, 6);
    public static final SheetAction REFRESH_ACTION = new SheetAction(1, 7);

    /**
     * The arity argument is not used: the instance always gets arity 1 and kind 8, the Session
     * reader.
     */
    public SheetAction(int arity) {
        super(1);
        this.kind = 8;
    }

    public SheetAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The target is not stored; kind 9 falls to invoke's default branch.
     */
    public SheetAction(TouchTarget target) {
        super(1);
        this.kind = 9;
    }

    /**
     * An active listener is released with false and 7; an inactive one is left as it is.
     */
    private final Object invoke(Listener it) {
        if (it.isActive()) {
            Listener.release(it, false, 7);
        }
        return Unit.INSTANCE;
    }

    private final Object disposeIfActive(Listener it) {
        if (it.isActive()) {
            it.dispose();
        }
        return Unit.INSTANCE;
    }

    private final Object invoke(MediaItem it) {
        return Unit.INSTANCE;
    }

    private final Object invoke(SnapshotWriter it) {
        return Unit.INSTANCE;
    }

    private final Object invoke(List it) {
        return Unit.INSTANCE;
    }

    private final Object invoke(Request2 request2) {
        throw null;
    }

    /**
     * Returns the session's current value rather than Unit.
     */
    private final Object invoke(Session it) {
        return it.currentValue();
    }

    private final Object invoke(MotionEvent event) {
        LateinitChecks.throwUninitialized("onTouchEvent");
        throw null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return invoke((Listener) p1);
            case 1:
                return disposeIfActive((Listener) p1);
            case 2:
                return invoke((MediaItem) p1);
            case 3:
                return invoke((SnapshotWriter) p1);
            case 6:
                return invoke((List) p1);
            case 7:
                return invoke((Request2) p1);
            case 8:
                return invoke((Session) p1);
            // Kinds 4, 5, 9 and any other unlisted value cast the argument to MotionEvent, so
            // COLLAPSE_ACTION and RESET_ACTION end here.
            default:
                return invoke((MotionEvent) p1);
        }
    }
}
