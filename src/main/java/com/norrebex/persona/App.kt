/*
 * Sets up app-wide services when the process starts. onCreate starts Firebase and keeps a
 * per-install user UUID in default shared preferences. It activates Yandex Metrica with that UUID,
 * then works out the current process name. Purchases, Intercom, Crashlytics and the profile record
 * are configured only when that name equals the package name. attachBaseContext stores the
 * application as a static context for getAppContext, and the memory callbacks free Glide's caches.
 */
package com.norrebex.persona

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.preference.PreferenceManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.di3.ServiceLocator
import io.intercom.android.sdk.Intercom
import java.io.BufferedReader
import java.io.FileReader
import java.util.UUID
import request.GlideRequestManager
import util.Threads

class App : Application() {

    companion object {
        /**
         * A new random ID each time the process starts, since the companion is initialised once
         * per process.
         */
        var sessionId = UUID.randomUUID().toString()
        var analyticsEnabled = false

        fun getAppContext() = appContext

        /**
         * Holds the Application itself, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var appContext: Context

    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        var uuid = sharedPreferences.getString("user_uuid", null)

        // On first launch, or after app data is cleared, a new UUID is made and stored so that
        // later launches reuse it.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.edit().putString("user_uuid", uuid).apply()
        }

        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.YANDEX_METRICA_KEY))
            .withLogs()
            .build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        YandexMetrica.setUserProfileID(uuid)

        val processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            // Older versions have no API for it, so read the name of this process from /proc
            val pid = android.os.Process.myPid()
            if (pid > 0) {
                runCatching {
                    // Opening the file is disk I/O on the calling thread; the StrictMode policy is
                    // relaxed only for the open and restored in finally.
                    val policy = StrictMode.allowThreadDiskReads()
                    val bufferedReader = try {
                        BufferedReader(FileReader("/proc/$pid/cmdline"))
                    } finally {
                        StrictMode.setThreadPolicy(policy)
                    }
                    // cmdline holds NUL-separated arguments, and the trim predicate drops
                    // characters up to space, including trailing NULs. A null line or any
                    // exception makes the whole block yield null.
                    val name = bufferedReader.readLine().trim { it <= ' ' }
                    runCatching { bufferedReader.close() }
                    name
                }.getOrNull()
            } else {
                null
            }
        }

        // The SDKs below are only set up in the main process
        if (processName == packageName) {
            // A null process name, as when /proc cannot be read, also skips everything in this
            // block.
            Purchases.configure(this, getString(R.string.REVENUECAT_KEY), uuid)
            Purchases.debugLogsEnabled = true
            Intercom.initialize(
                this,
                "YOUR_INTERCOM_API_KEY",
                "YOUR_INTERCOM_APP_ID"
            )
            Intercom.client().registerUnidentifiedUser()
            Intercom.client().setUserHash(uuid)
            FirebaseCrashlytics.getInstance().setCustomKey("user_uuid", uuid)
            ServiceLocator.getProfile().record("user_uuid")
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val glideManager = GlideRequestManager.get(this)
        // The Glide caches below are cleared only after this main-thread check passes.
        Threads.assertMainThread()
        // Trimming to 0 bytes empties the memory cache completely.
        glideManager.memoryCache.trimToSize(0L)
        glideManager.bitmapPool.clearMemory()
        glideManager.arrayPool.clearMemory()
        System.gc()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here rather than in onCreate, so getAppContext works for code that runs before
        // onCreate.
        appContext = this
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the system trim level on to Glide, which decides how much to release.
        GlideRequestManager.get(this)
            .trimMemory(level)
    }
}
