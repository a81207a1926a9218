package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlTagParser {
    public abstract Object create();

    public static boolean isStartTag(XmlPullParser xmlPullParser, String string) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(string);
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String string) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(string);
    }

    public static String getAttributeValue(XmlPullParser xmlPullParser, String string) {
        int n = xmlPullParser.getAttributeCount();
        int n2 = 0;
        while (n2 < n) {
            if (xmlPullParser.getAttributeName(n2).equals(string)) {
                return xmlPullParser.getAttributeValue(n2);
            }
            ++n2;
        }
        return null;
    }
}
