package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Completion listener of the sign-in web dialog (facebook-common's WebDialog.OnCompleteListener;
 * only facebook-core is served): the dialog's result values, or the error it ended with.
 */
public interface ActivityResultListener {
    void onResult(Bundle values, FacebookException error);
}
