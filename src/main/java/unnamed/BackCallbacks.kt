package unnamed

/** The back-callback delegate HairTaskFactory kind 11 keeps on SDK 33 (material's own delegate classes are private). */
open class BackCallbackApi33

/** The SDK 34 delegate, which also has back progress events. */
class BackCallbackApi34 : BackCallbackApi33()
