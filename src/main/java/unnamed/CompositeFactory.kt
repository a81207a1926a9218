package unnamed

/**
 * The tool tip popup under the name the face and body panels use: LayoutChangeAction shows one
 * over a body panel and keeps it in the panel's callback, which FaceToolPanel releases on dismiss.
 */
typealias CompositeFactory = com.norrebex.gradient.photo.widget.ToolTipPopup
