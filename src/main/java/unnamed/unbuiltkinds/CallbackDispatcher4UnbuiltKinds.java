package unnamed.unbuiltkinds;

import android.graphics.Bitmap;
import android.graphics.RectF;
import androidx.fragment.app.DialogFragment;
import com.google.mlkit.vision.face.Face;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.*;

/**
 * Moved verbatim from unnamed.CallbackDispatcher4 (unbuilt-kinds rule, session 14): cases 8, 16, 17 and 28 with the
 * (SuccessCallback, Bitmap) constructor that builds case 17. No file builds CallbackDispatcher4 with these cases or
 * calls that constructor (grep "CallbackDispatcher4(": 1, 2, 3, 4, 6, 9, 20, 26 and HairStudioPresenter's
 * modelCallbackKind, 22 to 24), and their bodies need classes that stand nowhere: NoFaceDialog (8), SuccessCallback
 * (16, 17), DayStampTracker, MutablePrefs, PrefKey (28). Left out of the build.
 */
public final class CallbackDispatcher4UnbuiltKinds implements Function1 {
    public final int $r8$classId;
    public final Object f$0;


    /**
     * Builds the case-17 dispatcher. The bitmap argument is not stored.
     */
    public CallbackDispatcher4UnbuiltKinds(SuccessCallback callback, Bitmap bitmap) {
        this.$r8$classId = 17;
        this.f$0 = callback;
    }

    @Override
    public final Object invoke(Object p) {
        Object target = this.f$0;
        switch (this.$r8$classId) {

            case 8: {
                DialogFragment dialog = (NoFaceDialog) target;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 16: {
                ((SuccessCallback) target).invoke(((List) p).size());
                return Unit.INSTANCE;
            }
            case 17: {
                SuccessCallback callback = (SuccessCallback) target;
                List faces = (List) p;
                ArrayList detected = new ArrayList<>();
                // Each face's bounding box is copied into a RectF. An empty list still invokes the
                // callback, with an empty array.
                for (Face face : (Iterable<Face>) faces) {
                    RectF bounds = new RectF(face.getBoundingBox());
                    detected.add(new DetectedFace(bounds));
                }
                callback.invoke(detected.toArray(new DetectedFace[0]));
                return Unit.INSTANCE;
            }
            case 28: {
                DayStampTracker tracker = (DayStampTracker) target;
                MutablePrefs prefs = (MutablePrefs) p;
                PrefKey countKey = DayStampTracker.COUNT_KEY;
                Map snapshot = prefs.asMap();
                Map values = prefs.values;
                long count = 0L;
                // Every Set-valued entry is cut down to today's stamp alone. Sets without today
                // are removed. Non-set entries are left untouched.
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PrefKey key = (PrefKey) entry.getKey();
                    Set days = (Set) entry.getValue();
                    String today = tracker.formatDay(System.currentTimeMillis());
                    if (!days.contains(today)) {
                        prefs.checkMutable();
                        values.remove(key);
                        continue;
                    }
                    // Keep only today's stamp as an unmodifiable single-element set.
                    Object[] elements = {today};
                    HashSet set = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    // The set is freshly created, so this add cannot return false here.
                    if (!set.add(element)) {
                        Errors.illegalArgument(Strings.prefixed(element, "duplicate element: "));
                        return null;
                    }
                    prefs.put(key, Collections.unmodifiableSet(set));
                    count += 1L;
                }
                // The count key holds the number of sets kept. With none kept, the key is removed
                // rather than stored as 0.
                if (count == 0L) {
                    prefs.checkMutable();
                    values.remove(countKey);
                } else {
                    prefs.put(countKey, count);
                }
                // Unlike the other cases, this one returns null.
                return null;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.$r8$classId);
        }
    }
}
