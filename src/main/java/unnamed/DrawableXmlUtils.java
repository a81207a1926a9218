/*
 * Static pass-throughs to framework calls: creating a Drawable from XML with a theme, inflating an
 * existing Drawable in place, and reading the configuration-change mask of a TypedArray. Each
 * returns or throws exactly what the wrapped call does.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableXmlUtils {
    public static final Drawable createFromXml(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    public static final void inflateDrawable(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(r, parser, attrs, theme);
    }

    public static final int getChangingConfigurations(TypedArray array) {
        return array.getChangingConfigurations();
    }
}
