/*
 * Two composables render text under a style held in the DEFAULT_FACTORY composition local.
 * composeLabel applies its style over the one already provided and provides the result to its
 * content. composeStyledLabel resolves defaulted arguments and picks a color, then folds the text
 * attributes into one ParagraphStyleBundle for LabelRenderer.render. Both pack per-argument change
 * states into dirty masks and skip the body when nothing changed. They then register a restart
 * object carrying their arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

public abstract class ComposeLabels {

    /**
     * Structural equality means providing an equal style does not invalidate readers. The Label(8)
     * factory supplies the value when no ancestor provides one.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT_FACTORY;

    static {
        Label factory = new Label(8);
        DEFAULT_FACTORY = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    public static final void composeLabel(ParagraphStyleBundle style, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(15327438);
        // Each argument owns a bit field: style's holds 4 when changed and 2 when not, content's
        // holds 32 or 16, and the caller's changed bits are ORed in. Example: style changed,
        // content same and changed 0 give 4|16 = 20.
        int dirty = (composer.changed(style) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the low bits of both fields. Only 18 (2|16, nothing
        // changed) allows a skip, unless bit 0 forces a run. For 20 the masked value is 16, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal local = DEFAULT_FACTORY;
            // The incoming style is applied over the currently provided one, so nested labels
            // accumulate styles. Only content's change bits (0x70) are passed on.
            Indices.renderDescriptor(local.provides(((ParagraphStyleBundle) composer.consume(local)).applyTo(style)), content, composer, dirty & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the runtime needs no restart object for this group.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Align(style, content, changed, 13));
        }
    }

    /**
     * changed and changed1 carry the caller's per-argument change fields for the two halves of the
     * argument list, and each set bit in defaults marks an argument whose default is used.
     */
    public static final void composeStyledLabel(String text, Modifier scale, long color, long fontSize, TextDecorationSpec decoration, long letterSpacing,
            FontWeightSpec fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ParagraphStyleBundle style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        int dirty;
        // Each block fills one argument's field. A defaulted argument gets a fixed value, an
        // argument whose field in changed is zero is compared with composer.changed, and otherwise
        // the caller's bits stand. Example for color: defaults bit 4 gives 0x180; otherwise a
        // changed color gives 256 and a same one 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int scaleDefault = defaults & 2;
        Modifier currentScale;
        if (scaleDefault != 0) {
            dirty |= 0x30;
            currentScale = scale;
        } else if ((changed & 0x30) == 0) {
            currentScale = scale;
            dirty |= composer.changed(scale) ? 32 : 16;
        } else {
            currentScale = scale;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // Fields not compared here, such as 0xc00 and later 0x30000, 0xc00000 and 0x30000000, are
        // set unconditionally.
        int dirtyFontSize = dirty | 0xc00;
        int fontSizeDefault = defaults & 0x10;
        int unchangedFlag = 8192;
        if (fontSizeDefault != 0) {
            dirtyFontSize = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyFontSize |= composer.changed(fontSize) ? 16384 : 8192;
        }
        int dirtyDecoration = dirtyFontSize | 0x30000;
        int decorationDefault = defaults & 0x40;
        TextDecorationSpec currentDecoration;
        if (decorationDefault != 0) {
            dirtyDecoration = dirtyFontSize | 0x1b0000;
            currentDecoration = decoration;
        } else if ((0x180000 & changed) == 0) {
            currentDecoration = decoration;
            dirtyDecoration |= composer.changed(decoration) ? 1048576 : 524288;
        } else {
            currentDecoration = decoration;
        }
        int dirtyLetterSpacing = dirtyDecoration | 0xc00000;
        int letterSpacingDefault = defaults & 0x100;
        if (letterSpacingDefault != 0) {
            dirtyLetterSpacing = dirtyDecoration | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyLetterSpacing |= composer.changed(letterSpacing) ? 67108864 : 33554432;
        }
        int dirtyAll = dirtyLetterSpacing | 0x30000000;
        int fontWeightDefault = defaults & 0x400;
        int dirty1;
        if (fontWeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changed(fontWeight) ? 4 : 2);
        }
        int lineHeightDefault = defaults & 0x800;
        if (lineHeightDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(lineHeight) ? 32 : 16;
        }
        int dirty1SoftWrap = dirty1 | 0x180;
        int softWrapDefault = defaults & 0x2000;
        if (softWrapDefault != 0) {
            dirty1SoftWrap = dirty1 | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1SoftWrap |= composer.changed(softWrap) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirty1SoftWrap |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1SoftWrap |= composer.changed(maxLines) ? 16384 : unchangedFlag;
        }
        int dirty1Lines = dirty1SoftWrap | 0x1b0000;
        int styleFlag;
        // style is compared only when it is not defaulted; 8388608 marks it changed and 4194304
        // otherwise.
        if ((defaults & 0x20000) == 0 && composer.changed(style)) {
            styleFlag = 8388608;
        } else {
            styleFlag = 4194304;
        }
        int dirty1All = dirty1Lines | styleFlag;
        int noWeight = 0;
        int currentOverflow = 1;
        ParagraphStyleBundle currentStyle;
        FontWeightSpec currentFontWeight;
        // The body runs when either masked dirty word differs from its all-unchanged pattern, or
        // when bit 0 of dirtyAll forces it. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x492493) != 4793490, dirtyAll & 1)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, defaults are not recomputed and
            // the given fontWeight, overflow and style are used. When style was defaulted, &
            // 0xfe3fffff clears bits 22–24, the field written from styleFlag.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20000) != 0) {
                    dirty1All &= 0xfe3fffff;
                }
                currentFontWeight = fontWeight;
                currentOverflow = overflow;
                currentStyle = style;
            } else {
                // Each defaulted argument is replaced here: ScaleDefaults.DEFAULT, the unspecified
                // color, FilterMetadataKey.NONE for the sizes and spacing, null decoration or
                // fontWeight, softWrap true, maxLines Integer.MAX_VALUE and the provided style.
                if (scaleDefault != 0) {
                    currentScale = ScaleDefaults.DEFAULT;
                }
                if (colorDefault != 0) {
                    color = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;
                }
                if (fontSizeDefault != 0) {
                    fontSize = FilterMetadataKey.NONE;
                }
                currentFontWeight = null;
                if (decorationDefault != 0) {
                    currentDecoration = null;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = FilterMetadataKey.NONE;
                }
                if (fontWeightDefault == 0) {
                    currentFontWeight = fontWeight;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = FilterMetadataKey.NONE;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20000) != 0) {
                    currentStyle = (ParagraphStyleBundle) composer.consume(DEFAULT_FACTORY);
                    dirty1All &= 0xfe3fffff;
                } else {
                    currentStyle = style;
                }
                // On this path minLines becomes 1 and currentOverflow keeps its initial 1,
                // whatever was passed.
                minLines = 1;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-565217106);
            // 16L is the unset color value; fall back to the style's color, then to the provided one
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceableGroup(-565216333);
                resolvedColor = currentStyle.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ColorUtils2.unbox(composer.consume(ContentColorLocal.LOCAL));
                }
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            ParagraphStyleBundle textStyle = ParagraphStyleBundle.merge(currentStyle, resolvedColor, fontSize, currentDecoration, letterSpacing,
                    currentFontWeight != null ? currentFontWeight.weight : noWeight, lineHeight, 16609104);
            // render's change mask is built from fields of dirtyAll and dirty1All shifted into
            // render's argument positions, plus fixed bits.
            int shiftedDirty1 = dirty1All << 6;
            LabelRenderer.render(text, currentScale, textStyle, currentOverflow, softWrap, maxLines, minLines, composer,
                    dirtyAll & 0x7e | 0x6c00 | shiftedDirty1 & 0x70000 | shiftedDirty1 & 0x380000 | 0xc00000 | dirtyAll << 18 & 0x70000000);
        } else {
            // A skipped group keeps the given style, fontWeight and overflow so the restart object
            // repeats them.
            composer.skipToGroupEnd();
            currentStyle = style;
            currentFontWeight = fontWeight;
            currentOverflow = overflow;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the resolved values, replaced defaults included,
            // together with the caller's original changed, changed1 and defaults masks.
            endRestartGroup.updateScope(new ComposeStyledLabelFunction(text, currentScale, color, fontSize, currentDecoration, letterSpacing,
                    currentFontWeight, lineHeight, currentOverflow, softWrap, maxLines, minLines, currentStyle, changed, changed1, defaults));
        }
    }
}
