/*
 * Packs two suspend jobs into one lambda type, and caseId, set by whichever constructor is used,
 * picks between them: 0 updates a presenter's toolbar and preview with a decoded bitmap, and 1
 * runs an ImageFetchOperation in a given context. The arguments are held untyped in arg1 to arg3
 * and cast back in invoke, so each one must match the type its case expects.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FaceBitmapLoadLambda private constructor(
    val caseId: Int,
    val arg1: Any?,
    val skipLoad: Boolean,
    val arg2: Any?,
    val arg3: Any?,
    val animate: Boolean
) : suspend (CoroutineScope) -> Any? {

    constructor(
        presenter: BeautyEditorPresenter,
        skipLoad: Boolean,
        path: String,
        item: SelectedItem,
        animate: Boolean
    ) : this(0, presenter, skipLoad, path, item, animate)

    constructor(
        context: CoroutineContext,
        request: FetchRequest,
        skipLoad: Boolean,
        animate: Boolean,
        function: (Any?) -> Any?
    ) : this(1, context, skipLoad, request, function, animate)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val am = arg1 as BeautyEditorPresenter

                // The toolbar is shown unless the feature is SHOWCASE or the presenter sets
                // skipToolbar, and this step still runs when skipLoad is true.
                if ((am.session as EditSession).feature != FeatureType.SHOWCASE && !am.skipToolbar) {
                    am.host.showToolbar(am.toolbarOption)
                }

                if (skipLoad)
                    return Unit

                val bitmap = BitmapScaler2.decodeBitmap(ModeDispatcher2.getLazyInstance().components.preferences,
                    arg2 as String,
                    Bitmap.Config.ARGB_8888
                )

                am.view.updatePreview(
                    false,
                    BitmapAppliedCallback(0, bitmap, am, arg3 as SelectedItem, animate)
                )
                return Unit
            }

            else -> {
                // Any caseId other than 0 lands here, and the two public constructors only ever
                // give 0 or 1.
                val context = arg1 as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val wd = ImageFetchOperation(
                    arg2 as FetchRequest, skipLoad, animate, arg3 as (Any?) -> Any?, null
                )
                // Returns whatever the fetch operation yields, run with the given context merged
                // into the caller's.
                return withContext(context, wd)
            }
        }
    }
}
