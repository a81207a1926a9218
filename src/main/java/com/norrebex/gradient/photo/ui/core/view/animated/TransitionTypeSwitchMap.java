/*
 * Builds, once at class load, a lookup from TransitionType ordinals to fixed case numbers 1 to 7.
 * A switch can then branch on those numbers instead of on ordinals, which shift if enum constants
 * are reordered. A second table for PreviewScaleMode is filled the same way inside the static
 * block.
 */
package com.norrebex.gradient.photo.ui.core.view.animated;

import unnamed.PreviewScaleMode;

/**
 * Ordinal lookup tables used when switching over enums.
 */
public abstract class TransitionTypeSwitchMap {
    /**
     * Indexed by ordinal; entries for types not listed stay 0. Example: LINE maps to 3 whatever
     * ordinal it has.
     */
    public static final int[] $SwitchMap$com$norrebex$gradient$photo$ui$core$view$animated$AnimatedPreviewView$TransitionType;

    static {
        int[] transitionTypes = new int[AnimatedPreviewView.TransitionType.values().length];
        // Each entry has its own try, so a constant missing at runtime (NoSuchFieldError) drops
        // only that entry and the rest are still filled.
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.GRADIENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.ALPHA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.LINE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.LINE_ZOOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.LINE_WITH_DELAY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.CIRCLE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            transitionTypes[AnimatedPreviewView.TransitionType.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$norrebex$gradient$photo$ui$core$view$animated$AnimatedPreviewView$TransitionType = transitionTypes;
        int[] scaleModes = new int[PreviewScaleMode.values().length];
        try {
            scaleModes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PreviewScaleMode centerCrop = PreviewScaleMode.CENTER_CROP;
            scaleModes[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
