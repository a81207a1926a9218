package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.persona.Host;
import com.norrebex.persona.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The editor's face and beauty tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class FaceToolsTest {

    /**
     * Face relight, built as EffectPipelineFactory's case 107 builds it (the whole photo as its face area): each
     * slider sets its part of the light (brightness with exposure, vibrance, vignette, whose offset it resets) and
     * asks for a new render; the row shows the value; apply, with no GL render to read back, keeps the photo as it
     * came in.
     */
    @Test
    public void relightSlidersSetTheLightAndApplyKeepsThePhotoWhenNothingRenders() throws Exception {
        Activity activity = Host.launch(null);
        List<String> hostCalls = new ArrayList<>();
        Object host = Proxy.newProxyInstance(ToolHost.class.getClassLoader(), new Class[] {ToolHost.class}, (proxy, method, args) -> {
            hostCalls.add(method.getName());
            // "requestPreview" with no renderer: the editor answers null at once (ElreLioFragment.setClickListener).
            if (method.getName().equals("setClickListener")) ((kotlin.jvm.functions.Function1) args[0]).invoke(null);
            return null;
        });
        AnalyticsEvents graph = ModeDispatcher2.getLazyInstance();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        EditSession session = new EditSession("Face relight", 0, PresetType.FACE_RELIGHT, false, FeatureType.FACE_RELIGHT,
                false, false, null, null, null, null, FeatureId.MENU_1, 8128);
        FaceRelightPresenter relight = new FaceRelightPresenter(activity, session, (MediaEditView) host,
                new ImageFetchOperation(new EditorImageStore(activity, graph.components.getPreferences(), "relight", 1)), photo,
                new FaceRect(0f, 0f, 1f, 1f), new DownloadableFontInitializer(activity, 3), new StringResources(activity),
                AppGraph.get().router, graph.shapeRenderer, AppGraph.dispatchers(), null, new BitmapProcessor4(26));

        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        relight.attachView(panel -> {
            ((PlaceholderHost) panel).attach(container, new MarginInsets(0, 0, 0, 800, Insets.NONE, null));
            return kotlin.Unit.INSTANCE;
        });
        relight.refreshView();
        for (int wait = 0; wait < 100 && relight.getRelightFilter() == null; wait++) Host.step(activity, "wait:20");
        RelightFilter light = relight.getRelightFilter();
        assertNotNull(light);

        LinearLayout rows = container.findViewById(R.id.filterGroupSlidersContainer);
        assertEquals(3, rows.getChildCount());
        hostCalls.clear();
        slide(rows, 2, 80); // Brightness
        assertEquals(0.16f, light.brightness, 1e-6f);
        assertEquals(0.4f, light.exposure, 1e-6f);
        assertEquals("80", ((TextView) rows.getChildAt(2).findViewById(R.id.multiSliderToolValue)).getText().toString());
        assertTrue(hostCalls.toString(), hostCalls.contains("requestRender"));
        slide(rows, 1, 25); // Vibrance
        assertEquals(-0.5f, light.vibrance, 1e-6f);
        light.vignetteOffset = 0.3f;
        slide(rows, 0, 40); // Intensity: the vignette
        assertEquals(0.4f, light.vignette, 1e-6f);
        assertEquals(0f, light.vignetteOffset, 0f);

        Object applied = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> relight.createRenderState(continuation));
        assertTrue(String.valueOf(applied), applied instanceof PreviewShownResult);
        assertSame(photo, ((PreviewShownResult) applied).bitmap);
    }

    private static void slide(LinearLayout rows, int row, int value) {
        ((SimpleSliderView) rows.getChildAt(row).findViewById(R.id.multiSlider)).setProgress(value, true);
        Host.idle();
    }
}
