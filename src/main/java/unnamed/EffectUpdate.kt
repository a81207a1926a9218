package unnamed

/** What a mask selection hands BeautyMaskPresenter's show step (PresenterSuspendAction kind 0): the effect its blend program renders with. */
class EffectUpdate(@JvmField val effect: ScreenController?)
