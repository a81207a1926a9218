package unnamed.librarykinds;

import java.nio.ByteBuffer;

import unnamed.*;

/**
 * The ResourceConverter role of unnamed.EffectTransformer, moved here verbatim: transform is Glide's
 * GifDrawableBytesTranscoder.transcode (a GifDrawable's frame-loader decoder bytes as a BytesResource;
 * AnimatedDrawable = GifDrawable, ByteArrayResource = BytesResource, BufferUtils = ByteBufferUtil),
 * served by com.github.bumptech.glide:glide. No project file calls transform or uses EffectTransformer
 * as a ResourceConverter (only the hub AppUtils also implements that interface). Left out of the build.
 */
public final class EffectTransformerLibraryKinds implements ResourceConverter {
   @Override
   public ResourceHandle transform(ResourceHandle resource, DecodeOptionsSource options) {
      // asReadOnlyBuffer shares content but has its own position and limit, so reading the bytes
      // leaves the decoder's buffer where it was.
      ByteBuffer buffer = ((FrameLoader) ((AnimatedDrawable) resource.get()).state.frameLoader).decoder.data.asReadOnlyBuffer();
      return new ByteArrayResource(BufferUtils.toBytes(buffer));
   }
}
