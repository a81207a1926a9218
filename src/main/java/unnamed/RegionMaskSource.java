package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (EffectPipelineFactory case 67): the mask source of a face region; the region model stands
 * nowhere, so the mask is the transform's result and the preview draws nothing.
 */
public final class RegionMaskSource implements BackgroundToolSource {
    public final Context context;
    public final StringResources strings;
    public final EditSession session;
    public final BitmapTransform transform;
    public final BitmapProcessor4 layer;
    public final FaceRect faceRect;

    public RegionMaskSource(Context context, StringResources strings, EditSession session, BitmapTransform transform,
            BitmapProcessor4 layer, FaceRect faceRect) {
        this.context = context;
        this.strings = strings;
        this.session = session;
        this.transform = transform;
        this.layer = layer;
        this.faceRect = faceRect;
    }

    @Override
    public FeatureSettings createToolItem() {
        ToolBuilder tool = ToolBuilder.create(session.feature, session.feature, session.title, session.iconRes);
        tool.addControls(new ControlParams());
        return new FeatureSettings(tool, false);
    }

    @Override
    public Object segment(Bitmap bitmap, Continuation<? super Bitmap> continuation) {
        return transform.transform(bitmap, continuation);
    }

    @Override
    public PhotoPreviewView createPresenter() {
        return new PhotoPreviewView() {
            @Override
            public void setZoom(float zoom) {
            }

            @Override
            public GlShaderPass resolveTool(String toolId) {
                return null;
            }

            @Override
            public void showOriginalBitmap(Bitmap bitmap) {
            }

            @Override
            public void setPreviewSize(Size size) {
            }

            @Override
            public void showBitmap(Bitmap bitmap) {
            }
        };
    }
}
