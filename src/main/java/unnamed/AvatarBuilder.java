package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hair studio's presenter, written from its callers: what ComponentFactory hands the face
 * pipelines (context, config store, processing service, result cache), what MultiCaseCoroutine 19
 * builds its page from, and the edit history MultiCaseCoroutine 20 undoes (one settings entry per
 * applied filter, with a bitmap snapshot for those that need one). view is its page (late-initialized).
 * Its coroutines run on the main dispatcher; the undo step (CoroutineLauncher) on dispatchers.config.
 */
public class AvatarBuilder implements CoroutineScope {
    public final Context context;
    public final Context themeContext;
    public final StringResources titleProvider;
    public final MediaEditView host;
    public final Object repository;
    public final BitmapCache imageLoader;
    public final LifecycleOwner lifecycleOwner;
    public final PrefsStore remoteConfig;
    public final ConfigHolder3 configHolder;
    public final ColorPalette serviceApi;
    public final Object cacheSource;
    public final ResourceHolder3 dispatchers = AppGraph.dispatchers();
    public CenterLayoutManager centerManager;
    public HairStudioView view;
    public boolean buttonEnabled;
    public boolean noSnapshotNeeded;
    /** The settings undo restores when no entry is left, read by MultiCaseCoroutine (kind 20); nothing in the tree sets it. */
    public FilterSettings defaultSettings;
    public Bitmap currentSource;
    public Bitmap currentBitmap;
    /** Slider strength per mask name (DeferredTask2 5 reads it with 100 as default). */
    public final HashMap<String, Integer> maskStrengths = new HashMap<>();
    public final ArrayList items = new ArrayList();
    public final Stack undoStack = new Stack();
    public final ArrayList redoStack = new ArrayList();
    public final Stack bitmapStack = new Stack();
    public final ArrayList redoBitmaps = new ArrayList();
    public final ArrayList redoPasses = new ArrayList();
    /** The features whose applied steps keep a bitmap snapshot: read by needsSnapshot (MultiCaseCoroutine 20); nothing in the tree sets it. */
    public static java.util.Set snapshotFeatures;

    /** Whether a step of this feature keeps a bitmap snapshot (undo pops one for it). */
    public static boolean needsSnapshot(FeatureType feature) {
        return snapshotFeatures.contains(feature);
    }

    public AvatarBuilder(Context context, Context themeContext, StringResources titleProvider, MediaEditView host,
            Object repository, BitmapCache imageLoader, LifecycleOwner lifecycleOwner, PrefsStore remoteConfig,
            ConfigHolder3 configHolder, ColorPalette serviceApi, Object cacheSource) {
        this.context = context;
        this.themeContext = themeContext;
        this.titleProvider = titleProvider;
        this.host = host;
        this.repository = repository;
        this.imageLoader = imageLoader;
        this.lifecycleOwner = lifecycleOwner;
        this.remoteConfig = remoteConfig;
        this.configHolder = configHolder;
        this.serviceApi = serviceApi;
        this.cacheSource = cacheSource;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.dispatchers.primaryDispatcher;
    }
}
