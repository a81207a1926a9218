/*
 * Lets one object play several callback and holder roles, picked by an int kind fixed at
 * construction, with two untyped slots, primary and secondary, whose contents depend on that kind.
 * The constructors fill the slots: kind 21 gets a growable byte buffer with a data stream writing
 * into it, kind 5 gets an AssetManager whose opened stream is kept for close(), and other int-only
 * kinds get two empty Rects. onSliderValueChanged is the main path: kinds 9, 22, 11 and 8 cast
 * primary to a tool view and secondary to label data, refresh the slider's title and value text,
 * then push the new value into the view's host tool with 50 as the neutral position. onComplete,
 * get and onDismiss throw IllegalStateException for every kind. A caller must pair each kind with
 * slot objects of the types its branch casts to, or a ClassCastException follows.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * The same instance can be handed out as a ViewBinding, a slider listener or an asset source, but
 * only the members matching its kind do useful work.
 */
public final class TaggedDispatcher2 implements ViewBinding, ModelSource, SliderChangeListener, DismissListener, MarkerSource {
    /**
     * Set once by every constructor and never changed; it selects the branch in the int-only
     * constructor, getRoot and onSliderValueChanged, and it appears in the thrown messages.
     */
    public final int kind;
    /**
     * Meaning depends on kind: AssetManager for 5, ByteArrayOutputStream for 21, BodySkinView for
     * 9, JawToolView for 22 and 11, CanvasView for 8, and a FrameLayout wherever getRoot is used.
     */
    public Object primary;
    /**
     * Meaning depends on kind: the DataOutputStream over primary for 21, the last opened asset
     * stream for 5, a String title for 9, and ControlParams, whose label becomes the slider title,
     * for 22, 11 and 8.
     */
    public Object secondary;

