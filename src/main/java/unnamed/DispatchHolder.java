/*
 * One class plays many callback roles at once: the int kind chosen at construction picks the
 * branch each callback runs and the type it casts the shared target to. Each method assumes a
 * particular target type, so a holder works only for the callbacks that match the object it was
 * built with; any other call fails with a ClassCastException. The one-argument constructor creates
 * its own target, which is a device quirk lookup for kind 25 and otherwise a counter starting at
 * zero that count() reads. The other methods forward events to tool views and panels, a download
 * database, a camera fragment or a byte buffer.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.UseCaseUtil;
import androidx.camera.core.impl.ReadableConfig;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.database.FetchDatabaseManager;
import kotlin.jvm.internal.Reflection;

/**
 * Shared callback implementation whose behaviour is selected by {@code kind};
 * {@code target} holds the object the callback acts on.
 */
public class DispatchHolder implements ScaleChangeListener, ItemCounter, ResultListener3<TimestampedValue>, EditorStateListener, SliderChangeListener, Listener4, ReadableConfig, LifecycleAware, ColorSelectionListener {
    public static final String[] DATA_PROJECTION = {"_data"};
    public static final SharedDefaults defaultInstance = new SharedDefaults();
    /**
     * Selects the branch inside each switch. This code tests 8, 9, 12, 17, 20 and 25, and any
     * other value takes the default branch of every switch.
     */
    public final int kind;
    /**
     * Set once. Its runtime type must match what the invoked callback casts it to, and neither
     * constructor checks this.
     */
    public final Object target;

    public DispatchHolder(int kind) {
        this.kind = kind;
        // Only kind 25 gets something other than a counter. It stores whatever DeviceQuirks
        // reports for SmallDisplaySizeQuirk.
        switch (kind) {
            case 25:
                this.target = (SmallDisplaySizeQuirk) DeviceQuirks.getAll().get(SmallDisplaySizeQuirk.class);
                return;
            default:
                this.target = new AtomicInteger(0);
                return;
        }
    }

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(TimestampedValue infoMessage) {
        // Both branches drop null messages. Kind 9 also stays silent while the LamaToolView is
        // configured as SHOWCASE.
        switch (this.kind) {
            case 9:
                LamaToolView toolView = (LamaToolView) this.target;
                if (toolView.config.type != FeatureType.SHOWCASE && infoMessage != null) {
                    toolView.presenter.showStatus(infoMessage);
                }
                return;
            default:
                if (infoMessage != null) {
                    ((FaceToolPanel) this.target).presenter.showStatus(infoMessage);
                }
                return;
        }
    }

    @Override
    public void onScaleChanged(float scale) {
        // Kinds 8 and 20 drive the drawing view of two different bindings of the same
        // LamaToolPanel. Every other kind scales the mask view instead.
        switch (this.kind) {
            case 8:
                ((LamaToolPanel) this.target).getBwBinding().drawingView.setScale(scale);
                return;
            case 20:
                ((LamaToolPanel) this.target).getCoolDownBinding().drawingView.setScale(scale);
                return;
            default:
                ((MaskEditorView) this.target).getBinding().maskView.setScale(scale);
                return;
        }
    }

