/*
 * Creates a BitmapLoader3 for each fetch from the fetched source and the image options, together
 * with the stored sourceFactory and userBitmapProcessor, which every loader it creates shares.
 */
package unnamed;

public final class RenderProcessorFactory implements BitmapLoaderFactory {
    public final Result sourceFactory;
    public final BitmapProcessor userBitmapProcessor;

    public RenderProcessorFactory(Result result, BitmapProcessor bitmapProcessor) {
        this.sourceFactory = result;
        this.userBitmapProcessor = bitmapProcessor;
    }

    @Override // unnamed.BitmapLoaderFactory
    public final BitmapLoader3 create(SourceFetchResult fetchResult, ImageOptions options) {
        return new BitmapLoader3(fetchResult.source, options, this.sourceFactory, this.userBitmapProcessor);
    }
}
