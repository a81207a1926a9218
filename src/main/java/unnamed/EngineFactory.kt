package unnamed

/**
 * Written from its callers (s19b, decision 13): the tool presenters that render through an image
 * engine (GarmerixFixPresenter, FilterPacksPresenter) are handed a factory and call create() once;
 * FilterPacksPresenter renders with the product's engine (read as a GPUImage: setFilter, then
 * getBitmapWithFilterApplied). No file
 * builds a factory, so it is an interface; the product holds the engine it made.
 */
interface EngineFactory {
    fun create(): EngineHandle
}

/** What EngineFactory.create() makes: the engine a presenter renders with. */
class EngineHandle(@JvmField val engine: Any)
