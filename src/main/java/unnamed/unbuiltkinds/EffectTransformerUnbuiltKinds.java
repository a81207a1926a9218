package unnamed.unbuiltkinds;

import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.EffectTransformer (see README: unbuilt kinds): its
 * getActiveConfig method and its invoke2 (the MapCallback role). No file calls either: nothing
 * calls getActiveConfig on an EffectTransformer (PhotoSettings has its own), and nothing calls
 * invoke2 on any MapCallback. getActiveConfig needs ConfigStore.find, AppInfo.current and a
 * RemoteConfig.snapshot member; invoke2 needs AberrationFilter (a GPUImageFilter with aberration
 * and aberrationLocation). These stand nowhere under any name. Left out of the build.
 */
final class EffectTransformerUnbuiltKinds {

   /**
    * Uses the shared default snapshot when no remote config is stored for the current app.
    * Synchronized on this instance.
    */
   public synchronized ConfigSnapshot getActiveConfig() {
      RemoteConfig config = ConfigStore.find(AppInfo.current());
      return config == null ? (ConfigSnapshot) ConfigSnapshot.DEFAULT.getValue() : config.snapshot;
   }

   public void invoke2(GPUImageFilter filter, Map args) {
      AberrationFilter aberrationFilter = (AberrationFilter) filter;
      // The field and the shader uniform receive the same value, so updating one without the other
      // leaves them out of step.
      float value = aberrationFilter.aberration = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) GlHelper.lookup(args, args, "aberration")).intValue(), 100.0f, 0.0f);
      aberrationFilter.setFloat(aberrationFilter.aberrationLocation, value);
   }
}
