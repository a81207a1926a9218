/*
 * Acts as a lazy provider: invoke builds the dependency chosen by providerId from the component's
 * parts, mostly its context. Ids 0 to 21 map to scope wrappers, context-based helpers, download
 * and analytics objects, and a Fetch instance. Any id without its own case falls to the default
 * branch and builds an InferenceRunnerFactory.
 */
package unnamed;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import android.content.Context;
import android.renderscript.RenderScript;
import android.util.SparseArray;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase;
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.beautification.core.download.DownloadScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Builds one dependency per providerId; every call creates a new object except ids 18 and 19,
 * which read the shared config holder. Ids 3, 7, 8, 10, 13, 16 and 19, which no file builds, stand in
 * unbuiltkinds/ServiceFactory4UnbuiltKinds.
 */
public final class ServiceFactory4 implements Function0 {
   /**
    * Set once in the constructor, so a given instance always yields the same kind of object.
    */
   public final int providerId;
   public final AnalyticsEvents component;

   public ServiceFactory4(AnalyticsEvents component, int providerId) {
      this.providerId = providerId;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.providerId) {
      case 0:
         // Ids 0 and 2 both wrap a scope, taken from the component's first and second scope
         // holders respectively.
         result = new ScopeProvider(this.component.firstScope.getScope());
         break;
      case 1:
         result = new ContextHolder(this.component.components.getContext());
         break;
      case 2:
         result = new ScopeProvider(this.component.secondScope.getScope());
         break;
      case 4:
         result = new ShareHelper(this.component.components.getContext(), this.component.components.getTextStyle());
         break;
      case 5:
         // Each call creates a new RenderScript context. The model name depends on whether the
         // editor id equals the literal it is compared with.
         result = new BeautificationEffect(this.component.components.getContext(), RenderScript.create(this.component.components.getContext()), (Objects2.areEqual(this.component.components.getEditorId(), "gradient")) ? "beautification_v3" : "masks", "camera");
         break;
      case 6: {
         DownloadMarker downloadMarker = this.component.getDownloadMarker();
         CdnSuccessReporter finishCallback = new CdnSuccessReporter(this.component, 0);
         CdnRequestReporter errorCallback = new CdnRequestReporter(this.component, 0);
         Context context = AppHolder.getInstance().app.getContext();
         // Masks are stored in a masks folder inside the app's files directory.
         String masksPath = AppHolder.getInstance().app.getContext().getFilesDir().toString().concat("/masks");
         result = new MaskDownloadManager(context, downloadMarker, masksPath, finishCallback, errorCallback);
         break;
      }
      case 9:
         result = new AnalyticsTracker3(this.component.components.getContext());
         break;
      case 11:
         result = new AnalyticsTracker2(this.component.components.getBitmapPool(), this.component.components.getTouchHandler());
         break;
      case 12:
         result = new EventFlusher(AnalyticsEventDatabase.lock.getInstance(this.component.components.getContext()).analyticsEventDao(), this.component.components.getAssetCache());
         break;
      case 14:
         result = new CdnRequestListener(this.component);
         break;
      case 15: {
         this.component.getDownloadMarker();
         AppHolder.getInstance().app.getContext();
         AppHolder.getInstance().app.getContext().getFilesDir().toString();
         DownloadScope downloadScope = new DownloadScope();
         new SparseArray<>();
         new ArrayList<>();
         new OkHttpClient();
         new LinkedHashMap<>();
         result = downloadScope;
         break;
      }
      case 17:
         // The repository takes five parts of the component plus two helpers built on the spot.
         result = new FilterPackRepository(this.component.components.getContext(), this.component.components.getLayerManager(), this.component.components.getPreferences(), this.component.components.getTextStyle(), this.component.components.getUndoManager(), new TypedDelegate2(this.component.components.getContext()), new Keyboard(18));
         break;
      case 18:
         // Unlike the other branches, this returns the holder's current value instead of building
         // a new object.
         result = (ConfigHolder3)this.component.configHolder.value;
         break;
      case 20: {
         new OkHttpClient.Builder().build();
         Context context = this.component.components.getContext();
         // Fetch is configured with the application context rather than the component's context
         // itself.
         Context applicationContext = context.getApplicationContext();
         // fetch2's FetchConfiguration.Builder(context).build() was inlined here (default
         // logger, network type, downloader, storage and sort; namespace "LibGlobalFetchLib").
         result = Fetch.Impl.getInstance(new FetchConfiguration.Builder(applicationContext).build());
         break;
      }
      case 21:
         result = new BeautyPresetLoader(this.component.components.getTextStyle(), new TaggedDispatcher2(Objects.requireNonNull(this.component.components.getContext().getAssets())), this.component.components.getLayerManager());
         break;
      default:
         // Every id without a case, including negative or out-of-range ones, builds this factory,
         // with a fresh RenderScript and the same model-name choice as id 5.
         result = new InferenceRunnerFactory(this.component.components.getContext(), RenderScript.create(this.component.components.getContext()), (Objects2.areEqual(this.component.components.getEditorId(), "gradient")) ? "beautification_v3" : "masks", 0);
      }

      return result;
   }
}
