/*
 * Holds two objects and a numeric kind, and each method reads them as the types its own role
 * needs. A directory plus a JSON parser let saveScan and loadScan store a face scan on disk and
 * read it back. Shared preferences plus an in-memory map let recordTimestamp remember the first
 * time each tag was seen, and clearAll wipe both. A view in primary serves as the binding root. No
 * method checks kind before casting, so callers must pair each method with the constructor that
 * set matching field types.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanFace;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanFile;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanFrame;
import com.norrebex.gradient.photo.projects.model.VideoFaceScanPerson;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ModuleHolder implements ViewBinding {
    /**
     * Set once by each constructor; its type depends on which constructor ran, for example
     * SharedPreferences for kind 21 or a JsonParser3 for kind 25.
     */
    public final Object primary;
    /**
     * Not final, unlike primary, and left null by the two-argument constructor.
     */
    public Object secondary;
    public final int kind;

    /**
     * Types 8, 11 and 17 get fresh containers. Type 26 (recyclerview ViewInfoStore records) and
     * the default (a Lottie frame info) stand in librarykinds/ModuleHolderLibraryKinds, type 10
     * (value buffers) in unbuiltkinds/ModuleHolderUnbuiltKinds.
     */
    public ModuleHolder(int type) {
        kind = type;
        // Any type other than 8, 11 and 17 throws here, so every other kind has to be built
        // through one of the other constructors.
        switch (type) {
            case 8:
                primary = new AtomicReference<>();
                secondary = new androidx.collection.ArrayMap(0);
                return;
            case 11:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                return;
            case 17:
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                return;
            default:
                throw new IllegalStateException("library kind " + type);
        }
    }

    public static String buildKey(String tag2) {
        // The builder is sized for the tag plus the six characters of the suffix, so appending
        // needs no regrowth.
        return ViewAndTextUtils.appendTwo(tag2, "|S|cre", new StringBuilder(tag2.length() + 6));
    }

    public static String buildTaggedKey(String str, String str2, String str3) {
        // The extra 4 covers the three characters of "|T|" and the single "|". For example, ("a",
        // "b", "c") gives "a|T|b|c" at an exact capacity of 7. str2 goes through String.valueOf,
        // so a null str2 is counted and appended as "null". A null str or str3 throws.
        StringBuilder sb = new StringBuilder(str.length() + 4 + String.valueOf(str2).length() + str3.length());
        sb.append(str);
        sb.append("|T|");
        sb.append(str2);
        sb.append("|");
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Writes one JPEG thumbnail per person into the faces directory, then a version-14 JSON file
     * that loadScan reads back. Any failure is sent to Crashlytics and swallowed, so files written
     * before the failure stay on disk.
     */
    public void saveScan(FaceDetectionResult result) {
        File dir = (File) this.secondary;
        List people = result.representatives;
        // Incomplete results are never persisted, so anything on disk came from a finished scan.
        if (!result.completed) {
            return;
        }
        try {
            // The return value is ignored; if the directory cannot be made, the stream below
            // throws and the catch at the end handles it.
            dir.mkdirs();
            for (Object entry : people) {
                FaceRepresentative person = (FaceRepresentative) entry;
                // Each stream is closed on success, or passed with the first throwable to
                // closeFinally before rethrowing, so a failed compress does not leak the file
                // handle.
                FileOutputStream closer = new FileOutputStream(new File(dir, "person_" + person.id + ".jpg"));
                try {
                    person.thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, closer);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        ResourceUtils2.closeFinally(closer, th);
                        throw th2;
                    }
                }
                closer.close();
            }
            long durationUs = result.durationUs;
            // Presizes the list from the source size, falling back to 10 when no size is known.
            ArrayList<VideoFaceScanPerson> peoplePayload = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(people, 10));
            for (Object obj : people) {
                FaceRepresentative person2 = (FaceRepresentative) obj;
                peoplePayload.add(new VideoFaceScanPerson(person2.id, person2.durationMs, person2.firstSeenUs, kotlin.collections.ArraysKt.toList(person2.embedding)));
            }
            List frames = result.frames;
            ArrayList<VideoFaceScanFrame> framesPayload = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frames, 10));
            for (Object frameEntry : frames) {
                FrameResult frame2 = (FrameResult) frameEntry;
                long timeUs = frame2.timeUs;
                ArrayList subtracts = frame2.faces;
                ArrayList<VideoFaceScanFace> facesList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(subtracts, 10));
                for (Object faceEntry : subtracts) {
                    CropBounds face = (CropBounds) faceEntry;
                    RectF box = face.box;
                    // The box is flattened as left, top, right, bottom; loadScan rebuilds the
                    // RectF from indices 0 to 3 in this order.
                    facesList.add(new VideoFaceScanFace(face.track, face.person, ArrayUtils.listOf(new Float[]{box.left, box.top, box.right, box.bottom})));
                }
                framesPayload.add(new VideoFaceScanFrame(timeUs, facesList));
            }
            // The version 14 here must match the check in loadScan, or saved scans would be
            // ignored on load.
            VideoFaceScanFile file = new VideoFaceScanFile(14, durationUs, peoplePayload, framesPayload);
            String json = ((JsonParser3) this.primary).toJson(VideoFaceScanFile.class, file);
            // Writing to a temporary file first means a successful rename puts the complete JSON
            // into scan.json in one step.
            File tmp = new File(dir, "scan.json.tmp");
            kotlin.io.FilesKt.writeText(tmp, json, kotlin.text.Charsets.UTF_8);
            // Fall back to writing in place when the rename fails.
            if (!tmp.renameTo(new File(dir, "scan.json"))) {
                kotlin.io.FilesKt.writeText(new File(dir, "scan.json"), json, kotlin.text.Charsets.UTF_8);
                // Removes the leftover temporary file once the direct write has succeeded.
                tmp.delete();
            }
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    @Override
    public View getRoot() {
        // Kind 2 expects a TextView in primary; kind 1 and every other kind expect a
        // ConstraintLayout, and any other object there throws ClassCastException.
        switch (kind) {
            case 1:
                return (ConstraintLayout) primary;
            case 2:
                return (TextView) primary;
            default:
                return (ConstraintLayout) primary;
        }
    }

    /**
     * Synchronized like recordTimestamp, so a clear cannot interleave with a read-then-write of
     * the same key. commit writes synchronously before returning.
     */
    public synchronized void clearAll() {
        ((androidx.collection.ArrayMap) this.secondary).clear();
        ((SharedPreferences) this.primary).edit().clear().commit();
    }

    /**
     * Rebuilds the result saveScan wrote. It returns null when scan.json is absent, its version is
     * not 14, any thumbnail fails to decode, or any exception occurs. A partial result is never
     * returned.
     */
    public FaceDetectionResult loadScan() {
        File loadedPeopleFiles = (File) this.secondary;
        File scanFile = new File(loadedPeopleFiles, "scan.json");
        boolean isSuccess = true;
        try {
            if (scanFile.isFile()) {
                VideoFaceScanFile result = (VideoFaceScanFile) ((JsonParser3) this.primary).fromJson(VideoFaceScanFile.class, kotlin.io.FilesKt.readText(scanFile, kotlin.text.Charsets.UTF_8));
                if (result.getVersion() == 14) {
                    Iterable<VideoFaceScanPerson> people = (Iterable) result.getPeople();
                    ArrayList loadedPeople = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(people, 10));
                    for (VideoFaceScanPerson person : people) {
                        Bitmap thumb = BitmapFactory.decodeFile(new File(loadedPeopleFiles, "person_" + person.getId() + ".jpg").getAbsolutePath());
                        // One missing or unreadable thumbnail discards the whole scan rather than
                        // returning people without images.
                        if (thumb == null) {
                            return null;
                        }
                        loadedPeople.add(new FaceRepresentative(person.getId(), thumb, ListUtils.toFloatArray((Collection) person.getCentroid()), person.getScreenTimeMs(), person.getFirstMs()));
                    }
                    Iterable<VideoFaceScanFrame> frames = (Iterable) result.getFrames();
                    ArrayList frames2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frames, 10));
                    for (VideoFaceScanFrame frame : frames) {
                        long timeUs = frame.getTimeUs();
                        Iterable<VideoFaceScanFace> frameFaces = (Iterable) frame.getFaces();
                        ArrayList faces = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frameFaces, 10));
                        for (VideoFaceScanFace face : frameFaces) {
                            // A box list with fewer than four entries throws here; the catch below
                            // turns that into null.
                            faces.add(new CropBounds(new RectF(((Number) face.getBox().get(0)).floatValue(), ((Number) face.getBox().get(1)).floatValue(), ((Number) face.getBox().get(2)).floatValue(), ((Number) face.getBox().get(3)).floatValue()), face.getTrack(), face.getPerson()));
                        }
                        frames2.add(new FrameResult(timeUs, faces));
                    }
                    // isSuccess is fixed at true, since saveScan writes only completed scans.
                    return new FaceDetectionResult(loadedPeople, frames2, result.getDurationUs(), result.getDurationUs(), isSuccess);
                }
            }
            return null;
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            return null;
        }
    }

    /**
     * Returns nothing but caches, under the raw tag, the timestamp first stored for it in
     * preferences under buildKey(tag). A first call at 1000 ms stores "1000", and a later call at
     * 5000 ms caches 1000, not 5000.
     */
    public synchronized void recordTimestamp(String tag) {
        long currentTimestamp = System.currentTimeMillis();
        String prefsKey = buildKey(tag);
        SharedPreferences prefs = (SharedPreferences) this.primary;
        // Only an absent key is written, so the first recorded time is kept across calls and
        // restarts.
        if (!prefs.contains(prefsKey)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(buildKey(tag), String.valueOf(currentTimestamp));
            editor.commit();
        } else {
            String string = prefs.getString(buildKey(tag), null);
            if (string != null) {
                try {
                    currentTimestamp = Long.parseLong(string);
                } catch (NumberFormatException e) {
                    // A stored value that is not a number, or a null one, becomes 0 instead of
                    // failing the call.
                    currentTimestamp = 0;
                }
            } else {
                currentTimestamp = 0;
            }
        }
        ((androidx.collection.ArrayMap) this.secondary).put(tag, currentTimestamp);
    }

    /**
     * Takes both fields as given, with no check that they fit kind.
     */
    public ModuleHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Files in the no-backup directory are excluded from Android backup. If the marker is missing
     * while the preferences are not empty, the preferences outlived the marker and are wiped
     * through clearAll.
     */
    public ModuleHolder(Context context) {
        kind = 21;
        secondary = new androidx.collection.ArrayMap(0);
        primary = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupDir = context.getNoBackupFilesDir();
        File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!markerFile.exists()) {
            try {
                if (markerFile.createNewFile()) {
                    boolean isEmpty;
                    // Reads under the same lock that clearAll and recordTimestamp take.
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) this.primary).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        clearAll();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker leaves the preferences untouched, so the check
                // runs again on the next construction.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String message = String.valueOf(e.getMessage());
                    if (message.length() != 0) {
                        "Error creating file in no backup dir: ".concat(message);
                    }
                }
            }
        }
    }

    /**
     * secondary stays null, so this form suits only methods that use primary alone, such as
     * getRoot.
     */
    public ModuleHolder(int i, Object obj) {
        kind = i;
        secondary = null;
        primary = obj;
    }

    public ModuleHolder(ValueProvider values) {
        kind = 13;
        // The synchronized wrapper locks each single map call, so concurrent callers can share it
        // without extra locking.
        secondary = Collections.synchronizedMap(new HashMap());
        primary = values;
    }

    public ModuleHolder(File file, JsonParser3 parser) {
        kind = 25;
        primary = parser;
        // saveScan and loadScan both work inside this faces subdirectory of the given file.
        secondary = new File(file, "faces");
    }

}
