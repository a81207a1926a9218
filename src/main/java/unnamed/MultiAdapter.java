/*
 * Implements several unrelated callback interfaces in one class, with mode picking what apply and
 * create do, plus a group of static helpers that build a message and throw. apply returns
 * VoidResults.done in mode 4 and serialises a protobuf message in mode 13. In any other mode it
 * reads every transport context that has events from a SQLite database. create builds a
 * CameraFragment for mode 25 and an OnboardingFragment otherwise, and then handles a task yielding
 * a PendingReport by deleting that report's file.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.renderscript.RSRuntimeException;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.MessageLite;

import io.appmetrica.analytics.impl.Pk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MultiAdapter implements Mapper2, com.google.android.datatransport.Transformer, DoubleMapper, EventAction, Continuation, Mapper3, PurchasesUpdatedListener {
    // Selects which behaviour the shared callback methods take
    public final int mode;

    public MultiAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the platform constant meaning no log session.
     */
    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The number is appended to the message, so (3, "index ") gives "index 3".
     */
    public static void throwIllegalState(int number, String message) {
        message = new StringBuilder(message).append(number).toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * The message is obj.toString(), so a null obj throws NullPointerException instead.
     */
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalState(Object first, Object second, Object third, Throwable cause) {
        // String concatenation prints any null part as "null".
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwIllegalArgumentSentence(Object value, String prefix) {
        // Adds a final period: (5, "Bad size ") gives "Bad size 5.".
        String it = new StringBuilder(prefix).append(value).append('.').toString();
        throw new IllegalArgumentException(it);
    }

    public static void throwRsRuntime(String message) {
        throw new RSRuntimeException(message);
    }

    /**
     * The four values are appended with no separators between them.
     */
    public static void throwIllegalArgument(String prefix, float first, Object second, float third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgument(String message, long number, Object suffix) {
        message = new StringBuilder(message).append(number).append(suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwErrorInfo(String prefix, Object first, Object second) {
        // Thrown as Firebase's DependencyException rather than a standard runtime type.
        throw new com.google.firebase.components.DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(String message, Object first, Object second, Object third, Object fourth) {
        message = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateAt(int number, String message) {
        message = new StringBuilder(message).append(number).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * With an int first argument, throwIllegalState(int, String) is chosen instead, since an exact
     * primitive match beats boxing to Object.
     */
    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String message, Object first, Object second) {
        message = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateFor(Object value, String message) {
        // The value is appended to the message before throwing, giving the same text as
        // throwIllegalStateWith.
        throw new IllegalStateException(message += value);
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Calling getClass on payload throws NullPointerException when it is null, so this acts only
     * as a null check; an argument that is not a SampleNode gives ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((SampleNode) obj).payload.getClass();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 4:
                return VoidResults.done;
            case 13:
                final MessageLite extension = (MessageLite) obj;
                // Mode 13 expects a MessageLite and returns its serialised bytes.
                return extension.toByteArray();
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join lists each context that has at least one event; DISTINCT keeps a
                // context with several events from repeating.
                Cursor query = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    Cursor cursor = query;
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored int priority is mapped back through PriorityMapping.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags; a NULL
                        // column leaves extras null.
                        builder.setExtras(string == null ? null : Base64.decode(string, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when a row fails to build.
                    query.close();
                }
        }
    }

    @Override
    public double apply(double d) {
        // Identity mapping; the value is returned unchanged.
        return d;
    }

    public Object create(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 25: {
                Bundle bundle = new Bundle();
                Fragment fragment = new CameraFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            // Any mode other than 25 gives the onboarding fragment with an empty variant string.
            default: {
                Bundle bundle = new Bundle();
                bundle.putString("variant", "");
                Fragment fragment = new OnboardingFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult status, List list) {
    }

    @Override
    public Object then(Task task) {
        boolean handled;
        // A successful task counts as handled whether or not the file delete succeeds; a failed
        // task gives false and its exception is not thrown.
        if (task.isSuccessful()) {
            PendingReport report = (PendingReport) task.getResult();
            String id = report.id;
            Log.isLoggable("FirebaseCrashlytics", 3);
            File reportFile = report.file;
            if (reportFile.delete()) {
                reportFile.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                reportFile.getPath();
            }
            handled = true;
        } else {
            task.getException();
            handled = false;
        }
        // Boxed because Continuation.then returns an Object.
        Boolean result = handled;
        return result;
    }

    /**
     * The second argument is ignored; only the mode is stored.
     */
    public MultiAdapter(int mode, Object ignored) {
        this.mode = mode;
    }
}
