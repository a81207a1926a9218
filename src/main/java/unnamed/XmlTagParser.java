/*
 * Base for objects built from XmlPullParser input, with static helpers that test the current event
 * for a named tag and read attributes by name.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlTagParser {
    public abstract Object create();

    public static boolean isStartTag(XmlPullParser xmlPullParser, String tagName) throws XmlPullParserException {
        // The event type is checked first, so getName is called only on tag events.
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(tagName);
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String tagName) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(tagName);
    }

    /**
     * Linear scan for the exact attribute name with no namespace check; the first match wins, and
     * an absent attribute gives null.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String attributeName) {
        int count = xmlPullParser.getAttributeCount();
        int index = 0;
        while (index < count) {
            if (xmlPullParser.getAttributeName(index).equals(attributeName)) {
                return xmlPullParser.getAttributeValue(index);
            }
            ++index;
        }
        return null;
    }
}
