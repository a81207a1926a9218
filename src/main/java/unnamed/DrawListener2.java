/*
 * Callback pair receiving Event3 events and render calls with source, output and context.
 */
package unnamed;

public interface DrawListener2 {
    void onEvent(Event3 event);

    void render(Source2 source, ExtractorOutput output, Context2 context);
}
