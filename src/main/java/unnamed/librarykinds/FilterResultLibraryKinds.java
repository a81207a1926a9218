package unnamed.librarykinds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.LinearLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.beautification.core.features.PresetData;
import com.norrebex.gradient.photo.dalroria.presenter.DalroRiaPresenter;
import com.norrebex.gradient.photo.elrelio.feature.base.ZoomGestureLayout;
import com.norrebex.gradient.photo.elrelio.model.RemoteTool;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.persona.ui.widget.CustomMotionLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.*;

/**
 * Kinds of unnamed.FilterResult that are lambdas of libraries, moved here verbatim: kind 18 is work-runtime's
 * WorkManagerImpl cancel-by-id block (CancelWorkRunnable in a transaction, then Schedulers.schedule), kind 26
 * kotlinx-serialization's EnumSerializer descriptor factory (one element per enum constant). No project file
 * constructs them. Left out of the build.
 */
public final class FilterResultLibraryKinds implements Function0 {

    public final int kind;
    public final Object first, second;

    public FilterResultLibraryKinds(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18: {
                    final WorkController wm = (WorkController) first;
                    final UUID wuid2 = (UUID) second;
                    final AnalyticsDatabase db3 = wm.database;
                    final DispatchRunnable12 runTask2 = new DispatchRunnable12(9, wm, wuid2);
                    db3.runInTransaction(new ActionWrapper(1, runTask2));
                    // Scheduling runs only after runInTransaction returns, so it follows the
                    // transactional work.
                    WorkScheduler.enqueue(wm.context, wm.database, wm.config);
                    return Unit.INSTANCE;
                }
            case 26: {
                    final EnumCoder coder = (EnumCoder) first;
                    final String serialName = (String) second;
                    TypeShape shape = (EnumShape) coder.shape;
                    // A missing shape is built from coder.values in array order and sized to the
                    // array's length. It is returned but not stored in coder.shape, so the next
                    // call with a null shape builds another one.
                    if (shape == null) {
                        final Enum[] values = (Enum[]) coder.values;
                        final int length = values.length;
                        shape = new EnumShape(serialName, length);
                        for (Enum e : values) {
                            shape.addElement(e.name(), false);
                        }
                    }
                    return shape;
                }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
