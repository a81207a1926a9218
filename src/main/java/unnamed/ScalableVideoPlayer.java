/*
 * Node holding a media source, a timeline and a playback speed that defaults to 1. It delegates
 * frame handling to a FrameHandlerNode built in the constructor. It publishes the timeline as
 * semantics and neither clears nor merges descendant semantics.
 */
package unnamed;

public final class ScalableVideoPlayer extends DelegatingNode implements SemanticsProvider {
    public MediaSourceSpec mediaSource;
    public PlaybackTimeline timeline;
    public BorderCache renderState;
    public float playbackSpeed = 1.0F;
    public final FrameHandlerNode frameHandler;

    public ScalableVideoPlayer(MediaSourceSpec mediaSource, PlaybackTimeline timeline) {
        super();
        this.mediaSource = mediaSource;
        this.timeline = timeline;
        // The callback captures this node, so the frame handler reaches the current field values
        // even after they are reassigned.
        DispatchFunction2 callback = new DispatchFunction2(14, this);
        FrameScope scope = new FrameScope();
        scope.params = EmptyFrameParams.INSTANCE;
        FrameHandlerNode node = new FrameHandlerNode(scope, callback);
        // The handler node becomes a delegate of this node before being kept in frameHandler.
        this.delegate(node);
        this.frameHandler = node;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Only the timeline is written into the semantics receiver.
        SemanticsKeys.put(receiver, this.timeline);
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
