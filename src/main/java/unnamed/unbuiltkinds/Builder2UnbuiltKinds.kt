package unnamed.unbuiltkinds

import unnamed.*

/**
 * Moved verbatim from unnamed.Builder2 (unbuilt-kinds rule, session 14): the kind 9 role, its (DevMenu,
 * ErrorUtility, EditorConfigurationRepository, LayoutGenerator, LayoutUpdatePublisher) constructor and
 * createController. No file calls that constructor or createController (grep "Builder2(", "createController",
 * "DevMenu"), and they need classes that stand nowhere: DevMenu, ErrorUtility, EditorConfigurationRepository,
 * LayoutGenerator, LayoutUpdatePublisher, LayoutRequest, LayoutController, LayoutKind. Left out of the build.
 */
class Builder2UnbuiltKinds(val kind: Int, flag: Boolean) {

    var slotB: Any? = null
    var slotC: Any? = null
    var slotD: Any? = null
    var slotE: Any? = null
    var slotF: Any? = null

    constructor(
        devMenu: DevMenu,
        errorUtility: ErrorUtility?,
        editorConfigurationRepository: EditorConfigurationRepository?,
        layoutGenerator: LayoutGenerator,
        layoutUpdatePublisher: LayoutUpdatePublisher
    ) : this(9, false) {
        slotB = devMenu
        slotC = errorUtility
        slotD = editorConfigurationRepository
        slotE = layoutGenerator
        slotF = layoutUpdatePublisher
    }

    fun createController(request: LayoutRequest, arguments: Map<*, *>, state: Map<*, *>): LayoutController {
        val devMenu = slotB as DevMenu
        val errorUtility = slotC as ErrorUtility
        val editorConfigurationRepository = slotD as EditorConfigurationRepository?
        val layoutUpdatePublisher = slotF as LayoutUpdatePublisher
        val layoutGenerator = slotE as LayoutGenerator
        // Whether the layout is editable depends on the layout kind found for errorUtility's key.
        val layoutKind = (layoutGenerator.source as DefaultLayoutSource).find(errorUtility.key)
        val editable = LayoutKind.isEditable(layoutKind)
        return LayoutController(
            request, devMenu, arguments, state, editorConfigurationRepository, layoutUpdatePublisher, editable
        )
    }
}
