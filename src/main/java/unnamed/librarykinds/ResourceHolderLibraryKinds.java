package unnamed.librarykinds;

import androidx.appcompat.view.ActionMode;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import com.canhub.cropper.CropImageView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import okio.Sink;
import okio.Source;

import unnamed.*;

/**
 * Pieces of unnamed.ResourceHolder that are Gson code, moved here verbatim (see README: library kinds): createObjectCreator and
 * instanceCreationError are Gson's ConstructorConstructor.get(TypeToken) and checkInstantiable (kind 13: primary = instance
 * creators, secondary = reflection filters). Their only callers are left-out Gson copies that no project file names:
 * GsonFactory (Gson, the one builder of ResourceHolder(13, ...)), JsonAdapterFactory (JsonAdapterAnnotationTypeAdapterFactory)
 * and CollectionMapAdapterFactory (Collection/MapTypeAdapterFactory). The pom serves gson. getAppSetIdPreferences and
 * updateAppSetIdLastUsedTime are play-services-appset's app set ID storage ("app_set_id_storage"); nothing calls them.
 * Also camera-camera2-pipe's CameraManager open wrapper (kind 11: its constructor and openCamera, "#openCamera" trace;
 * nothing calls either) and appcompat's AppCompatDelegateImpl ActionModeCallbackWrapper (kind 4: its constructor and the
 * ActionMode.Callback methods, which left the hub's implements line; nothing calls the constructor, and no project file
 * hands a ResourceHolder to an ActionMode.Callback taker: its project builders are slider listeners (7, 10, 23, 24),
 * InferenceRunnerFactory's asset loaders (24) and OnboardingAdapter's view binding (27)). Also firebase-crashlytics' LogFileManager
 * log stores (kind 1: the FileStore constructors, "userlog" file sink, and sPool, its no-op store TaggedDispatcher(22));
 * no file builds ResourceHolder from a FileStore. Left out of the build.
 */
public final class ResourceHolderLibraryKinds implements ActionMode.Callback {
    public final int kind;
    public Object primary;
    public Object secondary;

    public static final TaggedDispatcher sPool;

    public ResourceHolderLibraryKinds(FileStore store) {
        this.kind = 1;
        this.primary = store;
        this.secondary = sPool;
    }

    /**
     * sPool is static and shared by every kind 1 holder, so clearing it here also affects those
     * holders. When a name is given, the shared pool is still cleared and then replaced by a file
     * sink for the "userlog" file.
     */
    public ResourceHolderLibraryKinds(FileStore store, String string) {
        this(store);
        EventSink pool = ResourceHolderLibraryKinds.sPool;
        pool.clear();
        this.secondary = pool;
        if (string != null) {
            File file = store.getFile(string, "userlog");
            this.secondary = new FileEventSink(file);
        }
    }

    public ResourceHolderLibraryKinds(int n, Object object, Object object2) {
        this.kind = n;
        this.primary = object;
        this.secondary = object2;
    }

    public static String instanceCreationError(Class rawType) {
        int modifiers = rawType.getModifiers();
        // Interfaces are checked first because Modifier.isAbstract is also true for interfaces;
        // the other order would give interfaces the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        // Null means the class is concrete and the caller may go on trying to instantiate it.
        return null;
    }

