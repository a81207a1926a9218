/*
 * Runs one of three startup jobs for App, chosen by kind. Kind 0 connects to Play Billing once and
 * saves the store's country code. Kind 1 activates AppMetrica push, then reads the locale, the
 * saved billing country, the active network and a proxy flag. Any other kind uploads pending
 * events and hooks the event flusher to activity lifecycle callbacks. invoke always goes through
 * create, so each launch runs on a fresh instance, and no branch suspends: each returns Unit at
 * once while billing work continues in callbacks.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.persona.App;

import io.appmetrica.analytics.push.AppMetricaPush;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invokeSuspend; any value other than 0 or 1 takes the default branch,
     * and create maps such values to 2.
     */
    public final int kind;

    public final App app;

    public AppStartupCoroutine(App app, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int kind = this.kind;
        App app = this.app;
        // Copies kind and app into a new instance bound to the given completion, so concurrent or
        // repeated launches never share state.
        switch (kind) {
            case 0:
                return new AppStartupCoroutine(app, completion, 0);
            case 1:
                return new AppStartupCoroutine(app, completion, 1);
            default:
                return new AppStartupCoroutine(app, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (kind) {
            case 0:
                // All three cases are the same: a fresh coroutine is created and started with Unit
                // as its first result.
                return ((AppStartupCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppStartupCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppStartupCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure; since nothing suspends, only the
                // initial Unit ever arrives here.
                ResultKt.throwOnFailure(result);
                try {
                    // Purchase updates are ignored; enablePendingPurchases must be called or the
                    // builder's build throws.
                    BillingClient build = BillingClient.newBuilder(this.app).setListener((billingResult, purchases) -> { })
                            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
                    // startConnection returns immediately, so the listener below runs after this
                    // branch has already returned Unit.
                    build.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            // On any non-OK setup the connection is closed and nothing is saved.
                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                build.endConnection();
                                return;
                            }
                            // The store's country is what the region checks and purchase events read
                            // as "billing_country_code".
                            build.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), (configResult, config) -> {
                                // A null config means the query failed; any previously saved
                                // country stays as it was.
                                if (config != null) {
                                    BitmapUtils.getAccountStore().putString2("billing_country_code", config.getCountryCode());
                                }
                                // Closed on both success and failure, so the client lives only for
                                // this single query.
                                build.endConnection();
                            });
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                        }
                    });
                } catch (Throwable th) {
                    // Catches only exceptions thrown while building or starting the client, not
                    // ones raised later inside the callbacks.
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = this.app;
                // Push activation is skipped when App's device check returns true and uses the
                // application context rather than App itself.
                if (!App.isHuawei()) {
                    AppMetricaPush.activate(context.getApplicationContext());
                }
                App.isHuawei();
                PrefsStore q = BitmapUtils.getAccountStore();
                q.getClass();
                // Takes the first locale of the current configuration and lowercases it with
                // Locale.ROOT, so the default locale cannot change the result.
                String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                language.getClass();
                String lowerCase = language.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                lowerCase.equals("ru");
                // A missing entry comes back as null and is replaced by an empty string so the
                // toLowerCase call below cannot throw.
                String str = PrefsStore.getString(q, "billing_country_code", null, 6);
                if (str == null) {
                    str = "";
                }
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                lowerCase2.equals("ru");
                String country = (context.getResources().getConfiguration().getLocales()).get(0).getCountry();
                country.getClass();
                String lowerCase3 = country.toLowerCase(Locale.ROOT);
                lowerCase3.getClass();
                lowerCase3.equals("ru");
                // Both the active network and its capabilities can be null, for example with no
                // default network, and each is checked before use.
                Object systemService = context.getSystemService("connectivity");
                systemService.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        networkCapabilities.hasTransport(4);
                    }
                }
                // Reads the flag with false as its default.
                q.getBoolean("is_ru_proxy_enabled_android", false, true);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The flusher is lazy, so the first getValue creates it; upload then runs once
                // right away.
                EventFlusher flusher = (EventFlusher) BitmapUtils.eventFlusher.getValue();
                Application application = this.app;
                flusher.getClass();
                flusher.upload();
                // Wraps a reference to flusher.upload so the lifecycle adapter can call it again
                // on later activity events.
                ReceiverLaunchAction action = new ReceiverLaunchAction(0, 8, EventFlusher.class, flusher, "upload", "upload()Lkotlinx/coroutines/Job;");

                LifecycleCallbackAdapter adapter = new LifecycleCallbackAdapter(action);

                // Registered on the Application, so the adapter sees callbacks from every activity
                // for the rest of the process.
                application.registerActivityLifecycleCallbacks(adapter);
                return Unit.INSTANCE;
        }
    }
}
