/*
 * Titles a section item by its runtime subtype: "header:" plus title, "suggestions", or "bucket:"
 * plus bucket id; other subtypes go to ErrorReporter.report and get null.
 */
package unnamed;

public abstract class SectionItem {

    public final String getTitle() {
        if (this instanceof HeaderItem) {
            return "header:" + ((HeaderItem) this).title;

        } else if (this instanceof SuggestionsItem) {
            return "suggestions";
        } else if (this instanceof BucketItem) {
            return "bucket:" + ((BucketItem) this).bucket.id;
        } else {
            ErrorReporter.report();
        }
        return null;
    }
}