    /**
     * Fetches the group's downloads and overwrites the first entry whose id equals item.id, then
     * returns that list. For ids [4, 7, 9] and an item with id 7, index 1 is replaced. If no id
     * matches, the list comes back unchanged and the item is not appended. Nothing here writes the
     * edited list back to the database.
     */
    public ArrayList replaceItemById(int id, DownloadInfo item) {
        // The cast requires getByGroup to return an ArrayList at runtime.
        ArrayList list = (ArrayList) ((FetchDatabaseManager) this.target).getByGroup(id);
        int size = list.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (((DownloadInfo) list.get(i)).id == item.id) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            list.set(index, item);
        }
        return list;
    }

    @Override
    public OptionsBundle getConfig() {
        // Serves the ReadableConfig role by exposing the target itself as the options.
        return (OptionsBundle) this.target;
    }

    public void onDestroy() {}

    /**
     * The BorderToolView colour role: no file builds a DispatchHolder around a BorderToolView, so the
     * body stands in unbuiltkinds/DispatchHolderUnbuiltKinds.
     */
    @Override
    public void onColorSelected(ColorModel colorModel, ToolState toolState) {
        throw new IllegalStateException("unbuilt kind " + this.kind);
    }

    /**
     * Moving only the position back to 0 lets the next read start at the first byte again. The
     * limit and contents are left as they were.
     */
    public Object rewindBuffer() {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /** The counter kinds (the constructor's default): the count so far. */
    @Override
    public int count() {
        return ((AtomicInteger) this.target).get();
    }

    @Override
    public void onEvent(androidx.camera.core.SurfaceRequest data) {
        androidx.fragment.app.Fragment fragment = (CameraFragment) this.target;
        // getViewLifecycleOwner throws when the fragment has no view, so a request that arrives
        // before the view exists or after it is gone is ignored.
        if (fragment.getView() == null) {
            return;
        }
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // The coroutine is bound to the view's lifecycle scope, so its work follows the view
        // rather than the fragment.
        CoroutineLauncher2.launch(LifecycleScopes.scopeOf(viewLifecycleOwner.getLifecycle()), null, null,
                new SortedEventCoroutine(fragment, data, null, 18), 3);
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView slider, int value, int magnitude, boolean fromUser) {
        float zero = 0.0F;
        switch (this.kind) {
            case 12:
                throw new IllegalStateException("unbuilt kind " + this.kind);
            case 17: {
                // The fromUser flag switches this panel between two states. When true, the
                // background alpha is 153 of 255 and the colour, hue and luminance groups plus the
                // before/after button are fully opaque. When false, all of them go to 0.
                Float fullAlpha = 1.0F;
                CanvasView canvasView = (CanvasView) this.target;
                Drawable drawable = canvasView.getEltaNixBinding().eltaNixContainer.getBackground();
                Integer backgroundAlpha = 153;
                if (!fromUser) {
                    backgroundAlpha = null;
                }
                drawable.setAlpha(backgroundAlpha != null ? backgroundAlpha.intValue() : 0);
                ConstraintLayout constraintLayout = canvasView.getEltaNixBinding().root;
                Group group = canvasView.getEltaNixBinding().groupEltaNixColors;
                Float percent = fromUser ? fullAlpha : null;
                CanvasView.setGroupAlpha(constraintLayout, group, percent != null ? percent.floatValue() : 0.0F);
                ConstraintLayout constraintLayout2 = canvasView.getEltaNixBinding().root;
                Group group2 = canvasView.getEltaNixBinding().groupEltaNixHue;
                Float percent2 = fromUser ? fullAlpha : null;
                CanvasView.setGroupAlpha(constraintLayout2, group2, percent2 != null ? percent2.floatValue() : 0.0F);
                ConstraintLayout constraintLayout3 = canvasView.getEltaNixBinding().root;
                // The saturation group is set to 1 in both states, unlike its sibling groups.
                CanvasView.setGroupAlpha(constraintLayout3, canvasView.getEltaNixBinding().groupEltaNixSaturation, 1.0F);
                ConstraintLayout constraintLayout4 = canvasView.getEltaNixBinding().root;
                Group group3 = canvasView.getEltaNixBinding().groupEltaNixLuminance;
                Float percent3 = fromUser ? fullAlpha : null;
                CanvasView.setGroupAlpha(constraintLayout4, group3, percent3 != null ? percent3.floatValue() : 0.0F);
                View frame = (FrameLayout) canvasView.getEltaNixBinding().btnBeforeAfter.getRoot();
                if (!fromUser) {
                    fullAlpha = null;
                }
                frame.setAlpha(fullAlpha != null ? fullAlpha.floatValue() : zero);
                Object tag = slider.getTag();
                GroupParam param = (GroupParam) tag;
                // Positive magnitudes get a "+" prefix through withPrefix, so 5 shows as "+5".
                // Zero and negatives use plain String.valueOf, so -3 shows as "-3".
                String string = magnitude > 0 ? ViewAndTextUtils.withPrefix(magnitude, "+") : String.valueOf(magnitude);
                canvasView.getEltaNixBinding().saturationValue.setText(string);
                IxdaZaEltaNixTool eltaNixTool = (IxdaZaEltaNixTool) canvasView.getHost();
                String paramId = param.key;
                // Builds the updated parameter set with the new saturation for this channel's key.
                // The loop then picks the first item whose description equals that key.
                ToolBuilder toolBuilder = eltaNixTool.updateHslChannel(value, paramId, "saturation");
                Object match = null;
                for (Object candidate : (Iterable) toolBuilder.items) {
                    if (Objects2.areEqual(((ValueHolder3) candidate).getDescription(), paramId)) {
                        match = candidate;
                        break;
                    }
                }
                // Only a GroupParam match becomes the selection. Any other match, or none, passes
                // null to bindColorCircles.
                GroupParam selectedItem = match instanceof GroupParam ? (GroupParam) match : null;
                eltaNixTool.getEltaNixView().bindColorCircles(toolBuilder, selectedItem);
                eltaNixTool.applyEltaNixParams();
                // adjustParams is replaced only after the circles are rebound and the params pushed.
                eltaNixTool.setAdjustParams(toolBuilder);
                return;
            }
            default: {
                FaceToolPanel panel = (FaceToolPanel) this.target;
                // Maps the 0–100 slider value linearly onto a brush of 6 to 40 dp before
                // converting to pixels. For example, 50 gives 50/100 × 34 + 6 = 23 dp.
                panel.getEraserBinding().drawingView.setBrushSize(DimensionUtils.dpToPx(value / 100.0F * 34.0F + 6.0F));
                // The brush preview shows only when the change did not come from the user.
                panel.getEraserBinding().drawingView.setBrushPreviewVisible(!fromUser);
                return;
            }
        }
    }
}