    /**
     * Resolution order matters: a creator registered for the exact generic type, then one for the
     * raw class; both of those paths end in Failures.fail() and return null here. After that come
     * enum collections, then a no-argument constructor, then default collection and map types,
     * then an error or unsafe creator. Moving a step changes which creator wins for types that
     * match several rules.
     */
    public InstanceFactory createObjectCreator(TypeInfo typeInfo, boolean allowUnsafe) {
        Type type = typeInfo.type;
        Class clazz = typeInfo.rawClass;
        Map creators = (Map) this.primary;
        Object registered = creators.get(type);
        CollectionFactory collectionFactory = null;
        if (registered == null) {
            if (creators.get(clazz) == null) {
                EnumCollectionFactory enumFactory;
                // EnumSet and EnumMap are handled before the constructor lookup because they need
                // the element or key enum from the full generic type, which a no-argument
                // constructor cannot supply.
                if (EnumSet.class.isAssignableFrom(clazz)) {
                    enumFactory = new EnumCollectionFactory(0, type);
                } else if (clazz == EnumMap.class) {
                    enumFactory = new EnumCollectionFactory(1, type);
                } else {
                    enumFactory = null;
                }
                if (enumFactory != null) {
                    return enumFactory;
                }
                // The guard runs with the list from secondary before any reflective access to the
                // class's constructors, so it also covers every later step.
                ReflectionGuard.check((List) this.secondary);
                InstanceFactory constructorFactory = null;
                // Abstract classes and interfaces skip the constructor lookup. Interfaces count as
                // abstract to Modifier.isAbstract.
                if (!Modifier.isAbstract(clazz.getModifiers())) {
                    Constructor declaredConstructor = null;
                    try {
                        declaredConstructor = clazz.getDeclaredConstructor((Class[]) null);
                    } catch (NoSuchMethodException e) {
                        // no no-argument constructor; the other factories are tried below
                    }
                    if (declaredConstructor != null) {
                        ReflectionFilter accessFilter = ReflectionMessages.filter;
                        String message;
                        try {
                            // If setAccessible fails, no exception leaves this method. A
                            // FailingCreator carrying the message is returned, so the failure
                            // shows only when an instance is actually requested.
                            declaredConstructor.setAccessible(true);
                            message = null;
                        } catch (Exception e) {
                            message = "Failed making constructor '" + ReflectionMessages.constructorToString(declaredConstructor)
                                    + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                    + e.getMessage() + ReflectionMessages.troubleshootingNote(e);
                        }
                        if (message != null) {
                            constructorFactory = new FailingCreator(message, 1, false);
                        } else {
                            constructorFactory = new ReflectiveCreator(13, declaredConstructor);
                        }
                    }
                }
                if (constructorFactory != null) {
                    return constructorFactory;
                }
                // These defaults are reached only by types that had no usable no-argument
                // constructor, such as interfaces and abstract classes. A concrete ArrayList never
                // gets here. The test is clazz.isAssignableFrom(candidate), so a requested
                // supertype gets the first candidate that fits. Collection and List get ArrayList
                // because ArrayList is checked first; Set gets LinkedHashSet; SortedSet gets
                // TreeSet; Queue gets ArrayDeque.
                if (Collection.class.isAssignableFrom(clazz)) {
                    if (clazz.isAssignableFrom(ArrayList.class)) {
                        collectionFactory = new CollectionFactory(11);
                    } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
                        collectionFactory = new CollectionFactory(14);
                    } else if (clazz.isAssignableFrom(TreeSet.class)) {
                        collectionFactory = new CollectionFactory(15);
                    } else if (clazz.isAssignableFrom(ArrayDeque.class)) {
                        collectionFactory = new CollectionFactory(16);
                    }
                } else if (Map.class.isAssignableFrom(clazz)) {
                    // The string-keyed map is chosen when the first type argument's raw type is
                    // String, or when the type has no type arguments at all. For example,
                    // Map<String, Integer> takes this path, Map<Integer, String> falls through to
                    // LinkedHashMap, and raw Map counts as string-keyed.
                    boolean stringKeyed = false;
                    if (clazz.isAssignableFrom(StringKeyMap.class)) {
                        if (type instanceof ParameterizedType) {
                            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                            // A parameterized type with an empty argument array counts as not
                            // string-keyed, so it falls through to the checks that follow.
                            stringKeyed = actualTypeArguments.length != 0 && GenericTypes.rawType(actualTypeArguments[0]) == String.class;
                        } else {
                            stringKeyed = true;
                        }
                    }
                    if (stringKeyed) {
                        collectionFactory = new CollectionFactory(17);
                    } else if (clazz.isAssignableFrom(LinkedHashMap.class)) {
                        collectionFactory = new CollectionFactory(18);
                    } else if (clazz.isAssignableFrom(TreeMap.class)) {
                        collectionFactory = new CollectionFactory(19);
                    } else if (clazz.isAssignableFrom(ConcurrentHashMap.class)) {
                        collectionFactory = new CollectionFactory(12);
                    } else if (clazz.isAssignableFrom(ConcurrentSkipListMap.class)) {
                        collectionFactory = new CollectionFactory(13);
                    }
                }
                if (collectionFactory != null) {
                    return collectionFactory;
                }
                // The interface and abstract messages take priority over the allowUnsafe flag, so
                // even an allowed unsafe creation never reaches those types.
                String error = instanceCreationError(clazz);
                if (error != null) {
                    return new FailingCreator(error, 1, false);
                }
                if (!allowUnsafe) {
                    return new FailingCreator("Unable to create instance of " + clazz + "; Register an InstanceCreator or a TypeAdapter for this type.", 1, false);
                }
                // Only reached when allowUnsafe is true and the class is concrete but has no
                // usable no-argument constructor.
                return new ReflectiveCreator(14, clazz);
            }
            Failures.fail();
            return null;
        }
        Failures.fail();
        return null;
    }

    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit() writes synchronously and returns false on failure, which is what lets this method
     * throw. apply() would not report the failure.
     */
    public static final void updateAppSetIdLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences preferences = getAppSetIdPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            if (packageName.length() != 0) {
                String message = "Failed to store app set ID last used time for App ".concat(packageName);
            }
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    public ResourceHolderLibraryKinds(Lazy cameraManager, CameraExecutors executors) {
        this.kind = 11;
        this.primary = cameraManager;
        this.secondary = executors;
    }

    /**
     * Note the swap: the host goes to secondary and the callback to primary, which is what the
     * action-mode methods expect.
     */
    public ResourceHolderLibraryKinds(ActionModeHost actionModeHost, ActionMode.Callback actionModeCallback) {
        this.kind = 4;
        this.secondary = actionModeHost;
        this.primary = actionModeCallback;
    }

    /**
     * The CameraManager is resolved lazily on each call, and the open runs on the executor from
     * secondary. The Unit return value suits Kotlin callers.
     */
    public Unit openCamera(String cameraId, CameraDevice.StateCallback callback) throws CameraAccessException {
        CameraManager manager = (CameraManager) ((Lazy) this.primary).getValue();
        String sectionName = TraceNames.forCamera(cameraId) + "#openCamera";
        try {
            Trace.beginSection(sectionName);
            Executor executor = (Executor) ((CameraExecutors) this.secondary).executor.getValue();
            manager.openCamera(cameraId, executor, callback);
        } finally {
            // endSection sits in finally, so the trace section is closed even when openCamera
            // throws CameraAccessException.
            Trace.endSection();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(actionMode, menuItem);
    }

    /**
     * The wrapped callback is told first. Then the pending popup-show runnable is removed, so the
     * popup cannot appear after the mode has ended.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(actionMode);
        ActionModeHost actionModeHost = (ActionModeHost) this.secondary;
        if (actionModeHost.actionModePopup != null) {
            actionModeHost.window.getDecorView().removeCallbacks(actionModeHost.showActionModePopup);
        }
        if (actionModeHost.actionModeView != null) {
            // A fade still running is cancelled before a new fade to alpha 0 starts, so two
            // animators never drive the same view.
            ViewFadeAnimator runningAnimator = actionModeHost.fadeAnimator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            ViewFadeAnimator animator = ViewHelper.animate(actionModeHost.actionModeView);
            animator.setAlpha(0.0f);
            actionModeHost.fadeAnimator = animator;
            animator.setListener(new AnimationListener(2, this));
        }
        // The host callback receives the action mode before the field is cleared. Swapping these
        // two lines would pass null.
        actionModeHost.callback.onSupportActionModeFinished(actionModeHost.actionMode);
        actionModeHost.actionMode = null;
        View contentView = actionModeHost.contentView;
        WeakHashMap animators = ViewHelper.animators;
        contentView.requestApplyInsets();
        actionModeHost.finishViews();
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(actionMode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Insets are requested again before the wrapped callback prepares the menu.
        View contentView = ((ActionModeHost) this.secondary).contentView;
        WeakHashMap animators = ViewHelper.animators;
        contentView.requestApplyInsets();
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(actionMode, menu);
    }

    static {
        // Built once, when the class loads. Every holder that uses sPool shares this one instance.
        sPool = new TaggedDispatcher(22);
    }

    // ---- Moved verbatim from unnamed.ResourceHolder ----
    // The (Context, int) constructor's kind 16 with createDataSource (the DataSourceFactory role:
    // media3 DefaultDataSource.Factory over an application context and an HTTP factory); the
    // SparseFlags constructor (kind 2) with isFlagSet (media3 AnalyticsListener.Events: a FlagSet
    // and the event times per flag); touchFile, canOpenUri and allocateFile (fetch2
    // DefaultStorageResolver/StorageResolverHelper: "FNC", "file_allocation_error", content and
    // file URIs). The project builds ResourceHolder only as 7, 10, 23, 24 (slider), 24 (model
    // files), 27 (OnboardingAdapter) and 13 (GsonFactory); no file calls these methods.

    public ResourceHolderLibraryKinds(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 16: {
                MultiRoleHolderLibraryKinds holder = new MultiRoleHolderLibraryKinds(23);
                // The application context is stored, so the holder does not keep an Activity
                // alive.
                this.primary = context.getApplicationContext();
                this.secondary = holder;
                return;
            }
            default:
                throw null;
        }
    }

    public StreamDataSource createDataSource() {
        return new ContentStreamSource((Context) this.primary, ((MultiRoleHolderLibraryKinds) this.secondary).createDataSource());
    }

    /**
     * Iterating in index order visits the flag keys in ascending order, which suits
     * SparseArray.append. Keys with no session in sparseArray are stored with a null value.
     */
    public ResourceHolderLibraryKinds(SparseFlags sparseFlags, SparseArray sparseArray) {
        this.kind = 2;
        this.primary = sparseFlags;
        SparseBooleanArray flags = sparseFlags.flags;
        SparseArray sessions = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); ++i) {
            IndexChecks.checkElementIndex(i, flags.size());
            int key = flags.keyAt(i);
            LogSession session = (LogSession) sparseArray.get(key);
            sessions.append(key, session);
        }
        this.secondary = sessions;
    }

    /**
     * SparseBooleanArray.get returns false for keys that were never set.
     */
    public boolean isFlagSet(int n) {
        return ((SparseFlags) this.primary).flags.get(n);
    }

    /**
     * The target is created or checked according to its form: content URIs through the
     * ContentResolver, file URIs and plain strings through FileOps with the overwrite flag.
     * Failures are reported through Failures with "FNC" and not thrown.
     */
    public void touchFile(String pathOrUri, boolean overwrite) throws IOException {
        Context context = (Context) this.primary;
        if (StorageUtil.isUri(pathOrUri)) {
            Uri uri = Uri.parse(pathOrUri);
            String scheme = uri.getScheme();
            if (scheme != null) {
                if (scheme.equals("content")) {
                    // The descriptor is opened in write mode and closed at once; only the open is
                    // needed. A null descriptor is reported like an unsupported scheme.
                    ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                    if (descriptor != null) {
                        descriptor.close();
                        return;
                    }
                    Failures.reportError("FNC");
                    return;
                } else if (scheme.equals("file")) {
                    String path = uri.getPath();
                    FileOps.getUniqueFilePath(path != null ? path : pathOrUri, overwrite);
                    return;
                }
            }
            Failures.reportError("FNC");
            return;
        }
        FileOps.getUniqueFilePath(pathOrUri, overwrite);
    }

    /**
     * An empty string is rejected before the ContentResolver is touched. Any exception while
     * opening counts as "cannot open" and is swallowed. The stream is closed right away, so
     * success only shows that the URI accepts writing.
     */
    public boolean canOpenUri(String string) {
        if (string.length() == 0) {
            return false;
        }
        try {
            ContentResolver contentResolver = ((Context) this.primary).getContentResolver();
            FileOps.openForWriting(string, contentResolver).close();
            return true;
        }
        catch (Exception exception) {
            return false;
        }
    }

    /**
     * A size below 1, including 0 and negatives, does nothing once the path is known to be
     * non-empty. An empty path throws FileNotFoundException before the size is looked at.
     */
    public void allocateFile(long size, String pathOrUri) throws IOException {
        if (pathOrUri.length() == 0) {
            throw new FileNotFoundException(pathOrUri.concat(" file_not_found"));
        }
        if (size >= 1L) {
            Context context = (Context) this.primary;
            if (StorageUtil.isUri(pathOrUri)) {
                Uri uri = Uri.parse(pathOrUri);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    if (scheme.equals("content")) {
                        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                        if (descriptor != null) {
                            if (size > 0L) {
                                try (FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor())) {
                                    // A file that already has the requested length is left
                                    // untouched.
                                    if (stream.getChannel().size() == size) {
                                        return;
                                    }
                                    // writing the last byte makes the file take the requested size
                                    stream.getChannel().position(size - 1L);
                                    // For example, with size 4096 the channel moves to 4095 and
                                    // one byte is written, which makes the length 4096. A file
                                    // already longer than size keeps its length, because this
                                    // write does not truncate.
                                    stream.write(1);
                                    return;
                                } catch (Exception e) {
                                    Failures.reportError("file_allocation_error");
                                    return;
                                } finally {
                                    descriptor.close();
                                }
                            }
                            return;
                        }
                        Failures.reportError("file_allocation_error");
                        return;
                    } else if (scheme.equals("file")) {
                        String path = uri.getPath();
                        // A file: URI with no path falls back to the whole original string as the
                        // path.
                        FileOps.allocate(new File(path != null ? path : pathOrUri), size);
                        return;
                    }
                }
                // A URI with no scheme, or with a scheme other than content or file, is reported
                // and never allocated.
                Failures.reportError("file_allocation_error");
                return;
            }
            // Input that is not a URI is treated as a plain filesystem path.
            FileOps.allocate(new File(pathOrUri), size);
        }
    }
}
