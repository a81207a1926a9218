package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Applies navigation commands to one fragment container. Each screen is a fragment tagged with its
 * screen name; localStack mirrors the names of the screens on the fragment back stack, the root
 * screen not included.
 */
public final class FragmentNavigator {
    public final int mode;
    public FragmentActivity activity;
    public Context context;
    public int containerId;
    public FragmentManager fragmentManager;
    public FragmentFactory fragmentFactory;
    public ArrayList<String> localStack;

    public FragmentNavigator(int mode) {
        this.mode = mode;
    }

    /**
     * Pending transactions run first, so the stack read here is the one the user sees.
     */
    public final void applyCommands(NavCommand[] commands) {
        fragmentManager.executePendingTransactions();
        localStack = new ArrayList<>();
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            localStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (NavCommand command : commands) {
            if (command instanceof ForwardCommand) {
                commit(((ForwardCommand) command).screen, true);
            } else if (command instanceof ReplaceCommand) {
                KeyedValue screen = ((ReplaceCommand) command).screen;
                if (localStack.isEmpty()) {
                    commit(screen, false);
                } else {
                    fragmentManager.popBackStack();
                    localStack.remove(localStack.size() - 1);
                    commit(screen, true);
                }
            } else if (command instanceof BackToCommand) {
                KeyedValue screen = ((BackToCommand) command).screen;
                int index = screen == null ? -1 : localStack.lastIndexOf(screen.name);
                if (index == -1) {
                    backToRoot();
                } else {
                    String name = localStack.get(index);
                    fragmentManager.popBackStack(name, 0);
                    while (localStack.size() > index + 1) {
                        localStack.remove(localStack.size() - 1);
                    }
                }
            } else if (command instanceof BackCommand) {
                if (localStack.isEmpty()) {
                    activity.finish();
                } else {
                    fragmentManager.popBackStack();
                    localStack.remove(localStack.size() - 1);
                }
            }
        }
    }

    private void backToRoot() {
        if (!localStack.isEmpty()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStack.clear();
        }
    }

    /**
     * The screen's payload creates its fragment from the fragment factory. A screen with enabled
     * set replaces what the container shows; otherwise it is added on top of it.
     */
    private void commit(KeyedValue screen, boolean addToBackStack) {
        Fragment fragment = (Fragment) screen.payload.apply(fragmentFactory);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        if (screen.enabled) {
            transaction.replace(containerId, fragment, screen.name);
        } else {
            transaction.add(containerId, fragment, screen.name);
        }
        if (addToBackStack) {
            transaction.addToBackStack(screen.name);
            localStack.add(screen.name);
        }
        transaction.commit();
    }
}
