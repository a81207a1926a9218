/*
 * Creates view models by kind: 0, used by DEFAULT, delegates the requested class to
 * ViewModelCreator; 1 builds a FragmentManagerViewModel with true; any other kind returns a
 * LoaderViewModel regardless of class.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ViewModelFactory DEFAULT;

    static {
        DEFAULT = new ViewModelFactory(0);
    }

    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                return ViewModelCreator.newInstance(modelClass);
            case 1:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
            default:
                return new LoaderViewModel();
        }
    }
}