    /**
     * Builds the slot objects itself, so only kinds with a case here get anything other than
     * Rects.
     */
    public TaggedDispatcher2(int kind) {
        this.kind = kind;
        // Kind 12 (a Holder3 state), built by no file, is in unbuiltkinds/TaggedDispatcher2UnbuiltKinds.
        switch (kind) {
            case 21: {
                // The buffer starts at 512 bytes and grows as needed; since the DataOutputStream
                // in secondary writes into it, bytes written through secondary can be read back
                // from primary, for example with toByteArray.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            }
            default: {
                // Any kind without its own case gets two fresh Rects with all coordinates zero, so
                // even kinds that never use them hold non-null slots.
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            }
        }
    }

    /**
     * Stores both slots as given, with no type or null check; a mismatch surfaces only when a
     * kind-specific branch casts them.
     */
    public TaggedDispatcher2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedDispatcher2(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    /**
     * The boolean is ignored and only tells this overload apart; both slots stay null until
     * assigned directly.
     */
    public TaggedDispatcher2(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument overload, and ignores the
     * boolean; swapping the arguments at a call site would swap the slots silently.
     */
    public TaggedDispatcher2(Object secondary, Object primary, boolean unused, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5 starts with secondary null. open later stores the most recently opened stream
     * there, and close() closes only that one.
     */
    public TaggedDispatcher2(AssetManager assets) {
        this.kind = 5;
        this.primary = assets;
    }

    /**
     * Opens a named asset from the AssetManager in primary; only meaningful for kind 5.
     */
    @Override
    public InputStream open(String name) {
        try {
            // Calling getClass on name throws NullPointerException for a null name before the
            // AssetManager is touched.
            name.getClass();
            // The stream is kept in secondary for close(). A later open call replaces the
            // reference.
            InputStream stream = ((AssetManager) this.primary).open(name);
            this.secondary = stream;
            // Same null check on the returned stream, done after it is stored, so a null result
            // would still have replaced secondary.
            stream.getClass();
            return stream;
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException from AssetManager.open, leaves
            // unchanged and unwrapped through rethrow; writing throw before the call tells the
            // compiler this branch ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        InputStream stream = (InputStream) this.secondary;
        if (stream != null) {
            stream.close();
        }
    }

    /**
     * After this close does nothing, and open on kind 5 fails with NullPointerException because
     * primary no longer holds an AssetManager.
     */
    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void onComplete() {
        // The DismissListener role (an ElreLioFragment in primary) is built by no file: moved to
        // unbuiltkinds/TaggedDispatcher2UnbuiltKinds.
        throw new IllegalStateException("unbuilt kind " + kind);
    }

    @Override
    public Object get() {
        // The provider role (Firebase Sessions' session-configs data store) is a library kind:
        // moved to librarykinds/TaggedDispatcher2LibraryKinds.
        throw new IllegalStateException("library kind " + kind);
    }

    @Override
    public View getRoot() {
        switch (kind) {
            case 2:
                return (FrameLayout) primary;
            default:
                return (FrameLayout) primary;
        }
    }

    @Override
    public void onDismiss() {
        // Moved to unbuiltkinds/TaggedDispatcher2UnbuiltKinds with onComplete.
        throw new IllegalStateException("unbuilt kind " + kind);
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView view, int value, int displayValue, boolean fromUser) {
        switch (this.kind) {
            case 9: {
                BodySkinView skinView = (BodySkinView) this.primary;
                // Any slider change hides the hint container, whether or not the user moved the
                // slider.
                skinView.getBinding().hintContainer.setAlpha(0.0F);
                // The slider's labels are BodySkinBinding.slider's title/valueText, which
                // BodySkinView.configureSlider fills the same way.
                ((TextView) skinView.getBinding().slider.title).setText((String) this.secondary);
                // Positive numbers get a plus prefix and others are printed as is: displayValue 20
                // becomes "+20", 0 stays "0", and -15 stays "-15".
                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) skinView.getBinding().slider.valueText).setText(text);
                // The body skin presenter takes the raw value, not the display value, and is told
                // whether the user made the change.
                skinView.getPresenter4().scheduleApply(value, fromUser);
                return;
            }
            case 22: {
                JawToolView eyesView = (JawToolView) this.primary;
                // The eyes branch edits state held by the view's host, not by the view itself.
                FaceSliderTool tool = (FaceSliderTool) eyesView.getJawHost();
                ((TextView) eyesView.getEyesBinding().slider.title).setText(((ControlParams) this.secondary).label);
                // Analytics run only for user moves, so programmatic resets do not produce events
                // or change the stored deltas.
                if (fromUser) {
                    AnalyticsTracker2 analytics = tool.analytics;
                    EditorType editorType = EditorType.PHOTO;
                    HashMap lastDeltas = tool.lastDeltas;
                    Integer lastDelta = (Integer) lastDeltas.get((EyeKind) tool.selectedKind);
                    int previous = lastDelta != null ? lastDelta.intValue() : 0;
                    // The delta is measured from the neutral 50: displayValue 70 gives 20 and 35
                    // gives -15. The event pairs it with the previous delta for the same eye kind,
                    // 0 the first time, and the new delta is then stored so the next event reports
                    // it as previous.
                    int delta = displayValue - 50;
                    ClipInfo params = EventFactory.clipInfoFor((EditSession) tool.model);
                    analytics.track(new AllAttemptsFailedEvent(editorType, previous, delta, 0, params));
                    lastDeltas.put((EyeKind) tool.selectedKind, delta);
                }

                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) eyesView.getEyesBinding().slider.valueText).setText(text);
                HashSet usedControls = tool.usedControls;
                HashSet changedKinds = tool.changedKinds;
                // Each ordinal maps to one EyeParams2 field and a fixed usedControls name, and
                // each creates its EyesEditAction with its own int code; ordinals 12 and 13 share
                // one case.
                switch (((EyeKind) tool.selectedKind).ordinal()) {
                    case 0: {
                        usedControls.add("height");
                        // The neutral test reads the value of this move. Reaching the neutral 50
                        // by user action records an event and drops the kind from changedKinds.
                        // Leaving 50 saves state the first time only. Every control from case 1
                        // to case 11 follows this same pattern on its own field.
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.HEIGHT;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.HEIGHT;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        // Because && binds tighter than ||, this reads (stored differs and no edit
                        // pending) or fromUser. A user move always writes and applies, while a
                        // programmatic move writes only when the value really changes and
                        // tool.edited is still false. Setting edited to true then blocks later
                        // programmatic writes until something clears it.
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).height != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).height = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 11));
                        }
                        break;
                    }
                    case 1: {
                        usedControls.add("stretch");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.STRETCH;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.STRETCH;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).stretch != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).stretch = value;
                            tool.edited = true;
                            // Each control passes a different code to EyesEditAction (stretch 0,
                            // tail 1, outer 2, iris_size 3, extra values 4, resize 5, lift 6,
                            // eyelids 7, translateX 8, translateY 9, width 10, height 11, tilt
                            // 12); changing a code changes which action runs for that control.
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 0));
                        }
                        break;
                    }
                    case 2: {
                        usedControls.add("resize");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.RESIZE;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.RESIZE;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).resize != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).resize = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 5));
                        }
                        break;
                    }
                    case 3: {
                        usedControls.add("tail");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TAIL;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TAIL;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tail != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tail = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 1));
                        }
                        break;
                    }
                    case 4: {
                        usedControls.add("outer");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.OUTER;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.OUTER;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).outer != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).outer = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 2));
                        }
                        break;
                    }
                    case 5: {
                        usedControls.add("iris_size");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.IRIS_SIZE;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.IRIS_SIZE;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).irisSize != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).irisSize = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 3));
                        }
                        break;
                    }
                    case 6: {
                        usedControls.add("tilt");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TILT;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TILT;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tilt != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).tilt = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 12));
                        }
                        break;
                    }
                    case 7: {
                        usedControls.add("lift");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.LIFT;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.LIFT;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).lift != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).lift = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 6));
                        }
                        break;
                    }
                    case 8: {
                        usedControls.add("eyelids");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.EYELIDS;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.EYELIDS;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).eyelids != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).eyelids = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 7));
                        }
                        break;
                    }
                    case 9: {
                        usedControls.add("width");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.WIDTH;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.WIDTH;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).width != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).width = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 10));
                        }
                        break;
                    }
                    case 10: {
                        usedControls.add("translateX");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TRANSLATE_X;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TRANSLATE_X;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateX != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateX = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 8));
                        }
                        break;
                    }
                    case 11: {
                        usedControls.add("translateY");
                        if (value == 50) {
                            if (fromUser) {
                                EyeKind eyeKind = EyeKind.TRANSLATE_Y;
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        } else if (fromUser) {
                            EyeKind eyeKind = EyeKind.TRANSLATE_Y;
                            if (!changedKinds.contains(eyeKind)) {
                                tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                            }
                            changedKinds.add(eyeKind);
                        }
                        if (((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateY != value && !tool.edited || fromUser) {
                            ((EyeParams2) tool.eyeParams.get(tool.selectedIndex)).translateY = value;
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 9));
                        }
                        break;
                    }
                    case 12:
                    case 13: {
                        // These two ordinals take their usedControls name from eyesLabel instead
                        // of a literal, and the neutral test runs in the opposite nesting but
                        // gives the same result as the cases above.
                        EyeKind eyeKind = (EyeKind) tool.selectedKind;
                        usedControls.add(FaceSliderTool.eyesLabel(eyeKind));
                        if (fromUser) {
                            if (value != 50) {
                                if (!changedKinds.contains(eyeKind)) {
                                    tool.saveEyesState(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.add(eyeKind);
                            } else {
                                if (changedKinds.contains(eyeKind)) {
                                    tool.recordEyesEvent(FaceSliderTool.eyesKey(eyeKind));
                                }
                                changedKinds.remove(eyeKind);
                            }
                        }
                        // getEyeValue reads the stored field for this kind, so the
                        // compare-before-write rule is the same as in the named cases.
                        if (FaceSliderTool.getEyeValue((EyeParams2) tool.eyeParams.get(tool.selectedIndex), eyeKind) != value && !tool.edited || fromUser) {
                            EyeParams2 eyeParams = (EyeParams2) tool.eyeParams.get(tool.selectedIndex);
                            int ordinal = eyeKind.ordinal();
                            // Ordinal 12 writes extraValue and ordinal 13 writes extraValue2. Any
                            // other ordinal cannot reach this case label, so the no-branch
                            // error covers it and nothing is written.
                            if (ordinal != 12) {
                                if (ordinal != 13) {
                                    ErrorReporter.throwNoWhenBranchMatched();
                                    break;
                                }
                                eyeParams.extraValue2 = value;
                            } else {
                                eyeParams.extraValue = value;
                            }
                            tool.edited = true;
                            tool.applyEyesEdit(fromUser, new EyesEditAction(tool, 4));
                        }
                        break;
                    }
                    default:
                        // An ordinal outside 0 to 13 is reported and nothing is written or
                        // applied; the method still returns normally after the inner break.
                        ErrorReporter.unexpectedBranch();
                        break;
                }
                return;
            }
            case 11: {
                // The nose slider (JawToolView, nose layout), built the same way as the eyes'
                // kind 22; ClearFlagTask's kind is the setting's ordinal and clears tool.active.
                JawToolView noseView = (JawToolView) this.primary;
                // The nose branch keeps its own deltas, change set, used-control set and active
                // flag on the tool, separate from the eyes' fields.
                FaceSliderTool tool = (FaceSliderTool) noseView.getJawHost();
                ((TextView) noseView.getNoseBinding().slider.title).setText(((ControlParams) this.secondary).label);
                NoseAction nose = tool.currentNose;
                if (fromUser) {
                    // As for the eyes, previous is the last delta for this nose setting, or 0 if
                    // none; displayValue 60 records a delta of 10.
                    Integer lastDelta = (Integer) tool.noseDeltas.get(nose);
                    int previous = lastDelta != null ? lastDelta.intValue() : 0;
                    int delta = displayValue - 50;
                    ClipInfo params = EventFactory.clipInfoFor((EditSession) tool.model);
                    tool.analytics.track(new AllAttemptsFailedEvent(EditorType.PHOTO, previous, delta, 0, params));
                    tool.noseDeltas.put(nose, delta);
                }

                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) noseView.getNoseBinding().slider.valueText).setText(text);
                // The key is the enum name in lowercase, so TIP_LIFT becomes "tip_lift";
                // Locale.ROOT keeps this stable on devices whose default locale changes how
                // letters are lowercased.
                String key = nose.name().toLowerCase(java.util.Locale.ROOT);
                tool.usedNoseControls.add(key);
                HashSet changedNoses = tool.changedNoses;
                // The command is chosen by tool.selectedIndex, so the index has to be set before
                // the slider fires or another item's command is edited.
                NoseCommand command = (NoseCommand) tool.commands.get(tool.selectedIndex);
                // As for the eyes: the neutral test reads the value of this move.
                int stored = noseValue(command, nose);
                if (value == 50) {
                    if (fromUser) {
                        if (changedNoses.contains(nose)) {
                            // onFeatureReset fires only when a changed setting comes back to 50
                            // and onFeatureChanged only when an unchanged one first leaves it, so
                            // repeated drags away from 50 report once.
                            tool.onFeatureReset(key);
                        }
                        changedNoses.remove(nose);
                    }
                } else if (fromUser) {
                    if (!changedNoses.contains(nose)) {
                        tool.onFeatureChanged(key);
                    }
                    changedNoses.add(nose);
                }
                // Same precedence as for the eyes: (stored differs and not active) or fromUser,
                // with tool.active as the guard that blocks repeat programmatic writes.
                if (stored != value && !tool.active || fromUser) {
                    setNoseValue(command, nose, value);
                    tool.active = true;
                    // The task is told which nose setting by ordinal.
                    tool.applyNoseEdit(fromUser, new ClearFlagTask(tool, nose.ordinal()));
                }
                return;
            }
            case 8: {
                CanvasView toolView = (CanvasView) this.primary;
                // Kind 8 reads and writes a bloat session reached through the canvas view's host.
                BloatToolSession session = (BloatToolSession) toolView.getHost();
                ((TextView) toolView.getBloatBinding().eyesSlider.title).setText(((ControlParams) this.secondary).label);
                String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
                ((TextView) toolView.getBloatBinding().eyesSlider.valueText).setText(text);
                if (fromUser) {
                    AnalyticsTracker2 analytics = session.history;
                    EditorType editorType = EditorType.PHOTO;
                    // The session keeps one lastDelta for the whole session, not one per feature,
                    // so the previous value may come from another tool's slider.
                    int previous = session.lastDelta;
                    int delta = displayValue - 50;
                    ClipInfo params = EventFactory.clipInfoFor((EditSession) session.session);
                    analytics.track(new AllAttemptsFailedEvent(editorType, previous, delta, 0, params));
                    session.lastDelta = delta;
                }

                HashSet changedTools = session.changedTools;
                AnalyticsTracker2 analytics = session.history;
                EditSession state = (EditSession) session.session;
                // While the session is flushing, strength, preview and change tracking are all
                // skipped, though the labels and analytics above still update.
                if (!session.isFlushing) {
                    // Maps the slider to a strength from -0.5 to 0.5 around 50: value 100 gives
                    // 0.5, 75 gives 0.25, 50 gives 0.0, and 0 gives -0.5.
                    session.strength = (value - 50) / 50.0F * 0.5F;
                    session.refreshPreview();
                    // Exact float equality is sound here because only value 50 yields exactly
                    // 0.0F; every other integer gives a nonzero result.
                    if (session.strength == 0.0F) {
                        FeatureType tool = state.feature;
                        if (changedTools.contains(tool.name())) {
                            // An empty-selection event fires only when this feature was marked
                            // changed, so returning to neutral on an untouched feature reports
                            // nothing.
                            analytics.trackFilterSwitch(tool.name(), state, ActionType.SELECT_EMPTY);
                        }

                        changedTools.remove(tool.name());
                    } else {
                        FeatureType tool = state.feature;
                        if (!changedTools.contains(tool.name())) {
                            // The first change per feature is tracked with the current
                            // changeRegistered flag, which is then set, so only the first tracked
                            // change in the session sees it false.
                            analytics.trackPhotoSession(tool.name(), state, session.changeRegistered);
                            session.changeRegistered = true;
                        }

                        changedTools.add(tool.name());
                    }
                }
                return;
            }
            default:
                // Slider kinds 10, 22 and the old default are built by no file: moved to
                // unbuiltkinds/TaggedDispatcher2UnbuiltKinds.
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }

    /** Stored value of a nose setting (slider kind 11). */
    private static int noseValue(NoseCommand command, NoseAction nose) {
        // Keyed by NoseAction; any constant not listed falls to the default and reads
        // nostrilWidth.
        switch (nose) {
            case SIZE: return command.size;
            case WIDTH: return command.width;
            case NARROWLY: return command.narrowly;
            case RAISE: return command.raise;
            case TIP: return command.tip;
            case NOSTRILS: return command.nostrils;
            case ROOT: return command.root;
            case TIP_LIFT: return command.tipLift;
            case POSITION: return command.position;
            default: return command.nostrilWidth;
        }
    }

    /**
     * Writes the same field noseValue reads for each setting; the two switches must stay in step,
     * or the compare-before-write test in kind 11 checks one field and writes another.
     */
    private static void setNoseValue(NoseCommand command, NoseAction nose, int value) {
        switch (nose) {
            case SIZE: command.size = value; break;
            case WIDTH: command.width = value; break;
            case NARROWLY: command.narrowly = value; break;
            case RAISE: command.raise = value; break;
            case TIP: command.tip = value; break;
            case NOSTRILS: command.nostrils = value; break;
            case ROOT: command.root = value; break;
            case TIP_LIFT: command.tipLift = value; break;
            case POSITION: command.position = value; break;
            default: command.nostrilWidth = value; break;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
