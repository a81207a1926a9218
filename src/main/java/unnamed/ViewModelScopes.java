/*
 * Java callers reach a view model's coroutine scope through four static names, each delegating to
 * ViewModelKt.getViewModelScope, so work launched through any of them ends together.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (androidx's viewModelScope, cancelled when it is cleared). */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /**
     * androidx keeps one scope per view model, so repeated calls, and the other three names,
     * return that same scope.
     */
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope get(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
