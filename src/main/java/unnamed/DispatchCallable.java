/*
 * A Callable whose result depends on the type code given at construction. Code 4 invokes the
 * payload as a Function0, code 6 invokes it as a MultiTaskRunner, and every other code returns the
 * payload itself.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

import io.appmetrica.analytics.impl.B0;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallable implements Callable {
    public final int type;
    public final Object payload;

    public DispatchCallable(int i, Object obj) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final Object call() throws IOException {
        int found;
        int schedulerId = 0;
        switch (this.type) {
            case 4:
                return ((Function0) this.payload).invoke();
            case 6:
                return ((MultiTaskRunner) this.payload).invoke();
            // Other codes only cast the payload: a null payload is returned as null, and a payload
            // of another type throws ClassCastException.
            default:
                return (AssetFileDescriptor) this.payload;
        }
    }
}
