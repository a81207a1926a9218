package unnamed

/**
 * Written from its callers: GarmerixFixPresenter is handed a factory and calls
 * create() once. (FilterPacksPresenter's factory is the DownloadableFontInitializer that
 * EffectPipelineFactory passes it, and renders through its DefaultConfig's filter renderer.) No file
 * builds a factory, so it is an interface; the product holds the engine it made.
 */
interface EngineFactory {
    fun create(): EngineHandle
}

/** What EngineFactory.create() makes: the engine a presenter renders with. */
class EngineHandle(@JvmField val engine: Any)
