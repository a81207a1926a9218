/*
 * Configures a ScopedGmsClient for the Google Play services phenotype service, supplying its
 * interface descriptor, start action, minimum APK version and feature list. asInterface turns the
 * IBinder the connection hands back into a BinderHandle2.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends ScopedGmsClient {
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final RolloutRecord[] getFeatures() {
        return Features.DEFAULT_FEATURES;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    public PhenotypeServiceClient(Context context, Looper looper, int i, CarouselItemViews clientSettings, ConnectionListener basePhenotypeServiceClient, ResultListener4 basePhenotypeServiceClient2) {
        super(context, looper, i, clientSettings, basePhenotypeServiceClient, basePhenotypeServiceClient2);
    }

    @Override
    public final IInterface asInterface(IBinder v) {
        // A null binder yields null. A local interface that is already a BinderHandle2 is reused,
        // and anything else is wrapped in a new BinderHandle2 carrying the same descriptor.
        if (v == null) {
            return null;
        }
        IInterface v2 = v.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if ((v2 instanceof BinderHandle2)) {
            return (BinderHandle2) v2;
        }
        return new BinderHandle2(v, "com.google.android.gms.phenotype.internal.IPhenotypeService", 7);
    }
}
