/*
 * Sets up the whole process when the app starts: debug detection, a persistent user id, analytics,
 * crash reporting, purchases, file logging, a service registry and background startup jobs.
 * attachBaseContext runs before onCreate, so the debug flag it stores is ready for every later
 * branch. onCreate does light setup in every process, but the heavy setup only in the main
 * process. The same user UUID goes to analytics, purchases and crash reporting, so records from
 * each can be matched. Startup jobs run on coroutines from the application scope or from each
 * service's own scope.
 */
package com.norrebex.persona;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.EditablePrefs;
import unnamed.AppInfo2;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppScope;
import unnamed.AppStartupCoroutine;
import unnamed.BackupRule;
import unnamed.BackupStrategy;
import unnamed.BaseComponents;
import unnamed.BaseComponentsProvider;
import unnamed.BitmapUtils;
import unnamed.ContextProvider2;
import unnamed.ContextProviderImpl;
import unnamed.PushTokenSyncTask;
import unnamed.CoroutineLauncher2;
import unnamed.DateFormatHolder;
import unnamed.DateParameter;
import unnamed.DatedFileNameGenerator;
import unnamed.DefaultCleanStrategy;
import unnamed.DefaultFileNameGenerator;
import unnamed.DeviceIdentifierCollector;
import unnamed.DeviceInfo;
import unnamed.EditorComponents;
import unnamed.FileLogger;
import unnamed.FileLoggerBuilder;
import unnamed.FilterComponents;
import unnamed.ForegroundTracker;
import unnamed.ImageCacheService;
import unnamed.PrefsStore;
import unnamed.ReminderScheduler;
import unnamed.AppGraph;
import unnamed.SessionHooks;
import unnamed.LazyServices;
import unnamed.LevelPatternConverter;
import unnamed.LogConfig;
import unnamed.LogWriter;
import unnamed.ConsolePrinter;
import unnamed.Logger3;
import unnamed.PatternFormatter;
import unnamed.TemplateParser;
import unnamed.PhotoEditCoroutine;
import unnamed.PhotoEditService;
import unnamed.ServiceLocator2;
import unnamed.TransportContextUpdater;
import unnamed.StartupIdsCallback;
import unnamed.StartupTask;
import unnamed.StringResourceIds;
import unnamed.TextParameter;
import unnamed.ThrowHelper;
import unnamed.TimedCleanStrategy;

/**
 * Acts as a coroutine scope through AppScope, so startup work can be launched with the application
 * itself as the scope.
 */
public final class App extends Application implements AppScope {

    public static App instance;
    public static boolean isStarted;
    public static boolean isReady;

    /**
     * Created once when the class loads, so there is one value per process; it is only written to
     * preferences on the first run.
     */
    public static final String sessionUuid = UUID.randomUUID().toString();

    public final CoroutineContext appCoroutineContext;

    /**
     * Jobs launched on this scope share one root job, run on the main dispatcher and carry the
     * exception handler added last.
     */
    public App() {
        // A supervisor job keeps one failed child coroutine from cancelling the other startup jobs
        // that share this root.
        CompletableJob rootJob = SupervisorKt.SupervisorJob(null);
        CoroutineContext context = rootJob.plus(Dispatchers.getMain());
        // The handler reports any uncaught coroutine failure to Crashlytics; it returns
        // Unit.INSTANCE because it is a Kotlin lambda written in Java.
        CoroutineExceptionHandler exceptionHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((coroutineContext, exception) -> {
            FirebaseCrashlytics.getInstance().recordException(exception);
            return Unit.INSTANCE;
        });
        appCoroutineContext = context.plus(exceptionHandler);
    }

    /**
     * Lower-cases both build strings with the default locale, then does a case-sensitive search
     * for the literal, so a match in either the manufacturer or the brand is enough.
     */
    public static boolean isHuawei(){
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String factoryCompany = "huawei";
        return StringsKt.contains(manufacturer.toLowerCase(Locale.getDefault()), factoryCompany, false) || StringsKt.contains(brand.toLowerCase(Locale.getDefault()), factoryCompany, false);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so code reached from onCreate can read the static instance.
        instance = this;
        boolean debuggable = false;
        // A null base context or missing ApplicationInfo leaves the flag false, which is the
        // release behaviour.
        if (base != null) {
            ApplicationInfo applicationInfo = base.getApplicationInfo();
            // The flag comes from the manifest's debuggable attribute, not from a build constant.
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true;
            }
        }
        AppInfo2.isDebug = debuggable;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return appCoroutineContext;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The session analytics are looked up when the first activity starts, not here.
        Function0<SessionHooks> foregroundCallback = AppGraph::sessionAnalytics;
        registerActivityLifecycleCallbacks(new ForegroundTracker(foregroundCallback));
        if (AppInfo2.isDebug) {
            Log.println(Log.INFO, "HTTP", "network logging: on");
        }

