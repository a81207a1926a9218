/*
 * Deferred factory whose invoke builds one of four services, chosen by the index given at
 * construction, using dependencies from its DetectorModule owner. Index 0 yields a HelperUtils, 1
 * a PreviewHandler over the preview config, and 2 a FaceDetectionContext over the frame source and
 * the owner's two lazily held face detectors. Any other index yields a Fetch download client bound
 * to the application context.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.vision.face.FaceDetector;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final int index;
    public final DetectorModule owner;

    public ServiceProvider(DetectorModule owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DetectorModule owner = this.owner;
        switch (index) {
            case 0: {
                boolean enabled = HelperUtils.enabled;
                // getClass() on the preview config is only a null check; its value is not
                // otherwise used.
                owner.component.getPreviewConfig().getClass();
                return new HelperUtils(12);
            }
            case 1: {
                PreviewConfig previewConfig = owner.component.getPreviewConfig();
                return new PreviewHandler(previewConfig);
            }
            case 2: {
                FrameSource frameSource = owner.component.getFrameSource();
                Object value = owner.primaryDetector.getValue();
                // getValue() resolves each detector, and getClass() throws NullPointerException if
                // either one resolves to null.
                value.getClass();
                FaceDetector detector = (FaceDetector) value;
                Object value2 = owner.secondaryDetector.getValue();
                value2.getClass();
                FaceDetector detector2 = (FaceDetector) value2;
                return new FaceDetectionContext(frameSource, detector, detector2);
            }
            default: {
                new okhttp3.OkHttpClient.Builder().build();
                Context application = owner.component.getContext();
                application.getClass();
                // Fetch is given the application context rather than the owner's context.
                Context applicationContext = application.getApplicationContext();

                // fetch2's FetchConfiguration.Builder(context).build() was inlined here (default
                // logger, network type, downloader, storage and sort; namespace "LibGlobalFetchLib").
                return Fetch.Impl.getInstance(new FetchConfiguration.Builder(applicationContext).build());
            }
        }
    }
}
