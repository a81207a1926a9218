package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (EffectPipelineFactory case 91): a mask source over the app's feature config; the
 * segmentation it runs stands nowhere, so the mask is the input unchanged and the preview draws nothing.
 */
public final class ConfiguredMaskSource implements BackgroundToolSource {
    public final Context context;
    public final StringResources strings;
    public final EditSession session;
    public final FaceRect faceRect;
    public final BitmapProcessor4 layer;
    public final ResourceHolder3 dispatchers;
    public final ShapeRenderer shapeRenderer;
    public final FeatureConfig featureConfig;

    public ConfiguredMaskSource(Context context, StringResources strings, EditSession session, FaceRect faceRect,
            BitmapProcessor4 layer, ResourceHolder3 dispatchers, ShapeRenderer shapeRenderer, FeatureConfig featureConfig) {
        this.context = context;
        this.strings = strings;
        this.session = session;
        this.faceRect = faceRect;
        this.layer = layer;
        this.dispatchers = dispatchers;
        this.shapeRenderer = shapeRenderer;
        this.featureConfig = featureConfig;
    }

    @Override
    public FeatureSettings createToolItem() {
        ToolBuilder tool = ToolBuilder.create(session.feature, session.feature, session.title, session.iconRes);
        tool.addControls(new ControlParams());
        return new FeatureSettings(tool, false);
    }

    @Override
    public Object segment(Bitmap bitmap, Continuation<? super Bitmap> continuation) {
        return bitmap;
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
