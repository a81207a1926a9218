package unnamed.librarykinds;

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

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchCallable.call: kinds 0 (AppMetrica B0), 1 (Firebase Remote Config's
 * ConfigStorageClient.read: ContextKeyHolder is the client, JsonParser2 its ConfigContainer), 2, 5 and 8
 * (Crashlytics: crash marker check, report parse, settings fetch), 3 (WorkManager's IdGenerator) and 7 (Firebase
 * components) are lambdas of library classes. The project builds DispatchCallable 6 and 9 only. Left out: a library copy.
 */
final class DispatchCallableLibraryKinds {
    public final int type;
    public final Object payload;

    DispatchCallableLibraryKinds(int i, Object obj) {
        this.type = i;
        this.payload = obj;
    }

    public final Object call() throws IOException {
        int found;
        int schedulerId = 0;
        switch (this.type) {
            case 0:
                return ((B0) this.payload).p();
            case 1:
                ContextKeyHolder contextKeyHolder = (ContextKeyHolder) this.payload;
                // Locks the holder, so this read waits for any other code that synchronizes on the
                // same holder.
                synchronized (contextKeyHolder) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = contextKeyHolder.context.openFileInput(contextKeyHolder.key);
                        // The buffer is sized from available() and the whole file is parsed as one
                        // UTF-8 JSON object.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        JSONObject json = new JSONObject(new String(bytes, "UTF-8"));
                        return JsonParser2.parse(json);
                    } catch (JSONException | FileNotFoundException e) {
                        // Missing or malformed saved data yields no result
                        return null;
                    } finally {
                        // Closes the stream on every path, including the parsed and null returns.
                        // Other IOExceptions still propagate out of call().
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
            case 2:
                CrashSessionManager crashSessionManager = ((CrashHandlerHolder) this.payload).sessionManager;
                crashSessionManager.getClass();
                WorkerThreads.checkFileWorker();
                NameValuePair2 nameValuePair2 = crashSessionManager.sessionFile;
                String fileName = (String) nameValuePair2.primary;
                // An existing marker file counts as a crash and is deleted here, so a later call
                // sees that crash only through stored crash data.
                if (new File((File) ((FileEntry) nameValuePair2.secondary).rootDir, fileName).exists()) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    new File((File) ((FileEntry) nameValuePair2.secondary).rootDir, fileName).delete();
                    found = 1;
                } else {
                    String sessionId = crashSessionManager.getSessionId();
                    // A null session id means no crash.
                    found = (sessionId == null || !crashSessionManager.reportStore.hasCrashDataForSession(sessionId)) ? 0 : 1;
                }
                return Boolean.valueOf(found != 0);
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) ((TypedDelegate) this.payload).target;
                Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // Hands out the stored id and saves the next one, wrapping to 0 after
                // Integer.MAX_VALUE. Stored 41 returns 41 and saves 42.
                int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
                PreferenceDao preferenceDao = workDatabase.preferenceDao();
                Preference preferenceEntry = new Preference("next_job_scheduler_id", (long) nextId);
                preferenceDao.insertPreference(preferenceEntry);
                // A negative stored id restarts the counter: 0 is returned and 1 is saved.
                if (currentId < 0 || currentId > Integer.MAX_VALUE) {
                    PreferenceDao preferenceDao2 = workDatabase.preferenceDao();
                    Preference preferenceEntry2 = new Preference("next_job_scheduler_id", 1L);
                    preferenceDao2.insertPreference(preferenceEntry2);
                    schedulerId = 0;
                } else {
                    schedulerId = currentId;
                }
                return Integer.valueOf(schedulerId);
            case 5:
                return CrashlyticsIo.tryParse((ByteArrayInputStream) this.payload, null);
            case 7:
                return ((Component) this.payload).get("firebase");
            case 8:
                PendingFetch pendingFetch = (PendingFetch) ((SliderStateHolder) this.payload).state;
                FetchListener fetchListener = (FetchListener) pendingFetch.listener;
                SessionReport sessionReport = (SessionReport) pendingFetch.report;
                WorkerThreads.checkNetworkWorker();
                String body;
                try {
                    HashMap headers = FetchListener.buildHeaders(sessionReport);
                    HttpGetRequest webRequest = new HttpGetRequest(fetchListener.url, headers);
                    webRequest.setHeader("User-Agent", "Crashlytics Android SDK/20.1.0");
                    webRequest.setHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
                    FetchListener.configure(webRequest, sessionReport);
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    headers.toString();
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    HttpGetRequest.Response httpResponse = webRequest.call();
                    int statusCode = httpResponse.code;
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    // Only 200 through 203 count as success. Any other status yields null.
                    if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
                        return null;
                    }
                    body = httpResponse.body;
                } catch (IOException e) {
                    return null;
                }
                // A body that is not a JSON object yields null rather than an exception.
                try {
                    return new JSONObject(body);
                } catch (Exception e) {
                    return null;
                }
        }
        return null;
    }
}
