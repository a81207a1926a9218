package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Base of the background effects BackgroundUtils.createBackground builds (BlurEffect, Saturation...),
 * written from them and their callers: each tells whether it leaves the frame unchanged.
 */
public abstract class Effect {
    /** Callers read it only to load this class. */
    public static final List EMPTY = Collections.emptyList();

    public abstract boolean isEmpty();
}