        // Both the user UUID and the first-session date live in the default shared preferences, so
        // they outlast restarts but not a data wipe.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String userUuid = pref.getString("user_uuid", null);

        // A missing user_uuid marks the first launch; that is the only time the session id and
        // first-session date are stored.
        if(userUuid == null){
            userUuid = UUID.randomUUID().toString();
            pref.edit().putString("user_uuid", userUuid).apply();
            pref.edit().putString("session_uuid", sessionUuid).apply();
            // The pattern has no time zone, so the stored value is device-local time.
            pref.edit().putString("first_session_date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())).apply();
        }

        // On devices that match isHuawei, AppMetrica is never activated, and its startup-id
        // request is skipped as well.
        if (!isHuawei()) {
            AppMetricaConfig.Builder builder = AppMetricaConfig.newConfigBuilder(getString(StringResourceIds.YANDEX_METRICA_KEY));
            if (AppInfo2.isDebug) builder.withLogs();
            AppMetricaConfig appMetricaConfig = builder.build();
            AppMetrica.activate(getApplicationContext(), appMetricaConfig);
            AppMetrica.enableActivityAutoTracking(this);

            AppMetrica.setUserProfileID(userUuid);
            // StartupIdsCallback gets the preferences so it can keep the two requested ids when
            // they arrive later.
            AppMetrica.requestStartupParams(getApplicationContext(), new StartupIdsCallback(pref), Arrays.asList("appmetrica_device_id", "appmetrica_uuid"));
        }

        // If an older install has user_uuid but no first_session_date, the fallback is the current
        // time, so the value reported changes on each launch.
        BitmapUtils.getSubscriptionConfig().trackStringProperty("first_session_date", pref.getString("first_session_date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));

        // Other processes of the app stop here and skip all of the setup below.
        if(Objects.equals(Application.getProcessName(), getPackageName())) {
            EditablePrefs accountStore = (EditablePrefs) BitmapUtils.getAccountStore();
            AppComponentHolder.get().component = new AppComponent(this, this, accountStore);
            long currentTimeMillis = System.currentTimeMillis();
            // The start time is taken before the fetch and passed to the completion listener with
            // the store.
            accountStore.configSource.fetch(0L)
                    .addOnCompleteListener(new TransportContextUpdater(currentTimeMillis, accountStore, 0));

            LogConfig logConfig = new LogConfig();
            logConfig.level = Integer.MIN_VALUE;
            logConfig.tag = "X-LOG";
            // This overwrites the earlier assignment, so the level is 4 in release builds and
            // Integer.MIN_VALUE in debug builds.
            logConfig.level = !AppInfo2.isDebug ? 4 : Integer.MIN_VALUE;
            LogConfig logSettings = logConfig.build();

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            int sdkInt = Build.VERSION.SDK_INT;
            Locale language = Locale.getDefault();
            // trimIndent removes the shared leading whitespace and the blank first and last lines,
            // leaving one "label : value" line per field.
            AppInfo2.deviceSummary = StringsKt.trimIndent(new StringBuilder("\n             Device Manufacturer: ").append(manufacturer).append("\n             Device Model       : ").append(model)
                    .append("\n             Android Version    : ").append(release).append("\n             Android SDK        : ")
                    .append(sdkInt).append("\n             App UUID           : ").append(userUuid)
                    .append("\n             App VersionName    : 1.7.65\n             App VersionCode    : 107650\n             Language           : ")
                    .append(language).append("\n             ").toString());

            ConsolePrinter consolePrinter = new ConsolePrinter();

            // Log files go to a "log" folder under the app's private files directory.
            String logPath = new File(getFilesDir().getAbsolutePath(), "log").getPath();

            FileLoggerBuilder loggerBuilder = new FileLoggerBuilder();
            loggerBuilder.directory = logPath;
            DatedFileNameGenerator nameGenerator = new DatedFileNameGenerator();
            nameGenerator.formatSource = new DateFormatHolder();
            loggerBuilder.fileNamer = nameGenerator;
            // Log files untouched for a week are deleted when a new file is opened.
            loggerBuilder.fileFilter = new TimedCleanStrategy(7L * 24 * 60 * 60 * 1000);

            String pattern = "{d} {l}/{t}: {m}";
            TemplateParser formatter = new TemplateParser();
            ArrayList<String> parameterNames = new ArrayList<>(4);
            // Each match's first group is kept as a bare name; the loop below wraps it in braces
            // again to get the text the parameter replaces.
            Matcher matcher = TemplateParser.PLACEHOLDER_PATTERN.matcher(pattern);
            while (matcher.find()) {
                parameterNames.add(matcher.group(1));
            }
            ArrayList<PatternFormatter> parameters = new ArrayList<>(parameterNames.size());
            // Turn each "{...}" placeholder into a date, level, tag or message parameter
            for (int index = 0; index < parameterNames.size(); index++) {
                String name = parameterNames.get(index);
                String wrapped = "{" + name + "}";
                String trimmed = name.trim();
                PatternFormatter parameter;
                // A name of the form "d <format>" gives a custom date format, so "{d HH:mm}"
                // yields a DateParameter with "HH:mm".
                if (trimmed.startsWith("d ") && trimmed.length() > 2) {
                    parameter = new DateParameter(wrapped, trimmed.substring(2));
                } else if (trimmed.equals("d")) {
                    parameter = new DateParameter(wrapped, "yyyy-MM-dd HH:mm:ss.SSS");
                } else if (trimmed.equals("l")) {
                    // "l" and "L" build the same converter and differ only in the boolean flag.
                    parameter = new LevelPatternConverter(wrapped, false);
                } else if (trimmed.equals("L")) {
                    parameter = new LevelPatternConverter(wrapped, true);
                } else if (trimmed.equals("t")) {
                    parameter = new TextParameter(wrapped, 1);
                } else if (trimmed.equals("m")) {
                    parameter = new TextParameter(wrapped, 0);
                } else {
                    // Unknown placeholder names are dropped without an error and stay as literal
                    // text in the pattern.
                    parameter = null;
                }
                if (parameter != null) {
                    parameters.add(parameter);
                }
            }
            formatter.placeholders = parameters;
            // For "{d} {l}/{t}: {m}" the names are d, l, t and m, which give a default-format
            // date, a level converter with false, text 1 and text 0, so the size is 4 and this
            // branch runs.
            if (parameters.size() != 0) {
                loggerBuilder.formatters = formatter;
                loggerBuilder.writer = new LogWriter();
                // Each default only fills a field that is still null; the file namer and file
                // filter are already set above, so here only the size policy gets a default.
                if (loggerBuilder.fileNamer == null) {
                    loggerBuilder.fileNamer = new DefaultFileNameGenerator();
                }
                if (loggerBuilder.sizePolicy == null) {
                    Object defaultBackup = BackupStrategy.DEFAULT;
                    BackupRule backupRule = new BackupRule();
                    BackupStrategy backupStrategy = new BackupStrategy();
                    backupStrategy.rule = backupRule;
                    loggerBuilder.sizePolicy = backupStrategy;
                }
                if (loggerBuilder.fileFilter == null) {
                    loggerBuilder.fileFilter = new DefaultCleanStrategy();
                }

                FileLogger logger = new FileLogger(loggerBuilder);
                // Debug builds log to both the console and the file; release builds log only to
                // the file.
                if (AppInfo2.isDebug) {
                    Logger3.init(logSettings, consolePrinter, logger);
                } else {
                    Logger3.init(logSettings, logger);
                }
                // Set only after Logger3 has its printers.
                AppInfo2.isInitialized = true;

                Purchases.Companion purchases = Purchases.Companion;
                purchases.setLogLevel(AppInfo2.isDebug ? LogLevel.DEBUG : LogLevel.INFO);
                String revenueCatKey = getString(StringResourceIds.REVENUECAT_KEY);
                // Purchases are tied to the same UUID used for AppMetrica and Crashlytics.
                purchases.configure(new PurchasesConfiguration.Builder(this, revenueCatKey).appUserID(userUuid).build());

                CoroutineScope scope = this;
                CoroutineLauncher2.launch(scope, null, null, new DeviceIdentifierCollector(2, null), 3);
                CoroutineLauncher2.launch(scope, null, null, new AppStartupCoroutine(this, null, 0), 3);

                // A Facebook SDK failure is reported and startup continues, so the jobs below
                // still launch.
                try {
                    FacebookSdk.sdkInitialize(this);
                    // Debug output can also be turned on in a release build by raising the
                    // FacebookSDK log tag to DEBUG.
                    FacebookSdk.setIsDebugEnabled(AppInfo2.isDebug || Log.isLoggable("FacebookSDK", Log.DEBUG));
                    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
                    // Request and raw-response logging are added only when the tag is set to
                    // VERBOSE.
                    if (Log.isLoggable("FacebookSDK", Log.VERBOSE)) {
                        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
                        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);
                    }
                    FacebookSdk.fullyInitialize();
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }

                // Launched after the Facebook SDK has finished initialising.
                CoroutineLauncher2.launch(scope, null, null, new AppStartupCoroutine(this, null, 1), 3);

                FirebaseCrashlytics.getInstance().setUserId(userUuid);
                FirebaseCrashlytics.getInstance().setCustomKey("user_uuid", userUuid);
                PrefsStore.getString(BitmapUtils.getAccountStore(), "user_uuid", null, 6);

                // Runs on the network client's IO dispatcher, not in the application scope.
                CoroutineLauncher2.launch(CoroutineScopeKt.CoroutineScope(BitmapUtils.getNetworkClient().config), null, null, new StartupTask(2, null, 6), 3);

                // Entries are keyed by class, so a later put for the same class replaces the
                // earlier provider; the LinkedHashMap keeps insertion order.
                LinkedHashMap providers = ServiceLocator2.providers;
                DeviceInfo deviceInfoProvider = BitmapUtils.deviceInfo;
                Map map = ServiceLocator2.providers;
                map.put(DeviceInfo.class, deviceInfoProvider);
                // getValue() forces each lazy service to be created now, during startup, and not
                // on first use.
                Object obj = LazyServices.editorComponents.getValue();
                map.put(EditorComponents.class, obj);
                obj = LazyServices.baseComponents.getValue();
                map.put(BaseComponents.class, obj);
                obj = LazyServices.contextProvider.getValue();
                map.put(ContextProvider2.class, obj);
                obj = LazyServices.filterComponents.getValue();
                map.put(FilterComponents.class, obj);

                PhotoEditService photoEditService = (PhotoEditService) LazyServices.photoEditService.getValue();
                // Runs on the photo-edit service's own scope, so the job is tied to that service
                // and not to the application root job.
                CoroutineLauncher2.launch(photoEditService.scope, null, null, new PhotoEditCoroutine(photoEditService, null, 3), 3);

                // The scheduler and the image cache each act as their own coroutine scope for the
                // jobs launched on them.
                ReminderScheduler clock = (ReminderScheduler) BitmapUtils.clock.getValue();
                CoroutineLauncher2.launch(clock, null, null, PushTokenSyncTask.create(clock), 3);
                ImageCacheService imageCache = (ImageCacheService) BitmapUtils.imageCache.getValue();
                CoroutineLauncher2.launch(imageCache, null, null, new StartupTask(2, null, 10), 3);

                CoroutineLauncher2.launch(scope, null, null, new StartupTask(2, null, 1), 3);

                CoroutineLauncher2.launch(scope, null, null, new StartupTask(2, null, 2), 3);
                CoroutineLauncher2.launch(scope, null, null, new AppStartupCoroutine(this, null, 2), 3);
                return;
            }
            ThrowHelper.throwIllegalArgument("No recognizable parameter found in the pattern ".concat(pattern));
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Glide's memory cache may only be cleared on the main thread; clearMemory fails fast
        // otherwise.
        Glide.get(this).clearMemory();
        // System.gc() is only a hint, and the runtime may ignore it.
        System.gc();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is passed on unchanged, so Glide decides how much of its cache to free.
        Glide.get(this).trimMemory(level);
    }
}
