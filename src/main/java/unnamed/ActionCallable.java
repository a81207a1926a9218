/*
 * Defers a fragment's activity-result handling. The constructor stores the fragment, the request
 * code, the result code and the Intent. invoke is called later as a Kotlin Function0: it casts the
 * stored target to the fragment type that mode selects and launches a matching result coroutine in
 * that fragment's lifecycle scope. It then returns Unit, so the caller gets no outcome from the
 * coroutine.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * mode picks the action. Modes 0, 1, 3, 4 and any other value launch a result coroutine in the
 * target fragment's lifecycle scope. arg1 and arg3 carry ints; arg2 carries an Intent. Mode 2
 * (okhttp's HTTP/2 stream cancel) stands in librarykinds/ActionCallableLibraryKinds.
 */
public final class ActionCallable implements Function0 {
    /**
     * mode chooses both the branch in invoke and the concrete fragment class that target must be.
     */
    public final int mode;
    public final Object target;
    public final int arg1;
    /**
     * Typed Cloneable, but the only constructor always stores the Intent here, which invoke casts
     * back.
     */
    public final Cloneable arg2;
    public final int arg3;

    /**
     * Parameter order differs from field naming: requestCode goes to arg1, resultCode to arg3 and
     * data to arg2, and each branch reads them back in that mapping.
     */
    public ActionCallable(androidx.fragment.app.Fragment fragment, int requestCode, int resultCode, Intent data, int mode) {
        this.mode = mode;
        target = fragment;
        arg1 = requestCode;
        arg3 = resultCode;
        arg2 = data;
    }

    @Override
    public final Object invoke() {
        // Each branch hard-casts target, so mode and fragment type must agree or a
        // ClassCastException is thrown. Any value other than 0, 1, 3 and 4 takes the default
        // branch and expects a FaceGalleryFragment2.
        switch (this.mode) {
            case 0 : {
                FaceGalleryFragment faceGalleryFragment=(FaceGalleryFragment) this.target ;
                int requestCode=this.arg1;
                int resultCode=this.arg3;
                Intent intent=(Intent)this.arg2;
                EditorLogger galleryConfig=FaceGalleryFragment.ITEM_LIMIT;
                // The coroutine gets the fragment plus the same request code, result code and
                // Intent that were captured when this object was built.
                LifecycleScope.scopeOf(faceGalleryFragment.getLifecycle()).launch(new GalleryResultCoroutine(faceGalleryFragment, requestCode, resultCode, intent, null, 0));
                return Unit.INSTANCE;
            }
            case 1 : {
                FeedFragment2 feedFragment2=(FeedFragment2) this.target ;
                int requestCode=this.arg1;
                int resultCode=this.arg3;
                Intent intent=(Intent)this.arg2;
                kotlin.reflect.KProperty[] feedScreenKeys=FeedFragment2.PROPERTIES;
                LifecycleScope.scopeOf(feedFragment2.getLifecycle()).launch(new FeedResultCoroutine(feedFragment2, requestCode, resultCode, intent, null, 0));
                return Unit.INSTANCE;
            }
            case 3 : {
                CameraScreen elreLioFragment=(CameraScreen) this.target ;
                int requestCode=this.arg1;
                int resultCode=this.arg3;
                Intent intent=(Intent)this.arg2;
                kotlin.reflect.KProperty[] feedScreenKeys=CameraScreen.PRESENTER_PROPERTIES;
                LifecycleScope.scopeOf(elreLioFragment.getLifecycle()).launch(new ElreLioLaunchCoroutine(elreLioFragment, requestCode, resultCode, intent, null, 0));
                return Unit.INSTANCE;
            }

            case 4 : {
                FeedFragment feedFragment=(FeedFragment) this.target ;
                int requestCode=this.arg1;
                int resultCode=this.arg3;
                Intent intent=(Intent)this.arg2;
                LifecycleScope.scopeOf(feedFragment.getLifecycle()).launch(new FeedLaunchCoroutine(feedFragment, requestCode, resultCode, intent, null, 0));
                return Unit.INSTANCE;
            }

            default : {
                FaceGalleryFragment2 faceGalleryFragment2=(FaceGalleryFragment2) this.target ;
                int requestCode=this.arg1;
                int resultCode=this.arg3;
                Intent intent=(Intent)this.arg2;
                ProtoCodec editorLogger=FaceGalleryFragment2.POOL;
                LifecycleScope.scopeOf(faceGalleryFragment2.getLifecycle()).launch(new FaceGalleryLaunchCoroutine(faceGalleryFragment2, requestCode, resultCode, intent, null, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
