package unnamed

/**
 * Written from its only caller, LamaEraserTool's mode 3 overload, which takes it as the tool's
 * data source and casts to it. No concrete subclass stands in the tree, so its tool steps are
 * left to that subclass.
 */
abstract class DataSourceB(host: Any, session: Any) : BasePresenter(host, session)
