/*
 * Packs many unrelated jobs into one holder, where the integer kind decides what the two untyped
 * slots, primary and secondary, contain and which branch each method takes. The constructors fill
 * the slots for a kind, and every method casts them back, so a holder built for one kind but used
 * through another interface's method fails with a ClassCastException. As a slider listener it
 * sends each move to one of several photo and video editing tools, updating the labels, the tool's
 * stored values and its analytics. Other kinds serve as a file opener under a directory path, a
 * view-binding root, a map wrapper, an animation holder, or paired int and float arrays; open must
 * come before close.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okio.Sink;
import okio.Source;

public final class ResourceHolder implements SliderChangeListener, RootProvider, ViewBinding, ModelSource {
    /**
     * Selects the role. Each constructor sets it, and getRoot, toString and onSliderValueChanged
     * read it to choose a branch, so it must match what the two slots actually hold.
     */
    public int kind;
    /**
     * Main payload, typed by kind: a directory path String for open, the tool view or panel for
     * the slider kinds, a Map for kind 13, an int[] for kind 28, or an Animation for the Animation
     * form of kind 26.
     */
    public Object primary;
    /**
     * Second payload: the label source for slider kinds (a ProgressEvent, a ControlParams or a
     * String), the stream last returned by open, a float[] of positions for kind 28, or an
     * AnimatorSet for the Animator form of kind 26.
     */
    public Object secondary;
    public static ResourceHolder sInstance;

    /**
     * For this constructor, kind alone decides the contents. Kind 22 leaves both fields null.
     * Every kind not listed takes the default branch. Kinds 12, 18 and 19 (built by no file)
     * stand in unbuiltkinds/ResourceHolderUnbuiltKinds.
     */
    public ResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // Kind 6 gets a fresh 500-byte direct buffer, and secondary stays null.
                this.primary = ByteBuffer.allocateDirect(500);
                return;
            case 22:
                return;
            default:
                // Choreographer.getInstance() is per thread and throws IllegalStateException on a
                // thread with no Looper, so these kinds must be built on a looper thread such as
                // the main thread. Looper.myLooper() records that same thread's looper.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    @Override
    public InputStream open(String name) throws FileNotFoundException {
        // Joins primary, which must be a String directory path, with "/" and the name; for example
        // primary "dir" and name "a.bin" open "dir/a.bin". A missing file throws
        // FileNotFoundException before secondary is touched.
        File file = new File(ViewAndTextUtils.concat((String) this.primary, "/", name));
        FileInputStream fileInputStream = new FileInputStream(file);
        // Each call replaces the stream held before, so close() only reaches the most recently
        // opened one.
        this.secondary = fileInputStream;
        return fileInputStream;
    }

    @Override
    public void close() throws IOException {
        // Does nothing when open was never called and secondary is still null. The closed stream
        // stays in secondary afterwards.
        FileInputStream fileInputStream = (FileInputStream) this.secondary;
        if (fileInputStream != null) {
            fileInputStream.close();
        }
    }

    @Override
    public View getRoot() {
        // Only kind 14 holds a CropImageView. Every other kind is read as a ProxySubscriptionView,
        // so a holder whose primary is neither throws ClassCastException here.
        switch (this.kind) {
            case 14: {
                return (CropImageView) this.primary;
            }
        }
        return (ProxySubscriptionView) this.primary;
    }

    @Override
    public String toString() {
        // Kind 13 returns the wrapped Map's own text form of its entries. Every other kind falls
        // back to Object.toString, which gives the class name and hash.
        switch (this.kind) {
            case 13: {
                return ((Map) this.primary).toString();
            }
        }
        return super.toString();
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int progress, int value, boolean fromUser) {
        // progress is the slider position that each tool stores and compares with the neutral 50,
        // while value is what the labels and most analytics show. found and index are used only by
        // the kind 7 fallback search.
        int kind = this.kind;
        Object found = null;
        int index = 0;
        // Each branch casts primary to its own tool and secondary to its own label source. Kind 7
        // reads a ProgressEvent, kinds 10, 4 and 23 read a ControlParams, and kinds 9, 20 and the
        // default read a plain String.
        switch (kind) {
            case 7: {
                // Kind 7 is the mask intensity panel, and its analytics are tagged as a VIDEO
                // edit.
                FilterToolPresenter panel = (FilterToolPresenter) this.primary;
                ((TextView) panel.getBinding().intensitySlider.title).setText(((ProgressEvent) this.secondary).label);
                // Positive values are joined with "+" through concatIntAndString. Zero and
                // negative values go through String.valueOf, so -12 shows as "-12" and 0 as "0".
                // The other slider kinds use the same rule, except the default branch.
                String text = value > 0 ? ViewAndTextUtils.concatIntAndString(value, "+") : String.valueOf(value);
                ((TextView) panel.getBinding().intensitySlider.valueText).setText(text);
                BeautyMaskPresenter presenter = panel.editor;
                // The raw progress is saved on the presenter before the blend program and the
                // preview are updated.
                presenter.intensity = progress;
                // The presenter's one effect is its blend program (the layer FilterRepository2 makes
                // for a MaskBlendSpec); none is there before a mask is applied.
                MaskBlendProgram effect = presenter.blendProgram;
                // Progress is taken as a percentage, for example 75 becomes 0.75. Without a blend
                // program nothing takes the intensity, but the preview is still refreshed.
                float intensity = progress / 100.0F;
                if (effect != null) {
                    effect.intensity = intensity;
                }
                presenter.view.refreshPreview();
                // Only user moves send the analytics event. A programmatic move still updates the
                // labels, the intensity and the preview.
                if (fromUser) {
                    BeautyMaskPresenter eventPresenter = panel.editor;
                    AnalyticsTracker2 eventSink = eventPresenter.journeyTracker;
                    EditorType mediaKind = EditorType.VIDEO;
                    int initialProgress = eventPresenter.initialProgress;
                    MaskItem2 item = eventPresenter.selectedMask;
                    // With no selected mask, the loop scans visibleItems in order and keeps the
                    // first one whose id Objects2.equal matches selectedMask's id, reading
                    // selectedMask again at each step. With no match, item stays null.
                    if (item == null) {
                        ArrayList visibleItems = eventPresenter.visibleItems;
                        int size = visibleItems.size();
                        while (index < size) {
                            Object candidate = visibleItems.get(index);
                            index++;
                            String id = ((MaskItem2) candidate).id;
                            MaskItem2 selected = eventPresenter.selectedMask;
                            if (Objects2.equal(id, selected != null ? selected.id : null)) {
                                found = candidate;
                                break;
                            }
                        }
                        item = (MaskItem2) found;
                    }
                    // The tier comes from the mask found. When there is none, it defaults to FREE.
                    ClipInfo tier = item != null ? BeautyMaskPresenter.getMaskTier(item) : ClipInfo.FREE;
                    // The event carries the previous value initialProgress, the new value, a fixed
                    // 100 and the tier; for example, a move from 40 to 65 sends 40 and 65.
                    eventSink.dispatchEvent(new AllAttemptsFailedEvent(mediaKind, initialProgress, value, 100, tier));
                    // Saving value as the new baseline makes the next event start from here. A
                    // drag from 40 to 65 to 80 therefore reports 40 and 65, then 65 and 80.
                    eventPresenter.initialProgress = value;
                }
                return;
            }
            case 10: {
                // Kind 10 is the brow tool. Its host is fetched through getJawHost and cast to
                // FaceSliderTool, and its layout comes from getBrowsBinding.
                JawToolView controller = (JawToolView) this.primary;
                FaceSliderTool presenter = (FaceSliderTool) controller.getJawHost();
                ((TextView) controller.getBrowsBinding().slider.title).setText(((ControlParams) this.secondary).label);
                // For user moves, the previous entry for the current feature is read from
                // featureValues (0 when absent), and value minus 50 is sent and stored. For
                // example, value 70 with nothing stored sends 0 and 20, then stores 20.
                if (fromUser) {
                    AnalyticsTracker2 tracker = presenter.eventTracker;
                    EditorType mediaKind = EditorType.PHOTO;
                    HashMap featureValues = presenter.featureValues;
                    Integer previous = (Integer) featureValues.get((BrowKind) presenter.currentFeature);
                    int previousValue = previous != null ? previous.intValue() : 0;
                    int newValue = value - 50;
                    ClipInfo tier = EventFactory.clipInfoFor((EditSession) presenter.session);
                    tracker.dispatchEvent(new AllAttemptsFailedEvent(mediaKind, previousValue, newValue, 0, tier));
                    featureValues.put((BrowKind) presenter.currentFeature, newValue);
                }
                String text = value > 0 ? ViewAndTextUtils.concatIntAndString(value, "+") : String.valueOf(value);
                ((TextView) controller.getBrowsBinding().slider.valueText).setText(text);
                // requested collects the name of every feature touched, whether or not the user
                // moved it. changed holds the features the user has moved off neutral, so each
                // change and each reset is reported once per transition.
                HashSet requested = presenter.requestedFeatures;
                HashSet changed = presenter.changedFeatures;
                // The enum ordinal picks the BrowParams field. Ordinals 0 to 4 each have a branch,
                // 5 to 7 share one, and any other ordinal goes to ErrorReporter.
                switch (((BrowKind) presenter.currentFeature).ordinal()) {
                    case 0: {
                        requested.add("thick");
                        // 50 is the neutral slider position. The neutral test reads progress,
                        // the position of this move.
                        if (progress == 50) {
                            // When the user reaches 50, onFeatureReset is reported only if the
                            // feature was marked changed, and then the mark is removed. A non-user
                            // move to 50 leaves changed as it is.
                            if (fromUser) {
                                BrowKind feature = BrowKind.THICK;
                                if (changed.contains(feature)) {
                                    presenter.onFeatureReset(FaceSliderTool.analyticsName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            BrowKind feature = BrowKind.THICK;
                            if (!changed.contains(feature)) {
                                presenter.onFeatureChanged(FaceSliderTool.analyticsName(feature));
                            }
                            changed.add(feature);
                        }
                        // Java binds && before ||. A user move therefore always writes and
                        // applies, while a programmatic move applies only when the stored value
                        // differs and isLoading is false.
                        if (((BrowParams) presenter.states.get(presenter.selectedIndex)).thick != progress && !presenter.isLoading || fromUser) {
                            ((BrowParams) presenter.states.get(presenter.selectedIndex)).thick = progress;
                            // isLoading is raised before applyChanges, so the check above skips
                            // programmatic moves while it is set. For ordinals 0 to 4, the
                            // BrowUpdate tag equals the ordinal.
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new BrowUpdate(presenter, 0));
                        }
                        break;
                    }
                    // Same flow as ordinal 0, for the lift field with tag 1.
                    case 1: {
                        requested.add("lift");
                        if (progress == 50) {
                            if (fromUser) {
                                BrowKind feature = BrowKind.LIFT;
                                if (changed.contains(feature)) {
                                    presenter.onFeatureReset(FaceSliderTool.analyticsName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            BrowKind feature = BrowKind.LIFT;
                            if (!changed.contains(feature)) {
                                presenter.onFeatureChanged(FaceSliderTool.analyticsName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((BrowParams) presenter.states.get(presenter.selectedIndex)).lift != progress && !presenter.isLoading || fromUser) {
                            ((BrowParams) presenter.states.get(presenter.selectedIndex)).lift = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new BrowUpdate(presenter, 1));
                        }
                        break;
                    }
                    // Same flow, for the shape field with tag 2.
                    case 2: {
                        requested.add("shape");
                        if (progress == 50) {
                            if (fromUser) {
                                BrowKind feature = BrowKind.SHAPE;
                                if (changed.contains(feature)) {
                                    presenter.onFeatureReset(FaceSliderTool.analyticsName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            BrowKind feature = BrowKind.SHAPE;
                            if (!changed.contains(feature)) {
                                presenter.onFeatureChanged(FaceSliderTool.analyticsName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((BrowParams) presenter.states.get(presenter.selectedIndex)).shape != progress && !presenter.isLoading || fromUser) {
                            ((BrowParams) presenter.states.get(presenter.selectedIndex)).shape = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new BrowUpdate(presenter, 2));
                        }
                        break;
                    }
                    // Same flow, for the tilt field with tag 3.
                    case 3: {
                        requested.add("tilt");
                        if (progress == 50) {
                            if (fromUser) {
                                BrowKind feature = BrowKind.TILT;
                                if (changed.contains(feature)) {
                                    presenter.onFeatureReset(FaceSliderTool.analyticsName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            BrowKind feature = BrowKind.TILT;
                            if (!changed.contains(feature)) {
                                presenter.onFeatureChanged(FaceSliderTool.analyticsName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((BrowParams) presenter.states.get(presenter.selectedIndex)).tilt != progress && !presenter.isLoading || fromUser) {
                            ((BrowParams) presenter.states.get(presenter.selectedIndex)).tilt = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new BrowUpdate(presenter, 3));
                        }
                        break;
                    }
                    // Same flow, for the raise field with tag 4.
                    case 4: {
                        requested.add("raise");
                        if (progress == 50) {
                            if (fromUser) {
                                BrowKind feature = BrowKind.RAISE;
                                if (changed.contains(feature)) {
                                    presenter.onFeatureReset(FaceSliderTool.analyticsName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            BrowKind feature = BrowKind.RAISE;
                            if (!changed.contains(feature)) {
                                presenter.onFeatureChanged(FaceSliderTool.analyticsName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((BrowParams) presenter.states.get(presenter.selectedIndex)).raise != progress && !presenter.isLoading || fromUser) {
                            ((BrowParams) presenter.states.get(presenter.selectedIndex)).raise = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new BrowUpdate(presenter, 4));
                        }
                        break;
                    }
                    case 5:
                    case 6:
                    case 7: {
                        // Cases 5 to 7 share one path that writes by ordinal.
                        BrowKind feature = (BrowKind) presenter.currentFeature;
                        // Here the name comes from featureName. The change and reset rule is the
                        // same as in the single branches, but it sits inside the fromUser test.
                        requested.add(FaceSliderTool.featureName(feature));
                        if (fromUser) {
                            if (progress != 50) {
                                if (!changed.contains(feature)) {
                                    presenter.onFeatureChanged(FaceSliderTool.analyticsName(feature));
                                }
                                changed.add(feature);
                            } else {
                                if (changed.contains(feature)) {
                                    presenter.onFeatureReset(FaceSliderTool.analyticsName(feature));
                                }
                                changed.remove(feature);
                            }
                        }
                        // featureValue reads the field that matches the feature, so one comparison
                        // serves all three ordinals.
                        if (FaceSliderTool.featureValue((BrowParams) presenter.states.get(presenter.selectedIndex), feature) != progress && !presenter.isLoading || fromUser) {
                            BrowParams values = (BrowParams) presenter.states.get(presenter.selectedIndex);
                            int ordinal = feature.ordinal();
                            // Ordinal 5 writes volume, 6 writes length and 7 writes angle. Any
                            // other ordinal goes to Failures.illegalArgument and skips both the
                            // write and the apply.
                            if (ordinal != 5) {
                                if (ordinal != 6) {
                                    if (ordinal != 7) {
                                        Failures.illegalArgument(feature);
                                        break;
                                    }
                                    values.angle = progress;
                                } else {
                                    values.length = progress;
                                }
                            } else {
                                values.volume = progress;
                            }
                            presenter.isLoading = true;
                            // All three features share BrowUpdate tag 5, unlike the single
                            // features above, which each pass their own ordinal.
                            presenter.applyChanges(fromUser, new BrowUpdate(presenter, 5));
                        }
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        break;
                }
                return;
            }
            case 4: {
                // The jaw slider (JawToolView, jaw layout), built as the face slider (23): the stored
                // value of the current feature is the progress (50 is neutral); the first move away
                // from 50 and the move back are reported through trackSliderChange and
                // trackSliderReset. The callback clears presenter.active once the warp is applied.
                JawToolView controller = (JawToolView) this.primary;
                JawToolPresenter presenter = (JawToolPresenter) controller.getJawHost();
                ((TextView) controller.getJawBinding().slider.title).setText(((ControlParams) this.secondary).label);
                // getCurrentFeature picks which JawCommand field this move reads and writes.
                JawAction action = presenter.getCurrentFeature();
                if (fromUser) {
                    // As the face slider stores in its featureValues map.
                    presenter.getFeatureValueMap().put(action, value - 50);
                }
                String text = value > 0 ? ViewAndTextUtils.concatIntAndString(value, "+") : String.valueOf(value);
                ((TextView) controller.getJawBinding().slider.valueText).setText(text);
                // featureKey gives the analytics name that trackSliderChange and trackSliderReset
                // receive.
                String key = JawToolPresenter.Companion.featureKey(action);
                presenter.getSelectedFeatures().add(action);
                HashSet changed = presenter.getChangedFeatures();
                // The command at selectedIndex in valuesHistory is edited in place, so the change
                // lands in that history entry itself.
                JawCommand command = (JawCommand) presenter.valuesHistory.get(presenter.selectedIndex);
                // The neutral check reads progress, the position of this move.
                int stored = jawValue(command, action);
                if (progress == 50) {
                    if (fromUser) {
                        if (changed.contains(action)) {
                            presenter.trackSliderReset(key);
                        }
                        changed.remove(action);
                    }
                } else if (fromUser) {
                    if (!changed.contains(action)) {
                        presenter.trackSliderChange(key);
                    }
                    changed.add(action);
                }
                // Same precedence as the brow tool: a user move always applies, while other moves
                // need a differing stored value and active set to false.
                if (stored != progress && !presenter.getActive() || fromUser) {
                    setJawValue(command, action, progress);
                    presenter.setActive(true);
                    // The lambda returns Unit.INSTANCE because updateWarp takes a Kotlin function
                    // that returns Unit.
                    presenter.updateWarp(fromUser, () -> {
                        presenter.setActive(false);
                        return Unit.INSTANCE;
                    });
                }
                return;
            }
            case 23: {
                // Kind 23 is the face tool. It uses the same host lookup through getJawHost, cast
                // here to FaceHost, and takes its layout from getFaceBinding.
                JawToolView controller = (JawToolView) this.primary;
                FaceHost presenter = (FaceHost) controller.getJawHost();
                ((TextView) controller.getFaceBinding().slider.title).setText(((ControlParams) this.secondary).label);
                // Same analytics shape as the brow tool: the previous stored value (0 if absent)
                // is sent along with value minus 50, so 30 becomes -20.
                if (fromUser) {
                    AnalyticsTracker2 tracker = presenter.eventTracker;
                    EditorType mediaKind = EditorType.PHOTO;
                    HashMap featureValues = presenter.featureValues;
                    Integer previous = (Integer) featureValues.get(presenter.currentFeature);
                    int previousValue = previous != null ? previous.intValue() : 0;
                    int newValue = value - 50;
                    ClipInfo tier = EventFactory.clipInfoFor((EditSession) presenter.session);
                    tracker.dispatchEvent(new AllAttemptsFailedEvent(mediaKind, previousValue, newValue, 0, tier));
                    featureValues.put(presenter.currentFeature, newValue);
                }
                String text = value > 0 ? ViewAndTextUtils.concatIntAndString(value, "+") : String.valueOf(value);
                ((TextView) controller.getFaceBinding().slider.valueText).setText(text);
                HashSet requested = presenter.requestedFeatures;
                HashSet changed = presenter.changedFeatures;
                // Ordinals 0 to 9 each own a FeatureValues field, 10 to 16 share one branch, and
                // any other ordinal goes to ErrorReporter.
                switch (presenter.currentFeature.ordinal()) {
                    case 0: {
                        requested.add("slim");
                        // The neutral check reads progress, the position of this move.
                        if (progress == 50) {
                            // In this tool, a reset back to 50 is reported through trackScreen and
                            // the first move off 50 through trackEvent. Each is reported once per
                            // transition.
                            if (fromUser) {
                                FaceAction feature = FaceAction.SLIM;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.SLIM;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        // Same apply rule as the brow tool. Ordinals 0 to 8 pass ResetFlagFunction
                        // tag ordinal plus 2; for example, slim at 0 gives 2 and philtrum at 8
                        // gives 10.
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).slim != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).slim = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 2));
                        }
                        break;
                    }
                    // Sculpt follows the same flow with tag 3.
                    case 1: {
                        requested.add("sculpt");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.SCULPT;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.SCULPT;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).sculpt != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).sculpt = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 3));
                        }
                        break;
                    }
                    // Cheekbones follows the same flow with tag 4.
                    case 2: {
                        requested.add("cheekbones");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.CHEEKBONES;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.CHEEKBONES;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).cheekbones != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).cheekbones = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 4));
                        }
                        break;
                    }
                    // Bottom follows the same flow with tag 5.
                    case 3: {
                        requested.add("bottom");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.BOTTOM;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.BOTTOM;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).bottom != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).bottom = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 5));
                        }
                        break;
                    }
                    // Cheek width writes widthCheeks, with tag 6.
                    case 4: {
                        requested.add("width_cheeks");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.WIDTH_CHEEKS;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.WIDTH_CHEEKS;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).widthCheeks != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).widthCheeks = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 6));
                        }
                        break;
                    }
                    // Cheek slimming writes slimCheeks, with tag 7.
                    case 5: {
                        requested.add("slim_cheeks");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.SLIM_CHEEKS;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.SLIM_CHEEKS;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).slimCheeks != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).slimCheeks = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 7));
                        }
                        break;
                    }
                    // Temple follows the same flow with tag 8.
                    case 6: {
                        requested.add("temple");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.TEMPLE;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.TEMPLE;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).temple != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).temple = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 8));
                        }
                        break;
                    }
                    // Middle follows the same flow with tag 9.
                    case 7: {
                        requested.add("middle");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.MIDDLE;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.MIDDLE;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).middle != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).middle = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 9));
                        }
                        break;
                    }
                    // Philtrum follows the same flow with tag 10.
                    case 8: {
                        requested.add("philtrum");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.PHILTRUM;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.PHILTRUM;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).philtrum != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).philtrum = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 10));
                        }
                        break;
                    }
                    // Symmetry breaks the ordinal-plus-2 pattern and passes tag 0.
                    case 9: {
                        requested.add("symmetry");
                        if (progress == 50) {
                            if (fromUser) {
                                FaceAction feature = FaceAction.SYMMETRY;
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        } else if (fromUser) {
                            FaceAction feature = FaceAction.SYMMETRY;
                            if (!changed.contains(feature)) {
                                presenter.trackEvent(FaceHost.getFeatureName(feature));
                            }
                            changed.add(feature);
                        }
                        if (((FeatureValues) presenter.states.get(presenter.selectedIndex)).symmetry != progress && !presenter.isLoading || fromUser) {
                            ((FeatureValues) presenter.states.get(presenter.selectedIndex)).symmetry = progress;
                            presenter.isLoading = true;
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 0));
                        }
                        break;
                    }
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16: {
                        // The shared branch names the feature with getFeatureName and applies the
                        // same change and reset rule, inside the fromUser test.
                        FaceAction feature = presenter.currentFeature;
                        requested.add(FaceHost.getFeatureName(feature));
                        if (fromUser) {
                            if (progress != 50) {
                                if (!changed.contains(feature)) {
                                    presenter.trackEvent(FaceHost.getFeatureName(feature));
                                }
                                changed.add(feature);
                            } else {
                                if (changed.contains(feature)) {
                                    presenter.trackScreen(FaceHost.getFeatureName(feature));
                                }
                                changed.remove(feature);
                            }
                        }
                        // getFeatureValue reads the field that matches the ordinal, so one
                        // comparison serves all seven features.
                        if (FaceHost.getFeatureValue((FeatureValues) presenter.states.get(presenter.selectedIndex), feature) != progress && !presenter.isLoading || fromUser) {
                            FeatureValues values = (FeatureValues) presenter.states.get(presenter.selectedIndex);
                            // Ordinal 10 writes liftCheeks, 11 plumpCheeks, 12 lowerCheeks, 13
                            // top, 14 foreheadWidth, 15 fullWidth and 16 compress. Any other
                            // ordinal returns before isLoading is set, so nothing is applied.
                            switch (feature.ordinal()) {
                                case 10:
                                    values.liftCheeks = progress;
                                    break;
                                case 11:
                                    values.plumpCheeks = progress;
                                    break;
                                case 12:
                                    values.lowerCheeks = progress;
                                    break;
                                case 13:
                                    values.top = progress;
                                    break;
                                case 14:
                                    values.foreheadWidth = progress;
                                    break;
                                case 15:
                                    values.fullWidth = progress;
                                    break;
                                case 16:
                                    values.compress = progress;
                                    break;
                                default:
                                    Failures.illegalArgument(feature);
                                    return;
                            }
                            presenter.isLoading = true;
                            // All seven features share ResetFlagFunction tag 1.
                            presenter.applyChanges(fromUser, new ResetFlagFunction(presenter, 1));
                        }
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        break;
                }
                return;
            }
            case 9: {
                // Kind 9 is the body type editor, and secondary is its plain String title.
                BodyTypesEditor editor = (BodyTypesEditor) this.primary;
                BodyTypesBinding binding = editor.getBinding();
                BodyTypePresenter presenter = editor.getPresenter();
                ((TextView) binding.slider.title).setText((String) this.secondary);
                String text = value > 0 ? ViewAndTextUtils.concatIntAndString(value, "+") : String.valueOf(value);
                ((TextView) editor.getBinding().slider.valueText).setText(text);
                // The body type is updated before the analytics step, so the presenter receives
                // the new progress even for non-user moves.
                presenter.updateBodyType(progress, fromUser);
                if (fromUser) {
                    AnalyticsTracker2 reporter = presenter.getMetricsClient();
                    EditorType mediaKind = EditorType.PHOTO;
                    // getProgress holds the progress from the previous user move. The event sends
                    // the old and new progress (for example 20 and 35), and then setProgress makes
                    // 35 the baseline. Unlike the other tools, this event uses progress rather
                    // than value.
                    int initialProgress = presenter.getProgress();
                    ClipInfo tier = EventFactory.clipInfoFor((EditSession) presenter.session);
                    reporter.dispatchEvent(new AllAttemptsFailedEvent(mediaKind, initialProgress, progress, 0, tier));
                    presenter.setProgress(progress);
                }
                return;
            }
            case 20: {
                // Kind 20 is the mask editor's filter intensity. The presenter's view must be set;
                // otherwise Objects2 throws for the uninitialized view property.
                MaskEditorView editorView = (MaskEditorView) this.primary;
                ((TextView) editorView.getBinding().intensitySlider.title).setText((String) this.secondary);
                String text = value > 0 ? ViewAndTextUtils.concatIntAndString(value, "+") : String.valueOf(value);
                ((TextView) editorView.getBinding().intensitySlider.valueText).setText(text);
                EffectsPresetsPresenter owner = editorView.getPresenter();
                if (owner.view == null) {
                    Objects2.throwUninitializedPropertyAccess("view");
                    // throw null ends this path in case the helper returns, and would then raise a
                    // NullPointerException.
                    throw null;
                }
                FilterItem currentFilter = owner.getSelectedFilter();
                // The intensity is remembered per filterId only while a filter is selected; for
                // example, filter "a" at 80 stores 80 under "a".
                if (currentFilter != null) {
                    owner.filterIntensities.put(currentFilter.filterId, progress);
                }
                if (owner.view == null) {
                    Objects2.throwUninitializedPropertyAccess("view");
                    throw null;
                }
                // As in kind 7, progress is a percentage, so 80 becomes 0.8. It is passed to
                // maskProcessor only when one is present.
                float intensity = progress / 100.0F;
                FilterTask filterProcessor = owner.maskProcessor;
                if (filterProcessor != null) {
                    filterProcessor.intensity = intensity;
                }
                ((MediaEditView) owner.host).showSaving();
                if (owner.view == null) {
                    Objects2.throwUninitializedPropertyAccess("view");
                    throw null;
                }
                return;
            }
            default: {
                // Any other kind is the eraser tool. Its value label is plain String.valueOf with
                // no "+", and the tool's dataSource must be a HairStudioPresenter.
                LamaEraserTool tool = (LamaEraserTool) this.primary;
                ((TextView) tool.getLayoutBinding().slider.title).setText((String) this.secondary);
                ((TextView) tool.getLayoutBinding().slider.valueText).setText(String.valueOf(value));
                ((HairStudioPresenter) tool.dataSource).setSliderValue(progress, fromUser);
                return;
            }
        }
    }

    /**
     * General constructor. It stores kind and both slots as given without checks, so the caller
     * must pass objects that match what that kind's branches cast to.
     */
    public ResourceHolder(int n, Object object, Object object2) {
        this.kind = n;
        this.primary = object;
        this.secondary = object2;
    }

    /**
     * For kind 24 only the string is kept, in primary, and secondary stays null. Every other kind
     * keeps the context in primary and the string in secondary.
     */
    public ResourceHolder(Context context, String string, int n) {
        this.kind = n;
        switch (n) {
            default: {
                this.primary = context;
                this.secondary = string;
                return;
            }
            case 24:
        }
        // Reached only by kind 24, because the default branch returns from inside the switch.
        this.primary = string;
    }

    /**
     * Kind 26 from a view Animation: primary holds it and secondary is null, so the two kind 26
     * forms can be told apart by which slot is set.
     */
    public ResourceHolder(Animation animation) {
        this.kind = 26;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The Animator is wrapped in a new AnimatorSet through play, which only adds it; the set is
     * not started here. primary stays null.
     */
    public ResourceHolder(Animator animator) {
        this.kind = 26;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Kind 28 from two parallel lists: entry i of the first list becomes the int at i, and entry i
     * of the second becomes the float at i. The first list sets the length, so a shorter second
     * list throws IndexOutOfBoundsException, extra entries in the second list are dropped, and a
     * null element fails on unboxing.
     */
    public ResourceHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 28;
        int n = arrayList.size();
        this.primary = new int[n];
        this.secondary = new float[n];
        for (int i = 0; i < n; ++i) {
            ((int[]) this.primary)[i] = (Integer) arrayList.get(i);
            ((float[]) this.secondary)[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * Two values spread evenly: the first at position 0 and the second at 1.
     */
    public ResourceHolder(int n, int n2) {
        this.kind = 28;
        this.primary = new int[]{n, n2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values at positions 0, 0.5 and 1, so the middle value sits halfway.
     */
    public ResourceHolder(int n, int n2, int n3) {
        this.kind = 28;
        this.primary = new int[]{n, n2, n3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }


    // The JawCommand field of each jaw feature (the jaw slider, kind 4).
    private static int jawValue(JawCommand command, JawAction action) {
        // Each listed JawAction maps to one JawCommand field. Any action not listed above reads
        // vShape.
        switch (action) {
            case THIN: return command.thin;
            case WIDTH: return command.width;
            case CHIN: return command.chin;
            case LENGTH: return command.length;
            case JAWLINE: return command.jawline;
            case DEFINE: return command.define;
            case POINTY_CHIN: return command.pointyChin;
            case SIZE: return command.size;
            default: return command.vShape;
        }
    }

    /**
     * Writes the same field that jawValue reads for each action, so the two switches must stay in
     * step. Actions not listed write vShape.
     */
    private static void setJawValue(JawCommand command, JawAction action, int value) {
        switch (action) {
            case THIN: command.thin = value; break;
            case WIDTH: command.width = value; break;
            case CHIN: command.chin = value; break;
            case LENGTH: command.length = value; break;
            case JAWLINE: command.jawline = value; break;
            case DEFINE: command.define = value; break;
            case POINTY_CHIN: command.pointyChin = value; break;
            case SIZE: command.size = value; break;
            default: command.vShape = value; break;
        }
    }
}
