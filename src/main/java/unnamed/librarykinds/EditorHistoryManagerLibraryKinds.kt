package unnamed.librarykinds

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass
import unnamed.*

/**
 * Roles of unnamed.EditorHistoryManager, moved here verbatim (left out of the build); each is a
 * piece of a library the pom serves, and no project file builds them:
 * - the obfuscated Dagger component whose constructor takes the module sl9 (rsb = DoubleCheck
 *   providers): nobody constructs it;
 * - the Compose animation-core role (hya = VectorizedAnimationSpec over vm = AnimationVector, wm =
 *   the per-component float animations): built only by the library copy
 *   MultiRoleWrapperLibraryKinds (new EditorHistoryManager(spec));
 * - the view-model role (constructor over jeb/geb/CreationExtras and getOrCreate): lifecycle-viewmodel's
 *   ViewModelProviderImpl (jeb = ViewModelStore, geb = ViewModelProvider.Factory, r89 = OnRequeryFactory, b6e =
 *   LegacySavedStateHandleController, gm6 = its lock), built only by ViewModelLookup, an unreached lifecycle copy that
 *   no file calls;
 * - the script-scope role (constructor over a parent scope and OperatorRegistry; evaluate,
 *   evaluateAll, createChild, isDefined, assign, define, lookup): play-services-measurement's
 *   script sandbox scope (JsValue, OperatorRegistry, ControlSignal are its copies), built and
 *   called only by sandbox copies (SharedStateHolderLibraryKinds, OperatorRegistry,
 *   UndefinedValue, ShortCircuitFunction, AspectRatioComparator) and the left-out
 *   MultiPurposeHandler.java twin.
 * The constructors and methods below stood in EditorHistoryManager with its four slots.
 */
class EditorHistoryManagerLibraryKinds : hya {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(module: sl9) {
        val moduleRef = ih9(14, module)
        val provider1 = rsb.b(prb(moduleRef, 1))
        val provider2 = rsb.b(xs5(23, moduleRef, provider1))
        val provider3 = rsb.b(zvb.a)
        val provider4 = rsb.b(btb(2, provider2, provider1))
        val provider5 = rsb.b(ktb(moduleRef, provider3, provider4, 0))
        val provider6 = rsb.b(swb(moduleRef, 1))
        // Created unbound so the providers built before provider35 can already take it; it is
        // bound at 68 once provider35 exists.
        val delegate = jo9(14, false)
        val provider7 = rsb.b(fyb.a)
        val provider8 = rsb.b(cl9(provider2, delegate, provider3, provider7))
        val provider9 = rsb.b(aub.a)
        val provider12 = rsb.b(nvb(provider2, delegate, provider9, provider3, provider4, 0))
        val provider13 = rsb.b(q79(19, provider2))
        val provider14 = rsb.b(ih9(13, provider2))
        val factory = tfb()
        factory.a = provider2
        factory.b = delegate
        factory.c = provider8
        factory.d = provider7
        factory.e = provider3
        factory.f = provider4
        val provider15 = rsb.b(factory)
        val provider16 = rsb.b(tab(6, provider2, delegate))
        val provider20 = rsb.b(nvb(provider2, delegate, provider8, provider7, provider3, 1))
        val provider21 = rsb.b(q79(18, delegate))
        val provider22 = rsb.b(svb(provider8, provider2, provider21, 1))
        val provider24 = rsb.b(
            fb0(provider8, delegate, provider12, provider13, provider14, provider15, provider16, provider20, provider22, 4)
        )
        val provider25 = rsb.b(kvb.a)
        val provider26 = rsb.b(pyb.a)
        val provider30 = rsb.b(
            fb0(moduleRef, provider8, provider24, delegate, provider3, provider25, provider7, provider26, provider4, 3)
        )
        val provider34 = rsb.b(s04(provider6, provider30, provider3, moduleRef, provider1, provider7, provider4, 20))
        val provider35 = rsb.b(ktb(moduleRef, provider5, provider34, 1))
        // The delegate may only be bound once.
        if (delegate.b != null) {
            v08.e()
            throw NullPointerException()
        }
        delegate.b = provider35
        val provider36 = rsb.b(prb(moduleRef, 0))
        val provider42 = rsb.b(
            qa0(provider2, delegate, provider30, provider9, provider36, provider8, provider3, provider25, provider7, provider4, 9)
        )
        first = rsb.b(OperatorRegistry(2, provider42, moduleRef))
        val provider43 = rsb.b(jo9(15, moduleRef))
        val provider44 = rsb.b(swb(moduleRef, 0))
        second = rsb.b(pn7(moduleRef, provider2, provider42, provider43, provider44, 16))
        third = rsb.b(svb(provider8, provider24, provider44, 0))
        val provider45 = rsb.b(prb(moduleRef, 2))
        fourth = rsb.b(mz1(provider8, provider3, provider4, provider25, provider45, delegate, provider9, provider26, 12))
    }

    /**
     * Animation form: first holds the per-component animations, and second, third and fourth start
     * null and are filled on first use as reusable result vectors.
     */
    constructor(animations: wm) {
        this.first = animations
    }

    constructor(l: l74) : this(rs8(15, l))

