/*
 * A zero-argument function whose kind selects what is returned from its payload. Some kinds return
 * the payload itself cast to a fragment or provided value. Others call a nested invoker or
 * supplier and cast its result to a ViewModelStoreOwner or ViewModelStoreProvider. Kind 20 checks
 * a preferences file's extension, and any unlisted kind throws IllegalStateException.
 */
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
        // Passing 0 to the Lambda superclass sets the arity to zero, which matches Function0.
        super(0);
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // Kinds 1, 3, 8 and 10 return the payload unchanged, cast to the fragment type
                // expected for that kind.
                return ((CameraFragment) this.payload);
            }
            case 2: {
                // The payload is another ThunkInvoker whose result must be a
                // ViewModelStoreOwner.
                return (androidx.lifecycle.ViewModelStoreOwner) ((ThunkInvoker) this.payload).invoke();
            }
            case 3: {
                return ((CameraPreviewFragment) this.payload);
            }
            case 4: {
                // Kinds 4, 9, 11 and 22 behave like kind 2.
                return (androidx.lifecycle.ViewModelStoreOwner) ((ThunkInvoker) this.payload).invoke();
            }
            case 8: {
                return ((GalleryPickerFragment) this.payload);
            }
            case 9: {
                return (androidx.lifecycle.ViewModelStoreOwner) ((ThunkInvoker) this.payload).invoke();
            }
            case 10: {
                return ((GalleryPreviewFragment) this.payload);
            }
            case 11: {
                return (androidx.lifecycle.ViewModelStoreOwner) ((ThunkInvoker) this.payload).invoke();
            }
            case 20: {
                // The payload supplies the File to check.
                final File preferencesFile = (File) ((LambdaDispatcher2) this.payload).invoke();
                final String name = preferencesFile.getName();
                // This throws if the name is null, before the extension is examined.
                name.getClass();
                // The text after the last dot, with "" passed as the fallback, must be exactly
                // preferences_pb.
                final String extension = StringSplitter.substringAfterLast('.', name, "");
                if (extension.equals("preferences_pb")) {
                    final File absoluteFile = preferencesFile.getAbsoluteFile();
                    absoluteFile.getClass();
                    return absoluteFile;
                }
                // A wrong extension is reported through ErrorReporter2.fail, and null is returned
                // if that call comes back.
                ErrorReporter2.fail("File extension for file: ", preferencesFile, " does not match required extension for Preferences file: preferences_pb");
                return null;
            }
            case 21: {
                return (androidx.compose.runtime.ProvidedValue) this.payload;
            }
            case 22: {
                return (androidx.lifecycle.ViewModelStoreOwner) ((ThunkInvoker) this.payload).invoke();
            }
            case 26: {
                // Kinds 26 and 27 invoke a supplier of a different type and cast its result to
                // ViewModelStoreProvider.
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
