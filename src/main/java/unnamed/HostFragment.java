package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The headless fragment that asks for permissions (added by ViewModelUtils.getViewModel under the
 * tag "[assent_permission_fragment/fragment]"); the result goes to MultiModeCallback.accept2.
 */
public final class HostFragment extends Fragment {
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> new MultiModeCallback(0, this).accept2(result));

    public final void onRequest(PendingResultRequest request) {
        List permissions = request.permissions;
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Permission) permissions.get(i)).value;
        }
        launcher.launch(names);
    }
}