    override fun getDuration(initialValue: vm, targetValue: vm, initialVelocity: vm): Long {
        val size = initialValue.b()
        var duration = 0L
        // The duration is the longest of the component durations; with zero components it is 0.
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (first as wm).get(i).h(initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
            )
        }
        return duration
    }

    override fun getEndVelocity(initialValue: vm, targetValue: vm, initialVelocity: vm): vm {
        // One vector is allocated on first call and overwritten on each later call, so callers
        // that keep a result must copy it.
        var vector = fourth as vm?
        if (vector == null) {
            vector = initialVelocity.c()
            fourth = vector
        }
        val size = vector.b()
        for (i in 0 until size) {
            (fourth as vm).e(i, (first as wm).get(i).d(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))
        }
        return fourth as vm
    }

    override fun getValue(playTimeNanos: Long, initialValue: vm, targetValue: vm, initialVelocity: vm): vm {
        var vector = third as vm?
        if (vector == null) {
            vector = initialVelocity.c()
            third = vector
        }
        val size = vector.b()
        for (i in 0 until size) {
            (third as vm).e(
                i,
                (first as wm).get(i).g(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
            )
        }
        return third as vm
    }

    override fun getVelocity(playTimeNanos: Long, initialValue: vm, targetValue: vm, initialVelocity: vm): vm {
        // Unlike n and q, this vector is shaped from initialValue.
        var vector = second as vm?
        if (vector == null) {
            vector = initialValue.c()
            second = vector
        }
        val size = vector.b()
        for (i in 0 until size) {
            (second as vm).e(
                i,
                (first as wm).get(i).f(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
            )
        }
        return second as vm
    }

    /**
     * View-model form: fourth is a fresh gm6 used only as the lock in getViewModel.
     */
    constructor(store: jeb, factory: geb, extras: CreationExtras) {
        this.first = store
        this.second = factory
        this.third = extras
        fourth = gm6(29)
    }

    fun getOrCreate(modelClass: KClass<*>, key: String): beb {
        // Lookup and insert both run under the gm6 lock, so two callers with the same key cannot
        // both create a model.
        val viewModel = synchronized(fourth as gm6) {
            val existing = (first as jeb).a.get(key) as beb?
            if (modelClass.isInstance(existing)) {
                val factory = second as geb
                if (factory is r89) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e
                        b6e.a(existing!!, registry, lifecycle)
                    }
                }
                existing!!
            } else {
                val extras = MutableCreationExtras(third as CreationExtras)
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val factory = second as geb
                // Factories that lack the newer create method throw AbstractMethodError, so the
                // call falls back to a(), then to c().
                val created = try {
                    factory.b(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.a(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.c(modelClass.java)
                    }
                }
                val store = first as jeb
                val previous = store.a.put(key, created) as beb?
                previous?.c()
                created
            }
        }
        return viewModel
    }

    // play-services-measurement script sandbox scope: the scope form and its methods.
    /**
     * Scope form: first is the parent scope or null, second the interpreter, third the variables
     * and fourth the names that assign and declare must not change.
     */
    constructor(parent: EditorHistoryManager?, interpreter: OperatorRegistry?) {
        third = HashMap<String, JsValue>()
        fourth = HashMap<String, JsValue>()
        this.first = parent
        this.second = interpreter
    }

    fun evaluate(statement: JsValue): JsValue {
        return (second as OperatorRegistry).evaluateFunctionCall(this, statement)
    }

    // Runs the statements in order and stops at the first result of type ControlSignal.
    fun evaluateAll(statements: s4c): JsValue {
        var result: JsValue = JsValue.UNDEFINED
        // With no statements the result is JsValue.UNDEFINED.
        val iterator = statements.r()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            result = (second as OperatorRegistry).evaluateFunctionCall(this, statements.t(index))
            if (result is ControlSignal) {
                break
            }
        }
        return result
    }

    fun createChild(): EditorHistoryManager {
        // The child shares the interpreter, starts with empty tables and falls back to this scope
        // for lookups.
        return EditorHistoryManager(this, second as OperatorRegistry)
    }

    fun isDefined(name: String): Boolean {
        // Checks this scope, then each parent in turn.
        if ((third as HashMap<*, *>).containsKey(name)) {
            return true
        }
        val parent = first as EditorHistoryManager?
        if (parent != null) {
            return parent.isDefined(name)
        }
        return false
    }

    // Writes to the scope that already defines the name; constants are left untouched.
    fun assign(name: String, value: JsValue?) {
        @Suppress("UNCHECKED_CAST")
        val values = third as HashMap<String, JsValue>
        if (!values.containsKey(name)) {
            val parent = first as EditorHistoryManager?
            if (parent != null && parent.isDefined(name)) {
                parent.assign(name, value)
                return
            }
        }
        // A name held in fourth is never written or removed here.
        if ((fourth as HashMap<*, *>).containsKey(name)) {
            return
        }
        // A null value removes the name from this scope.
        if (value == null) {
            values.remove(name)
            return
        }
        values.put(name, value)
    }

    fun define(name: String, value: JsValue?) {
        // Declares in this scope only, shadowing any parent binding; null removes it.
        if ((fourth as HashMap<*, *>).containsKey(name)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val values = third as HashMap<String, JsValue>
        if (value == null) {
            values.remove(name)
            return
        }
        values.put(name, value)
    }

    fun lookup(name: String): JsValue? {
        val values = third as HashMap<*, *>
        if (values.containsKey(name)) {
            return values.get(name) as JsValue?
        }
        val parent = first as EditorHistoryManager?
        if (parent != null) {
            return parent.lookup(name)
        }
        // An unknown name reaches Logger3.throwError; null comes back only if that call returns.
        Logger3.throwError(name + " is not defined")
        return null
    }
}
