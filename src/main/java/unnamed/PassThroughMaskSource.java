package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import kotlin.coroutines.Continuation;

/**
 * Engine stand-in: the common body of the mask sources EffectPipelineFactory builds whose mask model and preview
 * stand nowhere (RegionMaskSource, TrackedMaskSource and
 * ConfiguredMaskSource). The tool entry is the session's feature with one control set, the mask is the transform's
 * result, and the preview draws nothing.
 */
public abstract class PassThroughMaskSource implements BackgroundToolSource {
    public final Context context;
    public final StringResources strings;
    public final EditSession session;
    public final BitmapTransform transform;

    protected PassThroughMaskSource(Context context, StringResources strings, EditSession session,
            BitmapTransform transform) {
        this.context = context;
        this.strings = strings;
        this.session = session;
        this.transform = transform;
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
