package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Creates a screen's fragment through the navigator's FragmentFactory by the class name the screen
 * has in the tree, so a screen joins the navigation as soon as its class is built.
 */
public final class ScreenFactories {
    private ScreenFactories() {
    }

    public static Fragment create(Object fragmentFactory, String className, Bundle arguments) {
        FragmentFactory factory = fragmentFactory instanceof FragmentFactory
                ? (FragmentFactory) fragmentFactory : new FragmentFactory();
        Fragment fragment = factory.instantiate(ScreenFactories.class.getClassLoader(), className);
        fragment.setArguments(arguments);
        return fragment;
    }
}
