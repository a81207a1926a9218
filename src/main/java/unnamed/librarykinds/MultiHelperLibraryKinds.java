package unnamed.librarykinds;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.mediapipe.framework.MediaPipeException;

import unnamed.*;

/**
 * Members of unnamed.MultiHelper that are library code, moved here verbatim. create(DependencyResolver) (with the
 * ConstructorTag constructor, whose type 25 only reaches create's default) = firebase-datatransport's
 * TransportRegistrar component factories; createExtractors = media3's TsExtractor FACTORY (single-PMT mode,
 * TimestampAdjuster(0), default payload reader factory with no flags); throwUnknownField = kotlinx-serialization's
 * UnknownFieldException ("An unknown field for index"); throwMediaPipeException = MediaPipe's status error. The pom
 * serves firebase-datatransport, media3 and kotlinx-serialization; MediaPipe is not served. No project file builds a
 * MultiHelper in these roles or calls these members (only the TYPE_ constants are read, by a library copy). Left out
 * of the build.
 */
final class MultiHelperLibraryKinds implements ComponentCreator, ExtractorSource {
    public final int type;

    /**
     * This constructor always sets type 25, whatever tag it is given.
     */
    public MultiHelperLibraryKinds(ConstructorTag unused) {
        this.type = 25;
    }

    public static void throwUnknownField(int i) {
        throw new BaseLabel(ViewAndTextUtils.concatIntAndString(i, "An unknown field for index "));
    }

    public static void throwMediaPipeException(String str, int i, Object obj) {
        throw new MediaPipeException(i, new StringBuilder(str).append(obj).toString());
    }

    @Override
    public Object create(DependencyResolver dependencyResolver) {
        // Only codes 16 and 17 get their own branch. Every other code, including 10 to 14 and 25,
        // falls through to TransportRegistrar.a.
        switch (this.type) {
            case 16:
                return TransportRegistrar.c((CarouselItemViews) dependencyResolver);
            case 17:
                return TransportRegistrar.b((CarouselItemViews) dependencyResolver);
            default:
                return TransportRegistrar.a((CarouselItemViews) dependencyResolver);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new adjuster that starts at timestamp 0 and a new single-extractor
        // array, so callers never share extractor state.
        TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
        SequenceBase emptySequence = SequenceDefaults.EMPTY;
        ImmutableSequence immutableSequence = ImmutableSequence.EMPTY;
        RouterHelper routerHelper = new RouterHelper(24, immutableSequence);
        ParserFactory parserFactory = SharedConstants.PARSER_FACTORY;
        return new Extractor[]{new TransportStreamExtractor(1, parserFactory, timestampAdjuster, routerHelper)};
    }
}
