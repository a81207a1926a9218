/*
 * A multi-purpose holder whose five generic slots are read differently according to the final kind
 * field set by each constructor. Kind 6 resolves a public method by reflection at construction and
 * later invokes it on a view. Kind 16 holds a context, an original bitmap, a depth bitmap, the
 * original's size and a filter list. It serves the photo-preview callbacks by building a
 * depth-driven blur pass, then pushing blurred depth and intensity into that pass. Binding kinds
 * such as 21 keep their root view in the first slot, and get builds a service bundle from five
 * providers stored in the slots.
 */
package unnamed;

import javax.inject.Provider;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.renderscript.Toolkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class DownloadRequest implements PhotoPreviewView, Provider, ViewBinding {

    public static DownloadRequest sharedInstance;
    public static DownloadRequest cachedInstance;
    public static final MultiUseHelper objectPool = new MultiUseHelper(11);
    public static final MultiUseHelper smallObjectPool = new MultiUseHelper(6);
    /**
     * Selects how the five slots are interpreted and is set once by each constructor: 6 for the
     * reflective caller, 5 for the context-only form, 16 for the depth-effect form, 21 for the
     * album binding, or whatever value the general and int constructors are given.
     */
    public final int kind;
    public Object primaryRef;
    public Object secondaryRef;
    public Object tertiaryRef;
    public Object quaternaryRef;
    public Object extraRef;

    /**
     * Reflective caller: primaryRef holds the method name, secondaryRef the sample arguments,
     * tertiaryRef the wanted return type, extraRef the matched Method and quaternaryRef its
     * declaring class. Argument types come from the runtime classes of args, so a null element
     * throws NullPointerException in the first loop, and an empty array matches only
     * zero-parameter methods.
     */
    public DownloadRequest(Class targetClass, String methodName, Object[] args, Class returnType) throws NoSuchMethodException {
        kind = 6;
        this.primaryRef = methodName;
        this.secondaryRef = args;
        this.tertiaryRef = returnType;
        Class[] argTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            argTypes[i] = args[i].getClass();
        }
        // First public method with the given name whose return and parameter types accept the arguments
        Method found = null;
        for (Method method : targetClass.getMethods()) {
            Class[] parameterTypes = method.getParameterTypes();
            // Both sides are mapped through toPrimitiveClass, so an Integer argument matches an
            // int parameter, and a method returning int satisfies a requested Integer.class. The
            // return check asks whether the requested type is assignable from the actual return
            // type.
            if (method.getName().equals((String) this.primaryRef) && parameterTypes.length == args.length
                    && toPrimitiveClass((Class) this.tertiaryRef).isAssignableFrom(toPrimitiveClass(method.getReturnType()))) {
                boolean matches = true;
                // The loop stops at the first parameter that cannot accept its argument; with
                // parameters (int, String) and args (5, 7), the second check, String from Integer,
                // fails and the method is skipped.
                for (int p = 0; p < parameterTypes.length && matches; p++) {
                    matches = toPrimitiveClass(parameterTypes[p]).isAssignableFrom(toPrimitiveClass(argTypes[p]));
                }
                if (matches) {
                    found = method;
                    break;
                }
            }
        }
        this.extraRef = found;
        if (found == null) {
            StringBuilder builder = new StringBuilder("Method ").append(targetClass.getName()).append(".");
            String message = builder.append((String) this.primaryRef).append(" doesn't exit").toString();
            throw new NoSuchMethodException(message);
        }
        // invokeMethod tests the view against this declaring class rather than targetClass, so a
        // method inherited from a superclass accepts any instance of that superclass.
        this.quaternaryRef = found.getDeclaringClass();
    }

    /**
     * General form used by the view-binding factory and by provider-based bundles; the slots are
     * stored exactly as given, with no checks.
     */
    public DownloadRequest(final Object primaryRef, final Object secondaryRef, final Object tertiaryRef, final Object quaternaryRef, final Object extraRef, int kind) {
        this.kind = kind;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.tertiaryRef = tertiaryRef;
        this.quaternaryRef = quaternaryRef;
        this.extraRef = extraRef;
    }

    /**
     * The getClass calls here and in the other methods only force a NullPointerException on a null
     * value before anything is stored.
     */
    public DownloadRequest(Context context) {
        kind = 5;
        context.getClass();
        this.primaryRef = context;
    }

    /**
     * The size is fixed from the original here, and later calls to showOriginalBitmap replace the
     * original but not this size; the empty list is what createPresetRenderer later fills.
     */
    public DownloadRequest(Context context, Bitmap original, Bitmap depth) {
        kind = 16;
        context.getClass();
        original.getClass();
        depth.getClass();
        this.primaryRef = context;
        this.secondaryRef = original;
        this.tertiaryRef = depth;
        this.quaternaryRef = new Size(original.getWidth(), original.getHeight());
        this.extraRef = new ArrayList<>();
    }

    /**
     * Kind 3 leaves every slot null; any other kind gets a main-looper Handler, a weak-keyed set
     * whose entries drop once their elements are collected, an insertion-ordered set, a plain set
     * and a map.
     */
    public DownloadRequest(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            default:
                this.primaryRef = new Handler(Looper.getMainLooper());
                final Set set = Collections.newSetFromMap(new WeakHashMap<>());
                set.getClass();
                this.secondaryRef = set;
                this.tertiaryRef = new LinkedHashSet<>();
                this.quaternaryRef = new HashSet<>();
                this.extraRef = new HashMap<>();
                return;
        }
    }

    /**
     * Maps each of the eight wrapper classes to its primitive class and returns any other class,
     * including primitives and null, unchanged, so reflective matching treats boxed and unboxed
     * forms alike.
     */
    public static Class toPrimitiveClass(final Class class1) {
        if (class1 == Byte.class) {
            return Byte.TYPE;
        }
        if (class1 == Short.class) {
            return Short.TYPE;
        }
        if (class1 == Integer.class) {
            return Integer.TYPE;
        }
        if (class1 == Long.class) {
            return Long.TYPE;
        }
        if (class1 == Float.class) {
            return Float.TYPE;
        }
        if (class1 == Double.class) {
            return Double.TYPE;
        }
        if (class1 == Boolean.class) {
            return Boolean.TYPE;
        }
        if (class1 == Character.class) {
            return Character.TYPE;
        }
        return class1;
    }

    /**
     * Inflates the album item without attaching it to parent and builds a kind-21 binding that
     * stores the card twice, as root and as card, then the count text, cover image and name text.
     * The lookups are nested so id always names the first missing view for the error message; the
     * final return is reached only if that reporting call returns.
     */
    public static DownloadRequest inflateGalleryAlbum(LayoutInflater inflater, ViewGroup parent) {
        final View inflate = inflater.inflate(LayoutResourceIds.item_gallery_picker_album, parent, false);
        final MaterialCardView x = (MaterialCardView) inflate;
        int id = ViewIds7.count;
        final TextView textView = (TextView) ViewFinder.findChildViewById(id, inflate);
        if (textView != null) {
            id = ViewIds7.cover;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, inflate);
            if (imageView != null) {
                id = ViewIds7.name;
                final TextView textView2 = (TextView) ViewFinder.findChildViewById(id, inflate);
                if (textView2 != null) {
                    return new DownloadRequest((Object) x, (Object) x, (Object) textView, (Object) imageView, (Object) textView2, 21);
                }
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Decodes a resource into a Bitmap using the header listener from ColorSpaceHeaderListener(1);
     * any failure, including the checked IOException of decodeBitmap, is rethrown unchanged
     * through sneakyThrow.
     */
    public static Bitmap decodeResourceBitmap(final Context context, final int resId) {
        try {
            context.getClass();
            ImageDecoder.Source source = ImageDecoder.createSource(context.getResources(), resId);
            source.getClass();
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ColorSpaceHeaderListener(1));
            bitmap.getClass();
            return bitmap;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showBitmap(Bitmap aBitmap) {
        Bitmap c;
        if (aBitmap != null) {
            c = Toolkit.INSTANCE.blur(aBitmap, 2);
        } else {
            c = null;
        }
        tertiaryRef = c;
        final Object cache = this.quaternaryRef;
        // Only the five depth-aware pass types are updated; any other pass, such as the original
        // overlay, is left as it is.
        if (cache instanceof PortraitBlurProgram) {
            ((PortraitBlurProgram) cache).depthBitmap = c;
            cache.getClass();
            ((PortraitBlurProgram) cache).depthMapNeedsUpload.set(true);
        } else if (cache instanceof BokehBlurFilter) {
            ((BokehBlurFilter) cache).depthBitmap = c;
            cache.getClass();
            ((BokehBlurFilter) cache).depthPending.set(true);
        } else if (cache instanceof MotionBlurFilter) {
            ((MotionBlurFilter) cache).depthBitmap = c;
            cache.getClass();
            ((MotionBlurFilter) cache).textureDirty.set(true);
        } else if (cache instanceof RadialBlurEffect) {
            ((RadialBlurEffect) cache).depthBitmap = c;
            cache.getClass();
            ((RadialBlurEffect) cache).depthUploadPending.set(true);
        } else if (cache instanceof ZoomBlurFilter) {
            ((ZoomBlurFilter) cache).depthBitmap = c;
            cache.getClass();
            ((ZoomBlurFilter) cache).depthUploaded.set(true);
        }
    }


    @Override
    public void setZoom(float mZOOM) {
        final Object c = this.quaternaryRef;
        if (c instanceof PortraitBlurProgram) {
            c.getClass();
            ((PortraitBlurProgram) c).blurIntensity = mZOOM;
            return;
        }
        if (c instanceof BokehBlurFilter) {
            c.getClass();
            ((BokehBlurFilter) c).intensity = mZOOM;
            return;
        }

        // This test runs before the radial, zoom and motion checks, so any of those passes that is
        // also a MultiPassFilter keeps its intensity.
        if (c instanceof MultiPassFilter) {
            return;
        }

        if (c instanceof RadialBlurEffect) {
            c.getClass();
            ((RadialBlurEffect) c).intensity = mZOOM;

        } else if (c instanceof ZoomBlurFilter) {
            c.getClass();
            ((ZoomBlurFilter) c).intensity = 0.4f * mZOOM;
        } else if (c instanceof MotionBlurFilter) {
            c.getClass();
            ((MotionBlurFilter) c).intensity = mZOOM * 1.5f;
        }
    }

    /**
     * Calls the resolved method on view and returns its result. It returns null instead when view
     * is not an instance of the declaring class, or when invoke fails with an access, argument or
     * target exception; the getName calls in the handlers do not affect the result. Both slots
     * must come from the reflective constructor, or the casts throw.
     */
    public Object invokeMethod(View view, Object[] args) {
        final Method method = ((Method) this.extraRef);
        if (((Class) this.quaternaryRef).isAssignableFrom(view.getClass())) {
            try {
                return method.invoke(view, args);
            } catch (final IllegalAccessException e) {
                method.getName();
            } catch (final IllegalArgumentException e2) {
                method.getName();
            } catch (final InvocationTargetException e3) {
                method.getName();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        final Executor executor = (Executor) ((Provider) this.primaryRef).get();
        final BackendRegistry blockingExecutor = (BackendRegistry) ((Provider) this.secondaryRef).get();
        final WorkScheduler taskFactory = (WorkScheduler) ((Provider) this.tertiaryRef).get();
        final EventStore handler = (EventStore) ((Provider) this.quaternaryRef).get();
        final EventStore secondHandler = (EventStore) ((Provider) this.extraRef).get();
        return new ServiceBundle(executor, blockingExecutor, taskFactory, handler, secondHandler);
    }

    @Override
    public View getRoot() {
        // Every binding kind keeps its root in primaryRef, and the cases differ only in the cast;
        // an unlisted kind is cast to ConstraintLayout, so a non-view kind throws
        // ClassCastException here.
        switch (kind) {
            case 10:
                return (ConstraintLayout) primaryRef;
            case 11:
                return (ConstraintLayout) primaryRef;
            case 20:
                return (ConstraintLayout) primaryRef;
            case 21:
                return (MaterialCardView) primaryRef;
            case 22:
                return (LinearLayout) primaryRef;
            case 23:
                return (FrameLayout) primaryRef;
            case 24:
                return (ConstraintLayout) primaryRef;
            case 25:
                return (CardView) primaryRef;
            case 26:
                return (CardView) primaryRef;
            case 27:
                return (LinearLayout) primaryRef;
            default:
                return ((ConstraintLayout) this.primaryRef);
        }
    }

    @Override
    public GlShaderPass resolveTool(String s) {
        s.getClass();
        Bitmap original = (Bitmap) this.secondaryRef;
        if (original != null) {
            String toolName;
            if (s.equals("")) {
                toolName = this.extraRef instanceof String ? (String) this.extraRef : null;
                if (toolName == null) {
                    toolName = "";
                }
            } else {
                toolName = s;
            }

            final Context context = (Context) this.primaryRef;
            GlShaderPass filter;
            switch (toolName) {
                case "background_motion": {
                    MotionBlurFilter motion = new MotionBlurFilter(((Bitmap) this.secondaryRef).getWidth(), ((Bitmap) this.secondaryRef).getHeight(), context);
                    filter = motion;
                    motion.depthBitmap = (Bitmap) this.tertiaryRef;
                    // 1.2 is the 0.8 default scaled by the motion factor 1.5 that setZoom applies.
                    motion.intensity = 1.2f;
                    break;
                }
                case "background_radial": {
                    RadialBlurEffect radial = new RadialBlurEffect(((Bitmap) this.secondaryRef).getWidth(), ((Bitmap) this.secondaryRef).getHeight(), context);
                    filter = radial;
                    radial.depthBitmap = (Bitmap) this.tertiaryRef;
                    radial.intensity = 0.8f;
                    radial.rotation = 0.25f;
                    break;
                }
                case "background_portrait": {
                    PortraitBlurProgram portrait = new PortraitBlurProgram(((Bitmap) this.secondaryRef).getWidth(), ((Bitmap) this.secondaryRef).getHeight(), context);
                    filter = portrait;
                    portrait.depthBitmap = (Bitmap) this.tertiaryRef;
                    portrait.blurIntensity = 0.8f;
                    portrait.depthStrength = 0.0f;
                    break;
                }
                case "background_zoom": {
                    ZoomBlurFilter zoom = new ZoomBlurFilter(((Bitmap) this.secondaryRef).getWidth(), ((Bitmap) this.secondaryRef).getHeight(), context);
                    filter = zoom;
                    zoom.depthBitmap = (Bitmap) this.tertiaryRef;
                    // 0.32000002 is 0.4 times 0.8 in float arithmetic, the same value
                    // setZoom(0.8f) stores for a zoom pass.
                    zoom.intensity = 0.32000002f;
                    break;
                }
                case "background_bokeh": {
                    BokehBlurFilter bokeh = new BokehBlurFilter(((Bitmap) this.secondaryRef).getWidth(), ((Bitmap) this.secondaryRef).getHeight(), context);
                    filter = bokeh;
                    bokeh.depthBitmap = (Bitmap) this.tertiaryRef;
                    bokeh.intensity = 0.8f;
                    break;
                }
                default:
                    filter = new OriginalOverlayFilter(original.getWidth(), original.getHeight(), context);
                    break;
            }

            this.quaternaryRef = filter;
            // The effective name is written back only after a pass was built, so an empty request
            // keeps the previous name and a new name becomes the default for later empty requests.
            // In the kind-16 form, extraRef starts as the filter list, which counts as no previous
            // name and is replaced by an empty string.
            if (s.equals("")) {
                s = this.extraRef instanceof String ? (String) this.extraRef : null;
                if (s == null) {
                    s = "";
                }
            }

            this.extraRef = s;
            return filter;
        }
        // A missing original goes to Logger3.illegalState, and null is returned only if that call
        // returns.
        Logger3.illegalState("Original image is null");
        return null;
    }

    @Override
    public void showOriginalBitmap(Bitmap c) {
        c.getClass();
        // Later resolveTool and createPresetRenderer calls use this bitmap, while passes already
        // built and the stored Size keep the earlier dimensions.
        this.secondaryRef = c;
    }


    @Override
    public void setPreviewSize(Size size) {

    }

    // Stand-in for the preset renderer (kind 16; first commit's body in DownloadRequestUnbuiltKinds): its preset
    // passes stand nowhere, so the group draws the original unchanged; the flash layer only keeps its blurred source.
    public RenderPipeline createPresetRenderer(EffectStyle preset) {
        // Falls back to the original's dimensions when quaternaryRef no longer holds a Size, which
        // is the case once resolveTool has stored a pass there.
        Size size = this.quaternaryRef instanceof Size ? (Size) this.quaternaryRef
                : new Size(((Bitmap) this.secondaryRef).getWidth(), ((Bitmap) this.secondaryRef).getHeight());
        Bitmap original = (Bitmap) this.secondaryRef;
        Context context = (Context) this.primaryRef;
        ArrayList filters = this.extraRef instanceof ArrayList ? (ArrayList) this.extraRef : new ArrayList();
        // Clearing first keeps repeated calls at a single preset pass; when extraRef is not a
        // list, the new list is used for this call only and is not stored back.
        filters.clear();
        PresetShaderFilter filter = new PresetShaderFilter(original.getWidth(), original.getHeight(), context);
        // Radius 10 is applied to the depth in tertiaryRef, which showBitmap may already have
        // blurred once with radius 2.
        filter.blurredSource = Toolkit.INSTANCE.blur((Bitmap) this.tertiaryRef, 10);
        filter.sourceDirty.set(true);
        filters.add(filter);
        RenderPipeline group = new RenderPipeline(original.getWidth(), original.getHeight(), context);
        group.bitmap = original;
        // Output size comes from the stored Size, while the pipeline's working size comes from the
        // current original, so the two differ after showOriginalBitmap swaps in a bitmap of
        // another size.
        group.outputWidth = size.getWidth();
        group.outputHeight = size.getHeight();
        return group;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                // Only the reflective caller gets a custom description from its method name and
                // argument array; every other kind uses Object.toString.
                return "[Caller " + (String) primaryRef + "(" + (Object[]) secondaryRef + ")]";
            default:
                return super.toString();
        }
    }

    // Several passes below are constructed without being added to the group
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so the language accepts throwing any throwable here;
        // the cast is erased at runtime, the original throwable propagates as is, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
