/*
 * Helpers for animation and text styling that share no state and can be called in any order. One
 * pads an AnimatorSet with a do-nothing animator that runs as long as the latest-ending animator
 * it is given. The other returns a new style bundle in which unset span and paragraph attributes
 * are replaced by defaults. It also resolves the direction values 0 and 3 against the layout
 * direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorUtils {
    /**
     * Mutates the caller's list: a placeholder is inserted at index 0 before the whole list goes
     * to playTogether, so the list grows by one on every call. Every element must be an Animator,
     * or the cast throws ClassCastException.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList arrayList) {
        int iSize = arrayList.size();
        // Latest end time across all animators. Example: one with delay 100 and duration 200 and
        // one with delay 0 and duration 250 give max(300, 250) = 300. An empty list leaves it at
        // 0, so the placeholder alone is played with duration 0.
        long jMax = 0;
        for (int i = 0; i < iSize; i++) {
            Animator animator = (Animator) arrayList.get(i);
            jMax = Math.max(jMax, animator.getStartDelay() + animator.getDuration());
        }
        // An animator from 0 to 0 changes no value; only its duration, the latest end time,
        // matters.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 0);
        valueAnimatorOfInt.setDuration(jMax);
        arrayList.add(0, valueAnimatorOfInt);
        animatorSet.playTogether(arrayList);
    }

    // Replaces every unset span and paragraph attribute with its default value.
    public static final ParagraphStyleBundle mergeWithDefaults(ParagraphStyleBundle paragraphStyleBundle, TextLayoutDirection layoutDirection) {
        Object defaults = ParagraphStyleBundle.DEFAULT;
        SpanAttributes spanStyle = paragraphStyleBundle.spanStyle;
        TextForeground defaultForeground = SpanDefaults.defaultForeground;
        TextForeground foreground = spanStyle.foreground;
        // Only a foreground equal to the unspecified marker is replaced; any other value is kept
        // as given.
        TextForeground resolvedForeground = foreground.equals(ForegroundStyles.unspecified) ? SpanDefaults.defaultForeground : foreground;
        long fontSize = spanStyle.fontSize;
        UnitType[] unitTypes = UnitTypes.all;
        // The font size is a packed long. When bits 32 to 39 (mask 0xff00000000) are all zero it
        // is replaced by the default size, and otherwise it is kept. The same test is applied to
        // letter spacing and line height below.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.defaultFontSize : fontSize;
        WeightSpec fontWeight = spanStyle.fontWeight;
        WeightSpec resolvedFontWeight = fontWeight == null ? WeightSpec.normal : fontWeight;
        FontSlant fontStyle = spanStyle.fontStyle;
        // A null style becomes a new object holding 0 and a null synthesis one holding 65535. A
        // present value is copied into a fresh object rather than reused.
        FontSlant resolvedFontStyle = new FontSlant(fontStyle != null ? fontStyle.value : 0);
        SynthesisFlags fontSynthesis = spanStyle.fontSynthesis;
        SynthesisFlags resolvedFontSynthesis = new SynthesisFlags(fontSynthesis != null ? fontSynthesis.value : 65535);
        FontFamilySpec fontFamily = spanStyle.fontFamily;
        FontFamilySpec resolvedFontFamily = fontFamily == null ? FontFamilySpec.defaultFamily : fontFamily;
        String fontFeatureSettings = spanStyle.fontFeatureSettings;
        String resolvedFeatureSettings = fontFeatureSettings == null ? "" : fontFeatureSettings;
        long letterSpacing = spanStyle.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.defaultLetterSpacing : letterSpacing;
        ShiftAmount baselineShift = spanStyle.baselineShift;
        float shift = baselineShift != null ? baselineShift.multiplier : 0.0f;
        // Null and NaN multipliers both end up as 0.0f.
        ShiftAmount resolvedBaselineShift = new ShiftAmount(!Float.isNaN(shift) ? shift : 0.0f);
        GeometricTransform geometricTransform = spanStyle.geometricTransform;
        GeometricTransform resolvedTransform = geometricTransform == null ? GeometricTransform.none : geometricTransform;
        LocaleSet localeList = spanStyle.localeList;
        // A missing locale list is filled from PlatformLocales.current(), so the result can depend
        // on the device locale at the time of the call.
        if (localeList == null) {
            LocaleSet emptyLocales = LocaleSet.empty;
            localeList = PlatformLocales.current();
        }
        long background = spanStyle.background;
        // Only the exact value 16 is replaced by the default background.
        long resolvedBackground = background == 16L ? SpanDefaults.defaultBackground : background;
        DecorationLine decoration = spanStyle.decoration;
        DecorationLine resolvedDecoration = decoration == null ? DecorationLine.none : decoration;
        ShadowSpec shadow = spanStyle.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.none : shadow;
        DrawMode drawStyle = spanStyle.drawStyle;
        DrawMode resolvedDrawStyle = drawStyle == null ? FillDrawMode.instance : drawStyle;
        SpanAttributes resolvedSpanStyle = new SpanAttributes(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        ParagraphAttributes paragraphStyle = paragraphStyleBundle.paragraphStyle;
        int flags = ParagraphDefaults.flags;
        int i = paragraphStyle.textAlign;
        // An alignment of 0 becomes 5; other values pass through.
        if (i == 0) {
            i = 5;
        }
        int iH = paragraphStyle.textDirection;
        // For layout ordinal 0, direction 3 becomes 4 and 0 becomes 1; for ordinal 1, 3 becomes 5
        // and 0 becomes 2. Any other ordinal reaches throwNoBranch, and null is returned if that
        // call returns. All other direction values pass through unchanged.
        if (iH == 3) {
            int iOrdinal = layoutDirection.ordinal();
            if (iOrdinal == 0) {
                iH = 4;
            } else if (iOrdinal == 1) {
                iH = 5;
            } else {
                ErrorHelper.throwNoBranch();
                return null;
            }
        } else if (iH == 0) {
            int iOrdinal = layoutDirection.ordinal();
            if (iOrdinal == 0) {
                iH = 1;
            } else if (iOrdinal == 1) {
                iH = 2;
            } else {
                ErrorHelper.throwNoBranch();
                return null;
            }
        }
        long j = paragraphStyle.lineHeight;
        long j2 = (j & 0xff00000000L) == 0L ? ParagraphDefaults.defaultLineHeight : j;
        IndentSpec textIndent = paragraphStyle.textIndent;
        IndentSpec resolvedIndent = textIndent == null ? IndentSpec.none : textIndent;
        // Platform style and line-height style are passed through unchanged, even when null, as is
        // the bundle's platform defaults object.
        PlatformParagraphAttributes platformParagraphStyle = paragraphStyle.platformStyle;
        FontSettings fontSettings = paragraphStyle.lineHeightStyle;
        int lineBreak = paragraphStyle.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? TextBreakDefaults.defaultLineBreak : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        // Hyphens of 0 become 1, and a line break of 0 takes the shared default.
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        MotionSpec textMotion = paragraphStyle.textMotion;
        MotionSpec resolvedMotion = textMotion == null ? MotionSpec.staticMotion : textMotion;
        ParagraphAttributes resolvedParagraphStyle = new ParagraphAttributes(i, iH, j2, resolvedIndent, platformParagraphStyle, fontSettings, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextAttributes platformDefaults = paragraphStyleBundle.platformParagraphStyleDefaults;
        return new ParagraphStyleBundle(resolvedSpanStyle, resolvedParagraphStyle, platformDefaults);
    }
}
