/*
 * On any playback state update, releases the preview holder's frame, texture, buffer and surface
 * resources in that order, whatever the new state is.
 */
package unnamed;

public final class ResourceReleaser implements PlaybackListener {
    public final PreviewViewHolder resources;

    public ResourceReleaser(PreviewViewHolder holder) {
        this.resources = holder;
    }

    @Override
    public final void onStateUpdated(PlaybackState state) {
        PreviewViewHolder holder = this.resources;
        ((FrameReleaser) holder.frameReleaser).release();
        ((TextureReleaser) holder.textureReleaser).release();
        ((BufferReleaser) holder.bufferReleaser).release();
        ((SurfaceReleaser) holder.surfaceReleaser).release();
    }
}
