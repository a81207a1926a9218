/*
 * Builds a ColorStateList from a selector XML resource, one entry per item child. createFromXml
 * moves the parser to the root element, and createFromXmlInner walks the items. For each item it
 * reads the color, alpha and L* attributes through a TypedArray and turns the item's other
 * attributes into a state spec. A color that references a non-color resource is inflated
 * recursively through createFromXml, and that list's default color is used. Colors may then be
 * moved to a requested L* and have their alpha scaled before both go into growing arrays.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Reused across items and calls on the same thread; each getValue overwrites it.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    /**
     * Skips every event before the first start tag; a document with no element throws
     * XmlPullParserException.
     */
    public static ColorStateList createFromXml(
            Resources resources,
            XmlResourceParser parser,
            Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(resources, parser, attrs, theme);
    }

    /**
     * The parser must sit on a root start tag named selector, or this throws with the parser
     * position in the message. Items keep document order, which matters because ColorStateList
     * uses the first spec that matches a state.
     */
    public static ColorStateList createFromXmlInner(
            Resources resources,
            XmlPullParser parser,
            AttributeSet attrs,
            Resources.Theme theme)
            throws IOException, XmlPullParserException {

        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription()+": invalid color state list tag "+name);
        }

        // Only item tags at exactly this depth, the direct children of the selector, are read;
        // deeper tags are skipped.
        final int innerDepth = parser.getDepth()+1;
        int depth;
        int type;
        int color;

        int defaultColor = 0xFFFF00FF;

        int[][] stateSpecList = new int[20][];
        int[] colorList  = new int[20];
        int listSize = 0;

        float alpha;
        float lcolor;

        // Stops at END_DOCUMENT or at an end tag above innerDepth, which is the selector's own end
        // tag.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG
                    || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }

            final TypedArray a;
            // With a theme, themed attribute references in the item can resolve; without one, only
            // plain resource values are read.
            if (theme == null) {
                a = resources.obtainAttributes(attrs,
                        ColorStateListAttrs.ColorStateListItem);
            } else {
                a = theme.obtainStyledAttributes(attrs,
                        ColorStateListAttrs.ColorStateListItem, 0, 0);
            }

            // This is -1 when the color attribute is absent or is not a resource reference, and
            // the color is then read directly in the else branch.
            final int colorResId = a.getResourceId(
                    ColorStateListAttrs.ColorStateListItem_android_color, -1);

            if (colorResId != -1) {
                TypedValue tv = TYPED_VALUE_CACHE.get();
                if (tv == null) {
                    tv = new TypedValue();
                    TYPED_VALUE_CACHE.set(tv);
                }

                // resolveRefs true follows reference chains, so tv.type describes the final value
                // rather than the reference.
                resources.getValue(colorResId, tv, true);

                if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // Plain color values are read directly from the attributes.
                    color = a.getColor(ColorStateListAttrs.ColorStateListItem_android_color,
                            defaultColor);
                } else {
                    // Any non-color value is inflated as a nested color state list with the same
                    // theme. Any failure, such as a resource that is not XML, falls back to
                    // reading the attribute directly.
                    try {
                        final XmlResourceParser colorParser = resources.getXml(colorResId);
                        try {
                            color = ColorStateListInflater.createFromXml(resources, colorParser, theme).getDefaultColor();
                        } finally {
                            colorParser.close();
                        }
                    } catch (Exception e) {
                        // Failed to resolve the color, use what we were given.
                        color = a.getColor(ColorStateListAttrs.ColorStateListItem_android_color,
                                defaultColor);
                    }
                }
            } else {
                color = a.getColor(ColorStateListAttrs.ColorStateListItem_android_color,
                        defaultColor);
            }

            // The chosen value multiplies the color's own alpha further down, in the alpha step.
            if (a.hasValue(ColorStateListAttrs.ColorStateListItem_android_alpha)) {
                // If the alpha value is explicitly set, use that value
                alpha = a.getFloat(ColorStateListAttrs.ColorStateListItem_android_alpha, 1.0f);
            } else if (a.hasValue(ColorStateListAttrs.ColorStateListItem_alpha)) {
                // Otherwise use the alpha multiplier
                alpha = a.getFloat(ColorStateListAttrs.ColorStateListItem_alpha, 1.0f);
            } else {
                // Otherwise use 1.0
                alpha = 1.0f;
            }

            // The framework lStar is read only on API 31 and above. With neither attribute set the
            // result is -1, which the 0..100 test below rejects.
            if (Build.VERSION.SDK_INT >= 31 && a.hasValue(ColorStateListAttrs.ColorStateListItem_android_lStar)) {
                // If the framework lStar value is explicitly set, use that value
                lcolor = a.getFloat(ColorStateListAttrs.ColorStateListItem_android_lStar, -1.0f);
            } else {
                // Otherwise use the library lStar attribute
                lcolor = a.getFloat(ColorStateListAttrs.ColorStateListItem_lStar, -1.0f);
            }

            a.recycle();

            // Parse all unrecognized attributes as state specifiers.
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                // Every attribute not consumed above becomes a state: its resource ID when it
                // reads as true, the negated ID otherwise. Example: state_pressed="false" adds
                // minus that ID, so the item matches only when not pressed. An item with no states
                // gets an empty spec, which matches any state.
                if (stateResId != android.R.attr.color
                        && stateResId != android.R.attr.alpha
                        && stateResId != AttrIds2.alpha
                        && stateResId != AttrIds2.lStar) {
                    // Unknown attribute, track state resource ID.
                    stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                            ? stateResId : -stateResId;
                }
            }
            stateSpec = StateSet.trimStateSet(stateSpec, j);

            int isLStarEnabled = (lcolor >= 0f && lcolor <= 100f) ? 1 : 0;

            // Apply alpha modulation and, when an L* value is given, move the
            // color to that lightness.
            if (alpha != 1.0f || isLStarEnabled != 0) {
                // Alpha comes from the original color, before any L* change. Example: alpha 255
                // times 0.5 gives (int)(127.5 + 0.5) = 128; a multiplier of 2 gives 510, which is
                // clamped to 255.
                final int alphaValue = MathUtil.clamp(
                        (int) (Color.alpha(color) * alpha + 0.5f), 0, 255);
                // Labeled so that a match at the original chroma can leave the whole search and
                // skip the fallbacks.
                lStarApplied:
                if (isLStarEnabled != 0) {
                    final CamAppearance baseCam = CamAppearance.fromColor(color);
                    final float baseHue = baseCam.hue;
                    float highChroma = baseCam.chroma;
                    final ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
                    // Colors with chroma under 1, and targets that round to 0 or 100, skip the
                    // search and take intFromLStar(lcolor).
                    if (!(highChroma < 1.0) && !(Math.round(lcolor) <= 0.0)
                            && !(Math.round(lcolor) >= 100.0)) {
                        final float hue;
                        if (baseHue < 0.0f) {
                            hue = 0.0f;
                        } else {
                            hue = Math.min(360.0f, baseHue);
                        }
                        float lowChroma = 0.0f;
                        float chroma = highChroma;
                        boolean firstPass = true;
                        CamAppearance bestCam = null;
                        // Binary search on chroma for a color with the requested L*.
                        while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                            float bestLStarDiff = 1000.0f;
                            float highJ = 100.0f;
                            float lowJ = 0.0f;
                            float bestDistance = 1000.0f;
                            CamAppearance answer = null;
                            // Binary search on J for the current chroma.
                            while (Math.abs(lowJ - highJ) > 0.01f) {
                                final float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                final int candidate = CamAppearance.fromJch(midJ, chroma, hue)
                                        .toColor(ColorViewingConditions.DEFAULT);
                                // Weights the linearized channels by the Y row of the sRGB-to-XYZ
                                // matrix to get luminance Y, which is divided by 100 before L* is
                                // taken. L* is linear below the small-Y threshold and uses a cube
                                // root above it.
                                final float red = ColorSpaceUtils.linearized(Color.red(candidate));
                                final float green = ColorSpaceUtils.linearized(Color.green(candidate));
                                final float blue = ColorSpaceUtils.linearized(Color.blue(candidate));
                                final float[] yRow = ColorSpaceUtils.SRGB_TO_XYZ[1];
                                final float redY = red * yRow[0];
                                final float redGreenY = green * yRow[1] + redY;
                                final float y = (blue * yRow[2] + redGreenY) / 100.0f;
                                final float candidateLStar;
                                if (y <= 0.008856452f) {
                                    candidateLStar = y * 903.2963f;
                                } else {
                                    candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                }
                                final float lStarDiff = Math.abs(lcolor - candidateLStar);
                                // A candidate qualifies only if it is within 0.2 of the target L*
                                // and, rebuilt at the requested hue, within a distance of 1.0
                                // computed from its J*, a* and b* differences. A later qualifying
                                // candidate replaces an earlier one.
                                if (lStarDiff < 0.2f) {
                                    final CamAppearance candidateCam = CamAppearance.fromColor(candidate);
                                    final CamAppearance targetCam = CamAppearance.fromJch(
                                            candidateCam.j, candidateCam.chroma, hue);
                                    final float dJ = candidateCam.jStar - targetCam.jStar;
                                    final float dA = candidateCam.aStar - targetCam.aStar;
                                    final float dB = candidateCam.bStar - targetCam.bStar;
                                    final float distance = (float) (Math.pow(
                                            Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                    if (distance <= 1.0f) {
                                        bestDistance = distance;
                                        bestLStarDiff = lStarDiff;
                                        answer = candidateCam;
                                    }
                                }
                                if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                    break;
                                }
                                if (candidateLStar < lcolor) {
                                    lowJ = midJ;
                                } else {
                                    highJ = midJ;
                                }
                            }
                            // A first-pass match is used directly; otherwise the chroma search
                            // starts at half the original chroma.
                            if (firstPass) {
                                if (answer != null) {
                                    color = answer.toColor(conditions);
                                    break lStarApplied;
                                }
                                chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                firstPass = false;
                            } else {
                                if (answer == null) {
                                    highChroma = chroma;
                                } else {
                                    bestCam = answer;
                                    lowChroma = chroma;
                                }
                                chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                            }
                        }
                        // When no tested chroma matched, intFromLStar builds the color from the
                        // target lightness alone.
                        if (bestCam == null) {
                            color = ColorSpaceUtils.intFromLStar(lcolor);
                        } else {
                            color = bestCam.toColor(conditions);
                        }
                    } else {
                        color = ColorSpaceUtils.intFromLStar(lcolor);
                    }
                }
                // Keeps the RGB bits of the possibly replaced color and puts the computed alpha in
                // the top byte. Example: 0xFF336699 with alpha 128 becomes 0x80336699.
                color = 0xffffff & color | alphaValue << 24;
            }

            // Grows each array when the new item does not fit: to 8 slots when four or fewer items
            // were stored, otherwise to twice the stored count. Example: the 21st item finds all
            // 20 slots full, and the arrays grow to 40.
            listSize++;
            if (listSize > colorList.length) {
                final int[] csl = new int[listSize - 1 <= 4 ? 8 : ((listSize - 1) << 1)];
                System.arraycopy(colorList, 0, csl, 0, listSize - 1);
                colorList = csl;
            }
            colorList[listSize - 1] = color;

            if (listSize > stateSpecList.length) {
                final int[][] csl = new int[listSize - 1 <= 4 ? 8 : ((listSize - 1) << 1)][];
                System.arraycopy(stateSpecList, 0, csl, 0, listSize - 1);
                stateSpecList = csl;
            }
            stateSpecList[listSize - 1] = stateSpec;
        }

        // Trims to exactly listSize entries; a selector with no items gives empty arrays.
        int[] colorDest  = new int[listSize];
        int[][] stateSpecDest = new int[listSize][];
        System.arraycopy(colorList,0,colorDest,0,listSize);
        System.arraycopy(stateSpecList,0,stateSpecDest,0,listSize);


        return new ColorStateList(stateSpecDest, colorDest);
    }

}
