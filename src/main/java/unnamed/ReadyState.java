package unnamed;

/**
 * The face chooser's ready state. CallbackDispatcher4 (kind 4, the permission result) starts the
 * face load only while DalroRiaPresenter.state is one; its callers test it by type only. The
 * presenter starts in it.
 */
public final class ReadyState {
}
