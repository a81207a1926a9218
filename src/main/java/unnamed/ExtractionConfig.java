/*
 * Groups the fetcher, parser and store passed in together, and exposes a shared LOGGER
 * FetchListener created with the tag "ExtractionWorker" and 3.
 */
package unnamed;

public final class ExtractionConfig {
    public final ExtractorSessionStore fetcher;
    public final ExtractionParser parser;
    public final ExtractionStore store;

    public ExtractionConfig(ExtractorSessionStore fetcher, ExtractionParser parser, ExtractionStore store) {
        this.fetcher = fetcher;
        this.parser = parser;
        this.store = store;
    }
    public static final FetchListener LOGGER = new FetchListener("ExtractionWorker", 3);
}
