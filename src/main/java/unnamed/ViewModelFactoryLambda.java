package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Producers of a fragment's `viewModels { owner }` lazy, over the owner lazy: an even kind yields the
 * owner's ViewModelStore (2 CameraPreviewFragment, 4 GalleryPickerFragment), an odd kind its default
 * creation extras (3, 5), or CreationExtras.Empty for an owner without a default factory.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelFactoryLambda(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (this.kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
