package unnamed

import android.content.Context
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.Pair

// kind selects the delegate type and the branch each callback takes
// The roles of kinds no file builds, and the library roles, are in unbuiltkinds/MixedDelegateUnbuiltKinds
// and librarykinds/MixedDelegateLibraryKinds; the project builds MixedDelegate as kinds 15 and 22 only.
class MixedDelegate(val kind: Int, var delegate: Any?) : MarkerSource, SuccessCallback2, ChangeListener,
    GetStoreProductsCallback, StatusListener {

    /**
     * Kind 24 holds an insertion-ordered map. Kind 20 holds nothing. Every other kind holds a
     * HashMap (kind 15's DequePool, Glide's ModelCache, is in MixedDelegateLibraryKinds).
     */
    constructor(kind: Int) : this(kind, null) {
        delegate = when (kind) {
            24 -> {
                LinkedHashMap<Any, Any>()
            }
            20 -> null
            else -> {
                HashMap<Any, Any>()
            }
        }
    }

    override fun dispatch(code: Int, key: String, value: String) {
        // Each listener is called in array order.
        for (eb in delegate as Array<ChangeListener>) {
            eb.dispatch(code, key, value)
        }
    }

    /**
     * A new instance is built on every call. The other kinds' get (datatransport's event store
     * factory) is in MixedDelegateLibraryKinds.
     */
    override fun get(): Any {
        return when (kind) {
            10 -> {
                val context = (delegate as ContextHolder).context as Context
                TelveLioProcessor(context)
            }
            else -> throw IllegalStateException("library kind $kind")
        }
    }

    /**
     * onError and onReceived resume the same continuation with a pair. Exactly one side of the
     * pair is non-null.
     */
    override fun onError(e: PurchasesError) {
        val continuation = delegate as kotlin.coroutines.Continuation<Pair<List<StoreProduct>?, PurchasesError?>>
        continuation.resumeWith(Result.success(Pair(null, e)))
    }

    override fun onReceived(storeProducts: List<StoreProduct>) {

        val continuation = delegate as kotlin.coroutines.Continuation<Pair<List<StoreProduct>?, PurchasesError?>>
        continuation.resumeWith(Result.success(Pair(storeProducts, null)))
    }

    /**
     * Kind 9 ignores the result. The other kind's body is in MixedDelegateUnbuiltKinds.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            9 -> {
            }
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
