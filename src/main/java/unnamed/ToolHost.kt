package unnamed

/**
 * The editor screen as a tool sees it: the editor view (MediaEditView: showFeature takes the
 * tool's GL pass, setClickListener asks for the rendered bitmap, null when there is none) plus
 * the calls only tools make. The tool presenters keep it as `host` and cast it to this.
 */
interface ToolHost : MediaEditView {
    fun prepare()
    fun configure(config: Any?)
    override fun finish()
    fun invalidate()
    fun redraw()
    fun requestRender()
    override fun showSaving()

    fun onToolOpened(forceRefresh: Boolean)
    fun onToolShown()
    fun onActionStarted()
    fun onEditStarted()
    fun onEffectSelected()
    fun onPreviewShown()
    fun onPremiumUpdated()

    override fun showLockedState()
    fun showQuotaError(errorCode: Int)
    fun setControlsEnabled(enabled: Boolean)
    fun setCompareEnabled(enabled: Boolean)
    fun setLocked(locked: Boolean)
    fun setPro(pro: Boolean)
    fun setPreview(preview: Any?)
    fun commitAction(action: Any)

    fun switchToShrink()
    fun switchToAngle()
    fun switchToPerspective()
    fun switchToUpDown()
}
