package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single {@link Function0} whose behaviour is selected by {@link #kind}, applied to {@link #payload}.
 */
public final class ThunkInvoker extends Lambda implements Function0 {
    public final Object payload;

    public final int kind;

    public ThunkInvoker(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public final Object invoke() {
        // Each kind casts payload to its own type, so kind and payload type must match.
        switch (this.kind) {
            case 1: {
                return ((CameraFragment) this.payload);
            }
            case 2: {
                // The payload is another ThunkInvoker whose result must be a
                // ViewModelStoreProvider.
                return (ViewModelStoreProvider) ((ThunkInvoker) this.payload).invoke();
            }
            case 3: {
                return ((CameraPreviewFragment) this.payload);
            }
            case 4: {
                return (ViewModelStoreProvider) ((ThunkInvoker) this.payload).invoke();
            }
            case 5: {
                final AndroidViewOwner owner = (AndroidViewOwner) this.payload;
                final boolean sizeUnset = PackedValues.areEqual(0L, 0L);
                final View view = owner.view;
                if (sizeUnset) {
                    final Context viewContext = view.getContext();
                    Context windowContext = null;
                    ContextWrapper wrapper;
                    // find the nearest context that owns a window
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            windowContext = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (windowContext != null) {
                        final WindowMetricsConfig config = WindowMetricsProvider.config;
                        final int sdk = Build.VERSION.SDK_INT;
                        // The metrics implementation is chosen by SDK: 34+, 30+, or legacy.
                        final WindowBoundsInfo boundsInfo = (sdk >= 34 ? WindowMetricsApi34.INSTANCE
                                : sdk >= 30 ? WindowMetricsApi30.INSTANCE : WindowMetricsLegacy.INSTANCE)
                                .computeMetrics((ContextWrapper) windowContext, config.options);
                        final int width = boundsInfo.getBounds().width();
                        // Width is packed in the high 32 bits and height in the low 32 bits. For
                        // example, 1080×2400 becomes (1080L << 32) | 2400.
                        final long pxSize = boundsInfo.getBounds().height() & 0xffffffffL | (long) width << 32;
                        final long dpSize = DensityFactory.of(windowContext).toDpSize(SizeConversions.toFloatSize(pxSize));
                        return new ScreenSizeInfo(pxSize, dpSize);
                    }
                    // With no window-owning context, the size comes from the configuration's dp
                    // values. Each converted px half is truncated to an int.
                    final Configuration configuration = viewContext.getResources().getConfiguration();
                    final Density density = DensityFactory.of(viewContext);
                    final long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                    final long floatPxSize = density.toPxSize(dpSize);
                    final long pxSize = (long) (int) Float.intBitsToFloat((int) (floatPxSize >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (floatPxSize & 0xffffffffL)) & 0xffffffffL;
                    return new ScreenSizeInfo(pxSize, dpSize);
                }
                final long dpSize = DensityFactory.of(view.getContext()).toDpSize(SizeConversions.toFloatSize(0L));
                return new ScreenSizeInfo(0L, dpSize);
            }
            case 7: {
                ((Session) this.payload).dispose();
                return Unit.INSTANCE;
            }
            case 8: {
                return ((GalleryPickerFragment) this.payload);
            }
            case 9: {
                return (ViewModelStoreProvider) ((ThunkInvoker) this.payload).invoke();
            }
            case 10: {
                return ((GalleryPreviewFragment) this.payload);
            }
            case 11: {
                return (ViewModelStoreProvider) ((ThunkInvoker) this.payload).invoke();
            }
            case 17: {
                ((Action) this.payload).perform();
                return Unit.INSTANCE;
            }
            case 18: {
                return (CoroutineScope) ((EditorHub) this.payload).extra;
            }
            case 19: {
                return ((ValueHolder) this.payload).currentValue();
            }
            case 20: {
                final File file2 = (File) ((LambdaDispatcher2) this.payload).invoke();
                final String name = file2.getName();
                name.getClass();
                // The file must carry the preferences_pb extension. For example,
                // "settings.preferences_pb" passes, while a name without a dot gives "" and fails.
                final String extension = StringSplitter.substringAfterLast('.', name, "");
                if (extension.equals("preferences_pb")) {
                    final File absoluteFile = file2.getAbsoluteFile();
                    absoluteFile.getClass();
                    return absoluteFile;
                }
                ErrorReporter2.fail("File extension for file: ", file2, " does not match required extension for Preferences file: preferences_pb");
                return null;
            }
            case 21: {
                return (ProvidedValue) this.payload;
            }
            case 22: {
                return (ViewModelStoreProvider) ((ThunkInvoker) this.payload).invoke();
            }
            case 26: {
                return ((ViewModelStoreProvider) ((ViewModelProviderSupplier) this.payload).invoke());
            }
            case 27: {
                return (ViewModelStoreProvider) ((FragmentOwnerLambda) this.payload).invoke();
            }
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
